/*
 * Supplies a primitive boolean each time getAsBoolean is called.
 */
package app.functional;

public interface BoolSupplier
{
	boolean getAsBoolean();
}
