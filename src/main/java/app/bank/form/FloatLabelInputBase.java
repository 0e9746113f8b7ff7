/*
 * Wraps a BasicFloatLabelInput and keeps its delete button and validation state in step with
 * focus, leaving field-specific setup and text handling to subclasses. The constructor wires
 * everything itself. Focus changes never overwrite an ERROR state; only updateValidationState or a
 * validator can move it.
 */
package app.bank.form;

import button.model.ValidationState;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import quadalia.myo2.utils.SimpleTextWatcher;
import quadalia.myo2.utils.StringUtils;

import subclasses.BasicFloatLabelInput;

public abstract class FloatLabelInputBase {

    public BasicFloatLabelInput input;

    /**
     * initView and isRequired are called here, before any subclass field initialisers run, so they
     * must not rely on subclass fields. A required field is then made read-only through
     * updateLabel.
     */
    public FloatLabelInputBase(BasicFloatLabelInput input) {
        this.input = input;
        initView();
        setupListeners();
        input.setDeleteButtonVisible(false);
        if(isRequired()) {
            updateLabel();
        }
    }
    public abstract void initView();
    public abstract boolean isRequired();
    public abstract String getHint();
    public abstract boolean isValidatable();
    public abstract boolean isFilled();

    public static BasicFloatLabelInput getInput(FloatLabelInputBase base) {
        return base.input;
    }

    public final void setupListeners() {
        input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                FloatLabelInputBase.this.onTextChanged(editable);
            }
        });
        input.setOnFocusChangeListener((v, hasFocus) -> {
            FloatLabelInputBase.this.onFocusChanged(v, hasFocus);
        });
    }

    public abstract void onTextChanged(Editable s);

    /**
     * Losing focus hides the delete button and resets a non-error state to EMPTY; gaining focus
     * shows the button and turns a non-error state into HINT. The cast for the subclass hook
     * requires the reporting view to be an EditText.
     */
    public final void onFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            input.setDeleteButtonVisible(false);
            if(input.getValidationResult() != ValidationState.ERROR) {
                input.setValidationResult(ValidationState.EMPTY);
            }
        } else {
            input.setDeleteButtonVisible(true);
            if(input.getValidationResult() != ValidationState.ERROR) {
                input.setValidationResult(ValidationState.HINT);
            }
        }
        onFocusStateChanged((EditText) view, hasFocus);
    }

    public abstract void onFocusStateChanged(EditText view, boolean hasFocus);

    /**
     * This default validator never reports ERROR: empty text is EMPTY, and non-empty text is HINT
     * while focused and EMPTY otherwise, always with an empty message.
     */
    public void setupValidator() {
        input.setValidator(new BasicFloatLabelInput.Validator() {
            @Override
            public ValidationState check(CharSequence text) {
                if (StringUtils.isEmpty(text)) {
                    return ValidationState.EMPTY;
                }
                return getInput(FloatLabelInputBase.this).isEditTextFocused() ? ValidationState.HINT : ValidationState.EMPTY;
            }

            @Override
            public String message(CharSequence text, ValidationState state) {
                return "";
            }
        });
    }

    /**
     * An error wins over focus, and the delete button is hidden in every case.
     */
    public void updateValidationState(boolean requiredAndNotValid) {
        input.setDeleteButtonVisible(false);
        if (requiredAndNotValid) {
            input.setValidationResult(ValidationState.ERROR);
        } else if (input.isEditTextFocused()) {
            input.setValidationResult(ValidationState.HINT);
        } else {
            input.setValidationResult(ValidationState.EMPTY);
        }
    }

    public final void updateLabel() {
        input.makeReadOnly();
    }

    public String getText() {
        return input.getText();
    }

    /**
     * A null value leaves the current text in place rather than clearing it.
     */
    public void setValue(String value) {
        if(value != null) {
            input.setText(value);
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden field takes no space in the layout.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            input.setVisibility(View.VISIBLE);
        } else {
            input.setVisibility(View.GONE);
        }
    }

    public int getLength() {
        int length = input.getText().length();
        return length;
    }

    /**
     * The check reads the input's current text rather than the text argument and needs the exact
     * length. With length 4, "123" or "12345" gives ERROR, while "1234" gives HINT or EMPTY
     * depending on focus. errorMessage is returned for every state.
     */
    public void setLengthValidator(int length, final String errorMessage) {
        input.setValidator(new BasicFloatLabelInput.Validator() {
            @Override
            public ValidationState check(CharSequence text) {
                if (getInput(FloatLabelInputBase.this).getText().length() != length) {
                    return ValidationState.ERROR;
                }
                return getInput(FloatLabelInputBase.this).isEditTextFocused() ? ValidationState.HINT : ValidationState.EMPTY;
            }

            @Override
            public String message(CharSequence text, ValidationState state) {
                return errorMessage;
            }
        });
    }
}
