package action.model;

/**
 * Told by an {@link ObservableTrigger} whenever its state may have changed.
 */
public interface CommandObserver {
    void onCommandChanged(ObservableTrigger command);
}
