package app.forms;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

import app.bank.form.InputBox;

import subclasses.ExtTextInputLayout;

import app.support.MessageHelper;

/**
 * Phone number field. Unlike the email field it validates on every text change, not on focus loss.
 */
public class PhoneInputHandler extends InputBox {

    public InputChangeListener listener;
    public InputFieldModel model;
    public int viewId;
    /**
     * Must be assigned by setupViews before initField runs, because initField dereferences both
     * fields. If setupViews is called during super(), giving these fields initializers would reset
     * them after that call.
     */
    public TextInputEditText editText2;
    public ExtTextInputLayout inputLayout;
    public View view;

    public PhoneInputHandler(View anchor, boolean marked, InputFieldModel model, InputChangeListener listener) {
        super(anchor, marked);
        this.model = model;
        this.view = anchor;
        viewId = anchor.getId();
        this.listener = listener;
        initField();
    }

    @Override
    public void setupViews(View popupAnchorView, ExtTextInputLayout extTextInputLayout, TextInputEditText textInputEditText) {
        inputLayout = extTextInputLayout;
        editText2 = textInputEditText;
    }

    @Override
    public void onFocusStateChanged(EditText editText, boolean hasFocus) {
        // nothing here
    }

    @Override
    public void onTextChanged2(Editable s) {
        // nothing here
    }

    @Override
    // checks if the new value is acceptable (return true) and reports the result to the listener
    public boolean checkAcceptable(String newValue) {

        boolean isPhoneNumberValid = true ;

        // Rejects values shorter than 3 characters, values starting with "00", and values
        // containing '+' or '*'. For example, "0301" passes, while "12", "0049" and "+49" fail. A
        // null value throws NullPointerException.
        if (newValue.length() < 3 || newValue.startsWith("00") || newValue.contains("+") || newValue.contains("*")) {
            isPhoneNumberValid = false;
        }
        if (listener != null) {
            // The listener receives true when the number is rejected.
            listener.onValidityChanged(viewId, !isPhoneNumberValid);
        }
        return isPhoneNumberValid;
    }

    @Override
    // checks if text has changed (returns true if it differs from the initial value)
    public boolean checkValid(String text) {
        // Returns true when the text differs from the model value. A null text throws
        // NullPointerException.
        return !(text.equals(model.getValue()));
    }

    @Override
    public String getLabel() {
        return model.getErrorMessage();
    }

    public void setErrorVisible(boolean visible) {
        if (visible) {
            // Shows the message only when the model's view has no children yet, so repeated
            // failures do not stack messages. The field is marked only in that case.
            if (((ViewGroup)model.getView()).getChildCount() <= 0) {
                MessageHelper.showMessage(model.getContext(),
                                          model.getView(),
                                          model.getErrorMessage(),
                                          MessageHelper.MessageType.INFO);
                setMarked(true);
            }
        } else {
            MessageHelper.hideMessage(model.getContext(), model.getView());
            setMarked(false);
        }
    }

    /**
     * Validates the current text on demand, the same way the text watcher does.
     */
    public void validateInput() {
        String name = editText2.getText().toString();
        boolean acceptable = checkAcceptable(name); // returns true if field value is accepted
        setErrorVisible(!acceptable); // show error message only if not accepted
    }

    /**
     * Initializes data entry field.
     * <p>
     * Sets hint, input type and initial value, and adds a TextChangeListener to input field
     * that validates the entered value and shows or hides the error message.
     */
    private void initField() {

        inputLayout.setHint(model.getHint());
        editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText2.setSingleLine(true);
        // The text is set before the watcher is attached, so the initial value is neither
        // validated nor reported to the listener.
        editText2.setText(model.getValue());

        editText2.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable newEditable) {
                String newValue = newEditable.toString();
                boolean acceptable = checkAcceptable(newValue);
                setErrorVisible(!acceptable); // show error message only if not accepted
            }
        });
    }

    /**
     * Hides the error and reports the field as not rejected.
     */
    public void resetField() { // resets this phone number field
        setErrorVisible(false);
        if (listener != null)
            listener.onValidityChanged(viewId, false);
    }

}
