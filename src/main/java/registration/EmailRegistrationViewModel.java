/*
 * Holds the state of an email registration form: an address, its confirmation, a contact-sync
 * switch and the flag that enables the Register action. updateRegisterEnabled recomputes that
 * flag. It runs from the field validators whenever a field becomes FILLED, and from property
 * callbacks that onLoad attaches only when it receives a saved bundle. registerCallback checks
 * both addresses with EmailValidator and posts an EmailSettings model through SendEmailRequest. On
 * status 200 it shows a confirmation dialog whose OK finishes EmailRegistrationActivity; otherwise
 * ErrorMessageMapper routes the error to the fields or to a message.
 */
package registration;

import app.resources.StringResourceIds;

import button.model.ValidationState;

import action.model.ObservableTrigger;

import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import app.params.ParamSet;
import app.support.EmailValidator;
import app.viewmodel.ViewModelBase;

import account.model.EmailSettings;

import analytics2.AnalyticsTracker;

import app.requests.account.SendEmailRequest;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.StringUtils;

import dialogs.DialogService;

import org.hitogo.alert.core.Alert;
import org.hitogo.button.core.Button;

import registration.presenter.RegistrationView;

import subclasses.FloatLabelInput;

import validation.ErrorMessageMapper;
import validation.FieldError;

public class EmailRegistrationViewModel extends ViewModelBase {

    //Services
    public final DialogService alertFactory;
    public final ActivityTracker activityProvider;
    public final SendEmailRequest registrationService;
    public final StringResourceFormatter resourceProvider;
    public final ErrorMessageMapper errorMapper;
    
    //Trackers
    public final AnalyticsTracker tracker;

    //Fragment callback data
    public String token = "";
    /**
     * Restored from the saved bundle and only read through isOwner.
     */
    public boolean owner = false;

    //Data
    public final ObservableField<String> email = new ObservableField<>("");
    public final ObservableField<String> emailConfirmation = new ObservableField<>("");
    /**
     * Defaults to true and is sent as synchroniseEmail in the registration data.
     */
    public final ObservableBoolean useLoginEmailAsContact = new ObservableBoolean(true);

