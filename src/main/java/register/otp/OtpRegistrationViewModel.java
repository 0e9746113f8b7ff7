/*
 * Backs the OTP registration form. onLoad observes the password, confirmation and activation code
 * LiveData, and every change re-runs validateForm, which sets submitEnabled and notifies
 * submitAction. Both ExternalValidator inputs publish their state into validationState, whose
 * observer updateFieldStates writes EMPTY, FILLED or ERROR back onto both inputs. When
 * submitAction runs, RegistrationSubmitter builds a request from the Bundle data plus the form
 * values and posts it. On success it continues to login; otherwise the error is mapped onto the
 * inputs or shown as a message on the current RegistrationView.
 */
package register.otp;

import app.resources.StringResourceIds;
import app.viewmodel.ViewModelBase;

import action.model.ObservableTrigger;

import button.model.ValidationState;

import validation.ErrorMessageMapper;
import validation.FieldError;

import analytics2.AnalyticsTracker;

import app.params.ParamSet;

import registration.presenter.RegistrationView;

import android.os.Bundle;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_requests.login.data.AuthenticationFactorData;
import quadalia.myo2.app_requests.login.data.FactorType;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.AccountServiceRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.StringUtils;

import subclasses.FloatLabelInput;

public class OtpRegistrationViewModel extends ViewModelBase {
    public final AccountServiceRepository registrationRepository;

    /**
     * Read in onLoad from the serialized email_response entry; its login name goes into the
     * request and is used again for the login after success.
     */
    public LoginAccountData accountData;

    public final StringResourceFormatter resources;
    public final LoginUtils loginUtils;
    public final ActivityTracker activityTracker;
    public final ErrorMessageMapper errorMapper;
    public final AnalyticsTracker analyticsTracker;
    /**
     * Base name for analytics: the click is tracked with it as is, and results append _success or
     * _failed.
     */
    public final String trackingName = "register_otp_register_now";

    public final MediatorLiveData password = new MediatorLiveData<String>();
    public final MediatorLiveData passwordConfirmation = new MediatorLiveData<String>();
    public final MediatorLiveData activationCode = new MediatorLiveData<String>();
    /**
     * Gate read by RegistrationSubmitter.isEnabled; set by validateForm on each form change and
     * forced to false by handleError.
     */
    public final MutableLiveData submitEnabled = new MutableLiveData<Boolean>();
    /**
     * Written by both inputs' validators and by showError; its observer updateFieldStates redraws
     * both inputs from it.
     */
    public final MediatorLiveData validationState = new MediatorLiveData<ValidationState>();
     /**
      * Text shown under the confirmation input when validationState becomes ERROR; it keeps the
      * last value passed to showError.
      */
     public String errorMessage = "";

     /**
      * Both token and msisdn become an empty string when the load Bundle lacks their key, and stay
      * null if onLoad gets no Bundle.
      */
     public String token;
     public String msisdn;

    /**
     * Built around this view model so that isEnabled and execute read the form state at the time
     * they are called.
     */
    public final ObservableTrigger submitAction = new RegistrationSubmitter(this);

    /**
     * computeMessage returns an empty message and instead publishes the result to validationState,
     * so a result from either field redraws both fields in updateFieldStates.
     */
    public final FloatLabelInput.ExternalValidator confirmationInput = new FloatLabelInput.ExternalValidator() {
        @Override
        public String computeMessage(CharSequence text, ValidationState result) {
            validationState.setValue(result);
            return "";
        }
        @Override
        public ValidationState computeResult(CharSequence text) {
            return toFieldState(text);
        }
    };

    /**
     * Behaves like confirmationInput: computeResult only checks whether the text is non-empty, and
     * length and matching are left to validateForm.
     */
    public final FloatLabelInput.ExternalValidator passwordInput = new FloatLabelInput.ExternalValidator() {
        @Override
        public String computeMessage(CharSequence text, ValidationState result) {
            validationState.setValue(result);
            return "";
        }
        @Override
        public ValidationState computeResult(CharSequence text) {
            return toFieldState(text);
        }
    };

