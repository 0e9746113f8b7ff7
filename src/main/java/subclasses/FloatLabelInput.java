/*
 * A compound text field that inflates its own layout (border, floating-hint layout, edit text,
 * side icons, message row) and keeps those views in step with a mode, an input kind and a
 * validation state. The constructor inflates the layout and applies XML attributes through the
 * setters. Until onFinishInflate looks up the child views, most setters only store fields, and
 * onFinishInflate then pushes those fields into the views. After that, each text change runs
 * validate() and then refreshAll(). A pluggable Validator produces the state that drives the
 * border, the message row and a vibration on entering ERROR. Only the text is kept across
 * instance-state save and restore.
 */
package subclasses;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.resources.OfferGroup;

import app.base.nav.DistinctMutableLiveData;

import button.model.ValidationState;

import button.model.ShapeHelper;

import app.haptics.VibrationPlayer;
import app.haptics.VibrationEvent;

import app.databinding.adapters.ViewTagBindingAdapter;

import app.viewmodel.ResponseCallback;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import comparison.EqualityUtils;

import analytics3.AppLogger;

import date.DateUtils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;

import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.SimpleTextWatcher;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * The child view fields below are null until onFinishInflate, and in the layout editor they stay
 * null, so every method that touches them either checks for null or needs inflation first.
 */
public class FloatLabelInput extends LinearLayout {

    public Mode mode = Mode.DEFAULT;
    public InputType inputType = InputType.TEXT;
    public ImeOption imeOption = ImeOption.DONE;

    public CharSequence text = "";

    public CharSequence hint = "";

    /**
     * DOTALL lets ".*" match text containing line breaks, so filterInput accepts every insertion
     * until a stricter pattern is set.
     */
    public Pattern pattern = Pattern.compile(".*", Pattern.DOTALL);
    public CharSequence patternViolationMessage = "";
    /**
     * While this is null, a pattern violation still trims the input but leaves the validation
     * result and message unchanged.
     */
    public ValidationState patternViolationHintType = null;

    /**
     * getValidationResult reads the border's state once it exists; this field is what a call made
     * before inflation stored.
     */
    public ValidationState validationResult = ValidationState.EMPTY;

    public ExtLinearLayout border;
    public ExtTextInputLayout inputLayout;
    public ExtEditText editText;
    public ImageView deleteButton;
    public ImageView lockedIcon;
    public ImageView visibilityIcon;
    public TextView forgottenButton;

    public ExtLinearLayout validationMessageContainer;
    public TextView validationMessage;

    public ImageView customButton;

    public View.OnClickListener deleteOnClickListener = null;
    /**
     * Mirrors the last setEnabled value so updateEnabledState can push it into the children once
     * they exist.
     */
    public boolean enabledState = true;

    /**
     * Read by setValidationResult to choose the borderless or bordered background.
     */
    public boolean hideBorder = false;
    // true while the password characters are masked
    public boolean passwordHidden = true;
    public boolean visibilityChangeEnabled = true;
    /**
     * Read in onFinishInflate and on every layout pass by the listener registered there.
     */
    public boolean showKeyboardOnStart = false;
    public boolean customButtonVisible = false;

    /**
     * Holds one more than the requested limit, because setMaxLength adds 1; the MAX_VALUE default
     * is used as is.
     */
    public int maxLength = Integer.MAX_VALUE;
    public Drawable customButtonDrawable;

    /**
     * The last date picked, reused as the dialog's start date. A pickerYear of 0 means none has
     * been chosen yet, and pickerMonth is zero-based like Calendar.MONTH.
     */
    public int pickerYear;
    public int pickerMonth;
    public int pickerDay;

    public Validator validator = defaultValidator;
    /**
     * Set in onFinishInflate, so a validation result applied before inflation causes no vibration.
     */
    public VibrationPlayer feedback;

    /**
     * A null string becomes ".*" compiled without DOTALL, unlike the field's default, so it does
     * not match input that contains a line break.
     */
    public void setPattern(@Nullable String pattern) {
        setPattern(Pattern.compile(pattern != null ? pattern : ".*"));
    }