    //ObservableTriggers
    public final ObservableTrigger registerCallback = new ObservableTrigger() {
        @Override
        public boolean isEnabled(Object extra) {
            // The trigger is enabled only while registerEnabled holds true, as computed by
            // updateRegisterEnabled.
            return DefaultValues.isTrue(registerEnabled.get());
        }

        @Override
        public void execute(Object extra) {
            // Both addresses must pass EmailValidator; equality was already required for
            // registerEnabled, so only format is checked here.
            if (EmailValidator.isValid(email.get()) && EmailValidator.isValid(emailConfirmation.get())) {
                sendRegistration();
                tracker.trackStandardClick(getScreenName(), "register_set_email");
            } else {
                // The format error is always shown on the confirmation field, even when only the
                // first address is malformed.
                confirmEmailFieldHandler.update(ValidationState.ERROR, resourceProvider.formatString(StringResourceIds.CDEdit_MsgEmailWrong));
            }
        }

        public final void sendRegistration() {
            LiveData<ApiResponse> data = registrationService.postData(buildRegistrationRequest());
            // The request result arrives as LiveData; observeData hands each response to
            // onRegisterResponse.
            observeData(data, response -> onRegisterResponse(response));
        }

        public final void onRegisterResponse(ApiResponse response) {
            // A valid response with any status other than 200, for example 201, takes the same
            // error path as an error response; a response that is neither valid nor an error is
            // ignored.
            if (isResponseValid(response)) {
                if (response.getHttpStatusCode() == 200) {
                    showConfirmationDialog();
                }
                else {
                    handleRegisterError(response);
                }
            } else if (isResponseError(response)) {
                handleRegisterError(response);
            }
        }

        private void handleRegisterError(ApiResponse response) {
            // Disables Register until a field change runs updateRegisterEnabled again.
            registerEnabled.set(false);
            FieldError error = errorMapper.fromResponse(response);
            // Errors are shown only when the current activity implements RegistrationView;
            // otherwise the error is dropped after the button is disabled.
            RegistrationView context = activityProvider.getCurrentContext() instanceof RegistrationView
                    ? (RegistrationView) activityProvider.getCurrentContext() : null;
            if (context != null) {
                switch (error.getField()) {
                    // EMAIL and TOKEN errors mark both fields and raise emailInvalid; the listed
                    // non-field errors appear as a message, and any other field value does
                    // nothing.
                    case EMAIL:
                    case TOKEN:
                        emailFieldHandler.setResult(ValidationState.ERROR);
                        confirmEmailFieldHandler.update(ValidationState.ERROR, error.getMessage());
                        emailInvalid.set(true);
                        break;
                    case LOGIN_NAME:
                    case GENERAL:
                    case ACTIVATION_CODE:
                    case CONNECTION:
                    case PASSWORD:
                        context.showMessage(null, error.getMessage(), false);
                        break;
                    default:
                        break;
                }
            }
        }

        public final ParamSet buildRegistrationRequest() {
            return ParamSet.builder().setDataModel(buildRegistrationData());
        }

        public final EmailSettings buildRegistrationData() {
            // Only the first address is sent, which is enough because registration requires it to
            // equal the confirmation.
            return new EmailSettings.EmailSettingsBuilder(email.get())
                    .accountId(token)
                    .synchroniseEmail(useLoginEmailAsContact.get())
                    .build();
        }

        public final void showConfirmationDialog() {
            // The dialog appears only if EmailRegistrationActivity is in front; otherwise a
            // successful registration gives no feedback.
            if (activityProvider.getCurrentContext() instanceof EmailRegistrationActivity) {
                Button confirmButton = alertFactory.create().asTextButton()
                        .addText(StringResourceIds.Generic_MsgButtonOK)
                        .setButtonListener((alert, extra) -> onConfirmationOk(alert, extra))
                        .build();

                // The dialog cannot be dismissed, so the user leaves only through OK, which runs
                // onConfirmationOk.
                alertFactory.create().asDialogAlert().addButton(confirmButton)
                        .asDismissible(false)
                        .setTitle(StringResourceIds.Email_Login_Registration_Confirmation_Dialog_Title)
                        .addText(StringResourceIds.Email_Login_Registration_Confirmation_Dialog_Message)
                        .show();
            }
        }

        // Tracks the OK tap and finishes the current activity, assuming it is still the
        // EmailRegistrationActivity checked when the dialog was shown.
        public final void onConfirmationOk(Alert dialog, Object extra) {
            tracker.trackStandardClick(getScreenName(), "register_email_send_ok");
            ((EmailRegistrationActivity)activityProvider.getCurrentContext()).finish();
        }
    };
    public final ObservableTrigger loginCallback = new ObservableTrigger() {
        @Override
        public void execute(Object extra) {
            // The return-to-login click is tracked even when the current activity is not
            // EmailRegistrationActivity and nothing is finished.
            tracker.trackStandardClick(getScreenName(), "register_return_to_login");
            if (activityProvider.getCurrentContext() instanceof EmailRegistrationActivity) {
                ((EmailRegistrationActivity) activityProvider.getCurrentContext()).finish();
            }
        }
    };

    //TextInputHandlers
    public final ObservableField<Boolean> registerEnabled = new ObservableField<>(false);
    /**
     * Cleared on every recompute of the enabled flag, and set by EMAIL and TOKEN errors from the
     * server.
     */
    public final ObservableField<Boolean> emailInvalid = new ObservableField<>(false);
    public final FloatLabelInput.ExternalValidator emailFieldHandler = new FloatLabelInput.ExternalValidator() {
        @Override
        public ValidationState computeResult(CharSequence newValue) {
            // Null or empty text gives EMPTY and any other text gives FILLED; address format is
            // checked only when Register is executed.
            if (newValue == null || newValue.length() == 0) {
                return ValidationState.EMPTY;
            }

            if (newValue.length() > 0) {
                return ValidationState.FILLED;
            } else {
                return ValidationState.ERROR;
            }
        }

        @Override
        public String computeMessage(CharSequence value, ValidationState result) {
            // A FILLED result also recomputes the enabled flag, which keeps the button current
            // when no property callbacks were attached.
            if (ValidationState.FILLED.equals(result)) {
                updateRegisterEnabled();
                return null;
            }
            if (ValidationState.ERROR.equals(result)) {
                return value.toString();
            }
            return null;
        }
    };
    /**
     * Same rules as emailFieldHandler, but this field also receives the format and server error
     * messages.
     */
    public final FloatLabelInput.ExternalValidator confirmEmailFieldHandler = new FloatLabelInput.ExternalValidator() {
        @Override
        public ValidationState computeResult(CharSequence newValue) {
            if (newValue == null || newValue.length() == 0) {
                return ValidationState.EMPTY;
            }

            if (newValue.length() > 0) {
                return ValidationState.FILLED;
            } else {
                return ValidationState.ERROR;
            }

        }

        @Override
        public String computeMessage(CharSequence value, ValidationState result) {
            if (ValidationState.FILLED.equals(result)) {
                updateRegisterEnabled();
                return null;
            }
            if (ValidationState.ERROR.equals(result)) {
                return value.toString();
            }
            return null;
        }
    };

