/*
 * Derives a primitive int from an arbitrary object.
 */
package app.functional;

public interface IntExtractor {

	int applyAsInt(Object target);
}
