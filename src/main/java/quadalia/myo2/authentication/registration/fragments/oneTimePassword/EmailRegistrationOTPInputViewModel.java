/*
 * Drives the registration step where the user enters an activation code and a password twice. Each
 * change to one of the three inputs re-runs a check that enables the send command only when both
 * passwords are 8 to 30 characters long, match each other and an activation code is present. The
 * two field validators report their states into a shared globalValidationResult, and an observer
 * of that value pushes FILLED, EMPTY or ERROR back onto both password fields. Sending posts the
 * login name, MSISDN, token, code and passwords read from the init bundle and the fields; success
 * continues into login, and failure disables the button and shows the error as an alert or on the
 * password fields.
 */
package quadalia.myo2.authentication.registration.fragments.oneTimePassword;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_requests.login.data.AuthenticationFactorData;
import quadalia.myo2.app_requests.login.data.FactorType;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.PostLoginAccountRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.authentication.registration.EmailRegistrationCommunicator;
import quadalia.myo2.errorhandling.ErrorMessage;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.UnboxUtil;

import javax.inject.Inject;

import subclasses.FloatLabelInput;
import button.model.ValidationState;

public class EmailRegistrationOTPInputViewModel extends ViewModelBase {
    private final PostLoginAccountRepository postLoginAccountRepository;
    private final TextAccessor textAccessor;
    private final LoginUtils loginUtils;
    private final ErrorMessageAccessor errorMessageAccessor;
    private final ActivityContextProvider contextProvider;
    private final GATracker gaTracker;

    /**
     * Label sent with the button-click tracking event when the user presses send.
     */
    private final String SEND_PW_GA_TAG = "register_otp_register_now";

    /**
     * The three input values are exposed through public getters; processInit observes each one so
     * that any change re-evaluates the button state.
     */
    private final MediatorLiveData<String> basePassword = new MediatorLiveData<>();
    private final MediatorLiveData<String> repeatPassword = new MediatorLiveData<>();
    private final MediatorLiveData<String> activationCode = new MediatorLiveData<>();
    /**
     * Single source for whether send may run: checkIfNewInputIsValid sets it from the inputs, and
     * handleErrorMessage clears it after a failed request.
     */
    private final MutableLiveData<Boolean> buttonShouldBeEnabled = new MutableLiveData<>();
    /**
     * Written by both validators and by setPwFieldsToErrorAndShowMessage; checkValidationResult
     * observes it and applies the result to both password fields at once.
     */
    private final MediatorLiveData<ValidationState> globalValidationResult = new MediatorLiveData<>();

    /**
     * Filled from the init bundle in processInit; loginAccountData supplies the login name used in
     * the request and in the follow-up login, so it must be present before send runs.
     */
    private LoginAccountData loginAccountData;
    /**
     * Message shown under the repeat field whenever the global result becomes ERROR; it keeps the
     * last mismatch text until another one replaces it, and starts empty.
     */
    private String currentErrorMessage = "";
    private String token;
    private String msisdn;

