/*
 * Callback pair for the soft keyboard being shown or hidden.
 */
package quadalia.myo2.app_navigation;

public interface KeyboardVisibilityListener {

    void onKeyboardShown();

    void onKeyboardHidden();
}
