/*
 * Callback taking two untyped values; ViewModelBase passes it the current values of two sources.
 */
package app.viewmodel;

@FunctionalInterface
public interface BiCallback {
    void apply(Object value, Object value2);
}