    @NonNull
    private final Command sendPassword = new Command() {
        @Override
        public boolean canExecute(final Object data) {
            // Returns the flag maintained by checkIfNewInputIsValid, so the command is runnable
            // only after a passing input check and until the next failure or change.
            return UnboxUtil.safeUnbox(buttonShouldBeEnabled.getValue());
        }

        @Override
        public void execute(final Object data) {
            gaTracker.trackButtonClick(getTrackScreenName(), SEND_PW_GA_TAG);

            // Only one callback is registered per send. A response that is neither a complete
            // success nor an error triggers neither branch.
            bindOnce(postLoginAccountRepository.postData(createApiParameter()), response -> {
                if (isCompleteSuccessResponse(response)) {
                    gaTracker.trackEvent(getTrackScreenName(), "register_otp_register_now_success");
                    // Logs in with the password just typed, so the new credentials are used as
                    // soon as the account request succeeds.
                    loginUtils.continueWithLogin(loginAccountData.getLoginName(), basePassword.getValue());
                }
                if (isErrorResponse(response)) {
                    gaTracker.trackEventExtraInfo(getTrackScreenName(), "register_otp_register_now_failed", Integer.toString(response.getStatusCode()));
                    handleErrorMessage(response);
                }
            });
        }

        // Builds a fresh LoginAccountData around the login name from the bundle. Empty or unset
        // inputs are sent as empty strings rather than null, and the authentication factor is
        // always SMS.
        private ApiParameter createApiParameter() {
            LoginAccountData loginAccountData = new LoginAccountData.Builder(EmailRegistrationOTPInputViewModel.this.loginAccountData.getLoginName())
                    .setMsisdn(msisdn)
                    .authenticationFactorData(new AuthenticationFactorData(FactorType.SMS.toString(), null))
                    .token(token)
                    .activationCode(StringUtils.nullToEmpty(activationCode.getValue()))
                    .password(StringUtils.nullToEmpty(basePassword.getValue()))
                    .passwordConfirmation(StringUtils.nullToEmpty(repeatPassword.getValue()))
                    .build();

            return ApiParameter.create().setDataModel(loginAccountData);
        }

        private void handleErrorMessage(final ApiResponse<String> response) {
            // Disabling here keeps the button off until the user edits an input, which re-runs
            // checkIfNewInputIsValid and can turn it back on.
            buttonShouldBeEnabled.setValue(false);
            raiseCanExecuteChanged();

            final ErrorMessage errorMessage = errorMessageAccessor.getErrorMessage(response);
            // The cast requires the hosting activity to implement EmailRegistrationCommunicator; a
            // null context skips showing any error.
            final EmailRegistrationCommunicator context = (EmailRegistrationCommunicator) contextProvider.getContext();
            if (context != null) {
                switch (errorMessage.getErrorCase()) {
                    case LOGIN_NAME:
                    case CONNECTION:
                    case GENERAL:
                    case PASSWORD:
                    case ACTIVATION_CODE:
                        // These cases surface as an alert with no title; any error case not listed
                        // in this switch shows nothing.
                        context.showAlert(null, errorMessage.getMessage(), false);
                        break;
                    case EMAIL:
                    case TOKEN:
                        // EMAIL and TOKEN errors are shown inline instead: both password fields
                        // turn red and the server message appears under the repeat field only.
                        basePasswordValidator.setExternalResult(ValidationState.ERROR);
                        repeatPasswordValidator.setExternalResult(ValidationState.ERROR, errorMessage.getMessage());
                        break;
                }
            }
        }
    };

    /**
     * Example: "abcdefgh" in both fields with an empty code leaves the button off, and adding the
     * code "1234" turns it on. "abcdefgh" against "abcdefgx" shows the mismatch error and disables
     * the button. A 7-character password fails the length check, so the button is disabled without
     * any mismatch message.
     */
    private void checkIfNewInputIsValid() {
        final String basePassword = this.basePassword.getValue();
        final String repeatPassword = this.repeatPassword.getValue();
        final String activationCode = this.activationCode.getValue();
        if (isValidPassword(basePassword) && isValidPassword(repeatPassword)) {
            boolean shouldButtonBeEnabled = true;
            // Mismatch is reported only once both passwords pass the length check, so the error
            // does not appear while the user is still typing a short value.
            if (!basePassword.equals(repeatPassword)) {
                setPwFieldsToErrorAndShowMessage(textAccessor.getText(R.string.forgotten_password_reset_validator_error_message));
                shouldButtonBeEnabled = false;
            } else if (StringUtils.isEmpty(activationCode)) {
                shouldButtonBeEnabled = false;
            }
            buttonShouldBeEnabled.setValue(shouldButtonBeEnabled);
            // Notifies the command's observers that canExecute may now return a different value,
            // so the button reflects the new flag.
            sendPassword.raiseCanExecuteChanged();
        } else {
            buttonShouldBeEnabled.setValue(false);
            sendPassword.raiseCanExecuteChanged();
        }
    }

    /**
     * Applies the shared state to both fields: ERROR marks both, with the message shown on the
     * repeat field only; any other state recomputes FILLED or EMPTY from each field's own text, so
     * one field's result never leaves the other stale.
     */
    private void checkValidationResult(final ValidationState validationResult) {
        if (ValidationState.ERROR == validationResult) {
            basePasswordValidator.setExternalResult(ValidationState.ERROR);
            repeatPasswordValidator.setExternalResult(ValidationState.ERROR, currentErrorMessage);
        } else {
            if (StringUtils.isNotEmpty(basePassword.getValue())) {
                basePasswordValidator.setExternalResult(ValidationState.FILLED);
            } else {
                basePasswordValidator.setExternalResult(ValidationState.EMPTY);
            }
            if (StringUtils.isNotEmpty(repeatPassword.getValue())) {
                repeatPasswordValidator.setExternalResult(ValidationState.FILLED);
            } else {
                repeatPasswordValidator.setExternalResult(ValidationState.EMPTY);
            }
        }
    }

