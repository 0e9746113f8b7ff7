/*
 * Binds a text field, a delete button and a mark icon found inside a root view, and keeps the
 * delete button's visibility in step with text, focus and the clearable flag. Subclasses configure
 * the views in setupViews and supply the label and the validity checks. Text and focus events
 * reach subclasses through onTextChanged2 and onFocusStateChanged, and a focus listener already on
 * the field keeps being called.
 */
package app.bank.form;

import app.resources.ResourceIds;
import app.support.AppInfo;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import quadalia.myo2.utils.SimpleTextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import subclasses.ExtTextInputLayout;

public abstract class InputBox {

    public boolean clearable;

    public View root;
    public TextInputEditText editText;
    public View deleteButton;
    public View markIcon;
    public boolean marked;

    public InputBox(View rootView, boolean clearable) {
        this.root = rootView;
        ExtTextInputLayout layoutView = rootView.findViewById(ResourceIds.inputbox_textinputlayout);
        editText = root.findViewById(ResourceIds.inputbox_edittext);
        deleteButton = root.findViewById(ResourceIds.inputbox_delete);
        // The delete button starts GONE while the mark icon is INVISIBLE, so the icon's space is
        // reserved before it is ever shown.
        deleteButton.setVisibility(View.GONE);
        markIcon = root.findViewById(ResourceIds.inputbox_mark);
        markIcon.setVisibility(View.INVISIBLE);
        this.clearable = clearable;

        // --- calculate request id's
        layoutView.setId(AppInfo.nextRequestId());
        // Once these ids are replaced, the ResourceIds lookups no longer match these views, so
        // every lookup has to happen before this point, as it does above.
        editText.setId(AppInfo.nextRequestId());
        deleteButton.setId(AppInfo.nextRequestId());
        markIcon.setId(AppInfo.nextRequestId());
        // ---

        setupViews(rootView, layoutView, editText);
        // The delete button shows only while the box is clearable, enabled, non-empty and focused;
        // the subclass hook runs after that update.
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (isClearable(InputBox.this) && getEditText(InputBox.this).isEnabled() && hasText() && getEditText(InputBox.this).hasFocus()) {
                    getDeleteButton(InputBox.this).setVisibility(View.VISIBLE);
                } else {
                    getDeleteButton(InputBox.this).setVisibility(View.GONE);
                }
                onTextChanged2(s);
            }
        });
        // The existing listener is captured after setupViews, so one that a subclass sets there is
        // chained through onFocusChanged instead of being lost.
        View.OnFocusChangeListener l2 = editText.getOnFocusChangeListener();
        editText.setOnFocusChangeListener((v, hasFocus) -> InputBox.this.onFocusChanged(l2, v, hasFocus));
        // A box built with clearable false gets no click handler on its delete button.
        if (clearable) {
            deleteButton.setOnClickListener(v -> {
                InputBox.this.onClearClicked(v);
            });
        }
    }

    /**
     * Delegates to the two-argument constructor; the context is not passed on.
     */
    public InputBox(View rootView, boolean clearable, Context context) {
        this(rootView, clearable);
    }

    public abstract String getLabel();

    public String getText() {
        return editText.getText().toString();
    }

    public boolean isValid() {
        return checkValid(getText());
    }

    public abstract boolean checkValid(String text);

    public boolean hasText() {
        return !getText().isEmpty();
    }

    public boolean isAcceptable() {
        return checkAcceptable(getText());
    }

    public abstract boolean checkAcceptable(String text);

    /**
     * The subclass hook runs first, then the delete button is updated; this check does not consult
     * isEnabled(), unlike the text watcher.
     */
    public final void onFocusChanged(View.OnFocusChangeListener listener2, View view, boolean hasFocus) {
        onFocusStateChanged(editText, hasFocus);
        if(clearable && hasFocus && hasText()) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.GONE);
        }
        // handle already registered listener
        if (listener2 != null) {
            listener2.onFocusChange(view, hasFocus);
        }
    }

    /**
     * Setting empty text fires the text watcher, which then hides the delete button because
     * hasText() is false.
     */
    public final void onClearClicked(View view) {
        editText.setText("");
    }

    public void onTextChanged2(Editable s) {
    }

    public void onFocusStateChanged(EditText editText, boolean hasFocus) {
    }

    public abstract void setupViews(View rootView, ExtTextInputLayout layoutView, TextInputEditText editText);

    public static boolean isClearable(InputBox box) {
        return box.clearable;
    }

    public static TextInputEditText getEditText(InputBox box) {
        return box.editText;
    }

    public static View getDeleteButton(InputBox box) {
        return box.deleteButton;
    }

    /**
     * Disabling also dims the whole root to half opacity, whereas disableInput below only stops
     * focus and keeps full opacity.
     */
    public void setEnabledState(boolean state) {
        editText.setFocusable(state);
        editText.setFocusableInTouchMode(state);
        root.setAlpha(state ? 1.0F: 0.5F);
    }

    public void disableInput() {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    /**
     * The icon's visibility is touched only when the value actually changes.
     */
    public void setMarked(boolean enabled) {
        if (enabled != marked) {
            marked = enabled;
            if (marked) {
                markIcon.setVisibility(View.VISIBLE);
            } else {
                markIcon.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * With TYPE_NULL and no focus, the field cannot be edited by typing, and taps go to the given
     * listener.
     */
    public void setClickOnly(View.OnClickListener listener) {
        editText.setInputType(InputType.TYPE_NULL);
        editText.setFocusable(false);
        editText.setOnClickListener(listener);
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setRootVisible(boolean visible) {
        if (visible) {
            root.setVisibility(View.VISIBLE);
        } else {
            root.setVisibility(View.GONE);
        }
    }
}
