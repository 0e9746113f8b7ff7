/*
 * Handles the email verification step of registration, where the user enters an email and password
 * and then continues into login. A saved EmailPasswordCheck decides the path. When it requires a
 * password check, the password and its token are posted through ValidateCredentialsRequest before
 * login continues; otherwise the email format alone gates login. Continue enablement is recomputed
 * from the email and password fields through callbacks attached in onLoad, and a success alert is
 * shown after a delay on every load.
 */
package registration;

import app.resources.StringResourceIds;

import button.model.ValidationState;

import action.model.ObservableTrigger;

import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.utils.StringUtils;

import account.model.EmailPasswordCheck;
import account.model.PasswordChange;

import app.params.ParamSet;
import app.requests.account.ValidateCredentialsRequest;
import app.support.EmailValidator;
import app.viewmodel.ViewModelBase;

import analytics2.AnalyticsTracker;

import dialogs.AlertLevel;
import dialogs.DialogService;

import org.hitogo.alert.view.ViewAlertBuilder;

import subclasses.FloatLabelInput;

public class RegisterEmailViewModel extends ViewModelBase {

    private final ValidateCredentialsRequest loginService;
    private final ActivityTracker activityTracker;
    private final LoginData loginData;
    private final LoginUtils loginUtils;
    private final DialogService dialogBuilder;
    private final StringResourceFormatter resourceProvider;
    private final AnalyticsTracker tracker;

    private final ObservableField<Boolean> continueEnabled = new ObservableField<>(false);
    /**
     * Restored from the saved bundle in onLoad. When it is null or needs no password check,
     * verifyCommand falls back to email format validation.
     */
    private EmailPasswordCheck emailResponse;
    private final ObservableField<String> email = new ObservableField<>("");
    private final ObservableField<String> password = new ObservableField<>("");
    private final ObservableBoolean saveLoginEnabled = new ObservableBoolean(true);

    public RegisterEmailViewModel(ActivityTracker activityTracker, StringResourceFormatter resourceProvider, ValidateCredentialsRequest loginService,
                                  LoginData loginData, LoginUtils loginUtils, DialogService dialogBuilder, AnalyticsTracker tracker) {
        this.activityTracker = activityTracker;
        this.loginService = loginService;
        this.resourceProvider = resourceProvider;
        this.loginData = loginData;
        this.loginUtils = loginUtils;
        this.dialogBuilder = dialogBuilder;
        this.tracker = tracker;

    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        if (savedInstanceState != null) {
            // A missing key yields null from getSerializable, which leaves the email empty.
            emailResponse = (EmailPasswordCheck) savedInstanceState.getSerializable("email_response");
            email.set(emailResponse != null ? emailResponse.getEmail() : "");
        }
        // Runs after the email is restored, so the restore itself does not trigger
        // updateContinueEnabled. continueEnabled stays false until either field changes.
        bindObservers();

        ViewAlertBuilder alert = (ViewAlertBuilder) dialogBuilder.create().asViewAlert()
                .setTitle(resourceProvider.formatString(StringResourceIds.Deep_Link_Email_Retail_Start_Crouton_Email_Title))
                .addText(resourceProvider.formatString(StringResourceIds.Deep_Link_Email_Retail_Start_Crouton_Email_Message))
                .asLayoutChild().setState(AlertLevel.SUCCESS);
        // The alert is built and shown, after 1000 ms, on every call to onLoad.
        alert.showDelayed(1000L);
    }

    public ObservableTrigger getVerifyCommand() {
        return verifyCommand;
    }