    /**
     * Hides the row for null or blank text. Until inputLayout is set the call does nothing and the
     * text is not stored, so a message given before inflation is lost.
     */
    public void setValidationMessage(@Nullable CharSequence text) {
        if (inputLayout != null) {
            boolean visible = !StringUtils.isBlank(text);
            validationMessageContainer.setVisibility(visible ? VISIBLE : GONE);
            validationMessage.setText(text != null ? text : "");
        }
    }

    public void setPattern(Pattern pattern) {
        this.pattern = pattern;
    }

    /**
     * Assigned in the constructor and attached by updateInputType to the border and edit text when
     * the kind is DATE.
     */
    public final OnClickListener openDatePickerListener;

    public void setValidationMessage(int resId) {
        setValidationMessage(this.getContext().getResources().getString(resId));
    }

    /**
     * readAttributes maps integer XML values onto these enums by position via values()[index], so
     * reordering constants changes what existing layouts select.
     */
    public enum Mode { DEFAULT, PASSWORD, READ_ONLY, PASSWORD_WITH_FORGOTTEN_BUTTON }
    public enum InputType { NUMERIC, NUMBER, TEXT, PHONE, EMAIL, DATE, MULTILINE, CHATBOT, DESCRIPTIVE }
    public enum ImeOption { DONE, NEXT }

    /**
     * validate() stores the check result with setValidationResult and then passes the text and
     * that result to getMessage.
     */
    public interface Validator {
        ValidationState check(CharSequence text);
        String getMessage(CharSequence text, ValidationState result);
    }

    /**
     * Returns EMPTY for empty text and FILLED otherwise. The empty message hides the message row.
     */
    public static final Validator defaultValidator = new Validator() {
        @Override
        public ValidationState check(CharSequence text) {
            return StringUtils.isEmpty(text) ? ValidationState.EMPTY : ValidationState.FILLED;
        }

        @Override
        public String getMessage(CharSequence text, ValidationState result) {
            return "";
        }
    };

    /**
     * validate() is written to return early when the current validator equals this one, so its
     * null result is never applied to the view.
     */
    public static final Validator nullValidator = new Validator() {
        @Override
        public ValidationState check(CharSequence text) {
            return null;
        }

        @Override
        public String getMessage(CharSequence text, ValidationState result) {
            return "";
        }
    };

    /**
     * Uses isBlank where defaultValidator uses isEmpty, so the two can classify text made only of
     * spaces differently.
     */
    public static ExternalValidator getBasicExternalValidator() {
        return new ExternalValidator() {
            @Override
            public ValidationState computeResult(CharSequence text) {
                return StringUtils.isBlank(text) ? ValidationState.EMPTY : ValidationState.FILLED;
            }

            @Override
            public String computeMessage(CharSequence text, ValidationState result) {
                return "";
            }
        };
    }

    /**
     * Caches the result and the message per text, so repeated validation of unchanged text does
     * not recompute. A result can also be pushed in from outside through update or setResult,
     * which reaches the view through the callback that setValidator installs.
     */
    public static abstract class ExternalValidator implements Validator {

        public final DistinctMutableLiveData liveResult;
        public ValidationState result;
        public CharSequence lastText;

        public CharSequence lastMessageText;
        public String message;

        public @Nullable
        ResponseCallback callback;

        public ExternalValidator() {
            this.liveResult = new DistinctMutableLiveData();
        }

        @Override
        public final ValidationState check(CharSequence text) {
            // Recomputes only for non-null text that differs from lastText; otherwise it returns
            // the cached result, which starts as null. For example, check("ab") computes; a second
            // check("ab") returns the cache; after update(ERROR, "x"), check("ab") returns ERROR.
            if (text != null && !text.equals(lastText)) {
                lastText = text;
                result = computeResult(text);
                // The LiveData receives each computed result so observers can follow validation
                // without holding the view.
                liveResult.setValue(result);
                return result;
            }
            return result;
        }

        @Override
        public final String getMessage(CharSequence text, ValidationState result) {
            // Keyed on its own lastMessageText, so the message is computed with the result passed
            // on the first call for a given text and reused afterwards.
            if (text != null && !text.equals(lastMessageText)) {
                lastMessageText = text;
                message = computeMessage(text, result);
                return message;
            }
            return message;
        }

        public LiveData getLiveResult() {
            return liveResult;
        }

