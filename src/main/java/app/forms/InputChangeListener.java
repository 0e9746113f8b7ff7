/*
 * Receives per-view validity reports, whose flag the input handlers set true on rejection, and new
 * text values.
 */
package app.forms;

public interface InputChangeListener {
    void onValidityChanged(int viewId, boolean isSuggestionBoxVisibilityPermitted);
    void onValueChanged(String newValue);
}
