/*
 * Backs the screen where a user whose email is already verified finishes registration by entering
 * a password and choosing whether to save it. processInit reads an email-validation response from
 * the Bundle, prefills the email field, wires change listeners and schedules a success alert.
 * Typing into either field recalculates isButtonEnabled. The button command then either posts the
 * password with the response token for server validation, or, when no password check is required,
 * validates the email format locally before handing email and password to LoginUtils. The
 * emailResponse field, set in processInit, decides which branch a click takes.
 */
package quadalia.myo2.authentication.registration.fragments;

import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.app_globals.GATracker;
import app.support.EmailValidator;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import quadalia.myo2.authentication.registration.api.EmailValidationResponseModel;
import quadalia.myo2.authentication.registration.api.PasswordValidationModel;
import quadalia.myo2.authentication.registration.repositories.PasswordValidationRepository;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.utils.StringUtils;

import javax.inject.Inject;

import org.hitogo.alert.view.ViewAlertBuilder;

import subclasses.FloatLabelInput;
import button.model.ValidationState;

public class EmailRegistrationVerifiedViewModel extends ViewModelBase {

    /**
     * Event category passed as the first argument of every tracker.trackEvent call in this class.
     */
    private static final String SCREENNAME = "register_verification";
    /**
     * Starts disabled and is recomputed only by doButtonLogic when the email or password text
     * changes, so a prefilled email alone never enables the button.
     */
    private final ObservableField<Boolean> isButtonEnabled = new ObservableField<>(Boolean.FALSE);
    private final ObservableField<String> emailInput = new ObservableField<>("");
    private final ObservableField<String> passwordInput = new ObservableField<>("");
    /**
     * Defaults to true; its value is copied into LoginData just before login continues.
     */
    private final ObservableBoolean savePassword = new ObservableBoolean(true);
    /**
     * Stays null when processInit gets no Bundle or the Bundle has no response entry; null makes a
     * click skip the server password check, so createData is never reached in that case.
     */
    private EmailValidationResponseModel emailResponse;

    private final ActivityContextProvider activityContextProvider;
    private final PasswordValidationRepository passwordValidationRepository;
    private final TextAccessor textAccessor;
    private final LoginData loginData;
    private final LoginUtils loginUtils;
    private final AlertService alertService;
    private final GATracker tracker;

    /**
     * Click handler for the login button; each click is logged first, then takes one of three
     * branches depending on emailResponse and the email format.
     */
    private final Command<Object> buttonClick = new Command<Object>() {
        @Override
        public void execute(Object obj) {
            tracker.trackEvent(SCREENNAME, "register_verification_login_clicked");
            // The server-side check takes priority: when the response demands a password check,
            // the email text is not validated locally at all.
            if (emailResponse != null && emailResponse.isPasswordCheckRequired()) {
                validatePassword();
            } else if (EmailValidator.isValid(emailInput.get())) {
                completeRegistration();
                alertService.closeAll();
            } else {
                // Pushes an error state with the localized wrong-email message onto the email
                // field instead of continuing to login.
                emailValidator.setExternalResult(ValidationState.ERROR, textAccessor.getText(R.string.CDEdit_MsgEmailWrong));
            }
        }

        private void validatePassword() {
            // bind ties the asynchronous post to this view model; the callback closes all alerts
            // whatever the outcome, but only a complete success response goes on to login.
            bind(passwordValidationRepository.postData(getPasswordRepoParameter()), apiResponse -> {
                if (isCompleteSuccessResponse(apiResponse)) {
                    completeRegistration();
                }
                alertService.closeAll();
            });
        }

        // Does nothing unless the current context is an EmailRegistrationActivity; the
        // save-password choice is stored before continueWithLogin so the login step sees the
        // current setting.
        private void completeRegistration() {
            if (activityContextProvider.getContext() instanceof EmailRegistrationActivity) {
                loginData.setSaveLoginPassword(savePassword.get());
                loginUtils.continueWithLogin(emailInput.get(), passwordInput.get());
            }
        }

        private ApiParameter getPasswordRepoParameter() {
            return ApiParameter.create().setDataModel(createData());
        }

        // Reads the token from the email response, so it must only run when emailResponse is
        // non-null, which the branch in execute ensures.
        private PasswordValidationModel createData() {
            return new PasswordValidationModel.Builder(emailResponse.getToken()).password(passwordInput.get()).build();
        }
    };

    /**
     * Reports EMPTY for null or zero-length text and FILLED otherwise; within this class an ERROR
     * state reaches the email field only through setExternalResult in the click handler.
     */
    private final FloatLabelInput.ExternalValidator emailValidator = new FloatLabelInput.ExternalValidator() {
        @Override
        protected ValidationState onValidate(CharSequence value) {
            return (value == null || value.length() == 0) ? ValidationState.EMPTY :
                    (value.length() > 0 ? ValidationState.FILLED : ValidationState.ERROR);
        }

        @Override
        protected String onGetValidationMessage(CharSequence value, ValidationState result) {
            return ValidationState.ERROR.equals(result) ? value.toString() : null;
        }
    };

