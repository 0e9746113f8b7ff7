/*
 * Drives a registration screen where the user types an email twice. Two observable fields feed
 * doButtonLogic, which enables the submit button only when both values are non-empty, within 60
 * characters and equal. On click, buttonClick checks the format, posts the first email with the
 * bundle's token and the synchronise flag through the registration repository, and reacts to the
 * response. A 200 reply opens a non-dismissible dialog whose OK finishes the activity. Other
 * failures either mark the fields and show a return link, or show an alert. processInit must
 * receive a non-null bundle for the token to load and the property callbacks to register.
 */
package quadalia.myo2.authentication.registration.fragments;

import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import app.support.EmailValidator;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import quadalia.myo2.authentication.registration.EmailRegistrationCommunicator;
import quadalia.myo2.authentication.registration.api.EmailRegistrationModel;
import quadalia.myo2.authentication.registration.repositories.EmailRegistrationRepository;
import quadalia.myo2.errorhandling.ErrorMessage;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.UnboxUtil;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import org.hitogo.button.core.Button;

import subclasses.FloatLabelInput;
import button.model.ValidationState;

public class EmailRegistrationConfirmationViewModel extends ViewModelBase {

    /**
     * Used to reach the hosting activity, which is cast to EmailRegistrationActivity or
     * EmailRegistrationCommunicator for finishing the screen and showing alerts.
     */
    private final ActivityContextProvider activityContextProvider;
    private final AlertService alertService;
    private final EmailRegistrationRepository registrationRepository;
    private final TextAccessor textAccessor;
    private final GATracker tracker;
    private final ErrorMessageAccessor errorMessageAccessor;

    //States for the Button
    private final ObservableField<Boolean> isButtonEnabled = new ObservableField<>(false);
    /**
     * Becomes true only after an EMAIL or TOKEN error. Every run of doButtonLogic resets it to
     * false, so any edit hides the return link again.
     */
    private final ObservableField<Boolean> isReturnVisible = new ObservableField<>(false);
    /**
     * May be prefilled from the bundle's "email" entry. Only this value is sent to the server,
     * because the button is enabled only when the repeat field equals it.
     */
    private final ObservableField<String> emailBaseInput = new ObservableField<>("");
    private final ObservableField<String> emailRepeatInput = new ObservableField<>("");

    // if true, the login email is also used as contact email
    private final ObservableBoolean synchroniseEmail = new ObservableBoolean(true);

    /**
     * token, that is used in the registration-api within the Email Registration
     */
    private String token = "";

    /**
     * boolean-flag whether the customer is the owner
     */
    private boolean isCustomerIdOwner = false;

    /* ########## Commands Buttons ########## */

