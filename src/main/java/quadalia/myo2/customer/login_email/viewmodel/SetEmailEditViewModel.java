/*
 * Backs the edit step of a login-email change: it seeds an address field from the entry Bundle,
 * keeps the button and sync-row flags in step with the field, and submits a verification request.
 * processInit calls processEntry only when all three Bundle keys exist, then registers a callback
 * on emailInput that recomputes isButtonEnabled and isSyncVisible and clears isError. On a click,
 * buttonClick either hands the contact model's token to SetEmailActivity or validates the address
 * and posts a SetEmailVerificationModel built from the field. A 200 reply navigates to the
 * confirmation screen; failures become field errors through validator or alerts through
 * alertService.
 */
package quadalia.myo2.customer.login_email.viewmodel;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import app.support.EmailValidator;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.customer.login_email.model.SetEmailContactModel;
import quadalia.myo2.customer.login_email.model.SetEmailVerificationModel;
import quadalia.myo2.customer.login_email.nav.SetEmailFragmentNavigationTargets;
import quadalia.myo2.customer.login_email.repository.SetEmailSendVerificationRepository;
import quadalia.myo2.customer.login_email.service.SetEmailAlertService;
import quadalia.myo2.customer.login_email.view.SetEmailActivity;
import quadalia.myo2.errorhandling.ErrorCase;
import quadalia.myo2.errorhandling.ErrorMessage;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;
import quadalia.myo2.utils.StringUtils;

import javax.inject.Inject;

import subclasses.FloatLabelInput;
import button.model.ValidationState;

public class SetEmailEditViewModel extends ViewModelBase {

    /**
     * Set once from the entry Bundle, and only when it is true can the sync option become visible.
     */
    private ObservableBoolean isCustomerIdOwner = new ObservableBoolean(false);
    private ObservableBoolean synchroniseEmail = new ObservableBoolean(true);
    /**
     * Set by handleErrorMessage after a rejected request and cleared by any edit of emailInput, so
     * canExecute stays false for the rejected address until the field changes.
     */
    private ObservableBoolean isError = new ObservableBoolean(false);
    private ObservableBoolean isButtonEnabled = new ObservableBoolean(false);
    private ObservableBoolean isSyncVisible = new ObservableBoolean(false);

    private ObservableField<String> emailInput = new ObservableField<>("");

    private String loginEmail;
    private SetEmailContactModel emailModel;

    private ActivityContextProvider activityContextProvider;
    private final TextAccessor textAccessor;
    private final GATracker tracker;
    private final NavigationService navigationService;
    private final SetEmailSendVerificationRepository sendVerificationRepository;
    private final JsonConverter jsonConverter;
    private final ActivityContextProvider contextProvider;
    private final ErrorMessageAccessor errorMessageAccessor;
    private final SetEmailAlertService alertService;

    @Inject
    public SetEmailEditViewModel(
            ActivityContextProvider activityContextProvider,
            TextAccessor textAccessor,
            GATracker tracker,
            NavigationService navigationService,
            SetEmailSendVerificationRepository sendVerificationRepository,
            JsonConverter jsonConverter,
            ActivityContextProvider contextProvider,
            ErrorMessageAccessor errorMessageAccessor,
            SetEmailAlertService alertService) {
        this.activityContextProvider = activityContextProvider;
        this.textAccessor = textAccessor;
        this.tracker = tracker;
        this.navigationService = navigationService;
        this.sendVerificationRepository = sendVerificationRepository;
        this.jsonConverter = jsonConverter;
        this.contextProvider = contextProvider;
        this.errorMessageAccessor = errorMessageAccessor;
        this.alertService = alertService;
    }

