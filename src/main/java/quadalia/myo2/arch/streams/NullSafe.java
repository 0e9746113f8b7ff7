package quadalia.myo2.arch.streams;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.Objects;

import java9.util.stream.Stream;
import java9.util.stream.StreamSupport;

public class NullSafe {
	private NullSafe() {
	}

	/**
	 * Accepts a list of collections which might include nulls, and which might have zero size,
	 * and produces a stream of all elements in all non-null collections.
	 * Can be useful when streaming a composite list of collections where any of them might also be null.
	 */
	@SafeVarargs
	@NonNull
	public static <T> Stream<T> streamNullSafe(@NonNull final Collection<T>... collections) {
			// Null collections are skipped, but null elements inside a collection still pass
			// through. The varargs array itself must not be null.
			return Stream.of(collections)
					.filter(Objects::nonNull)
					.flatMap(StreamSupport::stream);
		}
}
