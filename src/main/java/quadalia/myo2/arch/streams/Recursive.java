package quadalia.myo2.arch.streams;

import androidx.annotation.NonNull;

import java9.util.function.Function;
import java9.util.stream.Stream;

public class Recursive {
	private Recursive() {
	}

	/**
	 * Streams the given element followed by its children and their children etc. for an arbitrary
	 * depth.
	 *
	 * @param source  The root element
	 * @param mapping The mapping method which returns the direct children of a node of the tree for
	 *                recursive streaming. The children must eventually be empty in order to avoid
	 *                endless recursion.
	 */
	public static <T> Stream<T> streamRecursive(@NonNull final T source,
												@NonNull final Function<T, Stream<T>> mapping) {
		// Pre-order, depth first. For root A with children B and C, where B has child D, the order
		// is A, B, D, C. Every level adds recursion depth.
		return Stream.concat(Stream.of(source),
				mapping.apply(source)
						.flatMap(v -> streamRecursive(v, mapping)));
	}
}
