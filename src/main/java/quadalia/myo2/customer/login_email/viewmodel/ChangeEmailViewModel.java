/*
 * Holds the state of the change-login-email screen for data binding and for ChangeEmailCommand.
 * onLoad restores the owner flag, the current login email and the contact email data from the
 * bundle. It prefills the input with the login email or, failing that, the contact email, and then
 * recomputes the changed and recovery-hint flags on every edit. The submit command is bound to the
 * email and loading observables, and a checkbox listener mirrors the confirm state. Static
 * accessors give the command reach to the private fields and services, so both share one set of
 * observables.
 */
package quadalia.myo2.customer.login_email.viewmodel;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import account2.ContactEmailRequest;

import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import app.alerts.ErrorAlertPresenter;
import app.loginemail.SendVerificationLoginEmailRequest;
import app.navigation.NavigationHelper;
import app.viewmodel.ResponseCallback;
import app.viewmodel.ViewModelBase;

import button.model.ValidationState;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.customer.login_email.view.SetEmailActivity;
import quadalia.myo2.utils.StringUtils;

import subclasses.FloatLabelInput;

import validation.ErrorMessageMapper;

public class ChangeEmailViewModel extends ViewModelBase {

    private final ActivityTracker activityTracker;
    private final StringResourceFormatter stringProvider;
    private final AnalyticsTracker analytics;
    private final NavigationHelper navigationHelper;
    private final SendVerificationLoginEmailRequest repository;
    private final JsonParser jsonParser;
    private final ActivityTracker activityRef;
    private final ErrorMessageMapper errorMapper;
    private final ErrorAlertPresenter messageHandler;
    /**
     * Null until restored; the bundle read falls back to an empty string when the key maps to
     * null.
     */
    private String currentEmail;
    /**
     * Stays null until onLoad finds all three bundle keys; the edit callback and the command both
     * dereference it, so those keys are a precondition of the screen.
     */
    private ContactEmailRequest contactEmailData;
    public ObservableBoolean ownerFlag = new ObservableBoolean(false);
    /**
     * Starts ticked, so until the checkbox is touched a request synchronises whenever the recovery
     * hint is showing.
     */
    public ObservableBoolean confirmChecked = new ObservableBoolean(true);
    /**
     * Cleared on every email edit; ChangeEmailCommand reads it to disable submission while true.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);
    private ObservableBoolean emailChanged = new ObservableBoolean(false);
    private ObservableBoolean showRecoveryHint = new ObservableBoolean(false);
    private ObservableField<String> email = new ObservableField<>("");
    /**
     * The email and loading observables are passed to bindProperties; both are read by the
     * command's isEnabled.
     */
    private final ObservableTrigger submitCommand = new ChangeEmailCommand(this).bindProperties(email, loading);
    /**
     * Forwards to onCheckedChanged, which only copies the checked state into confirmChecked.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener = (view, isChecked) -> onCheckedChanged(view, isChecked);


    /**
     * Validator for the float-label input: non-empty text is FILLED and empty text is EMPTY, so
     * the format is checked only on submit.
     */
    private final FloatLabelInput.ExternalValidator emailValidator = new FloatLabelInput.ExternalValidator() {
        @Override
        public ValidationState computeResult(CharSequence txt) {

            return StringUtils.isEmpty(txt) ? ValidationState.EMPTY : ValidationState.FILLED;
        }

        @Override
        public String computeMessage(CharSequence txt, ValidationState state) {

            // For ERROR the given text itself is returned as the message, after the keyboard is
            // hidden through the current activity cast to SetEmailActivity; every other state
            // shows no message.
            if (ValidationState.ERROR.equals(state)) {
                ((SetEmailActivity) getActivityRef(ChangeEmailViewModel.this).getCurrentContext()).hideKeyboard();
                return txt.toString();
            } else {
                return null;
            }
        }
    };