    /**
     * Seeds the input from the login email, falling back to the contact email when the login email
     * is empty. It then derives the two flags the same way the emailInput callback does, because
     * that callback is registered only after this runs.
     */
    private void processEntry(Bundle bundle){
        isCustomerIdOwner.set(bundle.getBoolean("customer_id_owner_object"));
        loginEmail = bundle.getString("current_login_email_object","");
        emailModel = (SetEmailContactModel) bundle.getSerializable("email_object");
        emailInput.set(StringUtils.isNotEmpty(loginEmail) ? loginEmail : emailModel.getContactEmail());

        isButtonEnabled.set(StringUtils.isNotEmpty(emailInput.get()) && !emailInput.get().equalsIgnoreCase(loginEmail));
        isSyncVisible.set(isCustomerIdOwner.get() && !emailInput.get().equalsIgnoreCase(emailModel.getContactEmail()));
    }

    public ActivityContextProvider getActivityContextProvider() {
        return activityContextProvider;
    }

    public Command<Object> getButtonClick() {
        return buttonClick;
    }

    public CompoundButton.OnCheckedChangeListener getChangedListener() {
        return changedListener;
    }

    public ObservableField<String> getEmailInput() {
        return emailInput;
    }

    public ObservableBoolean getIsButtonEnabled() {
        return isButtonEnabled;
    }

    public ObservableBoolean getIsSyncVisible() {
        return isSyncVisible;
    }

    public ObservableBoolean getSynchroniseEmail() {
        return synchroniseEmail;
    }

    private final Command<Object> buttonClick = new Command<Object>() {

        @Override
        public boolean canExecute(Object parameter) {
            // This reads as no error and ((the three input checks) or (input equals the
            // contact email)). These comparisons are case-sensitive, unlike isEmailChanged.
            return !isError.get() &&
                    (StringUtils.isNotEmpty(emailInput.get()) &&
                            StringUtils.nullToEmpty(emailInput.get()).length() > 0 &&
                            !StringUtils.equalsNullSafe(emailInput.get(),loginEmail) ||
                            StringUtils.equalsNullSafe(emailInput.get(),emailModel.getContactEmail()));
        }

        @Override
        public void execute(Object parameter) {
            // Tracked before any branching, so every click is counted, including clicks that end
            // in a format error.
            tracker.trackButtonClick("customerdata_change_login_email","customerdata_change_login_email_now_clicked");
            if(isEmailChanged())  performSendVerification();
            else if(emailModel.isVerifiedContactEmail()) {
                ((SetEmailActivity) contextProvider.getContext()).onEmailEntered(emailModel.getToken());
            } else {
                performSendVerification();
            }
        }

        private boolean isEmailChanged() {
            boolean hasNewContactEmail = false;
            if(StringUtils.isNotEmpty(loginEmail)) {
                hasNewContactEmail = !StringUtils.equalsIgnoreCaseNullSafe(emailInput.get(),loginEmail) &&
                        !StringUtils.equalsIgnoreCaseNullSafe(emailInput.get(),emailModel.getContactEmail());
                return hasNewContactEmail;
            } else {
                return !StringUtils.equalsIgnoreCaseNullSafe(emailInput.get(),emailModel.getContactEmail());
            }

        }

        // Format checking happens only on this path, so the verified shortcut in execute never
        // runs EmailValidator.
        private void performSendVerification(){
            if(validateEmail()) {
                sendVerification();
            }
            else {
                // Nothing is sent and isError stays false; the message appears through the field
                // validator.
                validator.update(ValidationState.ERROR,textAccessor.getText(R.string.CDEdit_MsgEmailWrong));
            }
        }

        private void sendVerification(){
            // There are three outcomes. Status 200 with a body that converts to a model navigates
            // on. Any other complete-success status, or an error response, goes to
            // handleErrorMessage. A response that is neither triggers nothing here.
            bindOnce(sendVerificationRepository.postData(getPostParameter()), response -> {
                if(isCompleteSuccessResponse(response)) {
                    if(response.getStatusCode() == 200) {
                        SetEmailVerificationModel verificationModel =jsonConverter.convertJsonToObject(response.getBody(),SetEmailVerificationModel.class);
                        if(verificationModel != null) {
                            // The confirmation screen receives the contact model's token together
                            // with the model parsed from the response, not the model that was
                            // posted.
                            navigationService.navigate(SetEmailFragmentNavigationTargets.toSetEmailConfirmationFragment(emailModel.getToken(),verificationModel));
                        }
                    } else  {
                        handleErrorMessage(response);
                    }
                }  else if(isErrorResponse(response)) {
                    handleErrorMessage(response);
                }
            });
        };

        private ApiParameter getPostParameter() {
            return ApiParameter.create().setDataModel(buildObject());
        }

        // Example: an input equal to the contact email hides the sync row, so synchroniseEmail is
        // sent as false even if the checkbox is still at its default of true.
        private SetEmailVerificationModel buildObject() {
            return new SetEmailVerificationModel
                    .VerificationBuilder(emailInput.get())
                    .synchroniseEmail(isSyncVisible.get() ? synchroniseEmail.get() : false)
                    .token(emailModel.getToken())
                    .build();
        }

        private boolean validateEmail() {
            return EmailValidator.isValid(emailInput.get());
        }

        // isError is set first, so canExecute turns false until the user edits the address.
        // LOGIN_NAME shows the server's message in an alert; EMAIL and TOKEN show fixed texts on
        // the field; other cases show the DataProvider_MsgNoService text in an alert.
        private void handleErrorMessage(ApiResponse<String> response) {
            isError.set(true);
            ErrorMessage errorMessage = errorMessageAccessor.getErrorMessage(response);
            switch (errorMessage.getErrorCase()) {
                case LOGIN_NAME:
                    alertService.showAlert(null,errorMessage.getMessage(),false);
                    break;
                case EMAIL:
                    String errorString = textAccessor.getText(R.string.Change_Email_Email_Exists);
                    validator.update(ValidationState.ERROR,errorString);
                    break;
                case TOKEN:
                    String tokenErrorString = textAccessor.getText(R.string.Change_Email_Flow_Token_Invalid);
                    validator.update(ValidationState.ERROR,tokenErrorString);
                    break;
                default:
                    alertService.showAlert(null,ErrorCase.TOKEN.equals(errorMessage.getErrorCase()) ? errorMessage.getMessage()
                    : textAccessor.getText(R.string.DataProvider_MsgNoService),false);
            }
        }

    }.dependsOn(emailInput,isError);

