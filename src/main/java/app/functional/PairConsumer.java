/*
 * Callback that takes two object arguments and returns nothing.
 */
package app.functional;

public interface PairConsumer {

	void accept(Object a, Object b);
}
