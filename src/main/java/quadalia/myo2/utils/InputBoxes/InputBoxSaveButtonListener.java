package quadalia.myo2.utils.InputBoxes;

/**
 * Told by an input box whenever its text changes, so the screen can re-check whether its save
 * button may be enabled.
 */
public interface InputBoxSaveButtonListener {
    void onSaveButtonChange();
}