    public OtpRegistrationViewModel(final StringResourceFormatter resources, final AccountServiceRepository repository, final LoginUtils loginUtils, final ErrorMessageMapper errorMapper, final ActivityTracker activityTracker, final AnalyticsTracker analyticsTracker) {
        this.registrationRepository = repository;
        this.resources = resources;
        this.loginUtils = loginUtils;
        this.errorMapper = errorMapper;
        this.activityTracker = activityTracker;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        // With a null Bundle, accountData, token and msisdn keep whatever values they already
        // hold.
        if (bundle != null) {
            accountData = (bundle.containsKey("email_response") ? (LoginAccountData) bundle.getSerializable("email_response") : null);
            this.token = bundle.containsKey("token") ? bundle.getString("token") : "";
            this.msisdn = bundle.containsKey("msisdn") ? bundle.getString("msisdn") : "";
        }
        // Each of the three field observers runs validateForm, and the validationState observer
        // redraws the inputs, so any edit re-evaluates submit and any state change updates both
        // fields.
        observeAndTrack(password, password -> {
            this.onPasswordChanged((String) password);
        });
        observeAndTrack(passwordConfirmation, passwordConfirmation -> {
            this.onPasswordConfirmationChanged((String) passwordConfirmation);
        });
        observeAndTrack(activationCode, activationCode -> {
            this.onActivationCodeChanged((String) activationCode);
        });
        observeAndTrack(validationState, validationState -> {
            this.updateFieldStates((ValidationState) validationState);
        });
    }


    /**
     * Only emptiness counts here: "a" gives FILLED and "" gives EMPTY.
     */
    private ValidationState toFieldState(CharSequence text) {
        return (StringUtils.isNotEmpty(text.toString()) ? ValidationState.FILLED : ValidationState.EMPTY);
    }

    public final void onPasswordChanged(String password) {
        validateForm();
    }

    public final void onPasswordConfirmationChanged(String passwordConfirmation) {
        validateForm();
    }

    public final void onActivationCodeChanged(String activationCode) {
        validateForm();
    }

    /**
     * Submit is enabled only when both passwords pass isValidPassword, they are equal and the
     * activation code is non-empty. A mismatch also raises the shared error state. Example:
     * "abcdefgh" and "abcdefgi" both have 8 characters, so both pass the length check, but they
     * differ, so submit is disabled and the reset validator message is shown.
     */
    public final void validateForm() {
        String password = (String) this.password.getValue();
        String passwordConfirmation = (String) this.passwordConfirmation.getValue();
        String activationCode = (String) this.activationCode.getValue();

        if (this.isValidPassword(password) && this.isValidPassword(passwordConfirmation)) {
            if (!password.equals(passwordConfirmation)) {
                this.showError(resources.formatString(StringResourceIds.forgotten_password_reset_validator_error_message));
                this.submitEnabled.setValue(false);
            } else {
                this.submitEnabled.setValue(StringUtils.isEmpty(activationCode) ? false : true);
            }
        } else {
            this.submitEnabled.setValue(Boolean.FALSE);
        }

        // Observers of submitAction re-query isEnabled after every evaluation, including the
        // disabled paths.
        this.submitAction.notifyObservers();
    }

    /**
     * Example: 7 characters fail, 8 and 30 pass, 31 fails, and null or empty fail.
     */
    public final boolean isValidPassword(String password) {
        if (password == null) {
            return false;
        }

        // A password must be between 8 and 30 characters long.
        return StringUtils.isNotEmpty(password) && password.length() >= 8 && password.length() <= 30;
    }

    /**
     * errorMessage must be stored before ERROR is set, because setting ERROR makes
     * updateFieldStates read it.
     */
    private void showError(String errorMessage) {
        this.errorMessage = errorMessage;
        validationState.setValue(ValidationState.ERROR);
    }

    /**
     * ERROR marks the password input and shows errorMessage under the confirmation input. For any
     * other state the given value is ignored and each input is reset to FILLED or EMPTY from its
     * own current text.
     */
    public final void updateFieldStates(ValidationState validationState) {
        if (ValidationState.ERROR == validationState) {
            this.passwordInput.setResult(validationState);
            this.confirmationInput.update(validationState, errorMessage);
        } else {
            String password = (String) this.password.getValue();
            String confirmation = (String) this.passwordConfirmation.getValue();

            if (StringUtils.isNotEmpty(password)) {
                this.passwordInput.setResult(ValidationState.FILLED);
            } else {
                this.passwordInput.setResult(ValidationState.EMPTY);
            }
            if (StringUtils.isNotEmpty(confirmation)) {
                this.confirmationInput.setResult(ValidationState.FILLED);
            } else {
                this.confirmationInput.setResult(ValidationState.EMPTY);
            }
        }
    }