    /**
     * All six dependencies are supplied by EmailRegistrationViewModel_Factory in this order.
     */
    public EmailRegistrationViewModel(
            ActivityTracker activityProvider,
            StringResourceFormatter resourceProvider,
            DialogService alertFactory,
            SendEmailRequest registrationService,
            AnalyticsTracker tracker,
            ErrorMessageMapper errorMapper) {

        this.activityProvider = activityProvider;
        this.alertFactory = alertFactory;
        this.registrationService = registrationService;
        this.resourceProvider = resourceProvider;
        this.tracker = tracker;
        this.errorMapper = errorMapper;
    }

    public boolean isOwner() {
        return owner;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // On a first load the bundle is null, so the defaults stay and no property callbacks are
        // attached.
        if (savedInstanceState != null) {
            // Bundle.getString returns null for a missing key, so a bundle without token replaces
            // the empty default with null.
            token = savedInstanceState.getString("token");
            owner = savedInstanceState.getBoolean("owner");
            if (savedInstanceState.containsKey("email")) {
                email.set(savedInstanceState.getString("email"));
                // Only the address is restored, so with an empty confirmation this computes false.
                updateRegisterEnabled();
            }
            addPropertyCallbacks();
        }
    }

    public final void updateRegisterEnabled() {
        // Any server error highlight is cleared as soon as the fields are re-evaluated.
        emailInvalid.set(false);
        boolean registrationEnabled = true;
        registrationEnabled = registrationEnabled && !StringUtils.isEmpty(email.get());
        registrationEnabled = registrationEnabled && !StringUtils.isEmpty(emailConfirmation.get());
        registrationEnabled = registrationEnabled && !StringUtils.longerThan(email.get(), 60);
        registrationEnabled = registrationEnabled && !StringUtils.longerThan(emailConfirmation.get(), 60);
        registrationEnabled = registrationEnabled && StringUtils.equalsNullSafe(email.get(), emailConfirmation.get());

        registerEnabled.set(registrationEnabled);
    }

    public FloatLabelInput.ExternalValidator getEmailFieldHandler() {
        return emailFieldHandler;
    }

    public ObservableTrigger getRegisterCallback() {
        return registerCallback;
    }

    public ObservableField<String> getEmail() {
        return email;
    }

    public ObservableField<String> getEmailConfirmation() {
        return emailConfirmation;
    }

    public ObservableField<Boolean> getRegisterEnabled() {
        return registerEnabled;
    }

    public ObservableField<Boolean> getEmailInvalid() {
        return emailInvalid;
    }

    public FloatLabelInput.ExternalValidator getConfirmEmailFieldHandler() {
        return confirmEmailFieldHandler;
    }

    public ObservableTrigger getLoginCallback() {
        return loginCallback;
    }

    public ObservableBoolean getUseLoginEmailAsContact() {
        return useLoginEmailAsContact;
    }

    /**
     * Each change to either address recomputes the enabled flag; the callbacks are never removed.
     */
    public final void addPropertyCallbacks() {
        email.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateRegisterEnabled();
            }
        });

        emailConfirmation.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateRegisterEnabled();
            }
        });

        useLoginEmailAsContact.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (sender instanceof ObservableBoolean){
                    // Writing the sender's own value back does not loop, because ObservableBoolean
                    // notifies only when the stored value changes.
                    useLoginEmailAsContact.set(((ObservableBoolean) sender).get());
                    // Records whether the switch now ends up on or off.
                    if (useLoginEmailAsContact.get()) {
                        tracker.trackStandardClick(getScreenName(), "register_login_email_as_contact_email_on");
                    } else {
                        tracker.trackStandardClick(getScreenName(), "register_login_email_as_contact_email_off");
                    }
                }
            }
        });
    }
}