    /**
     * Same rule as the email validator, applied to the password field; the length rule for
     * enabling the button lives in doButtonLogic, not here.
     */
    private final FloatLabelInput.ExternalValidator passwordValidator = new FloatLabelInput.ExternalValidator() {
        @Override
        protected ValidationState onValidate(CharSequence value) {
            return (value == null || value.length() == 0) ? ValidationState.EMPTY :
                    (value.length() > 0 ? ValidationState.FILLED : ValidationState.ERROR);
        }

        @Override
        protected String onGetValidationMessage(CharSequence value, ValidationState result) {
            return ValidationState.ERROR.equals(result) ? value.toString() : null;
        }
    };

    /**
     * Dependencies arrive through injection and are only stored, so the instance does nothing
     * until processInit runs.
     */
    @Inject
    public EmailRegistrationVerifiedViewModel(ActivityContextProvider activityContextProvider,
                                              TextAccessor textAccessor,
                                              PasswordValidationRepository passwordValidationRepository,
                                              LoginData loginData,
                                              LoginUtils loginUtils,
                                              AlertService alertService,
                                              GATracker tracker
    ) {

        this.activityContextProvider = activityContextProvider;
        this.passwordValidationRepository = passwordValidationRepository;
        this.textAccessor = textAccessor;
        this.loginData = loginData;
        this.loginUtils = loginUtils;
        this.alertService = alertService;
        this.tracker = tracker;
    }

    /**
     * One shared callback re-evaluates the button whenever either text field changes; savePassword
     * gets its own callback that only records tracking events.
     */
    private void initPropertyCallbacks() {
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                doButtonLogic();
            }
        };
        emailInput.addOnPropertyChangedCallback(callback);
        passwordInput.addOnPropertyChangedCallback(callback);
        savePassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (sender instanceof ObservableBoolean) {
                    // Writes the sender's current value back to the same field; ObservableBoolean
                    // does not notify when the value is unchanged, so this does not re-enter the
                    // callback.
                    savePassword.set(((ObservableBoolean) sender).get());
                    if (savePassword.get()) {
                        tracker.trackEvent(SCREENNAME, "register_verification_save_login_on");
                    } else {
                        tracker.trackEvent(SCREENNAME, "register_verification_save_login_off");
                    }
                }
            }
        });

    }

    /**
     * Both conditions must hold: the password must pass hasMinLength with 8 and the email must be
     * non-empty; with an empty email the button stays disabled whatever the password is.
     */
    private void doButtonLogic() {
        boolean enabled = StringUtils.hasMinLength(passwordInput.get(), 8) && StringUtils.isNotEmpty(emailInput.get());
        this.isButtonEnabled.set(enabled);
    }

    public ObservableField<Boolean> getIsButtonEnabled() {
        return isButtonEnabled;
    }

    public ObservableField<String> getEmailInput() {
        return emailInput;
    }

    public ObservableField<String> getPasswordInput() {
        return passwordInput;
    }

    public FloatLabelInput.ExternalValidator getEmailValidator() {
        return emailValidator;
    }

    public FloatLabelInput.ExternalValidator getPasswordValidator() {
        return passwordValidator;
    }

    public Command<Object> getButtonClick() {
        return buttonClick;
    }

    public ObservableBoolean getSavePassword() {
        return savePassword;
    }

    /**
     * Order matters: the email is prefilled before the callbacks are registered, so that set does
     * not run doButtonLogic; the success alert is then shown after a 1000 ms delay.
     */
    @Override
    protected void processInit(Bundle bundle) {
        super.processInit(bundle);
        if (bundle != null) {
            // The "email_response" entry must hold an EmailValidationResponseModel; a missing
            // entry yields null and leaves the email field empty.
            emailResponse = (EmailValidationResponseModel) bundle.getSerializable("email_response");
            emailInput.set(emailResponse != null ? emailResponse.getEmail() : "");
        }
        initPropertyCallbacks();

        // end of DeepLink Registration: show Crouton
        ((ViewAlertBuilder) alertService.create().asViewAlert().
                setTitle(textAccessor.getText(R.string.Deep_Link_Email_Retail_Start_Crouton_Email_Title)).
                addText(textAccessor.getText(R.string.Deep_Link_Email_Retail_Start_Crouton_Email_Message)).
                asLayoutChild().
                setState(AlertLevel.SUCCESS)).
                showDelayed(1000L);

    }
}
