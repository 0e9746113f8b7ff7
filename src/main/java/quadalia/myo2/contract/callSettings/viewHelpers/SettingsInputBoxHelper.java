/*
 * Base class for a text input box built from a shared layout. The constructor binds the edit text,
 * delete, mark and contact views and hands them to the subclass through onInit. It then wires
 * listeners that keep the delete and contact buttons in step with the text and the focus.
 * Subclasses supply validation, change detection, error text, and reactions to edits, focus
 * changes and contact clicks. The no-argument isValid and isChanged pass the current text to them.
 */
package quadalia.myo2.contract.callSettings.viewHelpers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import quadalia.myo2.R;
import quadalia.myo2.app_utils.SysUtils;

import com.google.android.material.textfield.TextInputEditText;

import subclasses.ExtTextInputLayout;

public abstract class SettingsInputBoxHelper {

    private int id;

    private View mInputBox;
    private TextInputEditText mEditText;
    private View mDelete;
    private View mMark;
    private boolean mMarked;
    private View mContact;
    private boolean mWithContactButton;

    public abstract boolean isValid(String text);
    public abstract boolean isChanged(String text);
    public abstract String getErrorMsg();

    public abstract void onInit(View view, ExtTextInputLayout extTextInputLayout, TextInputEditText editText);
    public abstract void onEditTextChanged(Editable editable);
    public abstract void onFocusChanged(EditText editText, boolean hasFocus);
    public abstract void onContactButtonClicked();

    private boolean mWithDelete;

    /**
     * onInit runs inside this constructor, before any subclass constructor body or field
     * initializer, so subclass fields still hold their defaults there. Each child view gets a
     * newly generated id before onInit, so getId returns the edit text's generated id rather than
     * the layout's.
     */
    public SettingsInputBoxHelper(View view, boolean withDelete, boolean withContactButton) {
        mInputBox = view;

        ExtTextInputLayout extTextInputLayout = mInputBox.findViewById(R.id.inputbox_textinputlayout);
        mEditText = mInputBox.findViewById(R.id.inputbox_edittext);
        mDelete = mInputBox.findViewById(R.id.inputbox_delete);
        mDelete.setVisibility(View.GONE);
        mContact = mInputBox.findViewById(R.id.redirect_add_destination);
        mWithContactButton = withContactButton;
        if (mWithContactButton) {
            mContact.setVisibility(View.VISIBLE);
        }
        mMark = mInputBox.findViewById(R.id.inputbox_mark);
        mMark.setVisibility(View.INVISIBLE);

        mWithDelete = withDelete;

        extTextInputLayout.setId(SysUtils.generateViewId());
        mEditText.setId(SysUtils.generateViewId());
        mDelete.setId(SysUtils.generateViewId());
        mMark.setId(SysUtils.generateViewId());
        mContact.setId(SysUtils.generateViewId());

        onInit(mInputBox, extTextInputLayout, mEditText);

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The delete button shows only when delete is enabled, the edit text is enabled,
                // the text is non-empty and the field has focus. The contact button is hidden once
                // any text exists and shown again on empty text if it was requested.
                if (mWithDelete && mEditText.isEnabled() && isFilled() && mEditText.hasFocus()) {
                    mDelete.setVisibility(View.VISIBLE);
                } else {
                    mDelete.setVisibility(View.GONE);
                }
                if(s.length()>0){
                    mContact.setVisibility(View.GONE);
                }else if(mWithContactButton){
                    mContact.setVisibility(View.VISIBLE);
                }
                onEditTextChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
        // Read after onInit, so a focus listener the subclass set there is kept and called after
        // this one instead of being replaced.
        View.OnFocusChangeListener customFocusChangeListener = mEditText.getOnFocusChangeListener();
        mEditText.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            onFocusChanged(mEditText, hasFocus);
            if (mWithDelete && hasFocus && isFilled()) {
                mDelete.setVisibility(View.VISIBLE);
            } else {
                mDelete.setVisibility(View.GONE);
            }
            // Only shows the contact button; hiding it on text is left to the text watcher.
            if (mWithContactButton && hasFocus && !isFilled()) {
                mContact.setVisibility(View.VISIBLE);
            }
            if (customFocusChangeListener != null) {
                customFocusChangeListener.onFocusChange(v, hasFocus);
            }
        });
        if (mWithDelete) {
            // Clearing the text goes through the text watcher, which hides the delete button
            // again.
            mDelete.setOnClickListener((v) -> mEditText.setText(""));
        }
        if (mWithContactButton) {
            mContact.setOnClickListener((v) -> onContactButtonClicked());
        }
    }

    public TextInputEditText getEditText() {
        return mEditText;
    }

    public int getId() {
        return mEditText.getId();
    }

    public int getLength() {
        return getText().length();
    }

    public String getText() {
        return mEditText.getText().toString();
    }

    public boolean isChanged() {
        return isChanged(getText());
    }

    public boolean isFilled() {
        String content = getText();
        return !content.isEmpty();
    }

    public boolean isMarked() {
        return mMarked;
    }

    public boolean isValid() {
        return isValid(getText());
    }

    /**
     * Disables the box by removing focusability and dimming the whole box to half opacity; the
     * edit text's enabled flag is not touched here.
     */
    public void setEnabled(boolean enabled) {
        mEditText.setFocusable(enabled);
        mEditText.setFocusableInTouchMode(enabled);
        mInputBox.setAlpha(enabled ? 1.0f : 0.5f);
    }

    /**
     * Acts only on a real change. The unmarked state uses INVISIBLE, so the mark keeps its space
     * in the layout.
     */
    public void setMarked(boolean marked) {
        if (marked != mMarked) {
            mMarked = marked;
            if (mMarked) {
                mMark.setVisibility(View.VISIBLE);
            } else {
                mMark.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setText(String text) {
        mEditText.setText(text);
    }

    public void setVisible(boolean visible) {
        if (visible) {
            mInputBox.setVisibility(View.VISIBLE);
        } else {
            mInputBox.setVisibility(View.GONE);
        }
    }
}