        public abstract ValidationState computeResult(CharSequence text);
        public abstract String computeMessage(CharSequence text, ValidationState result);

        public final void setCallback(@Nullable ResponseCallback callback) {
            this.callback = callback;
        }

        /**
         * Pushes a result with an empty message, which hides the message row on the next
         * validate().
         */
        public void setResult(ValidationState result) {
            update(result, "");
        }

        /**
         * lastText and lastMessageText stay unchanged, so check and getMessage return these pushed
         * values until the text changes. The callback receives this validator; FloatLabelInput's
         * callback runs validate(), which reads them back and applies them to the view.
         */
        public void update(ValidationState result, String message) {
            this.result = result;
            this.liveResult.setValue(result);
            this.message = message;
            if (callback != null) {
                callback.apply(this);
            }
        }

    }

    public boolean getHideBorder() {
        return hideBorder;
    }

    public CharSequence getHint() {
        if (inputLayout != null) {
            return inputLayout.getHint();
        } else {
            return hint;
        }
    }

    public int getMaxLength() {
        return maxLength;
    }

    public Pattern getPattern() {
        return pattern;
    }

    /**
     * Before inflation, returns the string form of the text last given to setText.
     */
    public String getText() {
        if (editText != null) {
            return editText.getText().toString();

        } else {
            return new Editable.Factory().newEditable(text).toString();
        }
    }

    public ValidationState getValidationResult() {
        if (border != null) {
            return border.getValidationResult();

        } else {
            return validationResult;
        }
    }

    public Validator getValidator() {
        return validator;
    }

    /**
     * Needs inflation; editText is null before onFinishInflate.
     */
    public void addTextWatcher(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void removeTextWatcher(TextWatcher watcher) {
        editText.removeTextChangedListener(watcher);
    }

    /**
     * The listener is assigned before init, because the field is final and must exist before any
     * setter could attach it.
     */
    public FloatLabelInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        openDatePickerListener = v -> onDateFieldClicked(v);
        init(context, attrs);
    }

