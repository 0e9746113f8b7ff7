/*
 * Supplies an object value each time get is called.
 */
package app.functional;

public interface ValueSupplier {

	Object get();
}