    private final ObservableTrigger verifyCommand = new ObservableTrigger() {
        @Override
        public void execute(Object source) {
            tracker.trackCustomEvent("register_verification", "register_verification_login_clicked");
            // The password-check path skips the email format check. The other path closes alerts
            // only once the email is valid.
            if (emailResponse != null && emailResponse.isPasswordCheckRequired()) {
                sendLoginRequest();
            } else {
                if (EmailValidator.isValid(email.get())) {
                    continueWithLogin();
                    dialogBuilder.closeAllAlerts();
                } else {
                    emailValidator.update(ValidationState.ERROR, resourceProvider.formatString(StringResourceIds.CDEdit_MsgEmailWrong));
                }
            }
        }

        private void continueWithLogin() {
            // Login continues only while the current context is an EmailRegistrationActivity;
            // otherwise nothing happens. The save-login choice is stored in loginData before login
            // starts.
            if (activityTracker.getCurrentContext() instanceof EmailRegistrationActivity) {
                loginData.setSaveLoginPassword(saveLoginEnabled.get());
                loginUtils.continueWithLogin(email.get(), password.get());
            }
        }

        private void sendLoginRequest() {
            observeData(loginService.postData(buildLoginNameRequest()), this::onLoginResponse);
        }

        // emailResponse is non-null here, because sendLoginRequest is reached only after the null
        // check in execute.
        private PasswordChange getLoginValidateRequest() {
            return new PasswordChange.PasswordChangeBuilder(emailResponse.getToken())
                    .password(password.get())
                    .build();
        }

        private ParamSet buildLoginNameRequest() {
            return ParamSet.builder().setDataModel(getLoginValidateRequest());
        }

        // Alerts close whether or not the response is valid; only a valid response continues into
        // login.
        private void onLoginResponse(ApiResponse response) {
            if (isResponseValid(response)) {
                continueWithLogin();
            }
            dialogBuilder.closeAllAlerts();
        }
    };

    public ObservableField<String> getEmailObservable() {
        return email;
    }

    public FloatLabelInput.ExternalValidator getEmailValidatorField() {
        return emailValidator;
    }

    /**
     * computeResult returns EMPTY for null or empty text and FILLED otherwise. ERROR arrives only
     * through update.
     */
    final FloatLabelInput.ExternalValidator emailValidator = new FloatLabelInput.ExternalValidator() {

        // In the ERROR state the message is the input text itself; any other state gives no
        // message.
        @Override
        public String computeMessage(CharSequence text, ValidationState state) {
            if (ValidationState.ERROR.equals(state)) {
                return text.toString();
            } else {
                return null;
            }
        }

        @Override
        public ValidationState computeResult(CharSequence text) {
            if (text == null || text.length() == 0) {
                return ValidationState.EMPTY;
            } else {
                if (text.length() > 0) {
                    return ValidationState.FILLED;
                } else {

                    return ValidationState.ERROR;
                }
            }
        }
    };

    public ObservableField<Boolean> getContinueEnabledObservable() {
        return continueEnabled;
    }

    public ObservableField<String> getPasswordObservable() {
        return password;
    }

    public FloatLabelInput.ExternalValidator getPasswordValidatorField() {
        return passwordValidator;
    }

    /**
     * Behaves like emailValidator. In the ERROR state computeMessage echoes the input text, and
     * computeResult yields EMPTY for null or empty text and FILLED otherwise.
     */
    final FloatLabelInput.ExternalValidator passwordValidator = new FloatLabelInput.ExternalValidator() {

        @Override
        public String computeMessage(CharSequence text, ValidationState state) {
            if (ValidationState.ERROR.equals(state)) {
                return text.toString();
            } else {
                return null;
            }
        }

        @Override
        public ValidationState computeResult(CharSequence text) {
            if (text == null || text.length() == 0) {
                return ValidationState.EMPTY;
            } else {
                if (text.length() > 0) {
                    return ValidationState.FILLED;
                } else {


                    return ValidationState.ERROR;
                }
            }
        }
    };

    private void updateContinueEnabled() {
        // Recomputed on each change to email or password. Continue needs
        // StringUtils.hasMinLength(password, 8) to pass and a non-empty email, so an empty email
        // disables continue whatever the password is.
        boolean enabled = StringUtils.hasMinLength(password.get(), 8) && StringUtils.isNotEmpty(email.get());
        continueEnabled.set(enabled);

    }

    private void bindObservers() {
        // One callback is shared by both fields, so an edit to either one recomputes
        // continueEnabled.
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                updateContinueEnabled();
            }
        };
        email.addOnPropertyChangedCallback(callback);
        password.addOnPropertyChangedCallback(callback);

        saveLoginEnabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                if (observable instanceof ObservableBoolean) {
                    // Writing back the same value does not notify again, because ObservableBoolean
                    // notifies only on a change, so this cannot loop. The new value then picks
                    // which tracking event is sent.
                    saveLoginEnabled.set(((ObservableBoolean) observable).get());
                    if (saveLoginEnabled.get()) {
                        tracker.trackCustomEvent("register_verification", "register_verification_save_login_on");
                    } else {
                        tracker.trackCustomEvent("register_verification", "register_verification_save_login_off");
                    }
                }
            }
        });
    }

    public ObservableBoolean getSaveLoginObservable() {
        return saveLoginEnabled;
    }

}
