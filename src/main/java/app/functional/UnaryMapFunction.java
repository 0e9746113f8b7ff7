/*
 * Subtype of MapFunction that declares no methods of its own.
 */
package app.functional;

public interface UnaryMapFunction extends MapFunction {
}