    //The Button Click Command Function on the registration
    private final Command<Object> buttonClick = new Command<Object>() {
        // Enabling the button checks only emptiness, length and equality, so the format check with
        // EmailValidator happens here. If it fails, only the repeat field shows the wrong-email
        // message and no request is sent. The click is tracked right after the request is started,
        // whatever its outcome.
        @Override
        public void execute(Object o) {

            if (EmailValidator.isValid(emailBaseInput.get()) &&
                    EmailValidator.isValid(emailRepeatInput.get())) {

                sendEmail();

                tracker.trackButtonClick(getTrackScreenName(), "register_set_email");
            } else {

                repeatValidator.setExternalResult(ValidationState.ERROR,
                        textAccessor.getText(R.string.CDEdit_MsgEmailWrong));
            }
        }

        // Mirrors isButtonEnabled, so the command's availability follows doButtonLogic and
        // handleErrorMessage.
        @Override
        public boolean canExecute(Object o) {

            return UnboxUtil.safeUnbox(isButtonEnabled.get());
        }

        // Wraps the base email, the token and the current synchronise flag into the payload. The
        // repeat field is not sent.
        private EmailRegistrationModel createData() {

            return new EmailRegistrationModel.Builder(emailBaseInput.get())
                    .token(token)
                    .synchroniseEmail(synchroniseEmail.get())
                    .build();
        } // [createData()]

        private ApiParameter getRegistrationRepoParameter() {

            return ApiParameter.create().setDataModel(createData());
        }

        private void sendEmail() {

            // The response callback has three paths. A complete success with status 200 shows the
            // dialog. A complete success with any other status, for example 204, is handled as an
            // error. An error response is handled as an error. A response that is neither gets no
            // reaction.
            EmailRegistrationConfirmationViewModel.this.bind(registrationRepository.postData(getRegistrationRepoParameter()), response -> {

                if (isCompleteSuccessResponse(response)){

                    //HTTP_OK
                    if (response.getStatusCode() == HttpURLConnection.HTTP_OK){

                        showSuccess();
                    }
                    else {

                        handleErrorMessage(response);
                    }
                }
                else if (isErrorResponse(response)){

                    handleErrorMessage(response);
                }
            });
        } // [sendEmail()]

        /**
         * takes the error message (by token and email context) and reacts in UI with displaying message
         * @param errorResponse the failed registration response
         */
        private void handleErrorMessage(ApiResponse<String> errorResponse){

            // Disabling the button forces the user to edit a field before retrying, because only
            // doButtonLogic turns it back on.
            isButtonEnabled.set(false);

            ErrorMessage errorMessage = errorMessageAccessor.getErrorMessage(errorResponse);

            // With no context, no message is shown, but the button stays disabled.
            EmailRegistrationCommunicator communicator = (EmailRegistrationCommunicator) activityContextProvider.getContext();

            if (communicator != null){

                // EMAIL and TOKEN errors belong to the input: both fields are marked, the message
                // goes under the repeat field and the return-to-login link appears. The other
                // listed cases open an alert without a title. Unlisted cases show nothing.
                switch (errorMessage.getErrorCase()){
                    case EMAIL:
                    case TOKEN:
                        baseValidator.setExternalResult(ValidationState.ERROR);
                        repeatValidator.setExternalResult(ValidationState.ERROR, errorMessage.getMessage());
                        //show login link
                        isReturnVisible.set(true);
                        break;
                    case LOGIN_NAME:
                    case PASSWORD:
                    case ACTIVATION_CODE:
                    case GENERAL:
                    case CONNECTION:
                        communicator.showAlert(null, errorMessage.getMessage(), false);
                        break;
                    default:
                        break;
                }
            }
        } // [handleErrorMessage()]

        /**
         * shows an alert after registration
         */
        private void showSuccess(){

            // The dialog is shown only when the context is an EmailRegistrationActivity. Otherwise
            // a successful request gives the user no feedback.
            if (activityContextProvider.getContext() instanceof EmailRegistrationActivity){

                Button btnOk = alertService.create()
                        .asTextButton()
                        .addText(R.string.Generic_MsgButtonOK)
                        .setButtonListener( (alert, parameter) -> {

                            tracker.trackButtonClick(getTrackScreenName(), "register_email_send_ok");

                            // close the registration screen
                            ((EmailRegistrationActivity) activityContextProvider.getContext()).finish();
                        })
                        .build();

                // Because the dialog cannot be dismissed, its OK button is the only way out. That
                // button tracks the click and finishes the activity.
                alertService.create()
                        .asDialogAlert()
                        .addButton(btnOk)
                        .asDismissible(false)
                        .setTitle(R.string.Email_Login_Registration_Confirmation_Dialog_Title)
                        .addText(R.string.Email_Login_Registration_Confirmation_Dialog_Message)
                        .show();
            }
        } // [showSuccess()]
    };

    //The Button Click Command Function on the error Text
    private final Command<Object> returnButtonClick = new Command<Object>() {
        @Override
        public void execute(Object o) {

            // The click is tracked before the context is checked, so it is recorded even when
            // there is no EmailRegistrationActivity to finish.
            tracker.trackButtonClick(getTrackScreenName(), "register_return_to_login");

            if (activityContextProvider.getContext() instanceof EmailRegistrationActivity){

                ((EmailRegistrationActivity) activityContextProvider.getContext()).finish();
            }
        }
    };

    /* ########## Validators ########## */

    private final FloatLabelInput.ExternalValidator baseValidator = new FloatLabelInput.ExternalValidator() {
        // Null or empty input yields EMPTY, and any other input yields FILLED.
        @Override
        protected ValidationState onValidate(CharSequence s)
        {
            if(s == null || s.length() == 0)
                return ValidationState.EMPTY;
            if(s.length()>0)
                return ValidationState.FILLED;

            return ValidationState.ERROR;
        }

        // FILLED re-runs doButtonLogic, so validation also keeps the button state current. ERROR
        // returns the field's own text as the message. All other results show no message.
        @Override
        protected String onGetValidationMessage(CharSequence s, ValidationState result)
        {
            if(ValidationState.FILLED.equals(result))
            {
                doButtonLogic();
            }
            else if(ValidationState.ERROR.equals(result))
            {
                return s.toString();
            }
            return null;
        }
    };

