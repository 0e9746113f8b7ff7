/*
 * Flattens a tree into a pre-order stream: each value comes before the recursive expansion of the
 * children that childFunction returns.
 */
package streams;

import app.functional.MapFunction;

import java9.util.stream.Stream;

public abstract class RecursiveStreams {

	/**
	 * Recursively expand values of children and nested children
	 */
	public static Stream expandChild(MapFunction childFunction, Object value) {
		return expandRecursively(value, childFunction);
	}

	public static Stream expandRecursively(Object value,
	                                      MapFunction childFunction) {
		// Recursion stops only at values whose child stream is empty. Example: root with children
		// A and B, where A has child C, gives root, A, C, B.
		return Stream.concat(Stream.of(value),
				((Stream) childFunction.apply(value))
						.flatMap(child -> expandChild(childFunction, child))
		);
	}
}
