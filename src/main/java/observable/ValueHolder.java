package observable;

/**
 * An observable which holds a single value.
 */
public final class ValueHolder extends ObservableValue {
}
