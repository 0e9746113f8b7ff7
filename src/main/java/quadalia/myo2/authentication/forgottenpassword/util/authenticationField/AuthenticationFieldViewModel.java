/*
 * Sets up one authentication-code input for the forgotten-password flow from setup data that holds
 * a factor type and a login name. The constructor does all the work once. It stores the factor
 * type, then builds the HTML info text from CMS content, inserting the grouped login name for SMS.
 * It then decides whether the field is shown and sets its hint and input type. Results are exposed
 * as observable fields for data binding, and the typed code lands in authenticationCode, which the
 * validator checks only for emptiness.
 */
package quadalia.myo2.authentication.forgottenpassword.util.authenticationField;

import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import quadalia.myo2.R;
import quadalia.myo2.app_requests.login.data.FactorType;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;

import subclasses.FloatLabelInput;
import button.model.ValidationState;

public class AuthenticationFieldViewModel extends ViewModelBase {

    /**
     * Stays false for any factor type other than SMS, PKK and BIRTH_DATE.
     */
    private final ObservableBoolean showAuthenticationField = new ObservableBoolean(false);
    private final ObservableField<Spanned> changePasswordInfoText = new ObservableField<>();
    private final ObservableField<String> floatLabelHintText = new ObservableField<>("");
    private final ObservableField<String> authenticationCode = new ObservableField<>("");
    private final ObservableField<FactorType> authenticationType = new ObservableField<>(FactorType.UNKNOWN);
    private final ObservableField<FloatLabelInput.UserInputType> inputType = new ObservableField<>(FloatLabelInput.UserInputType.TEXT);

    private final TextAccessor textAccessor;
    private final CMSResourceHelper cmsResourceHelper;

    /**
     * Reports EMPTY for empty input and FILLED otherwise. It never yields an error state, and its
     * message is always the empty string.
     */
    private final FloatLabelInput.ExternalValidator authenticationCodeValidator = new FloatLabelInput.ExternalValidator() {
        @Override
        protected ValidationState onValidate(CharSequence s) {
            return StringUtils.isEmpty(s) ? ValidationState.EMPTY : ValidationState.FILLED;
        }

        @Override
        protected String onGetValidationMessage(CharSequence s, ValidationState validationResult) {
            return "";
        }
    };

    /**
     * The two helpers must be assigned before initServiceForFactorType runs, because building the
     * info text and the hint reads both of them.
     */
    public AuthenticationFieldViewModel(@NonNull AuthenticationFieldSetupData authenticationFieldSetupData, CMSResourceHelper cmsResourceHelper, TextAccessor textAccessor) {
        this.cmsResourceHelper = cmsResourceHelper;
        this.textAccessor = textAccessor;
        this.authenticationType.set(authenticationFieldSetupData.getFactorType());
        this.initServiceForFactorType(authenticationFieldSetupData.getFactorType(), authenticationFieldSetupData.getLoginName());
    }

    /**
     * Groups the characters in fours: the first gap is " / ", later gaps are a single space, and
     * nothing follows the last character. For example, "0123456789" gives "0123 / 4567 89". A
     * four-character name gets no separator, and an empty name gives the empty string.
     */
    @NonNull
    private String buildSplitLoginName(@NonNull String loginName) {
        final StringBuilder stringBuilder = new StringBuilder();
        int i = 0;
        CharacterIterator iterator = new StringCharacterIterator(loginName);
        while (iterator.current() != CharacterIterator.DONE) {
            stringBuilder.append(iterator.current());
            i++;
            iterator.next();
            // no separator after the last character
            if(iterator.current() != CharacterIterator.DONE) {
                if (i % 4 == 0) {
                    // The builder is exactly four long only right after the first group, so this
                    // check selects the first separator.
                    if (stringBuilder.length() == 4) {
                        stringBuilder.append(" / ");
                    } else {
                        stringBuilder.append(" ");
                    }
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Unmatched types only hide the field; the hint and input type keep their current values.
     */
    private void configureInputField(@NonNull FactorType factorType) {
        switch (factorType) {
            case SMS:
                showAuthenticationField.set(true);
                floatLabelHintText.set(textAccessor.getText(R.string.forgotten_password_sms_flow_float_label_hint));
                inputType.set(FloatLabelInput.UserInputType.TEXT);
                break;
            case PKK:
                showAuthenticationField.set(true);
                floatLabelHintText.set(textAccessor.getText(R.string.forgotten_password_pkk_flow_float_label_hint));
                inputType.set(FloatLabelInput.UserInputType.NUMBER);
                break;
            case BIRTH_DATE:
                inputType.set(FloatLabelInput.UserInputType.DATE);
                showAuthenticationField.set(true);
                floatLabelHintText.set(textAccessor.getText(R.string.forgotten_password_birth_date_flow_float_label_hint));
                break;
            default:
                showAuthenticationField.set(false);
        }

    }

    /**
     * The info text and the field setup write to separate observables, so each can be changed
     * without affecting the other.
     */
    private void initServiceForFactorType(@NonNull FactorType factorType, @NonNull String loginName) {
        populateAuthInfoText(factorType, loginName);
        configureInputField(factorType);
    }

    /**
     * The CMS key is resolved from the factor type through textAccessor. If that content is blank,
     * the generic "pwForgotAuthDirect" content is used without the login-name substitution. If
     * that is blank too, the parsed empty string is set.
     */
    private void populateAuthInfoText(@NonNull FactorType factorType, @NonNull String loginName) {
        String cmsContent = cmsResourceHelper.getCMSResource(textAccessor.getText(factorType.getCmsKeyForAuthInfoText()));
        if(StringUtils.isBlank(cmsContent)) {
            // fall back to the direct auth text if the factor type's content is blank
            cmsContent = cmsResourceHelper.getCMSResource("pwForgotAuthDirect");
            changePasswordInfoText.set(textAccessor.parseHtml(StringUtils.isBlank(cmsContent) ? "" : cmsContent));
            return;
        }

        // Only SMS text has its <MSISDN> placeholder replaced, by the split login name wrapped in
        // bold tags before HTML parsing.
        if (FactorType.SMS.equals(factorType)) {
            cmsContent = cmsContent.replace("<MSISDN>", "<b>" + buildSplitLoginName(loginName) +"</b>");
        }
        changePasswordInfoText.set(textAccessor.parseHtml(cmsContent));
    }

    public ObservableField<String> getAuthenticationCode() {
        return authenticationCode;
    }

    public FloatLabelInput.ExternalValidator getAuthenticationCodeValidator() {
        return authenticationCodeValidator;
    }


    public ObservableField<FactorType> getAuthenticationType() {
        return authenticationType;
    }

    public ObservableField<Spanned> getChangePasswordInfoText() {
        return changePasswordInfoText;
    }

    public ObservableField<String> getFloatLabelHintText() {
        return floatLabelHintText;
    }

    public ObservableField<FloatLabelInput.UserInputType> getInputType() {
        return inputType;
    }

    public ObservableBoolean getShowAuthenticationField() {
        return showAuthenticationField;
    }

}
