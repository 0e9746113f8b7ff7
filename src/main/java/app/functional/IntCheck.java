/*
 * Predicate that tests one primitive int value.
 */
package app.functional;

public interface IntCheck {


	boolean test(int i);
}
