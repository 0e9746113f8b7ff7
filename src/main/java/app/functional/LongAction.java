/*
 * Callback that receives one primitive long value.
 */
package app.functional;

public interface LongAction {

	void accept(long i);
}
