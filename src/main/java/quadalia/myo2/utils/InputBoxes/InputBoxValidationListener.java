package quadalia.myo2.utils.InputBoxes;

/**
 * Told by an input box when its text changes and when its check fails or passes (the box's view
 * id and whether the input is wrong or empty).
 */
public interface InputBoxValidationListener {
    void onEmailChanged(String email);

    void onValidationFailed(int inputBoxId, boolean failed);
}
