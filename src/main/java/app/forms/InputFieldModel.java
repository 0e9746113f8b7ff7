/*
 * Plain holder for one input field's hint, current value, context, message anchor view and error
 * text, read by the form input handlers.
 */
package app.forms;

import android.content.Context;
import android.view.View;

public class InputFieldModel {
    public String hint;
    public String value;
    public Context context;
    public View view;
    public String errorMessage;

    public InputFieldModel (String hint, String value, Context context, View view, String errorMessage) {
        this.hint = hint;
        this.value = value; // actual values for fields
        this.context = context;
        this.view = view;
        this.errorMessage = errorMessage;
    }

    public Context getContext() { return context; }
    public View getView() { return view; }
    public String getErrorMessage() { return errorMessage; }
    public String getHint() {return hint; }
    public String getValue() { return value; }
    /**
     * The handlers compare entered text with this value to detect a change, so updating it moves
     * that baseline.
     */
    public void setValue(String value) { this.value = value; }
}
