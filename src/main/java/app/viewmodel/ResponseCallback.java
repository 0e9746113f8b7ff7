/*
 * Typed single-value callback; observeOnce hands it each non-null response it sees.
 */
package app.viewmodel;

@FunctionalInterface
public interface ResponseCallback<T> {
    void apply(T value);
}
