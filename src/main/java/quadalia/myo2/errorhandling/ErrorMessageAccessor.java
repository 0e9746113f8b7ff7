/*
 * Turns an API error response into an ErrorMessage that holds an error case, an error key and
 * user-facing text. getErrorMessage parses the response body into an ErrorModel and branches on
 * its error code. For a 400, the bad-request chooser checks the error cases in a fixed priority
 * order, and the first case holding a valid error wins; a per-case helper then maps that case's
 * key to text. A 403 gets a generic reset-failure text, and anything else gets a no-service
 * message. Texts come from string resources through TextAccessor or from CMS entries looked up by
 * key through CMSResourceHelper.
 */
package quadalia.myo2.errorhandling;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels._errors.ErrorModel;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ErrorMessageAccessor {

    private final CMSResourceHelper cmsResourceHelper;
    private final TextAccessor textAccessor;

    @Inject
    public ErrorMessageAccessor(final CMSResourceHelper cmsResourceHelper,
                                final TextAccessor textAccessor) {
        this.cmsResourceHelper = cmsResourceHelper;
        this.textAccessor = textAccessor;
    }

    /**
     * Checks the cases in this order: ACTIVATION_CODE, PASSWORD, LOGIN_NAME, TOKEN, EMAIL,
     * EMAIL_TOKEN. Only the first one that holds a valid error is reported, so a body with both a
     * password and a loginName error yields only the password message. Reordering the branches
     * changes which error the user sees.
     */
    @NonNull
    private ErrorMessage chooseMessageForBadRequestResponse(@NonNull final ErrorModel errorModel) {
        String message;
        // These defaults survive only when no case matches, so that result is reported as GENERAL
        // with UNKNOWN.
        ErrorCase errorCase = ErrorCase.GENERAL;
        ErrorKey errorKey = ErrorKey.UNKNOWN;

        final ErrorCase errorCaseActivationCode = ErrorCase.ACTIVATION_CODE;
        if(errorModel.hasValidErrorForErrorCase(errorCaseActivationCode)) {
            errorKey = errorModel.getErrorForErrorCase(errorCaseActivationCode);
            message = getMessageForActivationCode(errorKey);
            errorCase = errorCaseActivationCode;
        }
        else {
            final ErrorCase errorCasePassword = ErrorCase.PASSWORD;
            if(errorModel.hasValidErrorForErrorCase(errorCasePassword)) {
                errorKey = errorModel.getErrorForErrorCase(errorCasePassword);
                message = getMessageForPasswordError(errorKey);
                errorCase = errorCasePassword;
            }
            else {
                final ErrorCase errorCaseLoginName = ErrorCase.LOGIN_NAME;
                if(errorModel.hasValidErrorForErrorCase(errorCaseLoginName)) {
                    errorKey = errorModel.getErrorForErrorCase(errorCaseLoginName);
                    message = getMessageForLoginName(errorKey);
                    errorCase = errorCaseLoginName;
                }
                else {
                    final ErrorCase errorCaseToken = ErrorCase.TOKEN;
                    if(errorModel.hasValidErrorForErrorCase(errorCaseToken)) {
                        errorKey = errorModel.getErrorForErrorCase(errorCaseToken);
                        message = getMessageForToken(errorKey);
                        errorCase = errorCaseToken;
                    }
                    else {
                        final ErrorCase errorCaseEmail = ErrorCase.EMAIL;
                        if(errorModel.hasValidErrorForErrorCase(errorCaseEmail)) {
                            errorKey = errorModel.getErrorForErrorCase(errorCaseEmail);
                            message = getMessageForEmail(errorKey);
                            errorCase = errorCaseEmail;
                        }
                        else {
                            final ErrorCase errorCaseEmailToken = ErrorCase.EMAIL_TOKEN;
                            if(errorModel.hasValidErrorForErrorCase(errorCaseEmailToken)) {
                                errorKey = errorModel.getErrorForErrorCase(errorCaseEmailToken);
                                // EMAIL_TOKEN reuses the token mapping, so INVALID or
                                // INVALID_EXPIRED give the same CMS token text as TOKEN does.
                                message = getMessageForToken(errorKey);
                                errorCase = errorCaseEmailToken;
                            }
                            else {
                                // No case held a valid error, so errorCase and errorKey keep their
                                // GENERAL and UNKNOWN defaults and only the text is set here.
                                message = textAccessor.getText(R.string.forgotten_password_reset_system_failed_invalid);
                            }
                        }
                    }
                }
            }
        }

        return new ErrorMessage(errorCase, errorKey, message);
    }

    /**
     * Used when the response or its body is null, or when the error code is neither 400 nor 403.
     */
    @NonNull
    private ErrorMessage generateGeneralErrorMessage() {
        return new ErrorMessage(ErrorCase.GENERAL,
                                 ErrorKey.UNKNOWN,
                                 textAccessor.getText(R.string.DataProvider_NoService_Text));
    }

    /**
     * The birth date and PKK keys read their text from CMS. Any key not listed, for example TAKEN
     * or UNKNOWN, leaves the switch and gets the invalid temporary password text below.
     */
    @NonNull
    private String getMessageForActivationCode(@NonNull final ErrorKey errorKey) {
        switch(errorKey) {
            case INVALID_EXPIRED:
                return textAccessor.getText(R.string.forgotten_password_reset_activationCode_failed_invalid_expired);
            case INVALID:
                return textAccessor.getText(R.string.forgotten_password_reset_activationCode_failed_invalid);
            case FRAUD:
                return textAccessor.getText(R.string.NewLoginGeneric_Msg_ActivationCodeFraud);
            case BLOCKED:
                return textAccessor.getText(R.string.NewLoginGeneric_Msg_TempPassword_Blocked);
            case BLANK:
                return textAccessor.getText(R.string.NewLoginGeneric_Msg_TempPassword_Blank);
            case INVALID_BIRTH_DATE:
                return cmsResourceHelper.getCMSResourceSafe("pwForgotAuthErrorBirthDate");
            case INVALID_PKK:
                return cmsResourceHelper.getCMSResourceSafe("pwForgotAuthErrorPkk");
            case INVALID_IBAN:
                return textAccessor.getText(R.string.Email_Login_Registration_Iban_Validation_Invalid_Message);
        }
        return textAccessor.getText(R.string.NewLoginGeneric_Msg_TempPassword_Invalid);
    }

    /**
     * TAKEN gets CMS text, and INVALID gets a resource text formatted with the app's short name.
     * Every other key, including UNKNOWN, gets the generic registration email invalid text.
     */
    @NonNull
    private String getMessageForEmail(@NonNull final ErrorKey errorKey) {
        if(ErrorKey.TAKEN.equals(errorKey)) {
            return cmsResourceHelper.getCMSResourceSafe("registrationEmailTakenText");
        }
        if(ErrorKey.INVALID.equals(errorKey)) {
            // The short app name is fetched first and passed as the format argument of the email
            // invalid string.
            return textAccessor.getText(R.string.Email_Login_Set_Email_Invalid_Message, textAccessor.getText(R.string.app_short_name));
        }

        return textAccessor.getText(R.string.Email_Login_Registration_Email_Invalid_Message);
    }

    /**
     * Unlisted keys fall to the same system-failed text that the bad-request chooser uses when no
     * case matches.
     */
    @NonNull
    private String getMessageForLoginName(@NonNull final ErrorKey errorKey) {
        switch(errorKey) {
            case INVALID:
                return textAccessor.getText(R.string.forgotten_password_reset_loginName_failed_invalid_loginName);
            case TAKEN:
                return textAccessor.getText(R.string.NewLoginGeneric_Msg_Loginname_Taken);
            case INVALID_BRAND:
                return textAccessor.getText(R.string.forgotten_password_reset_loginName_failed_invalid_brand);
            case INVALID_NOT_REGISTERED:
                return textAccessor.getText(R.string.forgotten_password_reset_loginName_failed_invalid_notRegistered);
            case INVALID_REGISTRATION_NOT_ALLOWED:
                return textAccessor.getText(R.string.NewLoginGeneric_Msg_RegFailedGeneric);
            case TOO_SHORT:
                return textAccessor.getText(R.string.NewLoginGeneric_Msg_Loginname_TooShort);
            case TOO_LONG:
                return textAccessor.getText(R.string.NewLoginGeneric_Msg_Loginname_TooLong);
            case EXCLUSION:
                return textAccessor.getText(R.string.NewLoginGeneric_Msg_Loginname_Exclusion);
            default:
                return textAccessor.getText(R.string.forgotten_password_reset_system_failed_invalid);
        }
    }

    /**
     * INVALID shares the default branch, so it and any unlisted key, such as UNKNOWN, give the
     * plain password invalid text.
     */
    @NonNull
    private String getMessageForPasswordError(@NonNull final ErrorKey errorKey) {
        switch(errorKey) {
            case TOO_SHORT:
                return textAccessor.getText(R.string.NewLoginGeneric_Msg_Password_TooShort);
            case TOO_LONG:
                return textAccessor.getText(R.string.NewLoginGeneric_Msg_Password_TooLong);
            case INVALID_TOO_WEAK:
                return textAccessor.getText(R.string.NewLoginGeneric_Msg_Password_Invalid_TooWeak);
            case INVALID_LIKE_LOGIN_NAME:
                return textAccessor.getText(R.string.NewLoginGeneric_Msg_Password_Invalid_LikeLoginName);
            case INVALID_FORMAT:
                return textAccessor.getText(R.string.NewLoginGeneric_Msg_Password_Invalid_Format);
            case EXCLUSION:
                return textAccessor.getText(R.string.NewLoginGeneric_Msg_Password_Exclusion);
            case BLANK:
                return textAccessor.getText(R.string.NewLoginGeneric_Msg_Password_Blank);
            case INVALID:
            default:
                return textAccessor.getText(R.string.NewLoginGeneric_Msg_Password_Invalid);
        }
    }

    /**
     * Also serves EMAIL_TOKEN. Only INVALID and INVALID_EXPIRED map to CMS text; any other key is
     * shown as a no-service message.
     */
    @NonNull
    private String getMessageForToken(@NonNull final ErrorKey errorKey) {
        if(ErrorKey.INVALID_EXPIRED.equals(errorKey) || ErrorKey.INVALID.equals(errorKey)) {
            return cmsResourceHelper.getCMSResourceSafe("pwForgotAuthErrorToken");
        }
        return textAccessor.getText(R.string.DataProvider_MsgNoService);
    }

    /**
     * Public entry point that never returns null. A null response or a null body skips parsing and
     * goes straight to the general message.
     */
    @NonNull
    public ErrorMessage getErrorMessage(@Nullable final ApiResponse<String> response) {
        if(response != null && response.getBody() != null) {
            final ErrorModel errorModel = ErrorModel.fromJson(response.getBody());
            // Codes other than 400 and 403, for example 500, leave this switch and fall through to
            // the general message below.
            switch(errorModel.getErrorCode()) {
                case 400:
                    return chooseMessageForBadRequestResponse(errorModel);
                // A 403 keeps GENERAL and UNKNOWN, like the fallback, but shows a reset-failure
                // text instead of the no-service text.
                case 403:
                    return new ErrorMessage(ErrorCase.GENERAL,
                                             ErrorKey.UNKNOWN,
                                             textAccessor.getText(R.string.forgotten_password_reset_failed_generic_msg));
            }
        }

        return generateGeneralErrorMessage();
    }
}