    private CompoundButton.OnCheckedChangeListener changedListener = (buttonView, isChecked) -> synchroniseEmail.set(isChecked);

    private final FloatLabelInput.ExternalValidator validator = new FloatLabelInput.ExternalValidator() {

        @Override
        public ValidationState computeResult(CharSequence value) {
            // Yields only EMPTY or FILLED. ERROR arrives only through update.
            return StringUtils.isEmpty(value) ? ValidationState.EMPTY : ValidationState.FILLED;
        }

        // For ERROR it hides the keyboard through SetEmailActivity and returns the value's text as
        // the message; for every other state it returns null.
        @Override
        public String computeMessage(CharSequence value, ValidationState result) {
            if(ValidationState.ERROR.equals(result)) {
                ((SetEmailActivity)contextProvider.getContext()).hideKeyboard();
                return value.toString();
            }
            return null;
        }
    };

    public FloatLabelInput.ExternalValidator getValidator() {
        return validator;
    }

    @Override
    protected void processInit(Bundle bundle) {
        super.processInit(bundle);
        // All three keys must be present; if any is missing, processEntry is skipped and
        // emailInput, loginEmail and emailModel keep their defaults.
        if (bundle != null && bundle.containsKey("customer_id_owner_object") && bundle.containsKey("current_login_email_object") && bundle.containsKey("email_object")) {
            processEntry(bundle);
        }
        // Added after processEntry, so seeding emailInput does not fire it; processEntry computes
        // the flags itself instead.
        emailInput.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                isError.set(false);
                isButtonEnabled.set(StringUtils.isNotEmpty(emailInput.get()) && !emailInput.get().equalsIgnoreCase(loginEmail));
                isSyncVisible.set(isCustomerIdOwner.get() && !emailInput.get().equalsIgnoreCase(emailModel.getContactEmail()));
            }
        });
    }
}