    public ChangeEmailViewModel(
            ActivityTracker activityTracker,
            StringResourceFormatter resourceProvider,
            AnalyticsTracker analytics,
            NavigationHelper navigationHelper,
            SendVerificationLoginEmailRequest repository,
            JsonParser jsonParser,
            ActivityTracker activityRef,
            ErrorMessageMapper errorMapper,
            ErrorAlertPresenter messageHandler
    ) {
        this.activityTracker = activityTracker;
        this.stringProvider = resourceProvider;
        this.analytics = analytics;
        this.navigationHelper = navigationHelper;
        this.repository = repository;
        this.jsonParser = jsonParser;
        this.activityRef = activityRef;
        this.errorMapper = errorMapper;
        this.messageHandler = messageHandler;
    }

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);

        // State is restored only when all three keys are present; otherwise the fields keep their
        // defaults and contactEmailData stays null.
        if (bundle != null && bundle.containsKey("customer_id_owner_object") && bundle.containsKey("current_login_email_object") && bundle.containsKey("email_object")) {

            restoreState2(bundle);
        }

        // The callback is added after the restore, so the prefill in restoreState2 does not fire
        // it; restoreState2 computes the two flags itself.
        email.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(final Observable sender, final int propertyId) {

                // Any edit clears loading, so a loading flag set by handleError stops blocking
                // submission once the user types.
                loading.set(false);
                emailChanged.set(StringUtils.isNotEmpty(email.get()) && !email.get().equalsIgnoreCase(currentEmail));
                // The hint shows only for an owner whose input differs, ignoring case, from the
                // contact email.
                showRecoveryHint.set(ownerFlag.get() && !email.get().equalsIgnoreCase(contactEmailData.getContactEmail()));
            }
        });
    }
    private void restoreState2(Bundle bundle) {
        ownerFlag.set(bundle.getBoolean("customer_id_owner_object"));
        currentEmail = bundle.getString("current_login_email_object", "");
        contactEmailData = (ContactEmailRequest) bundle.getSerializable("email_object");
        email.set(StringUtils.isNotEmpty(currentEmail) ? currentEmail : contactEmailData.getContactEmail());
        emailChanged.set(StringUtils.isNotEmpty(email.get()) && !email.get().equalsIgnoreCase(currentEmail));
        showRecoveryHint.set(ownerFlag.get() && !email.get().equalsIgnoreCase(contactEmailData.getContactEmail()));
    }

    private void onCheckedChanged(CompoundButton view, boolean isChecked) {
        confirmChecked.set(isChecked);
    }

    public ObservableField<String> getEmail(){
        return email;
    }

    public ObservableBoolean getEmailChanged(){
        return emailChanged;
    }

    public ObservableBoolean getRecoveryHint(){
        return showRecoveryHint;
    }

    public ObservableBoolean getConfirmChecked(){
        return confirmChecked;
    }

    public FloatLabelInput.ExternalValidator getEmailValidator(){
        return emailValidator;
    }

    public ObservableTrigger getSubmitCommand(){
        return submitCommand;
    }

    public CompoundButton.OnCheckedChangeListener getCheckedListener(){
        return checkedListener;
    }

    // Static accessors used by ChangeEmailCommand
    public static ObservableBoolean getLoadingFlag(ChangeEmailViewModel viewModel) {
        return viewModel.loading;
    }

    public static ObservableField<String> getEmailField(ChangeEmailViewModel viewModel) {
        return viewModel.email;
    }

    public static ObservableBoolean getRecoveryHintFlag(ChangeEmailViewModel viewModel) {
        return viewModel.showRecoveryHint;
    }

    public static ObservableBoolean getConfirmFlag(ChangeEmailViewModel viewModel) {
        return viewModel.confirmChecked;
    }

    public static ErrorMessageMapper getErrorMapper(ChangeEmailViewModel viewModel) {
        return viewModel.errorMapper;
    }

    public static ErrorAlertPresenter getMessageHandler(ChangeEmailViewModel viewModel) {
        return viewModel.messageHandler;
    }

    public static boolean isValidResponse(ChangeEmailViewModel viewModel, ApiResponse response) {
        return viewModel.isResponseValid(response);
    }

    public static JsonParser getJsonParser(ChangeEmailViewModel viewModel) {
        return viewModel.jsonParser;
    }

    public static NavigationHelper getNavigationHelper(ChangeEmailViewModel viewModel) {
        return viewModel.navigationHelper;
    }

    public static boolean isErrorResponse(ChangeEmailViewModel viewModel, ApiResponse response) {
        return viewModel.isResponseError(response);
    }

    public static String getCurrentEmail(ChangeEmailViewModel viewModel) {
        return viewModel.currentEmail;
    }

    public static ContactEmailRequest getContactEmailData(ChangeEmailViewModel viewModel) {
        return viewModel.contactEmailData;
    }

    public static AnalyticsTracker getAnalytics(ChangeEmailViewModel viewModel) {
        return viewModel.analytics;
    }

    public static ActivityTracker getActivityRef(ChangeEmailViewModel viewModel) {
        return viewModel.activityRef;
    }

    public static StringResourceFormatter getStringProvider(ChangeEmailViewModel viewModel) {
        return viewModel.stringProvider;
    }

    public static FloatLabelInput.ExternalValidator getEmailValidatorOf(ChangeEmailViewModel viewModel) {
        return viewModel.emailValidator;
    }

    public static SendVerificationLoginEmailRequest getRepository(ChangeEmailViewModel viewModel) {
        return viewModel.repository;
    }

    /**
     * Lets the command reach the base class's observeOnce, passing the repository LiveData and its
     * callback unchanged.
     */
    public static void observeRequest(ChangeEmailViewModel viewModel, LiveData data, ResponseCallback callback) {
        viewModel.observeOnce(data, callback);
    }
}
