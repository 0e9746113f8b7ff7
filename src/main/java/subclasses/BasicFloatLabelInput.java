/*
 * A custom input field that puts a floating-label text box inside a bordered container and drives
 * its validation look, side buttons, keyboard and a date-picker mode from one set of fields.
 * Settings arrive first from XML attributes in the constructor, while the child views are still
 * absent. The setters therefore store values in fields, and onFinishInflate later looks up the
 * children and pushes the stored values into them. After that, each text change runs validate and
 * refreshVisibility, and the validator decides the validation state and message. filterInput
 * checks inserted text against a pattern before the length limit applies, and the entered text
 * survives view recreation through SavedState.
 */
package subclasses;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.resources.OfferGroup;

import app.base.nav.DistinctMutableLiveData;

import button.model.ShapeHelper;
import button.model.ValidationState;

import app.haptics.VibrationEvent;
import app.haptics.VibrationPlayer;

import app.viewmodel.ResponseCallback;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import analytics3.AppLogger;

import android.transition.AutoTransition;
import android.transition.TransitionManager;

import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.SimpleTextWatcher;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

import comparison.EqualityUtils;

import date.DateUtils;

/**
 * A LinearLayout whose child views come from an inflated layout. The public child fields stay null
 * in layout-editor preview and until onFinishInflate runs, which is why most methods check them
 * for null first.
 */
