/*
 * Callback pair for when the soft keyboard is shown and hidden.
 */
package quadalia.myo2.app_navigation;

public interface KeyboardStateCallbacks {
    void onKeyboardShown();
    void onKeyboardHidden();
}
