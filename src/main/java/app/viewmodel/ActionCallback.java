package app.viewmodel;

/**
 * An action run on demand, e.g. when a button is clicked.
 */
@FunctionalInterface
public interface ActionCallback {
    void execute();
}
