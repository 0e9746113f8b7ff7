/*
 * Flattens any number of streams into one, in argument order, by flatMapping each stream to
 * itself.
 */
package quadalia.myo2.arch.streams;

import java9.util.J8Arrays;
import java9.util.stream.Stream;

public class MultiConcat {
	private MultiConcat() {
	}

	@SafeVarargs
	public static <T> Stream<T> concat(final Stream<T>... streams) {
		return J8Arrays.stream(streams)
				.flatMap(MultiConcat::identity);
	}

	static Stream identity(final Stream s) {
		return s;
	}
}