public class BasicFloatLabelInput extends LinearLayout
        {
    /**
     * Maps the current text to a ValidationState and a message. validate calls check first and
     * passes its result to message, then shows both.
     */
    public interface Validator {
        ValidationState check(CharSequence text);

        String message(CharSequence text, ValidationState validationResult);
    }
            /**
             * Holds the field text alongside the base view state so the text comes back after the
             * view is recreated.
             */
            public static class SavedState extends BaseSavedState {
                public final CharSequence text;

        /**
         * Reads in the same order writeToParcel writes: the base state first, then the text.
         */
        public SavedState(final Parcel parcel) {
            super(parcel);
            this.text =
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
            AppLogger.logInfo("Read FloatLabelInput state");
        }

        public SavedState(final Parcelable superState, final String text) {
            super(superState);
            this.text = text;
        }

        public CharSequence getText() {
            return this.text;
        }

        @Override
        public String toString() {
            return String.format("SavedState{text=%s}", this.text);
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            super.writeToParcel(out, flags);
            AppLogger.logInfo("Writing FloatLabelInput state");
            // Must stay after the super call so the order matches the reading constructor.
            TextUtils.writeToParcel(this.text, out, flags);
        }

        /**
         * Lets the framework rebuild SavedState instances from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(final Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(final int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Container whose background and validation state show the current result. It is also the
     * click target that focuses the box, or opens the picker in DATE mode.
     */
    public ExtLinearLayout borderLayout;

    public ImageView customButton;

    /**
     * Kept so that a drawable given before inflation can be applied by restoreCustomButton once
     * customButton exists.
     */
    public Drawable customButtonDrawable;

    // Essential
    public ExtTextInputLayout inputLayout;
    public ExtEditText editText;

    public ImageView deleteButton;
    public ImageView lockedImage;
    public ImageView visibilityButton;
    public TextView forgottenButton;
    public ExtLinearLayout validationMessageContainer;
    public TextView validationMessageView;

    // Style / Content
    public FloatLabelInput.Mode mode = FloatLabelInput.Mode.DEFAULT;
    public FloatLabelInput.InputType inputType = FloatLabelInput.InputType.TEXT;
    public FloatLabelInput.ImeOption imeOption = FloatLabelInput.ImeOption.DONE;
    /**
     * Text to use before editText exists. setText keeps it in step, and getText returns it until
     * inflation.
     */
    public CharSequence initialText = "";
    public CharSequence hint = "";
    /**
     * The default matches any chunk, line breaks included because of DOTALL. filterInput tests
     * each inserted chunk against it.
     */
    public Pattern pattern = Pattern.compile(".*", Pattern.DOTALL);
    public CharSequence patternViolationMessage = "";
    /**
     * The state shown when input breaks the pattern. When null, a violation only trims the input
     * and shows no state or message.
     */
    public ValidationState patternViolationHintType = null;
    public ValidationState validationResult = ValidationState.EMPTY;
    /**
     * Called after the delete button has cleared the text.
     */
    public View.OnClickListener deleteListener = null;
    public boolean enabled = true;
    public boolean hideBorder = false;
    public boolean passwordVisible = true;
    public boolean visibilityChangeEnabled = true;
    public boolean showKeyboardOnStart = false;
    public boolean customButtonVisible = false;
    /**
     * Passed to an InputFilter.LengthFilter, so Integer.MAX_VALUE leaves the length effectively
     * unlimited.
     */
    public int maxLength = Integer.MAX_VALUE;
    /**
     * setValidator falls back to DEFAULT_VALIDATOR, so this is not left null through that setter.
     */
    public Validator validator = DEFAULT_VALIDATOR;

    /**
     * Date last chosen in the picker, with a zero-based month as Calendar and DatePicker use. A
     * pickerYear of zero means no date has been chosen yet.
     */
    public int pickerDay, pickerMonth, pickerYear;
    /**
     * Set only in onFinishInflate, so validation changes made earlier do not vibrate.
     */
    public VibrationPlayer validationFeedback;

    /**
     * Opens the date picker. It is attached to the border and the text box in DATE input mode.
     */
    public final OnClickListener clickListener;

    public BasicFloatLabelInput(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Assigned before init because the attribute setters run from init and updateInputType
        // reads this listener.
        this.clickListener = view -> onDateClick(view);
        init(context, attrs);
    }

    /**
     * Passes each attribute that is present to its setter, so absent attributes keep the field
     * defaults. Enum attributes are stored as integers and used as ordinals into values(): a mode
     * value of 0 selects the first Mode constant. At this point the setters only store values,
     * since the child views are still null.
     */
    public final void applyAttributes(final Context context, final AttributeSet attrs) {
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, OfferGroup.FloatLabelInput, 0, 0);
        if (typedArray.hasValue(OfferGroup.FloatLabelInput_hint)) {
            this.setHint(typedArray.getString(OfferGroup.FloatLabelInput_hint));
        }
        if (typedArray.hasValue(OfferGroup.FloatLabelInput_text)) {
            this.setText(typedArray.getString(OfferGroup.FloatLabelInput_text));
        }
        if (typedArray.hasValue(OfferGroup.FloatLabelInput_mode)) {
            this.setMode(FloatLabelInput.Mode.values()[typedArray.getInt(OfferGroup.FloatLabelInput_mode, 0)]);
        }
        if (typedArray.hasValue(OfferGroup.FloatLabelInput_inputType)) {
            this.setInputType(FloatLabelInput.InputType.values()[typedArray.getInt(OfferGroup.FloatLabelInput_inputType, 0)]);
        }
        if (typedArray.hasValue(OfferGroup.FloatLabelInput_imeOption)) {
            this.setIMEOption(FloatLabelInput.ImeOption.values()[typedArray.getInt(OfferGroup.FloatLabelInput_imeOption, 0)]);
        }
        if (typedArray.hasValue(OfferGroup.FloatLabelInput_validationResult)) {
            this.setValidationResult(ValidationState.values()[typedArray.getInt(OfferGroup.FloatLabelInput_validationResult, 0)]);
        }
        if (typedArray.hasValue(OfferGroup.FloatLabelInput_validationMessage)) {
            this.setValidationMessage(typedArray.getString(OfferGroup.FloatLabelInput_validationMessage));
        }
        if (typedArray.hasValue(OfferGroup.FloatLabelInput_enabled)) {
            this.setEnabled(typedArray.getBoolean(OfferGroup.FloatLabelInput_enabled, true));
        }
        if (typedArray.hasValue(OfferGroup.FloatLabelInput_hideBorder)) {
            this.setHideBorder(typedArray.getBoolean(OfferGroup.FloatLabelInput_hideBorder, false));
        }
        if (typedArray.hasValue(OfferGroup.FloatLabelInput_pattern)) {
            this.setPattern(typedArray.getString(OfferGroup.FloatLabelInput_pattern));
        }
        if (typedArray.hasValue(OfferGroup.FloatLabelInput_patternViolationMessage)) {
            this.setPatternViolationMessage(typedArray.getString(OfferGroup.FloatLabelInput_patternViolationMessage));
        }
        if (typedArray.hasValue(OfferGroup.FloatLabelInput_patternViolationHintType)) {
            this.setPatternViolationHintType(ValidationState.values()[typedArray.getInt(OfferGroup.FloatLabelInput_patternViolationHintType, 0)]);
        }
        if (typedArray.hasValue(OfferGroup.FloatLabelInput_maxLength)) {
            this.setMaxLength(typedArray.getInteger(OfferGroup.FloatLabelInput_maxLength, Integer.MAX_VALUE));
        }
        if (typedArray.hasValue(OfferGroup.FloatLabelInput_showKeyboardOnStart)) {
            this.setShowKeyboardOnStart(typedArray.getBoolean(OfferGroup.FloatLabelInput_showKeyboardOnStart, false));
        }
        if (typedArray.hasValue(OfferGroup.FloatLabelInput_drawableCustom)) {
            this.setCustomButtonDrawable(typedArray.getDrawable(OfferGroup.FloatLabelInput_drawableCustom));
        }
        // Returns the TypedArray to the framework pool, so it must not be read after this.
        typedArray.recycle();
    }

    /**
     * Replaces any earlier filters. The pattern filter runs before the length filter, so a chunk
     * trimmed by the pattern is then cut to maxLength.
     */
    public final void applyMaxLengthFilter() {
        this.editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) ->
                filterInput(source, start, end, dest, dstart, dend),
                new InputFilter.LengthFilter(this.maxLength)});
    }

    public void addTextChangedListener(final TextWatcher textWatcher) {
        this.editText.addTextChangedListener(textWatcher);
    }

    public boolean getHideBorder() {
        return this.hideBorder;
    }

    /**
     * Reads from the label once inflated, otherwise from the stored hint.
     */
    public CharSequence getHint() {
        return this.inputLayout != null ? this.inputLayout.getHint() : this.hint;
    }

    public int getMaxLength() {
        return this.maxLength;
    }

    public Pattern getPattern() {
        return this.pattern;
    }

    /**
     * Before inflation, the stored initialText is returned as a String.
     */
    public String getText() {
        return (this.editText != null) ? this.editText.getText().toString() : new Editable.Factory().newEditable(this.initialText).toString();
    }

    public ValidationState getValidationResult() {
        // Prefers the border's state once inflated, so the state shown on screen is the one
        // reported.
        return this.borderLayout != null ? this.borderLayout.getValidationResult() : this.validationResult;
    }

    public Validator getValidator() {
        return this.validator;
    }

    /**
     * Skipped only while NULL_VALIDATOR is installed. Otherwise check's result is applied first
     * and message receives it. Example: with DEFAULT_VALIDATOR and empty text, the state becomes
     * EMPTY and the empty message hides the message container.
     */
    public final void validate() {
        if (EqualityUtils.notEquals(this.validator, NULL_VALIDATOR)) {
            final ValidationState validationState = this.validator.check(getText());
            setValidationResult(validationState);
            setValidationMessage(this.validator.message(getText(), validationState));
        }
    }

    public final boolean isPasswordMode() {
        return this.mode.equals(FloatLabelInput.Mode.PASSWORD) || this.mode.equals(FloatLabelInput.Mode.PASSWORD_WITH_FORGOTTEN_BUTTON);
    }

    /**
     * The layout is inflated into this view itself. In the layout editor, inflation is skipped and
     * the children stay null.
     */
    public final void init(final Context context, final AttributeSet attributeSet) {
        if (!isInEditMode()) {
            ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.o2theme_control_basic_float_label_input, this);
        }
        if (attributeSet != null) {
            applyAttributes(context, attributeSet);
        }
    }

    /**
     * Order matters here. Stored state is pushed into the children first, and the text is set
     * before the watcher is added so the initial set does not trigger it. validate and
     * refreshVisibility are then run once by hand.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (isInEditMode()) {
            return;
        }
        this.validationFeedback = VibrationPlayer.forView(this);
        this.borderLayout = (ExtLinearLayout) findViewById(ResourceIds.complex_edit_text_border);
        this.inputLayout = (ExtTextInputLayout) findViewById(ResourceIds.complex_edit_text_input);
        this.editText = (ExtEditText) findViewById(ResourceIds.complex_edit_text_text);
        this.deleteButton = (ImageView) findViewById(ResourceIds.complex_edit_text_delete_button);
        this.lockedImage = (ImageView) findViewById(ResourceIds.complex_edit_text_locked_image);
        this.visibilityButton = (ImageView) findViewById(ResourceIds.complex_edit_text_visibility_image);
        this.forgottenButton = (TextView) findViewById(ResourceIds.complex_edit_text_forgotten_button);
        this.validationMessageContainer = (ExtLinearLayout) findViewById(ResourceIds.complex_edit_text_validation_message_container);
        this.validationMessageView = (TextView) findViewById(ResourceIds.complex_edit_text_validation_message);
        this.customButton = (ImageView) findViewById(ResourceIds.complex_edit_text_custom_button);
        this.borderLayout.setValidationResult(this.validationResult);
        this.inputLayout.setHint(this.hint);
        this.editText.setText(this.initialText);
        updateEnabledState();
        updateInputType();
        refreshVisibility();
        validate();
        // Re-applies a drawable stored before inflation. The button ends up visible only when a
        // drawable is set and the text is empty.
        restoreCustomButton();
        // From here on, every edit revalidates and updates the side buttons.
        this.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                validate();
                refreshVisibility();
            }
        });
        showKeyboardWhenFocused();
        // A DATE field never takes focus, so it is excluded from the start-up focus request.
        if (this.showKeyboardOnStart && !FloatLabelInput.InputType.DATE.equals(this.inputType)) {
            this.editText.requestFocus();
        }
        // Installed after the initial text is set, so that text does not pass through the filters.
        applyMaxLengthFilter();

        this.deleteButton.setOnClickListener(view -> onDeleteClick(view));
        this.visibilityButton.setOnClickListener(view -> onVisibilityClick(view));
        // In DATE mode, updateInputType has already made the border open the picker, and this
        // listener would replace that.
        if (!FloatLabelInput.InputType.DATE.equals(this.inputType)) {
            this.borderLayout.setOnClickListener(view -> onEditTextClick(view));
        }
    }

    /**
     * Only a non-null saved text is written back, and it goes through setText so validation runs
     * again.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        final SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        final CharSequence text = savedState.getText();
        if (text != null) {
            setText(text);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        // Saves the text currently shown, or initialText before inflation.
        return new SavedState(superState, getText());
    }

    /**
     * Runs on each layout pass until the soft keyboard is shown. While showKeyboardOnStart is
     * false or the box lacks focus, the listener stays registered and returns without acting.
     */
    public final void showKeyboardWhenFocused() {
        this.editText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                boolean result;
                if (BasicFloatLabelInput.this.showKeyboardOnStart && BasicFloatLabelInput.this.editText.hasFocus()) {
                    final InputMethodManager imm = (InputMethodManager) BasicFloatLabelInput.this.editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    result = imm != null && imm.showSoftInput(BasicFloatLabelInput.this.editText, InputMethodManager.SHOW_IMPLICIT);
                } else {
                    result = false;
                }
                if (result) {
                    BasicFloatLabelInput.this.editText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * pickerYear zero stands for no date chosen yet. Once onDateSet stores a year, later openings
     * start from that date instead.
     */
    public final void initDefaultDate() {
        // defaults the picker to today's date 18 years back
        if (pickerYear == 0) {
            Calendar calendar = Calendar.getInstance();
            Date now = new Date();
            calendar.setTime(now);
            pickerYear = calendar.get(Calendar.YEAR) - 18;
            pickerMonth = calendar.get(Calendar.MONTH);
            pickerDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
    }

    public final DatePickerDialog.OnDateSetListener createDateSetListener() {
        return (datePicker, year, month, dayOfMonth) -> {
            onDateSet(datePicker, year, month, dayOfMonth);
        };
    }

    /**
     * The dialog is shown first because AlertDialog creates its buttons only then, and getButton
     * would otherwise return null.
     */
    public final void showDatePickerDialog(DatePickerDialog.OnDateSetListener dateSetListener) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), dateSetListener, pickerYear,
                pickerMonth, pickerDay);

        datePickerDialog.show();

        final Button buttonPost = datePickerDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        final Button buttonNeg = datePickerDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        buttonPost.setText(getContext().getString(StringResourceIds.forgotten_password_birth_date_flow_date_picker_positive_button));
        buttonNeg.setText(StringResourceIds.Generic_MsgButtonCancel);
    }

    /**
     * Greys the border and blocks focus and long-press, but leaves mode, the enabled flag and the
     * text unchanged.
     */
    public void makeReadOnly() {
        if (this.editText != null) {
            final ExtLinearLayout extLinearLayout = this.borderLayout;
            extLinearLayout.setValidationResult(ValidationState.DISABLE);
            this.borderLayout.setAlpha(0.5f);
        }
        if (this.editText != null) {
            this.editText.setFocusable(false);
            this.editText.setLongClickable(false);
            this.editText.setFocusableInTouchMode(false);
        }
    }

    /**
     * The transition starts before the per-button visibility rules, so their changes are
     * animated.
     */
    public final void refreshVisibility() {
        TransitionManager.beginDelayedTransition(this, new AutoTransition());
        updateDeleteButton();
        updateLockedIcon();
        updateVisibilityIcon();
        updateForgottenButton();
        updateCustomButton();
    }

    /**
     * setCustomButtonDrawable sets customButtonVisible to whether the drawable is non-null, so the
     * second call re-applies that same value.
     */
    public final void restoreCustomButton(){
        setCustomButtonDrawable(customButtonDrawable);
        setCustomButtonVisible(customButtonVisible);
    }

    public final void updateCustomButton() {
        if (this.customButton != null) {
            // Shown only while the field is empty.
            final boolean visible = this.customButtonVisible && StringUtils.isEmpty(getText());
            this.customButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void updateDeleteButton() {
        if (this.deleteButton != null) {
            // Blank text such as "  " hides the delete button, just as empty text does.
            final boolean visible = this.mode.equals(FloatLabelInput.Mode.DEFAULT) && !StringUtils.isBlank(getText());
            this.deleteButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void updateForgottenButton() {
        if (this.forgottenButton != null) {
            // Offered only while nothing has been typed.
            final boolean visible = this.mode.equals(FloatLabelInput.Mode.PASSWORD_WITH_FORGOTTEN_BUTTON) && StringUtils.isEmpty(getText());
            this.forgottenButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Guards only on borderLayout, because onFinishInflate finds all the children together.
     */
    public final void updateEnabledState() {
        if (this.borderLayout != null) {
            this.borderLayout.setEnabled(this.enabled);
            this.inputLayout.setEnabled(this.enabled);
            this.lockedImage.setEnabled(this.enabled);
            this.deleteButton.setEnabled(this.enabled);
            this.forgottenButton.setEnabled(this.enabled);
        }
    }

    /**
     * Builds the Android input type bit mask from mode and inputType. Numeric, phone, date and
     * plain text OR their class into the password variation when in password mode. Email and the
     * three multi-line kinds assign the value outright, so no password bit is kept for them.
     * Example: NUMBER in PASSWORD mode gives TYPE_TEXT_VARIATION_PASSWORD | TYPE_CLASS_NUMBER |
     * TYPE_NUMBER_FLAG_DECIMAL.
     */
    public final void updateInputType() {
        int inputType, imeOption;
        if (this.editText != null) {
            inputType = isPasswordMode() ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0;
            if (this.inputType.equals(FloatLabelInput.InputType.NUMERIC)) {
                inputType |= InputType.TYPE_CLASS_NUMBER;
            } else if (this.inputType.equals(FloatLabelInput.InputType.NUMBER)) {
                inputType |= InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
            } else if (this.inputType.equals(FloatLabelInput.InputType.PHONE)) {
                inputType |= InputType.TYPE_CLASS_PHONE;
            } else if (this.inputType.equals(FloatLabelInput.InputType.EMAIL)) {
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            } else if (this.inputType.equals(FloatLabelInput.InputType.DATE)) {
                // A date is never typed: the box cannot take focus, and taps on it or on the
                // border open the picker.
                inputType |= InputType.TYPE_CLASS_TEXT;
                this.editText.setFocusable(false);
                this.borderLayout.setOnClickListener(this.clickListener);
                this.editText.setOnClickListener(this.clickListener);
            } else if (this.inputType.equals(FloatLabelInput.InputType.MULTILINE)) {
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                this.editText.setMinLines(3);
                this.editText.setMaxLines(Integer.MAX_VALUE);
            } else if (this.inputType.equals(FloatLabelInput.InputType.CHATBOT)) {
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                this.editText.setMaxLines(6);
            } else if (this.inputType.equals(FloatLabelInput.InputType.DESCRIPTIVE)) {
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                this.editText.setMinLines(6);
                this.editText.setMaxLines(Integer.MAX_VALUE);
            } else {
                inputType |= InputType.TYPE_CLASS_TEXT;
            }
            // Any option other than DONE maps to NEXT.
            imeOption = this.imeOption.equals(FloatLabelInput.ImeOption.DONE) ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT;
            this.editText.setInputType(inputType);
            this.editText.setImeOptions(imeOption);
        }
    }

    public final void updateLockedIcon() {
        if (this.lockedImage != null) {
            // Simplified, the lock shows when the mode is READ_ONLY, or when the view is disabled
            // and holds non-blank text. Example: disabled in DEFAULT mode with "abc" shows the
            // lock, while disabled with empty text hides it.
            final boolean visible = !(!this.mode.equals(FloatLabelInput.Mode.READ_ONLY) && (isEnabled() || StringUtils.isBlank(getText())));
            this.lockedImage.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void updateVisibilityIcon() {
        if (this.visibilityButton != null) {
            // Hidden while the field is empty, and after setVisibilityChangeEnabled(false) has
            // turned toggling off.
            final boolean visible = isPasswordMode() && this.visibilityChangeEnabled && !StringUtils.isEmpty(getText());
            this.visibilityButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Stores the drawable even before inflation. Once customButton exists, a null drawable hides
     * the button.
     */
    public void setCustomButtonDrawable(final Drawable drawable) {
        this.customButtonDrawable = drawable;

        if (customButton != null) {
            this.customButton.setImageDrawable(drawable);
            this.setCustomButtonVisible(drawable != null);
        }
    }

    /**
     * Uses customButton directly, so it must be called after inflation.
     */
    public void setCustomButtonOnClickListener(final View.OnClickListener onClickListener) {
        this.customButton.setOnClickListener(onClickListener);
    }

    public void setCustomButtonVisible(final boolean visible) {
        this.customButtonVisible = visible;
        updateCustomButton();
    }

    /**
     * Overrides updateDeleteButton only until the next refreshVisibility, which runs on every text
     * change.
     */
    public void setDeleteButtonVisible(final boolean visible) {
        if (this.deleteButton != null) {
            if (visible) {
                this.deleteButton.setVisibility(View.VISIBLE);
            } else {
                this.deleteButton.setVisibility(View.GONE);
            }
        }
    }

    public void setDeleteOnClickListener(final View.OnClickListener listener) {
        this.deleteListener = listener;
    }

    /**
     * Disabling also drops focus. The flag is kept in this.enabled so updateEnabledState can push
     * it to the children.
     */
    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        this.enabled = enabled;
        if (!enabled) {
            clearFocus();
        }
        updateEnabledState();
    }

    /**
     * False before inflation, when there is no text box to hold focus.
     */
    public boolean isEditTextFocused() {
        return this.editText != null && this.editText.isFocused();
    }

    /**
     * The borderless background is chosen inside setValidationResult, so the change shows only
     * once validate reaches it. With NULL_VALIDATOR it waits for the next setValidationResult
     * call.
     */
    public void setHideBorder(final boolean value) {
        this.hideBorder = value;
        validate();
    }

    public void setHint(final CharSequence text) {
        this.hint = text;
        if (this.inputLayout != null) {
            this.inputLayout.setHint(text);
        }
    }

    public void setIMEOption(final FloatLabelInput.ImeOption imeOption) {
        this.imeOption = imeOption;
        updateInputType();
    }

    public void setInputType(final FloatLabelInput.InputType inputType) {
        this.inputType = inputType;
        updateInputType();
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        if (this.editText != null) {
            applyMaxLengthFilter();
        }
    }

    /**
     * Leaving READ_ONLY re-enables the view and entering it disables it; other mode changes leave
     * the enabled state alone. Example: READ_ONLY to DEFAULT calls setEnabled(true), while DEFAULT
     * to PASSWORD calls neither.
     */
    public void setMode(final FloatLabelInput.Mode value) {
        if (this.mode.equals(FloatLabelInput.Mode.READ_ONLY) && !value.equals(FloatLabelInput.Mode.READ_ONLY)) {
            setEnabled(true);
        }
        this.mode = value;
        if (value.equals(FloatLabelInput.Mode.READ_ONLY)) {
            setEnabled(false);
        }
        updateInputType();
        refreshVisibility();
    }

    public void setOnEditorActionListener(final TextView.OnEditorActionListener listener) {
        this.editText.setOnEditorActionListener(listener);
    }

    /**
     * Forwarded to the inner text box, since that is the view that gains focus.
     */
    @Override
    public void setOnFocusChangeListener(final View.OnFocusChangeListener listener) {
        this.editText.setOnFocusChangeListener(listener);
    }

    @Override
    public void setOnLongClickListener(final View.OnLongClickListener listener) {
        this.editText.setOnLongClickListener(listener);
    }

    public void setPasswordForgottenClickListener(final View.OnClickListener listener) {
        this.forgottenButton.setOnClickListener(listener);
    }

    /**
     * A null string falls back to ".*" compiled with no flags, so unlike the field default, a dot
     * there does not match line breaks.
     */
    public void setPattern(String pattern) {
        if (pattern == null) {
            pattern = ".*";
        }
        setPattern(Pattern.compile(pattern));
    }

    public void setPattern(final Pattern pattern) {
        this.pattern = pattern;
    }

    public void setPatternViolationHintType(final ValidationState patternViolationHintType) {
        this.patternViolationHintType = patternViolationHintType;
    }

    public void setPatternViolationMessage(final CharSequence patternViolationMessage) {
        this.patternViolationMessage = patternViolationMessage;
    }

    public void setSelection(final int index) {
        if (this.editText != null) {
            this.editText.setSelection(index);
        }
    }

    public void setShowKeyboardOnStart(final boolean showKeyboardOnStart) {
        this.showKeyboardOnStart = showKeyboardOnStart;
    }

    /**
     * initialText is kept in step so getText and a later inflation see the same value. The box is
     * written only when its content differs, which skips a redundant setText and the watcher call
     * it would cause; validate runs either way.
     */
    public void setText(final CharSequence text) {
        this.initialText = text;
        if (this.editText != null && !this.editText.getText().toString().equals(text)) {
            this.editText.setText(text);
        }
        validate();
    }

    public void setValidationMessage(int res) {
        setValidationMessage(getContext().getResources().getString(res));
    }

    /**
     * Uses inputLayout as the sign that the children exist. A blank message hides the container,
     * and null is shown as empty text.
     */
    public void setValidationMessage(final CharSequence message) {
        if (this.inputLayout != null) {
            final boolean visible = !StringUtils.isBlank(message);
            this.validationMessageContainer.setVisibility(visible ? VISIBLE : GONE);
            this.validationMessageView.setText((message != null) ? message : "");
        }
    }

    /**
     * Vibrates only on a change into ERROR, and only after onFinishInflate has set
     * validationFeedback. The background is reapplied each time so a changed hideBorder takes
     * effect. Drawable states are refreshed so state-based drawables pick up the new result.
     */
    public void setValidationResult(final ValidationState validationResult) {
        if (this.validationResult != validationResult) {
            if (validationResult == ValidationState.ERROR && validationFeedback != null) {
                validationFeedback.vibrateForEvent(VibrationEvent.DANGER_VALIDATION);
            }
        }

        this.validationResult = validationResult;

        if (this.borderLayout != null) {
            ShapeHelper.applyBackground(
                    borderLayout,
                    hideBorder ?
                            DrawableIds.o2theme_inputbox_shape_sl_basic_borderless :
                            DrawableIds.o2_theme_inputbox_shape_sl_basic
            );
            this.borderLayout.setValidationResult(validationResult);
            this.validationMessageContainer.setValidationResult(validationResult);
        }
        if (this.editText != null) {
            this.editText.refreshDrawableState();
        }
        refreshDrawableState();
    }

    /**
     * Detaches the old validator from this view before installing the new one, and null installs
     * DEFAULT_VALIDATOR. An AbstractValidator receives a callback that reruns validate, and
     * validation then runs once straight away.
     */
    public void setValidator(final Validator validator) {
        if (this.validator instanceof AbstractValidator) {
            AbstractValidator.attachOwner(((AbstractValidator) this.validator), null);
        }
        this.validator = validator != null ? validator : DEFAULT_VALIDATOR;
        if (this.validator instanceof AbstractValidator) {
            AbstractValidator.attachOwner(((AbstractValidator) this.validator), v -> onValidatorChanged((Validator) v));
        }
        validate();
    }

    public final void onValidatorChanged(final Validator v) {
        validate();
    }

    /**
     * Ignored outside password mode. Turning it off forces the hidden-password input type and
     * hides the toggle icon.
     */
    public void setVisibilityChangeEnabled(final boolean visibilityChangeEnabled) {
        if (isPasswordMode()) {
            this.visibilityChangeEnabled = visibilityChangeEnabled;
            if (!visibilityChangeEnabled) {
                this.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            updateVisibilityIcon();
        }
    }

    public final void showDatePicker() {
        DatePickerDialog.OnDateSetListener listener = createDateSetListener();
        initDefaultDate();
        showDatePickerDialog(listener);
    }

    /**
     * Writes straight to the text box, so the text watcher runs validate and refreshVisibility.
     * initialText is not updated here.
     */
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        pickerYear = year;
        pickerMonth = month;
        pickerDay = dayOfMonth;
        editText.setText(DateUtils.formatDateFromParts(dayOfMonth, month, year));
    }

    public final void onDateClick(View view) {
        showDatePicker();
    }

    /**
     * setText clears both the stored and the shown text and revalidates before the external
     * listener is told.
     */
    public final void onDeleteClick(View view) {
        setText("");
        this.editText.requestFocus();
        if (this.deleteListener != null) {
            this.deleteListener.onClick(view);
        }
    }

    /**
     * Flips passwordVisible and swaps both the icon and the input type, then puts the cursor at
     * the end of the text.
     */
    public final void onVisibilityClick(View view) {
        passwordVisible = !passwordVisible;
        if (passwordVisible) {
            this.visibilityButton.setBackground(ContextCompat.getDrawable(this.visibilityButton.getContext(), DrawableIds.icon_visibility));
            this.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            this.visibilityButton.setBackground(ContextCompat.getDrawable(this.visibilityButton.getContext(), DrawableIds.icon_visibility_off));
            this.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        this.editText.setSelection(this.editText.getText().length());
    }

    public final void onEditTextClick(View view) {
        this.editText.requestFocus();
    }

    /**
     * Called for each edit as an InputFilter, and returning null keeps the inserted chunk as it
     * is. Only the inserted source is tested, not the whole resulting text. On a mismatch, the
     * pattern hint state and message are shown only when both are set. Example: a pasted "ab" at
     * start 0 and end 2 that fails keeps "a", while a single character at 0..1 is dropped
     * entirely.
     */
    public final CharSequence filterInput(
            CharSequence source,
            final int start,
            final int end,
            Spanned dest,
            int dstart,
            int dend
    ) {
        if (!this.pattern.matcher(source).matches()) {
            if (!StringUtils.isBlank(this.patternViolationMessage) &&
                    this.patternViolationHintType != null) {
                setValidationResult(this.patternViolationHintType);
                setValidationMessage(this.patternViolationMessage);
            }
            // rejected input is kept without its last character
            return end > 1 ? source.subSequence(start, end - 1) : "";
        }
        return null;
    }

    /**
     * The state reflects only whether the text is empty. The message is always empty, which hides
     * the message container.
     */
    public static final Validator DEFAULT_VALIDATOR = new Validator() {
        @Override
        public ValidationState check(CharSequence text) {
            return StringUtils.isEmpty(text) ? ValidationState.EMPTY : ValidationState.FILLED;
        }

        @Override
        public String message(CharSequence text, ValidationState validationResult) {
            return "";
        }
    };

    /**
     * check returns null; validate recognises this instance and skips validation entirely, leaving
     * any state and message set by hand.
     */
    public static final Validator NULL_VALIDATOR = new Validator() {
        @Override
        public ValidationState check(CharSequence text) {
            return null;
        }

        @Override
        public String message(CharSequence text, ValidationState validationResult) {
            return "";
        }
    };

    /**
     * Unlike DEFAULT_VALIDATOR, this treats whitespace-only text as EMPTY: "  " gives EMPTY here
     * but FILLED there.
     */
    public static AbstractValidator getBasicExternalValidator() {
        return new AbstractValidator() {
            @Override
            public String computeMessage(CharSequence text, ValidationState validationResult) {
                return "";
            }

            @Override
            public ValidationState computeResult(CharSequence text) {
                return StringUtils.isBlank(text) ? ValidationState.EMPTY : ValidationState.FILLED;
            }
        };
    }

    /**
     * Caches the last result and message per input, so repeated validate calls with the same text
     * skip the compute methods. Each newly computed result is also posted to resultHolder.
     * setValidator stores the owner callback through attachOwner and clears it again when the
     * validator is replaced.
     */
    public static abstract class AbstractValidator implements Validator {
        public CharSequence lastInput;
        public CharSequence lastMessageInput;
        public ValidationState lastResult;

        public String cachedMessage;

        /**
         * Holds the owner callback set through setOwner.
         */
        public ResponseCallback cachedResult;
        public final DistinctMutableLiveData resultHolder = new DistinctMutableLiveData();

        @Override
        public final ValidationState check(final CharSequence input) {
            // A null input, or one equal to the previous input, returns the cached result without
            // computing.
            if (input != null && !input.equals(this.lastInput)) {
                this.lastInput = input;
                this.lastResult = computeResult(input);

                resultHolder.setValue(this.lastResult);
            }
            return this.lastResult;
        }

        @Override
        public final String message(final CharSequence input, final ValidationState res) {
            // The cache key is the input alone, so for the same text a different res returns the
            // earlier message.
            if (input != null && !input.equals(this.lastMessageInput)) {
                this.lastMessageInput = input;
                this.cachedMessage = computeMessage(input, res);
            }
            return this.cachedMessage;
        }

        /**
         * Passing null as the owner detaches the validator, as setValidator does for the one it
         * replaces.
         */
        public static void attachOwner(
                final AbstractValidator v,
                final ResponseCallback owner
        ) {
            v.setOwner(owner);
        }

        public abstract String computeMessage(final CharSequence input, final ValidationState res);

        public abstract ValidationState computeResult(final CharSequence input);

        public final void setOwner(final ResponseCallback owner) {
            this.cachedResult = owner;
        }
    }
}