    /**
     * The two validators share the same logic: onValidate only distinguishes filled from empty,
     * and the state the field passes to onGetValidationMessage is forwarded to
     * globalValidationResult for checkValidationResult to handle.
     */
    private final FloatLabelInput.ExternalValidator basePasswordValidator = new FloatLabelInput.ExternalValidator() {
        @NonNull
        @Override
        protected ValidationState onValidate(@NonNull final CharSequence value) {
            return handleValidatorText(value);
        }

        @NonNull
        @Override
        protected String onGetValidationMessage(@NonNull final CharSequence invalidInput, @NonNull final ValidationState validationInfo) {
            // Side effect: each validation of this field republishes its state, which makes
            // checkValidationResult re-sync both password fields.
            globalValidationResult.setValue(validationInfo);
            return ""; // This field has no validation message
        }
    };

    private final FloatLabelInput.ExternalValidator repeatPasswordValidator = new FloatLabelInput.ExternalValidator() {
        @NonNull
        @Override
        protected ValidationState onValidate(@NonNull final CharSequence value) {
            return handleValidatorText(value);
        }

        @NonNull
        @Override
        protected String onGetValidationMessage(@NonNull final CharSequence invalidInput, @NonNull final ValidationState validationInfo) {
            globalValidationResult.setValue(validationInfo);
            return ""; // This field has no validation message
        }
    };

    /**
     * Never returns ERROR; errors reach the fields only through setExternalResult.
     */
    @NonNull
    private ValidationState handleValidatorText(final CharSequence value) {
        return StringUtils.isNotEmpty(value.toString()) ? ValidationState.FILLED : ValidationState.EMPTY;
    }

    private boolean isValidPassword(@Nullable final String password) {
        // The emptiness check short-circuits before length() is called; bounds are inclusive, so
        // lengths 8 and 30 pass while 7 and 31 fail.
        return StringUtils.isNotEmpty(password) && password.length() >= 8 && password.length() <= 30;
    }

    /**
     * Stores the message before publishing ERROR, because the observer reads currentErrorMessage
     * when it marks the repeat field.
     */
    private void setPwFieldsToErrorAndShowMessage(@NonNull final String errorMessage) {
        currentErrorMessage = errorMessage;
        globalValidationResult.setValue(ValidationState.ERROR);
    }

    public MediatorLiveData<String> getActivationCode() {
        return activationCode;
    }

    public MediatorLiveData<String> getBasePassword() {
        return basePassword;
    }

    public FloatLabelInput.ExternalValidator getBasePasswordValidator() {
        return basePasswordValidator;
    }

    public MediatorLiveData<String> getRepeatPassword() {
        return repeatPassword;
    }

    public FloatLabelInput.ExternalValidator getRepeatPasswordValidator() {
        return repeatPasswordValidator;
    }

    @NonNull
    public Command getSendPassword() {
        return sendPassword;
    }

    /**
     * Dependencies are supplied by injection; the bundle-derived state is set separately in
     * processInit.
     */
    @Inject
    public EmailRegistrationOTPInputViewModel(
            final TextAccessor textAccessor,
            final PostLoginAccountRepository postLoginAccountRepository,
            final LoginUtils loginUtils,
            final ErrorMessageAccessor errorMessageAccessor,
            final ActivityContextProvider contextProvider,
            final GATracker gaTracker) {
        this.postLoginAccountRepository = postLoginAccountRepository;
        this.textAccessor = textAccessor;
        this.loginUtils = loginUtils;
        this.errorMessageAccessor = errorMessageAccessor;
        this.contextProvider = contextProvider;
        this.gaTracker = gaTracker;
    }

    @Override
    protected void processInit(@Nullable final Bundle bundle) {
        super.processInit(bundle);
        // With a null bundle, loginAccountData, token and msisdn all stay null. With a bundle, a
        // missing token or msisdn becomes an empty string and a missing email_response becomes
        // null.
        if (bundle != null) {
            loginAccountData = bundle.containsKey("email_response") ? (LoginAccountData) bundle.getSerializable("email_response") : null;
            token = bundle.containsKey("token") ? bundle.getString("token") : "";
            msisdn = bundle.containsKey("msisdn") ? bundle.getString("msisdn") : "";
        }

        // Observers are registered after the bundle is read, so the input checks and the request
        // they enable already see the init data.
        bind(basePassword, value -> { checkIfNewInputIsValid(); });
        bind(repeatPassword, value -> { checkIfNewInputIsValid(); });
        bind(activationCode, value -> { checkIfNewInputIsValid(); });
        bind(globalValidationResult, this::checkValidationResult);
    }
}
