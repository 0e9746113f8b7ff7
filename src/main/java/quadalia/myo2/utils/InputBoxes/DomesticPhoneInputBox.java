/*
 * Number-only input box for a phone number. It sets up its layout from an InputBoxModel,
 * revalidates the text after every edit, and shows or removes an embedded error message below the
 * field. Each validation run also reports its outcome to the optional listener, keyed by the view
 * id, so isValid has that side effect wherever it is called. The layout and edit text fields must
 * be assigned by onInit before initLayout reads them.
 */
package quadalia.myo2.utils.InputBoxes;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;

import quadalia.myo2.app_utils.LayoutMessage;
import quadalia.myo2.customer.edit_modules.CDInputBoxHelper;

import com.google.android.material.textfield.TextInputEditText;

import subclasses.ExtTextInputLayout;

public class DomesticPhoneInputBox extends CDInputBoxHelper {

    /**
     * Supplies the hint, the initial text, the error text, the context and the view that holds the
     * embedded error message.
     */
    private InputBoxModel mInputBoxModel;
    private View mInputBox;

    private TextInputEditText mEditText;
    private ExtTextInputLayout mTextInputLayout;

    private @Nullable
    InputBoxValidationListener mValidationListener;

    /**
     * View id handed to the listener so that one listener can tell several boxes apart.
     */
    private int mInputBoxId;

    public DomesticPhoneInputBox(final View inputBoxView, boolean allowOnFromXMLOnly, InputBoxModel inputBoxModel, @Nullable InputBoxValidationListener validationListener) {
        super(inputBoxView, allowOnFromXMLOnly);
        mInputBoxModel = inputBoxModel;
        mInputBox = inputBoxView;
        mInputBoxId = inputBoxView.getId();
        mValidationListener = validationListener;

        initLayout();
    }

    // ==================== private methods =================
    private void initLayout() {
        // Relies on onInit having already assigned mTextInputLayout and mEditText; otherwise these
        // calls hit null.
        mTextInputLayout.setHint(mInputBoxModel.getHint());
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditText.setSingleLine();
        mEditText.setText(mInputBoxModel.getInitText());
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit. Invalid text adds the message and mark, valid text removes
                // them, and isValid notifies the listener each time.
                setErrorEmbeddedMessageAndMark(!DomesticPhoneInputBox.this.isValid(s.toString()));
            }
        });
    }

    // ==================== public methods =================
    public void checkValid() {
        setErrorEmbeddedMessageAndMark(!isValid(mEditText.getText().toString()));
    }

    public String getErrorMsg() {
        return mInputBoxModel.getErrorText();
    }

    public void ignoreError() {
        setErrorEmbeddedMessageAndMark(false);
        // After clearing the message and mark, tells the listener that this box no longer counts
        // as failed.
        if(mValidationListener != null)
            mValidationListener.onValidationFailed(mInputBoxId, false);
    }

    public boolean isChanged(String value) {
        // Compares against the model's initial text; a null value would throw here.
        return !value.equals(mInputBoxModel.getInitText());
    }

    public boolean isValid(String value) {
        // Accepts text of at least three characters that does not start with "00" and holds no '+'
        // or '*'. So "123" passes, while "12", "0044" and "+44" fail.
        boolean result = (value.length() >= 3) && !value.startsWith("00") && !value.contains("+") && !value.contains("*") ;

        if(mValidationListener != null)
            mValidationListener.onValidationFailed(mInputBoxId, !result);
        return result;
    }

    @Override
    public void onInit(View inputBoxView, ExtTextInputLayout inputLayout, final TextInputEditText edittext) {
        mTextInputLayout = inputLayout;
        mEditText = edittext;
    }

    @Override
    public void onEditTextChanged(Editable s) {
        // do nothing
    }

    @Override
    public void onFocusChanged(EditText edittext, boolean hasFocus) {
        // do nothing
    }

    public void setErrorEmbeddedMessageAndMark(boolean activate) {
        if (activate) {
            // The cast requires the holder to be a ViewGroup. A holder that already has any child
            // is left alone, so repeated failures neither stack messages nor re-mark the box.
            int numChilds = ((ViewGroup) mInputBoxModel.getErrorMessageHolder()).getChildCount();
            if (numChilds <= 0) {
                LayoutMessage.addEmbeddedMessage(mInputBoxModel.getContext(), mInputBoxModel.getErrorMessageHolder(), mInputBoxModel.getErrorText(), LayoutMessage.MessageMode.INFO);
                setMarked(true);
            }
        } else {
            // Deactivation removes the message and clears the mark even when none was shown.
            LayoutMessage.removeEmbeddedMessage(mInputBoxModel.getContext(), mInputBoxModel.getErrorMessageHolder());
            setMarked(false);
        }
    }

    public void setVisibility(int visibility) {
        mInputBox.setVisibility(visibility);
    }

}
