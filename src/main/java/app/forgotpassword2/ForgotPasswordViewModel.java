/*
 * Backs the forgot-password input screen for one authentication factor. The constructor stores the
 * factor and calls loadFactor. loadFactor builds the explanatory text from CMS content and sets
 * the hint, input type and float-label state for that factor. For SMS, the text's placeholder is
 * replaced with the phone value formatted by groupDigits. The label validator only tells empty
 * input from filled input.
 */
package app.forgotpassword2;

import android.text.Spanned;

import app.resources.StringResourceIds;

import button.model.ValidationState;

import app.viewmodel.ViewModelBase;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import quadalia.myo2.app_requests.login.data.FactorType;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;

import subclasses.FloatLabelInput;

/**
 * ViewModel for the forgotten password flow.
 */
public class ForgotPasswordViewModel extends ViewModelBase {

    /**
     * False until applyFactorType sees SMS, PKK or BIRTH_DATE; any other factor turns it off
     * again.
     */
    public final ObservableBoolean floatLabelEnabled = new ObservableBoolean(false);
    public final ObservableField authText = new ObservableField();
    public final ObservableField hint = new ObservableField("");
    public final ObservableField inputText = new ObservableField("");
    public final ObservableField selectedFactor = new ObservableField(FactorType.UNKNOWN);
    public final ObservableField inputType = new ObservableField(FloatLabelInput.InputType.TEXT);
    /**
     * Reports only EMPTY or FILLED and never produces an error message.
     */
    public final FloatLabelInput.ExternalValidator labelResolver = new FloatLabelInput.ExternalValidator() {
        @Override
        public ValidationState computeResult(CharSequence charSequence) {
            return StringUtils.isEmpty(charSequence) ? ValidationState.EMPTY : ValidationState.FILLED;
        }

        @Override
        public String computeMessage(CharSequence charSequence, ValidationState validationState) {
            return "";
        }
    };
    public final CMSResourceHelper cmsResources;
    public final StringResourceFormatter resources;

    public ForgotPasswordViewModel(AuthFactorEntry factorType, CMSResourceHelper cmsResources, StringResourceFormatter resources) {
        this.cmsResources = cmsResources;
        this.resources = resources;
        // The entry must be non-null. loadFactor leaves selectedFactor unchanged, so this field
        // keeps the constructor's factor unless it is set directly.
        selectedFactor.set(factorType.getFactorType());
        loadFactor(factorType.getFactorType(), factorType.getValue());
    }

    /**
     * Helper function to group for for numbers while iterating with a delimiter
     *
     * @param tag the main string to split up
     * @return the grouped string 4-4-4
     */
    public final String groupDigits(String tag) {
        // Inserts a separator after every fourth character unless that character is the last. The
        // first separator is " / " because only then is the builder exactly four characters long;
        // later ones are a single space.
        StringBuilder builder = new StringBuilder();
        CharacterIterator iterator = new StringCharacterIterator(tag);
        char current = iterator.current();
        int number = 0;
        // Example: "123456789012" gives "1234 / 5678 9012", since no separator follows the final
        // group; an empty string yields "".
        while (current != CharacterIterator.DONE) {
            builder.append(current);
            number++;
            iterator.next();
            current = iterator.current();
            //if last, don't create spaces, otherwise do
            if (current != CharacterIterator.DONE && number % 4 == 0) {
                //if length is equal to four, add the slash
                if (builder.length() == 4) {
                    builder.append(" / ");
                } else {
                    builder.append(" ");
                }
            }
        }
        return builder.toString();
    }

    /**
     * SMS gets a text input, PKK a number input and BIRTH_DATE a date input, each with its own
     * hint. The default branch only disables the float label and keeps the previous hint and input
     * type.
     */
    public final void applyFactorType(FactorType selectedFactor) {
        String hintString;
        switch (selectedFactor) {
            case SMS:
                floatLabelEnabled.set(true);
                hintString = resources.formatString(StringResourceIds.forgotten_password_sms_flow_float_label_hint);
                hint.set(hintString);
                inputType.set(FloatLabelInput.InputType.TEXT);
                break;
            case PKK:
                floatLabelEnabled.set(true);
                hintString = resources.formatString(StringResourceIds.forgotten_password_pkk_flow_float_label_hint);
                hint.set(hintString);
                inputType.set(FloatLabelInput.InputType.NUMBER);
                break;
            case BIRTH_DATE:
                inputType.set(FloatLabelInput.InputType.DATE);
                floatLabelEnabled.set(true);
                hintString = resources.formatString(StringResourceIds.forgotten_password_birth_date_flow_float_label_hint);
                hint.set(hintString);
                break;
            default:
                floatLabelEnabled.set(false);
                break;
        }
    }

    public ObservableField getInputText() {
        return inputText;
    }

    public FloatLabelInput.ExternalValidator getLabelResolver() {
        return labelResolver;
    }

    public ObservableField getFactorType() {
        return selectedFactor;
    }

    public ObservableField getAuthText() {
        return authText;
    }

    public ObservableField getHint() {
        return hint;
    }

    public ObservableField getInputType() {
        return inputType;
    }

    public ObservableBoolean getFloatLabelEnabled() {
        return floatLabelEnabled;
    }

    public final void loadFactor(FactorType selectedFactor, String value) {
        //update text of the factor has changed
        updateAuthText(selectedFactor, value);
        applyFactorType(selectedFactor);
    }

    public final void updateAuthText(FactorType type, String value) {
        // The factor maps to a string resource; its formatted value is the CMS key that selects
        // the actual text.
        String authTextKey = resources.formatString(type.getCmsKeyForAuthInfoText());
        String authText = cmsResources.getString(authTextKey);
        //we may not have the text available, than use generic one
        if (StringUtils.isBlank(authText)) {
            String cmsKey = cmsResources.getString("pwForgotAuthDirect");
            this.authText.set(resources.toSpanned(StringUtils.isBlank(cmsKey) ? "" : cmsKey));
        } else {
            Spanned spannedString;
            if (FactorType.SMS.equals(type)) {
                // Only SMS uses the value. It is grouped and wrapped in bold tags where the text
                // contains the ${MSISDN} placeholder; text without the placeholder is shown
                // unchanged.
                String input = groupDigits(value);
                String completeText = authText.replace("${MSISDN}", "<b>" + input + "</b>");
                spannedString = resources.toSpanned(completeText);
            } else {
                spannedString = resources.toSpanned(authText);
            }
            this.authText.set(spannedString);
        }
    }
}