    //The Repeat Validator (same as the base validator)
    private final FloatLabelInput.ExternalValidator repeatValidator = new FloatLabelInput.ExternalValidator() {
        @Override
        protected ValidationState onValidate(CharSequence s) {
            if(s == null || s.length() == 0)
                return ValidationState.EMPTY;
            if(s.length()>0)
                return ValidationState.FILLED;

            return ValidationState.ERROR;
        }

        @Override
        protected String onGetValidationMessage(CharSequence s, ValidationState result) {
            if(ValidationState.FILLED.equals(result))
            {
                //We have to execute the button logic
                doButtonLogic();
            }
            else if(ValidationState.ERROR.equals(result))
            {
                return s.toString();
            }
            return null;
        }
    };

    /**
     * Only stores dependencies. Token, prefill and callbacks are set up later in processInit.
     */
    @Inject
    public EmailRegistrationConfirmationViewModel(ActivityContextProvider contextProvider,
                                                  TextAccessor textAccessor,
                                                  AlertService alertService,
                                                  EmailRegistrationRepository registrationRepository,
                                                  GATracker tracker,
                                                  ErrorMessageAccessor errorMessageAccessor) {

        this.activityContextProvider = contextProvider;
        this.alertService = alertService;
        this.registrationRepository = registrationRepository;
        this.textAccessor = textAccessor;
        this.tracker = tracker;
        this.errorMessageAccessor = errorMessageAccessor;
    }

    @Override
    protected void processInit(Bundle bundle) {
        super.processInit(bundle);

        // With a null bundle, the token stays "" and no property callbacks are registered, so the
        // fields update the button only through the validators.
        if (bundle != null){

            this.token = bundle.getString("token");
            this.isCustomerIdOwner = bundle.getBoolean("owner");

            // The prefill runs before the callbacks exist, so setting the field triggers nothing.
            // The explicit doButtonLogic call evaluates it, and with the repeat field still empty
            // the button stays disabled.
            if (bundle.containsKey("email")){
                this.emailBaseInput.set(bundle.getString("email"));
                doButtonLogic();
            }

            initPropertyCallbacks();
        }
    }

    //Enables the button only if both fields are filled, not too long and equal
    private void doButtonLogic() {

        // Any input change hides the return link.
        isReturnVisible.set(false);

        if (
                !StringUtils.isEmpty(emailBaseInput.get()) &&
                        !StringUtils.isEmpty(emailRepeatInput.get()) &&

                    !StringUtils.hasMoreThanMaxLength(emailBaseInput.get(), 60) &&
                            !StringUtils.hasMoreThanMaxLength(emailRepeatInput.get(), 60) &&

                                StringUtils.equals(emailBaseInput.get(), emailRepeatInput.get()
                ))
        {
            isButtonEnabled.set(true);
        }
        else
        {
            isButtonEnabled.set(false);
        }
    } // [doButtonLogic()]

    /**
     * inits the callbacks (the methods related to async operations when property-value has changed)
     */
    private void initPropertyCallbacks(){


        //Observable for the Field1 and Field2, Button Logic
        emailBaseInput.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                doButtonLogic();
            }
        });
        emailRepeatInput.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                doButtonLogic();
            }
        });


        //Observable if the customer changes the synchronise-flag
        synchroniseEmail.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {

                // Writing back the observable's own value does not fire this callback again,
                // because ObservableBoolean notifies only when the value changes. The new state is
                // then tracked as on or off.
                if (observable instanceof ObservableBoolean){

                    synchroniseEmail.set(((ObservableBoolean) observable).get());

                    if (synchroniseEmail.get()){

                        tracker.trackButtonClick(getTrackScreenName(),
                                "register_login_email_as_contact_email_on");
                    }
                    else {

                        tracker.trackButtonClick(getTrackScreenName(),
                                "register_login_email_as_contact_email_off");
                    }
                }
            }
        });
    } // [initPropertyCallbacks()]


    /* ######################################
     ##                Getters                ##
     ###################################### */
    public FloatLabelInput.ExternalValidator getBaseValidator() {
        return baseValidator;
    }

    public Command<Object> getButtonClick() {return buttonClick;
    }

    public ObservableField<String> getEmailBaseInput() {
        return emailBaseInput;
    }

    public ObservableField<String> getEmailRepeatInput() {
        return emailRepeatInput;
    }

    public ObservableField<Boolean> getIsButtonEnabled() {
        return isButtonEnabled;
    }

    public ObservableField<Boolean> getIsReturnVisible() {
        return isReturnVisible;
    }

    public FloatLabelInput.ExternalValidator getRepeatValidator() {
        return repeatValidator;
    }

    public Command<Object> getReturnButtonClick() {
        return returnButtonClick;
    }

    public ObservableBoolean getSynchroniseEmail() {
        return synchroniseEmail;
    }

    /**
     * Returns the "owner" flag from the bundle, which is false when the bundle had no such entry
     * or was null.
     */
    public boolean isCustomerIdOwner() {
        return isCustomerIdOwner;
    }
}
