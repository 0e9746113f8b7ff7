/*
 * Typed predicate that answers true or false for one value.
 */
package app.functional;

public interface Check<T> {

	boolean test(T t);

}
