/*
 * Base for a text input row. The constructor finds the field, delete button, add-destination
 * button and mark icon under the given view, gives each a fresh id from AppInfo.nextRequestId, and
 * then calls setupLayout. A text watcher and a wrapping focus listener show or hide the two
 * buttons from the allowDelete and allowAddDestination flags, the text and the focus, then pass
 * edits, focus changes and add clicks to the subclass hooks. setupLayout runs inside this
 * constructor, before any subclass field initializers have run.
 */
package app.callsettings;

import app.resources.ResourceIds;

import app.support.AppInfo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

import subclasses.ExtTextInputLayout;

public abstract class InputBoxView {
    public View rootView;
    public TextInputEditText editText;
    public View deleteButton;
    public View addDestinationButton;

    public boolean allowDelete;
    public boolean allowAddDestination;
    public View markIcon;

    public TextInputEditText getEditor() {
        return editText;
    }

    public String getText2() {
        return editText.getText().toString();
    }

    public boolean hasText() {
        return !getText2().isEmpty();
    }

    public InputBoxView(View controlView, boolean allowDelete, boolean allowAddDestination) {
        rootView = controlView;
        ExtTextInputLayout textInputLayout = rootView.findViewById(ResourceIds.inputbox_textinputlayout);
        editText = rootView.findViewById(ResourceIds.inputbox_edittext);
        deleteButton = rootView.findViewById(ResourceIds.inputbox_delete);
        // Delete starts hidden and appears only through the text and focus rules below.
        deleteButton.setVisibility(View.GONE);
        addDestinationButton = rootView.findViewById(ResourceIds.redirect_add_destination);
        this.allowAddDestination = allowAddDestination;
        if(allowAddDestination) {
            addDestinationButton.setVisibility(View.VISIBLE);
        }
        markIcon = rootView.findViewById(ResourceIds.inputbox_mark);
        // INVISIBLE keeps the icon's layout space, unlike GONE.
        markIcon.setVisibility(View.INVISIBLE);
        this.allowDelete = allowDelete;

        // Give each view a unique ID
        textInputLayout.setId(AppInfo.nextRequestId());
        editText.setId(AppInfo.nextRequestId());
        deleteButton.setId(AppInfo.nextRequestId());
        markIcon.setId(AppInfo.nextRequestId());
        addDestinationButton.setId(AppInfo.nextRequestId());

        // The fresh ids are already in place when the subclass lays out the row.
        setupLayout(rootView, textInputLayout, editText);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Delete shows only when it is allowed, the field is enabled, has text and has
                // focus. Any text hides the add button, and empty text shows it again only if
                // allowed. The subclass hook runs after these updates.
                if(InputBoxView.this.allowDelete && editText.isEnabled() && hasText() && editText.hasFocus()) {
                    deleteButton.setVisibility(View.VISIBLE);
                } else {
                    deleteButton.setVisibility(View.GONE);
                }
                if (s.length() > 0) {
                    addDestinationButton.setVisibility(View.GONE);
                } else if (InputBoxView.this.allowAddDestination) {
                    addDestinationButton.setVisibility(View.VISIBLE);
                }
                onTextEdited(s);
            }
        });

        {
            // Any listener already on the field is kept and still called, after this class's own
            // focus handling.
            final View.OnFocusChangeListener original = editText.getOnFocusChangeListener();
            editText.setOnFocusChangeListener((vidw, hasFocus) -> {
                onFocusChanged(original, vidw, hasFocus);
            });
        }
        if(this.allowDelete) {
            deleteButton.setOnClickListener(this::clearText);
        }
        if(this.allowAddDestination) {
            addDestinationButton.setOnClickListener(this::onAddClicked);
        }
    }

    public abstract void setupLayout(View rootView, ExtTextInputLayout textInputLayout, TextInputEditText editText);

    public abstract void onTextEdited(Editable editable);

    public abstract void onFocusStateChanged(EditText edittext, boolean hasFocus);
    public abstract void onAddRequested();

    /**
     * The subclass hook runs first, then the button updates, then the kept listener. On focus the
     * add button can only be shown here; hiding it is left to the text watcher.
     */
    public final void onFocusChanged(View.OnFocusChangeListener passthrough, View view, boolean hasFocus) {
        onFocusStateChanged(editText, hasFocus);
        if (allowDelete && hasFocus && hasText()) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.GONE);
        }
        if (allowAddDestination && hasFocus && !hasText()) {
            addDestinationButton.setVisibility(View.VISIBLE);
        }
        if (passthrough != null) {
            passthrough.onFocusChange(view, hasFocus);
        }
    }

    /**
     * Setting empty text goes through the watcher, which hides delete and shows add when allowed.
     */
    public final void clearText(View view) {
        editText.setText("");
    }

    public final void onAddClicked(View view) {
        onAddRequested();
    }

    public void setText(final String text) {
        editText.setText(text);
    }
}
