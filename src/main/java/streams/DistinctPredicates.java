package streams;

import app.functional.MapFunction;
import app.functional.Check;

import java.util.HashSet;
import java.util.Set;

/**
 * Filter stream entries based on the specified key
 */
public abstract class DistinctPredicates {

	public static Check distinctByKey(MapFunction keyExtractor) {
		// Each returned check owns its own set, so reusing one check keeps its seen keys.
		Set<Object> seen = new HashSet<>();
		return t -> addKeyIfAbsent(seen, keyExtractor, t);
	}
	
	/**
	 * Adds key to a set to verify if elements in a collection are unique
	 */
	public static boolean addKeyIfAbsent(Set<Object> seen, MapFunction keyExtractor, Object t) {
		// Set.add returns false for a key already seen, so later duplicates fail the check.
		return seen.add(keyExtractor.apply(t));
	}
}
