/*
 * Pairs a value with its position and streams arrays or lists as such pairs, so later stream steps
 * can still read each element's index after filtering or mapping.
 */
package quadalia.myo2.arch.streams;

import androidx.annotation.NonNull;

import java.util.List;

import java9.util.stream.Stream;
import java9.util.stream.IntStream;

public class Indexed<T> {
		private final int index;
		private final T value;

		public Indexed(final int index, final T value) {
			this.index = index;
			this.value = value;
		}

	@NonNull
	public static <T> Stream<Indexed<T>> streamIndexed(@NonNull final T[] array) {
		// Indexes run from 0 to length minus 1; an empty array gives an empty stream.
		return IntStream.range(0, array.length)
				.mapToObj(i -> new Indexed<>(i, array[i]));
	}
	
	@NonNull
	public static Stream<Indexed<Integer>> streamIndexed(@NonNull final int[] array) {
		// Primitive ints are boxed to Integer so int arrays fit the same generic pair.
		return IntStream.range(0, array.length)
				.mapToObj(i -> new Indexed<>(i, array[i]));
	}

	@NonNull
	public static <T> Stream<Indexed<T>> streamIndexed(@NonNull final List<T> list) {
		return IntStream.range(0, list.size())
				.mapToObj(i -> new Indexed<>(i, list.get(i)));
	}
	
		public int getIndex() {
			return index;
		}

		public T getValue() {
			return value;
		}
	}
