package app.forms;

import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

import app.bank.form.InputBox;

import subclasses.ExtTextInputLayout;

import app.support.EmailValidator;
import app.support.MessageHelper;

/**
 * Email field. Its value is checked when focus is lost, while each text change is only forwarded
 * to the listener.
 */
public class EmailInputHandler extends InputBox {
    public InputChangeListener listener;
    public InputFieldModel model;
    public View view;
    public int viewId;
    public TextInputEditText editText3;
    public ExtTextInputLayout inputLayout;
    private boolean rejected;

    public EmailInputHandler(View anchor, boolean marked, InputFieldModel model, InputChangeListener listener) {
        super(anchor, marked);
        this.model = model;
        this.listener = listener;
        // This runs after super(). If setupViews ran during that call, its popupAnchorView is
        // replaced by anchor here.
        this.view = anchor;
        viewId = anchor.getId();
        initField();
    }

    @Override
    public void setupViews(View popupAnchorView, ExtTextInputLayout extTextInputLayout, TextInputEditText textInputEditText) {
        view = popupAnchorView;
        inputLayout = extTextInputLayout;
        editText3 = textInputEditText;
    }

    @Override
    public void onFocusStateChanged(EditText editText, boolean hasFocus) {
        // While the view is hidden, the field is cleared and reported as not rejected, whatever
        // its text.
        if (view.getVisibility() == View.VISIBLE) {
            if (!hasFocus) { // check the text only if focus was lost
                String text = editText.getText().toString();
                boolean isTextChanged = checkValid(text);
                if (isTextChanged) {
                    boolean isEmailAccepted = checkAcceptable(text);
                    if (!isEmailAccepted) { // if new text not accepted, the appropriate message
                        MessageHelper.showMessage(model.getContext(),
                                model.getView(),
                                model.getErrorMessage(),
                                MessageHelper.MessageType.INFO);
                        // The rejected text becomes the model value. On the next focus loss with
                        // the same text, checkValid returns false and the rejection is kept.
                        model.setValue(editText.getText().toString()); // store the rejected text as current value
                        rejected = true;
                        setMarked(true);
                    } else { // if new text is accepted, clear appropriate message
                        MessageHelper.hideMessage(model.getContext(), model.getView());
                        rejected = false;
                        setMarked(false);
                    }
                } else if (rejected) {
                    checkAcceptable(text);
                    MessageHelper.showMessage(model.getContext(),
                            model.getView(),
                            model.getErrorMessage(),
                            MessageHelper.MessageType.INFO);
                    setMarked(true);
                } else {
                    MessageHelper.hideMessage(model.getContext(), model.getView());
                    setMarked(false);
                }
            } else {
                // Gaining focus removes the mark but leaves any message visible.
                setMarked(false);
            }
        } else { // if view is not visible
            MessageHelper.hideMessage(model.getContext(), model.getView());
            setMarked(false);
            if (listener != null)
                listener.onValidityChanged(viewId, false);
        }
    }

    @Override
    public void onTextChanged2(Editable s) {
        if (listener != null) {
            // String.valueOf turns a null Editable into the string "null".
            listener.onValueChanged(String.valueOf(s));
        }
    }

    @Override
    // checks if the new value is acceptable (return true) and reports the result to the listener
    public boolean checkAcceptable(String newValue) {
        boolean isEmailAccepted = false;
        // An empty string is rejected before EmailValidator is called. A null value throws
        // NullPointerException.
        if (!newValue.isEmpty() && EmailValidator.isValid(newValue)) {
            isEmailAccepted = true;
        }
        if (listener != null) {
            // The listener receives true when the address is rejected.
            listener.onValidityChanged(viewId, !isEmailAccepted);
        }
        return isEmailAccepted;
    }

    @Override
    // checks if text has changed (returns true if it differs from the initial value)
    public boolean checkValid(String text) {
        return !(text.equals(model.getValue()));
    }

    @Override
    public String getLabel() {
        return model.getErrorMessage();
    }

    public void releaseFocus() { // clears the focus of the input field
        editText3.clearFocus();
    }

    /**
     * Initializes data entry field.
     * <p>
     * Sets hint, input type and initial value of the input field
     * and clears its focus when the done action is pressed.
     */
    private void initField() {

        inputLayout.setHint(model.getHint());
        editText3.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        editText3.setSingleLine(true);
        editText3.setText(model.getValue());

        editText3.setOnEditorActionListener((v, actionId, event) -> {
            // we respond only to ActionId 6 == EditorInfo.IME_ACTION_DONE
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                editText3.clearFocus();
            }
            // Returning false leaves the action unconsumed, so the default handling still runs
            // after the focus is cleared.
            return false;
        });

    }
}
