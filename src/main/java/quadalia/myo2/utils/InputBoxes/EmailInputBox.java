/*
 * E-mail input box. It configures the field from an InputBoxModel, forwards each edit to the
 * optional listener, and validates when the field loses focus. On losing focus with changed,
 * invalid text, it shows an embedded error message, marks the box and stores that text as the new
 * initial text; otherwise it clears the mark and, on focus loss, the message. A hidden box is
 * never validated and is reported to the listener as not failed. The layout and edit text fields
 * must be assigned by onInit before initLayout reads them.
 */
package quadalia.myo2.utils.InputBoxes;

import android.text.Editable;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.support.EmailValidator;
import quadalia.myo2.app_utils.LayoutMessage;
import quadalia.myo2.customer.edit_modules.CDInputBoxHelper;

import com.google.android.material.textfield.TextInputEditText;

import subclasses.ExtTextInputLayout;

/**
 * Input box for an e-mail address.
 * Validates its content and reports the validation result to an optional listener.
 */
public class EmailInputBox extends CDInputBoxHelper {

    private InputBoxModel mInputBoxModel;
    private @Nullable InputBoxValidationListener mValidationListener;
    private View mInputBox;

    private TextInputEditText mEditText;
    private ExtTextInputLayout mTextInputLayout;

    /**
     * View id handed to the listener to identify this box.
     */
    private int mInputBoxId;

    public EmailInputBox(final View inputBalidationListenerxView, boolean allowOnFromXMLOnly, InputBoxModel inputBoxModel, @Nullable InputBoxValidationListener mValidationListener) {
        super(inputBalidationListenerxView, allowOnFromXMLOnly);
        this.mInputBoxModel = inputBoxModel;
        this.mValidationListener = mValidationListener;
        this.mInputBox = inputBalidationListenerxView;
        mInputBoxId = inputBalidationListenerxView.getId();
        initLayout();
    }

    // ==================== private methods =================

    private void initLayout() {
        mTextInputLayout.setHint(mInputBoxModel.getHint());
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mEditText.setSingleLine();
        mEditText.setText(mInputBoxModel.getInitText());

        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // On the keyboard's Done action the field drops focus. Returning false leaves the
                // event unconsumed, so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mEditText.clearFocus();
                }
                return false;
            }
        });
    }

    // ==================== public methods =================
    public void clearFocus() {
        mEditText.clearFocus();
    }

    public String getErrorMsg() {
        return mInputBoxModel.getErrorText();
    }

    @Override
    public boolean isChanged(String value) {
        return !value.equals(mInputBoxModel.getInitText());
    }

    /*
     * Checks if value is valid and invokes calling activity for handling the validation result
     */
    @Override
    public boolean isValid(String value) {
        // Empty text fails before EmailValidator.isValid is consulted.
        boolean valid = !value.isEmpty() && EmailValidator.isValid(value);
        if (mValidationListener != null) {
            mValidationListener.onValidationFailed(mInputBoxId, !valid);
        }
        return valid;
    }

    @Override
    public void onInit(View inputBalidationListenerxView, ExtTextInputLayout inputLayout, final TextInputEditText edittext) {
        // Overwrites mInputBox with the view passed here.
        this.mInputBox = inputBalidationListenerxView;
        this.mTextInputLayout =  inputLayout;
        this.mEditText =  edittext;
    }

    @Override
    public void onEditTextChanged(Editable editable) {
        if (mValidationListener != null) {
            // String.valueOf turns a null editable into the text "null" rather than throwing.
            mValidationListener.onEmailChanged(String.valueOf(editable));
        }
    }

    @Override
    public void onFocusChanged(EditText edittext, boolean hasFocus) {
        // The vsibility of inputbox plays the role of label which should be entered.
        // If an inputbox is not visible, there is no expectation to be handle and validate it's content
        if (mInputBox.getVisibility() == View.VISIBLE) {
            // Because of short-circuit evaluation, isValid and its listener call run only when the
            // text differs from the initial text; unchanged text always falls to the else branch.
            if(!hasFocus && this.isChanged(edittext.getText().toString()) && !this.isValid(edittext.getText().toString()) ) {
                LayoutMessage.addEmbeddedMessage(
                        mInputBoxModel.getContext(),
                        mInputBoxModel.getErrorMessageHolder(),
                        mInputBoxModel.getErrorText(),
                        LayoutMessage.MessageMode.INFO
                );
                // Storing the rejected text as the initial text means a later focus loss without
                // further edits sees it as unchanged, so the else branch removes the message.
                mInputBoxModel.setInitText(edittext.getText().toString());
                setMarked(true);
            } else {
                // Gaining focus keeps any shown message but clears the mark.
                if (!hasFocus) {
                    LayoutMessage.removeEmbeddedMessage(mInputBoxModel.getContext(), mInputBoxModel.getErrorMessageHolder());
                }
                setMarked(false);
            }
        } else {
            // Hidden boxes drop any message and mark, and report success to the listener.
            LayoutMessage.removeEmbeddedMessage(mInputBoxModel.getContext(), mInputBoxModel.getErrorMessageHolder());
            setMarked(false);
            if(mValidationListener != null)
                mValidationListener.onValidationFailed(mInputBoxId ,false);
        }
    }
}
