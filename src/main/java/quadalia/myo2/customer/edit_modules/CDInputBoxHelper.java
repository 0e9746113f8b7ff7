/*
 * Wraps one inflated input-box view: its text layout, edit text, delete button and error mark. It
 * gives them fresh ids, hands them to the subclass's onInit, then wires the text and focus
 * listeners. Subclasses supply validation, change detection and the error message, and the
 * no-argument isValid and isChanged apply these to the current text. The delete button is visible
 * only for boxes built with deletion, and only while the field holds text and has focus; tapping
 * it clears the text. setMarked toggles the mark that callers use to flag a field.
 */
package quadalia.myo2.customer.edit_modules;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_utils.SysUtils;
import quadalia.myo2.utils.SimpleTextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import subclasses.ExtTextInputLayout;

public abstract class CDInputBoxHelper {
    private    boolean             mWithDelete;
    private    boolean             mMarked;
    private    View          mInputBox;
    private TextInputEditText    mEditText;
    private    View                mDelete;
    private    View                mMark;

    public CDInputBoxHelper(View inputbox, boolean withDelete) {
        this.mInputBox = inputbox;

        ExtTextInputLayout    textInputLayout   = this.mInputBox.findViewById(R.id.inputbox_textinputlayout);
        this.mEditText                          = this.mInputBox.findViewById((R.id.inputbox_edittext));
        this.mDelete                            = this.mInputBox.findViewById(R.id.inputbox_delete);
        // Both start hidden: the delete button is laid out only when needed, while the invisible
        // mark keeps its space.
        this.mDelete.setVisibility(View.GONE);
        this.mMark                              = this.mInputBox.findViewById(R.id.inputbox_mark);
        this.mMark.setVisibility(View.INVISIBLE);
        this.mWithDelete                        = withDelete;

        // Fresh ids stop two boxes inflated from the same layout from sharing ids, which Android
        // uses to save and restore view state.
        textInputLayout.setId(SysUtils.generateViewId());
        this.mEditText.setId(SysUtils.generateViewId());
        this.mDelete.setId(SysUtils.generateViewId());
        this.mMark.setId(SysUtils.generateViewId());

        // Runs before the watcher and focus listener are added, so any text set in onInit does not
        // reach onEditTextChanged and does not show the delete button.
        onInit(this.mInputBox, textInputLayout, this.mEditText);


        this.mEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // All four conditions must hold; an empty, unfocused or disabled field hides the
                // button again after every edit.
                if ((mWithDelete) && (mEditText.isEnabled()) && (isFilled()) && (mEditText.hasFocus())) {
                    mDelete.setVisibility(View.VISIBLE);
                } else {
                    mDelete.setVisibility(View.GONE);
                }
                // Called after the visibility update, on every text change, including the clear
                // done by the delete button.
                onEditTextChanged(s);
            }
        });

        // Any focus listener already set is kept and called after this one, so it is chained
        // rather than replaced.
        final View.OnFocusChangeListener     savedListener = this.mEditText.getOnFocusChangeListener();

        this.mEditText.setOnFocusChangeListener((view, focus) -> {
            onFocusChanged(this.mEditText, focus);
            if ( (mWithDelete) && (focus) && (isFilled()) ) {
                mDelete.setVisibility(View.VISIBLE);
            } else {
                mDelete.setVisibility(View.GONE);
            }
            if ( savedListener != null) {
                savedListener.onFocusChange(view, focus);
            }
        });

        // Without deletion there is no click handler, and both visibility checks keep the button
        // GONE.
        if (mWithDelete) {
            this.mDelete.setOnClickListener((v) -> {
                mEditText.setText("");
            });
        }
    }

    /**
     * The context is ignored; this only delegates to the two-argument constructor.
     */
    public CDInputBoxHelper(View inputbox, boolean withDelete, Context context) {
        this(inputbox, withDelete);
    }

    public abstract String getErrorMsg();

    public abstract boolean isChanged(String text);

    public abstract boolean isValid(String text);

    public void onEditTextChanged(Editable s) {}

    public abstract void onInit(View inputbox, ExtTextInputLayout textInputLayout, TextInputEditText editText);

    public void onFocusChanged(EditText editText, boolean hasFocus) {}

    public int getLength() {
        return this.getText().length();
    }

    public String getText() {
        return this.mEditText.getText().toString();
    }

    public boolean isChanged() {
        return this.isChanged(this.getText());
    }

    public boolean isFilled() {
        return  !this.getText().isEmpty();
    }

    public boolean isMarked() {
        return this.mMarked;
    }

    public boolean isValid() {
        return this.isValid(this.getText());
    }

    /**
     * Changes focusability and dims the box to half opacity, but does not call setEnabled on the
     * edit text.
     */
    public void setEnabled(boolean enabled) {
        this.mEditText.setFocusable(enabled);
        this.mEditText.setFocusableInTouchMode(enabled);
        this.mInputBox.setAlpha(enabled ?1.0f:0.5f);
    }

    public void setLocked() {
        this.mEditText.setFocusable(false);
        this.mEditText.setFocusableInTouchMode(false);
    }

    /**
     * Visibility is only touched when the state actually changes; unmarking uses INVISIBLE, so the
     * layout does not shift.
     */
    public void setMarked(boolean mark) {
        if (mark != this.mMarked) {
            this.mMarked = mark;
            if (this.mMarked) {
                this.mMark.setVisibility(View.VISIBLE);
            } else {
                this.mMark.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Turns the field into a tap target: TYPE_NULL keeps the keyboard away, and without focus the
     * click fires on the first tap.
     */
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        this.mEditText.setInputType(InputType.TYPE_NULL);
        this.mEditText.setFocusable(false);
        this.mEditText.setOnClickListener(l);
    }

    public void setText(String text) {
        this.mEditText.setText(text);
    }

    /**
     * Hiding uses GONE, so the whole box gives up its space in the layout.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            this.mInputBox.setVisibility(View.VISIBLE);
        } else {
            this.mInputBox.setVisibility(View.GONE);
        }
    }
}
