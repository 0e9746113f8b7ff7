package quadalia.myo2.arch.streams;

import java.util.HashSet;
import java.util.Set;

import java9.util.function.Function;
import java9.util.function.Predicate;

/**
 * Static helpers only. It is never instantiated.
 */
public class Distinct {
	private Distinct() {
	}

	/**
	 * This method provides a general implementation of a predicate which only passes elements
	 * once when they map to the same value; the utility of this is to apply arbitrary functions
	 * to all elements and compare using 'equals'.
	 */
	public static <T> Predicate<T> distinctBy(final Function<? super T, ?> mapping) {
		// One set per call. Reusing the predicate on a second stream keeps the keys from the
		// first, e.g. distinctBy(String::length) over "a", "b", "cc" passes "a" and "cc".
		final Set<Object> seen = new HashSet<>();
		return v -> addIfAbsent(seen, mapping, v);
	}

	static <T> boolean addIfAbsent(final Set<Object> seenSet, final Function<? super T, ?> mapping,
							   final T element) {
		return seenSet.add(mapping.apply(element));
	}
}
