/*
 * Callback that receives one primitive double value.
 */
package app.functional;

public interface DoubleAction {

	void accept(double d);
}