    public MediatorLiveData getPassword() {
        return password;
    }

    public MediatorLiveData getPasswordConfirmation() {
        return passwordConfirmation;
    }

    public MediatorLiveData getActivationCode() {
        return activationCode;
    }

    public FloatLabelInput.ExternalValidator getPasswordInput() {
        return passwordInput;
    }

    public FloatLabelInput.ExternalValidator getConfirmationInput() {
        return confirmationInput;
    }

    public ObservableTrigger getSubmitAction() {
        return submitAction;
    }

    /**
     * Submit trigger whose enabled state mirrors the view model's submitEnabled value.
     */
    public static class RegistrationSubmitter extends ObservableTrigger {
        private final OtpRegistrationViewModel viewModel;

        public RegistrationSubmitter(OtpRegistrationViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public boolean isEnabled(Object o) {
            return DefaultValues.isTrue((Boolean) viewModel.submitEnabled.getValue());
        }

        @Override
        public void execute(Object o) {
            // The click is tracked before the request is sent, so it is counted even when the
            // request fails.
            viewModel.analyticsTracker.trackStandardClick(viewModel.getScreenName(), this.viewModel.trackingName);

            // The repository result is observed through observeOnce and handed to handleResponse.
            viewModel.observeOnce(this.viewModel.registrationRepository.postData(buildRequest()), response -> {
                handleResponse((ApiResponse) response);
            });
        }

        /**
         * Combines the login name from accountData, the msisdn and token from the load Bundle, and
         * an SMS authentication factor with the three form values. Each form value is passed
         * through nullToEmpty.
         */
        public final ParamSet buildRequest() {
            LoginAccountData accountData = new LoginAccountData.Builder(viewModel.accountData.getLoginName())
                    .setMsisdn(viewModel.msisdn)
                    .authenticationFactorData(new AuthenticationFactorData(FactorType.SMS.toString(), null))
                    .token(viewModel.token)
                    .activationCode(StringUtils.nullToEmpty((String) viewModel.activationCode.getValue()))
                    .password(StringUtils.nullToEmpty((String) viewModel.password.getValue()))
                    .passwordConfirmation(StringUtils.nullToEmpty((String) viewModel.passwordConfirmation.getValue()))
                    .build();

                    return ParamSet.builder().setDataModel(accountData);
        }

        private void handleResponse(ApiResponse response) {

            // The valid and error checks are independent, so each response is handled by whichever
            // branch matches. On success, login continues with the password as currently entered.
            if (viewModel.isResponseValid(response)) {
                viewModel.analyticsTracker.trackCustomEvent(viewModel.getScreenName(), this.viewModel.trackingName + "_success");
                viewModel.loginUtils.continueWithLogin(viewModel.accountData.getLoginName(), (String) viewModel.password.getValue());
            }

            if (viewModel.isResponseError(response)) {
                viewModel.analyticsTracker.trackCustomEventWithInfo(viewModel.getScreenName(), this.viewModel.trackingName + "_failed", Integer.toString(response.getHttpStatusCode()));
                handleError(response);
            }
        }

        /**
         * Submit is disabled and its observers notified first, so the button turns off even when
         * no RegistrationView is current and the method returns early.
         */
        private void handleError(ApiResponse response) {
            viewModel.submitEnabled.setValue(Boolean.FALSE);
            viewModel.submitAction.notifyObservers();
            FieldError fieldError = viewModel.errorMapper.fromResponse(response);
            RegistrationView view = viewModel.activityTracker.getCurrentContext() instanceof RegistrationView
                    ? (RegistrationView) viewModel.activityTracker.getCurrentContext() : null;

            if (view == null) {
                return;
            }

            // EMAIL and TOKEN errors are shown on the inputs, in the same way as a password
            // mismatch; the other listed fields go to the view as a message.
            switch (fieldError.getField()) {
                case LOGIN_NAME:
                case CONNECTION:
                case GENERAL:
                    view.showMessage(null, fieldError.getMessage(), false);
                    return;
                case EMAIL:
                case TOKEN:
                    viewModel.passwordInput.setResult(ValidationState.ERROR);
                    viewModel.confirmationInput.update(ValidationState.ERROR, fieldError.getMessage());
                    return;
                case PASSWORD:
                case ACTIVATION_CODE:
                    view.showMessage(null, fieldError.getMessage(), false);
                    return;
            }
        }
    }
}