    // Replaces the tracked text watcher; with a change listener given, the watcher is wrapped so that the listener hears every change
    public static void setTextWatcher(FloatLabelInput input, TextWatcher watcher, InverseBindingListener textChanged) {
        if (textChanged != null) {
            final TextWatcher wrapped = watcher;
            watcher = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    if (wrapped != null) {
                        wrapped.afterTextChanged(editable);
                    }
                    // Fires after the wrapped watcher, so the binding reads the text once the
                    // user's afterTextChanged has run.
                    textChanged.onChange();
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                    if (wrapped != null) {
                        wrapped.beforeTextChanged(sequence, start, count, after);
                    }
                }

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                    if (wrapped != null) {
                        wrapped.onTextChanged(sequence, start, before, count);
                    }
                }
            };
        }
        // The value returned for this tag is treated as the watcher from the previous call and
        // removed, so binding again does not stack watchers. A null watcher only removes the old
        // one.
        TextWatcher previous = (TextWatcher) ViewTagBindingAdapter.replaceTag(input, watcher, ResourceIds.float_label_input_text_listener);
        if (previous != null) {
            input.removeTextWatcher(previous);
        }
        if (watcher != null) {
            input.addTextWatcher(watcher);
        }
    }

    public int getTextLength() {
        return editText.length();
    }

    public void onFinishInflate() {
        super.onFinishInflate();

        // In the layout editor init inflated nothing, so the lookups below would find no children.
        if (isInEditMode()) {
            return;
        }

        feedback = VibrationPlayer.forView(this);

        border = findViewById(ResourceIds.complex_edit_text_border);
        inputLayout = findViewById(ResourceIds.complex_edit_text_input);
        editText = findViewById(ResourceIds.complex_edit_text_text);

        deleteButton = findViewById(ResourceIds.complex_edit_text_delete_button);
        lockedIcon = findViewById(ResourceIds.complex_edit_text_locked_image);
        visibilityIcon = findViewById(ResourceIds.complex_edit_text_visibility_image);

        forgottenButton = findViewById(ResourceIds.complex_edit_text_forgotten_button);

        validationMessageContainer = findViewById(ResourceIds.complex_edit_text_validation_message_container);
        validationMessage = findViewById(ResourceIds.complex_edit_text_validation_message);

        customButton = findViewById(ResourceIds.complex_edit_text_custom_button);

        // Pushes the values that setters stored while the child views were still null.
        border.setValidationResult(validationResult);
        inputLayout.setHint(hint);
        editText.setText(text);

        updateEnabledState();
        updateInputType(); //make sure our fresh edittext fits our needs
        refreshAll();
        // Needed explicitly, because the setText above runs before the change listener below is
        // registered and so does not trigger validation.
        validate();
        restoreCustomButton();

        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                validate();
                refreshAll();
            }
        });

        // Retries the soft keyboard on every layout pass until showSoftInput succeeds, then
        // unregisters itself. If the flag is off or the field lacks focus, the listener stays
        // registered and does nothing.
        editText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                if (showKeyboardOnStart && editText.hasFocus()) {
                    Context context = editText.getContext();
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        if (imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)) {
                            editText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                }
            }
        });

        // DATE fields are made non-focusable by updateInputType and open a picker instead of the
        // keyboard.
        if (showKeyboardOnStart && !InputType.DATE.equals(inputType)) {
            editText.requestFocus();
        }

        applyInputFilters();

        deleteButton.setOnClickListener(view -> onDeleteClicked(view));
        visibilityIcon.setOnClickListener(view -> onVisibilityToggled(view));

        // For DATE, updateInputType already bound the border to the date picker, and this listener
        // would replace it.
        if (!InputType.DATE.equals(inputType)) {
            border.setOnClickListener(v -> onEditTextClicked(v));
        }
    }

    /**
     * The layout is inflated into this view before attributes are read, but the child fields stay
     * null until onFinishInflate.
     */
    public final void init(Context context, @Nullable AttributeSet attrs) {

        if (!isInEditMode()) {
            ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.o2theme_control_float_label_input, this);
        }

        if (attrs != null) {
            readAttributes(context, attrs);
        }
    }

    /**
     * Each attribute is applied only when present, so absent ones keep the field defaults. Integer
     * attributes pick enum constants by position. For example, maxLength 10 is stored as 11 by
     * setMaxLength.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, OfferGroup.FloatLabelInput, 0, 0);

        if (typedArray.hasValue(OfferGroup.FloatLabelInput_hint)) {
            setHint(typedArray.getString(OfferGroup.FloatLabelInput_hint));
        }

        if (typedArray.hasValue(OfferGroup.FloatLabelInput_text)) {
            setText(typedArray.getString(OfferGroup.FloatLabelInput_text));
        }

        if (typedArray.hasValue(OfferGroup.FloatLabelInput_mode)) {
            setMode(Mode.values()[typedArray.getInt(OfferGroup.FloatLabelInput_mode, 0)]);
        }

        if (typedArray.hasValue(OfferGroup.FloatLabelInput_inputType)) {
            setInputType(InputType.values()[typedArray.getInt(OfferGroup.FloatLabelInput_inputType, 0)]);
        }

        if (typedArray.hasValue(OfferGroup.FloatLabelInput_imeOption)) {
            setIMEOption(ImeOption.values()[typedArray.getInt(OfferGroup.FloatLabelInput_imeOption, 0)]);
        }

        if (typedArray.hasValue(OfferGroup.FloatLabelInput_validationResult)) {
            setValidationResult(ValidationState.values()[typedArray.getInt(OfferGroup.FloatLabelInput_validationResult, 0)]);
        }

        if (typedArray.hasValue(OfferGroup.FloatLabelInput_validationMessage)) {
            setValidationMessage(typedArray.getString(OfferGroup.FloatLabelInput_validationMessage));
        }

        if (typedArray.hasValue(OfferGroup.FloatLabelInput_enabled)) {
            setEnabled(typedArray.getBoolean(OfferGroup.FloatLabelInput_enabled, true));
        }

        if (typedArray.hasValue(OfferGroup.FloatLabelInput_hideBorder)) {
            setHideBorder(typedArray.getBoolean(OfferGroup.FloatLabelInput_hideBorder, false));
        }

        if (typedArray.hasValue(OfferGroup.FloatLabelInput_pattern)) {
            setPattern(typedArray.getString(OfferGroup.FloatLabelInput_pattern));
        }

        if (typedArray.hasValue(OfferGroup.FloatLabelInput_patternViolationMessage)) {
            setPatternViolationMessage(typedArray.getString(OfferGroup.FloatLabelInput_patternViolationMessage));
        }

        if (typedArray.hasValue(OfferGroup.FloatLabelInput_patternViolationHintType)) {
            setPatternViolationHintType(ValidationState.values()[typedArray.getInt(OfferGroup.FloatLabelInput_patternViolationHintType, 0)]);
        }

        if (typedArray.hasValue(OfferGroup.FloatLabelInput_maxLength)) {
            setMaxLength(typedArray.getInteger(OfferGroup.FloatLabelInput_maxLength, Integer.MAX_VALUE));
        }

        if (typedArray.hasValue(OfferGroup.FloatLabelInput_showKeyboardOnStart)) {
            setShowKeyboardOnStart(typedArray.getBoolean(OfferGroup.FloatLabelInput_showKeyboardOnStart, false));
        }

        if (typedArray.hasValue(OfferGroup.FloatLabelInput_drawableCustom)) {
            setCustomButtonDrawable(typedArray.getDrawable(OfferGroup.FloatLabelInput_drawableCustom));
        }

        // Returns the TypedArray to the system pool; it must not be read after this call.
        typedArray.recycle();
    }

    public final boolean isPasswordMode() {
        return mode.equals(Mode.PASSWORD) || mode.equals(Mode.PASSWORD_WITH_FORGOTTEN_BUTTON);
    }

    /**
     * Replaces every filter on the edit text. The pattern filter runs before the length filter,
     * which gets the stored field, so setMaxLength(10) lets eleven characters in.
     */
    public final void applyInputFilters() {
        editText.setFilters(new InputFilter[]{
                (source, start, end, dest, dstart, dend) -> filterInput(source, start, end, dest, dstart, dend),
                new InputFilter.LengthFilter(maxLength)
        });
    }

    // Input not matching the pattern is cut by its last character and may show the violation hint
    public final CharSequence filterInput(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Matches only the inserted source, not the resulting text. Returning null keeps the
        // insertion unchanged; on a mismatch the last inserted character is dropped. For example,
        // pasting "a!b" keeps "a!", and a single rejected character yields "".
        if (!pattern.matcher(source).matches()) {
            if (!StringUtils.isBlank(patternViolationMessage) && patternViolationHintType != null) {
                setValidationResult(patternViolationHintType);
                setValidationMessage(patternViolationMessage);
            }
            return end > 1 ? source.subSequence(start, end -  1) : "";
        }
        return null;
    }

    /**
     * setCustomButtonDrawable already sets customButtonVisible to whether the drawable is
     * non-null, so the second call reapplies that value, and a visibility stored before inflation
     * is replaced by it.
     */
    public final void restoreCustomButton() {
        setCustomButtonDrawable(customButtonDrawable);
        setCustomButtonVisible(customButtonVisible);
    }

    public final void updateCustomButtonVisibility() {
        if (customButton != null) {
            // The custom button shows only while the field is empty and it is enabled.
            boolean visible = customButtonVisible && StringUtils.isEmpty(getText());
            customButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void updateDeleteButton() {

        if (deleteButton != null) {
            // Not shown in PASSWORD or READ_ONLY, and hidden for blank text.
            boolean visible = (mode.equals(Mode.DEFAULT) || mode.equals(Mode.PASSWORD_WITH_FORGOTTEN_BUTTON)) && !StringUtils.isBlank(getText());
            deleteButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The password variation is ORed with the class chosen by inputType. MULTILINE, CHATBOT and
     * DESCRIPTIVE assign the type outright, which drops that variation as EMAIL does.
     */
    public final void updateInputType() {
        if (editText != null) {
            int type = 0;
            int imeAction = 0;

            if (isPasswordMode()) {
                type |= android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }

            if (inputType.equals(InputType.NUMERIC)) {
                type |= android.text.InputType.TYPE_CLASS_NUMBER;
            } else if(inputType.equals(InputType.NUMBER)) {
                type |= android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL;
            } else if(inputType.equals(InputType.PHONE)) {
                type |= android.text.InputType.TYPE_CLASS_PHONE;
            } else if(inputType.equals(InputType.EMAIL)) {
                // the e-mail variation replaces the password variation
                type = android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            } else if (inputType.equals(InputType.DATE)) {
                type |= android.text.InputType.TYPE_CLASS_TEXT;

                // No branch here restores focusability or removes these picker listeners, so they
                // stay after a later switch away from DATE.
                editText.setFocusable(false);
                border.setOnClickListener(openDatePickerListener);
                editText.setOnClickListener(openDatePickerListener);
            } else if (inputType.equals(InputType.MULTILINE)) {
                type = android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                editText.setMinLines(3);
                editText.setMaxLines(Integer.MAX_VALUE);
            } else if (inputType.equals(InputType.CHATBOT)) {
                type = android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                editText.setMaxLines(6);
            } else if (inputType.equals(InputType.DESCRIPTIVE)) {
                type = android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                editText.setMinLines(6);
                editText.setMaxLines(Integer.MAX_VALUE);
            } else {
                type |= android.text.InputType.TYPE_CLASS_TEXT;
            }

            // Only two IME actions exist: NEXT is used for anything other than DONE.
            if (imeOption.equals(ImeOption.DONE)) {
                imeAction = EditorInfo.IME_ACTION_DONE;
            } else {
                imeAction = EditorInfo.IME_ACTION_NEXT;
            }

            editText.setInputType(type);
            editText.setImeOptions(imeAction);
        }
    }

    public final void updateEnabledState() {
        // All children are found together in onFinishInflate, so the border check stands in for
        // all of them.
        if (border != null) {
            border.setEnabled(enabledState);
            inputLayout.setEnabled(enabledState);
            lockedIcon.setEnabled(enabledState);
            deleteButton.setEnabled(enabledState);
            forgottenButton.setEnabled(enabledState);
        }
    }

    public final void updateForgottenButton() {
        if (forgottenButton != null) {
            // The forgotten link appears only in its mode and only while nothing has been typed.
            boolean visible = mode.equals(Mode.PASSWORD_WITH_FORGOTTEN_BUTTON) && StringUtils.isEmpty (getText());
            forgottenButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void updateLockedIcon() {
        if (lockedIcon != null) {
            // Always shown in READ_ONLY; otherwise only when this view is disabled and holds
            // non-blank text.
            boolean visible = mode.equals(Mode.READ_ONLY) || (!isEnabled() && !StringUtils.isBlank(getText()));
            lockedIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void updateVisibilityToggle() {
        if (visibilityIcon != null) {
            boolean visible = isPasswordMode() && visibilityChangeEnabled && !StringUtils.isEmpty(getText());
            visibilityIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void refreshAll() {
        // Started first so the visibility changes made by the updates below are animated.
        TransitionManager.beginDelayedTransition(this, new AutoTransition());
        updateDeleteButton();
        updateLockedIcon();
        updateVisibilityToggle();
        updateForgottenButton();
        updateCustomButtonVisibility();
    }

    /**
     * Reads the current text for both calls, so with an ExternalValidator unchanged text returns
     * the cached or pushed values.
     */
    public final void validate() {
        if (!EqualityUtils.notEquals(validator, nullValidator)) {
            return;
        }
        ValidationState validation = validator.check(getText());
        setValidationResult(validation);
        setValidationMessage(validator.getMessage(getText(), validation));
    }

    public final void openDatePicker() {
        DatePickerDialog.OnDateSetListener pickerListener = createDateSetListener();
        initDefaultDate();
        showDatePicker(pickerListener);
    }

    /**
     * With no earlier pick, the dialog starts on today's month and day eighteen years back; after
     * a pick it reopens on that date.
     */
    public final void initDefaultDate() {
        if (this.pickerYear == 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            this.pickerYear = calendar.get(Calendar.YEAR) - 18;
            this.pickerMonth = calendar.get(Calendar.MONTH);
            this.pickerDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
    }

    public final void showDatePicker(DatePickerDialog.OnDateSetListener pickerListener) {
        DatePickerDialog pickerDialog = new DatePickerDialog(this.getContext(), pickerListener, this.pickerYear, this.pickerMonth, this.pickerDay);
        pickerDialog.show();
        // The buttons are fetched after show(), because the dialog creates them only when it is
        // shown.
        TextView positiveButton = (TextView) pickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE);
        TextView negativeButton = (TextView) pickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE);
        positiveButton.setText(getContext().getString(StringResourceIds.forgotten_password_birth_date_flow_date_picker_positive_button));
        negativeButton.setText(StringResourceIds.Generic_MsgButtonCancel);
    }

    public final void onVisibilityToggled(View view) {
        // The icon shows icon_visibility while masked and icon_visibility_off while readable.
        passwordHidden = !passwordHidden;

        visibilityIcon.setBackground(passwordHidden ? getContext().getResources().getDrawable(DrawableIds.icon_visibility) : getContext().getResources().getDrawable(DrawableIds.icon_visibility_off));

        // Both branches force the text class, so a numeric or phone class set by updateInputType
        // is replaced here.
        if (passwordHidden) {
            editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // Moves the cursor to the end after the input type change.
        editText.setSelection(editText.getText().length());
    }

    public final void onDeleteClicked(View view) {
        // setText validates the now-empty field before the external listener runs.
        setText("");
        editText.requestFocus();
        if (deleteOnClickListener != null) {
            deleteOnClickListener.onClick(view);
        }
    }

    public final void onEditTextClicked(View view) {
        editText.requestFocus();
    }

    public final void onDateFieldClicked(View view) {
        openDatePicker();
    }

    public final DatePickerDialog.OnDateSetListener createDateSetListener() {
        return (view, year, month, day) -> onDateSet(view, year, month, day);
    }

    /**
     * Stores the parts so the next dialog opens on this date. The text goes straight into the edit
     * text, so the change listener validates it, but the text field is not updated.
     */
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        this.pickerYear = year;
        this.pickerMonth = month;
        this.pickerDay = day;
        this.editText.setText(DateUtils.formatDateFromParts(day, month, year));
    }

    /**
     * The argument is ignored; the current validator is checked again.
     */
    public final void onValidatorChanged(Validator validator) {
        validate();
    }

    /**
     * Before inflation only the drawable is stored; restoreCustomButton applies it later.
     */
    public void setCustomButtonDrawable(Drawable drawable) {
        this.customButtonDrawable = drawable;
        if (customButton != null) {
            customButton.setImageDrawable(drawable);
            setCustomButtonVisible(drawable != null);
        }
    }

    /**
     * Needs inflation; customButton is null before onFinishInflate.
     */
    public void setCustomButtonOnClickListener(OnClickListener listener) {
        customButton.setOnClickListener(listener);
    }

    public void setCustomButtonVisible(boolean visible) {
        customButtonVisible = visible;
        updateCustomButtonVisibility();
    }

    public void setDeleteOnClickListener(View.OnClickListener onClickListener) {
        this.deleteOnClickListener = onClickListener;
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        enabledState = enabled;
        if (!enabled) {
            // Clearing focus when disabled keeps the keyboard from staying attached to a field the
            // user can't edit.
            clearFocus();
        }
        // The locked icon reads isEnabled() but is not refreshed here; it follows on the next
        // refreshAll.
        updateEnabledState();
    }

    public void setHideBorder(boolean hideBorder) {
        this.hideBorder = hideBorder;
        // validate() re-applies the background through setValidationResult; with nullValidator it
        // returns early and the background keeps its old form.
        validate();
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (inputLayout != null) {
            inputLayout.setHint(hint);
        }
    }

    public void setIMEOption(ImeOption imeOption) {
        this.imeOption = imeOption;
        updateInputType();
    }

    public void setInputType(InputType inputType) {
        this.inputType = inputType;
        updateInputType();
    }

    public void setMaxLength(int maxLength) {
        // Stores one more than given, e.g. 10 becomes 11, and rebuilds the filters once inflated.
        this.maxLength = maxLength + 1;
        if (editText != null) {
            applyInputFilters();
        }
    }

    public void setMode(Mode mode) {
        // Leaving READ_ONLY re-enables the field and entering it disables the field; moves between
        // the other modes leave enabled as it was.
        if (this.mode.equals(Mode.READ_ONLY) && !mode.equals(Mode.READ_ONLY)) {
            setEnabled(true);
        }
        this.mode = mode;

        if (mode.equals(Mode.READ_ONLY)) {
            setEnabled(false);
        }

        updateInputType();
        refreshAll();
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        editText.setOnEditorActionListener(onEditorActionListener);
    }

    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        editText.setOnFocusChangeListener(onFocusChangeListener);
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        editText.setOnLongClickListener(onLongClickListener);
    }

    public void setPasswordForgottenClickListener(View.OnClickListener onClickListener) {
        forgottenButton.setOnClickListener(onClickListener);
    }

    public void setPatternViolationHintType(ValidationState patternViolationHintType) {
        this.patternViolationHintType = patternViolationHintType;
    }

    public void setPatternViolationMessage(CharSequence patternViolationMessage) {
        this.patternViolationMessage = patternViolationMessage;
    }

    public void setSelection(int index) {
        if (editText != null) {
            editText.setSelection(index);
        }
    }

    public void setShowKeyboardOnStart(boolean show) {
        showKeyboardOnStart = show;
    }

    public void setText(CharSequence text) {
        this.text = text;

        // Skips rewriting identical text, which would fire the text watchers again and reset the
        // cursor when a binding writes back the same value.
        if (editText != null && !editText.getText().toString().equals(text)) {
            editText.setText(text);
        }
        validate();
    }

    public void setValidationResult(ValidationState result) {
        // Vibrates only on a change into ERROR, and only after inflation has set feedback.
        if (validationResult != result && result == ValidationState.ERROR && feedback != null) {
            feedback.vibrateForEvent(VibrationEvent.DANGER_VALIDATION);
        }
        this.validationResult = result;

        if (border != null) {
            // The background is re-applied on every call so a hideBorder change takes effect on
            // the next validation.
            ShapeHelper.applyBackground(border, hideBorder ? DrawableIds.o2theme_inputbox_shape_sl_borderless : DrawableIds.o2theme_inputbox_shape_sl);
            border.setValidationResult(result);
            validationMessageContainer.setValidationResult(result);
        }

        if (editText != null) {
            editText.refreshDrawableState();
        }
        // Refreshing drawable state lets state-based drawables in this view and the edit text pick
        // up the new result.
        refreshDrawableState();
    }

    public void setValidator(Validator validator) {

        // Detaching the callback stops the old validator from re-validating this view after it has
        // been replaced.
        if (this.validator instanceof ExternalValidator) {
            ((ExternalValidator) this.validator).setCallback(null);
        }

        // A null validator falls back to defaultValidator.
        this.validator = validator != null ? validator : FloatLabelInput.defaultValidator;

        if (this.validator instanceof ExternalValidator) {
            ((ExternalValidator) this.validator).setCallback(changed -> onValidatorChanged((Validator) changed));
        }

        validate();
    }

    public void setVisibilityChangeEnabled(boolean enabled) {
        // Ignored outside password modes. Turning it off forces masked text but leaves
        // passwordHidden and the icon background as they were.
        if (isPasswordMode()) {
            visibilityChangeEnabled = enabled;
            if (!enabled) {
                this.editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            updateVisibilityToggle();
        }
    }

    /**
     * Saves only the text, written with TextUtils so any spans survive; the parcel constructor
     * must read in the same order that writeToParcel writes: superclass state first, then the
     * text.
     */
    public static class SavedState extends BaseSavedState {

        public final CharSequence text;

        public SavedState(Parcelable parcelable, String text) {
            super(parcelable);
            this.text = text;
        }

        public SavedState(Parcel source) {
            super(source);
            text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
            AppLogger.logInfo("Read FloatLabelInput state");
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            AppLogger.logInfo("Writing FloatLabelInput state");
            TextUtils.writeToParcel(text, dest, flags);
        }

        public CharSequence getText() {
            return text;
        }

        public String toString() {
            return String.format("FloatLabelInput.SavedState{text=%s}", text);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    @Override
    public void onRestoreInstanceState(@Nullable Parcelable state) {
        // Any other state object goes to the superclass untouched.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        CharSequence text = savedState.getText();
        // setText validates the restored text as well.
        if (text != null) {
            setText(text);
        }
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Saves what is on screen, or the stored text if the view was never inflated.
        SavedState ss = new SavedState(superState, getText());
        return ss;
    }

}
