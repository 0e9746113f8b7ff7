/*
 * Callback taking three untyped values; observeAll3 passes it three sources' current values.
 */
package app.viewmodel;

@FunctionalInterface
public interface TriCallback {
    void accept(Object value1, Object value2, Object value3);
}
