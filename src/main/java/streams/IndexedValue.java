package streams;

import java.util.List;

import java9.util.stream.IntStream;
import java9.util.stream.Stream;

/**
 * Generate an Indexed stream for a list
 * Supported list data: Int arrays and lists of type T
 */
public class IndexedValue<T> {
	public final int index;
	public final T value;

	public IndexedValue(int index, T value) {
		this.index = index;
		this.value = value;
	}

	/**
	 * The int is boxed into value; an index outside the array throws.
	 */
	public static IndexedValue ofIntArray(int[] list, int index) {
		return new IndexedValue(index, list[index]);
	}

	public static <T> IndexedValue<T> ofList(List<T> list, int index) {
		return new IndexedValue<>(index, list.get(index));
	}

	/**
	 * Create an indexed stream for a list of data
	 */
	public static <T> Stream<IndexedValue<T>> streamOfList(List<T> list) {
		// Indexes run from 0 to size minus 1, e.g. a list of three gives indexes 0, 1 and 2.
		return IntStream.range(0, list.size()).mapToObj(i -> IndexedValue.ofList(list, i));
	}

	/**
	 * Create an indexed stream for an array of items
	 */
	public static Stream<IndexedValue> streamOfIntArray(int[] ints) {
		return IntStream.range(0, ints.length).mapToObj(i -> IndexedValue.ofIntArray(ints, i));
	}

	public int getIndex() {
		return index;
	}

	public T getValue() {
		return value;
	}
}
