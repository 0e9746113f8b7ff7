/*
 * Joins several streams into one, in argument order, by flat-mapping each through an identity
 * function.
 */
package streams;

import java9.util.J8Arrays;
import java9.util.stream.Stream;

/**
 * Flatten multiple streams into one
 */
public abstract class StreamFlattener {

	public static Stream flatten(Stream... streams) {
		return J8Arrays.stream(streams)
				.flatMap(StreamFlattener::identity);
	}

	public static Stream identity(Stream stream) {
		return stream;
	}
}
