/*
 * View model for the confirmation screen of the e-mail verification. On load it resolves the host
 * callback, plays a success vibration, restores the token and verification from saved state, fills
 * up to three e-mail lines from CMS JSON and clears the loading flag. Continue tracks a click and
 * triggers back on the current activity. Resend is enabled only once a verification exists; it
 * posts an EmailSyncRequest and shows the outcome in a dialog. Static accessors expose the fields
 * to the command classes.
 */
package quadalia.myo2.customer.login_email.viewmodel;

import action.model.ObservableTrigger;

import app.viewmodel.ResponseCallback;
import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import account2.BaseRequest;
import account2.EmailSyncRequest;

import analytics2.AnalyticsTracker;

import app.alerts.ErrorAlertPresenter;
import app.emailchange.EmailChangeCallback;
import app.haptics.VibrationEvent;
import app.haptics.VibrationPlayer;
import app.loginemail.SendVerificationLoginEmailRequest;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.customer.login_email.view.SetEmailActivity;

import com.google.gson.reflect.TypeToken;

import app.params.ParamSet;

import app.resources.StringResourceIds;

import java.util.List;

import validation.ErrorMessageMapper;

public class SetEmailConfirmationViewModel extends ViewModelBase
{


    /**
     * The cast requires the current context to be a SetEmailActivity. Its onBackPressed then
     * either continues login or finishes when on the first screen, or pops a step.
     */
    public final ObservableTrigger continueCommand = new ObservableTrigger() {

        @Override
        public void execute(Object context) {
            // The event label is the flow name plus a suffix, for example
            // "change_login_email_verification_continue_clicked" when there is no registration
            // host.
            getTracker(SetEmailConfirmationViewModel.this).trackStandardClick(
                    getVerificationFlow(SetEmailConfirmationViewModel.this),
                    getVerificationFlow(SetEmailConfirmationViewModel.this) + "_continue_clicked");
            ((SetEmailActivity)SetEmailConfirmationViewModel.getActivityProvider(SetEmailConfirmationViewModel.this)
                    .getCurrentContext()).onBackPressed();
        }
    };

    public final ObservableTrigger resendCommand = new ResendCommand(this);

    /**
     * The three lines start empty and keep that value for any line the CMS list does not reach.
     */
    public final ObservableField<String> emailLine1 = new ObservableField<>("");
    public final ObservableField<String> emailLine2 = new ObservableField<>("");
    public final ObservableField<String> emailLine3 = new ObservableField<>("");
    public final ObservableField<String> headerText = new ObservableField<>();
    public final ObservableField<String> footerText = new ObservableField<>();
    /**
     * Starts true and stays true until loadFooter runs at the end of onLoad.
     */
    public final ObservableBoolean loading = new ObservableBoolean(true);

    public final CMSResourceHelper cmsHelper;
    public final JsonParser jsonParser;
    public final StringResourceFormatter stringProvider;
    public final SendVerificationLoginEmailRequest emailService;
    public final ErrorAlertPresenter dialogHelper;
    public final ErrorMessageMapper errorMapper;
    public final AnalyticsTracker tracker;
    public final VibrationPlayer vibrationPlayer;
    public final ActivityTracker activityProvider;
    public final ResponseService responseHandler;

    /**
     * Set in onLoad; null when the current context is not an EmailChangeCallback, and
     * resolveFlowName then picks the change-flow name.
     */
    public EmailChangeCallback host;
    /**
     * Filled here only from saved state. While it is null, ResendCommand reports itself disabled.
     */
    public EmailSyncRequest verification;
    public String token;

    public SetEmailConfirmationViewModel(
            JsonParser jsonParser,
            CMSResourceHelper cmsHelper,
            SendVerificationLoginEmailRequest emailService,
            ErrorAlertPresenter dialogHelper,
            AnalyticsTracker tracker,
            VibrationPlayer vibrationPlayer,
            ActivityTracker activityProvider,
            ErrorMessageMapper errorMapper,
            StringResourceFormatter stringProvider,
            ResponseService responseHandler) {

        this.cmsHelper = cmsHelper;
        this.jsonParser = jsonParser;
        this.emailService = emailService;
        this.dialogHelper = dialogHelper;
        this.tracker = tracker;
        this.vibrationPlayer = vibrationPlayer;
        this.activityProvider = activityProvider;
        this.errorMapper = errorMapper;
        this.stringProvider = stringProvider;
        this.responseHandler = responseHandler;
    }

    @Override
    public  void onLoad(Bundle savedInstanceState) {

        super.onLoad(savedInstanceState);

        if (activityProvider.getCurrentContext() instanceof EmailChangeCallback) {
            host = (EmailChangeCallback) activityProvider.getCurrentContext();
        } else {
            host = null;
        }

        vibrationPlayer.vibrateForEvent(VibrationEvent.SUCCESS_CONFIRMATION);

        // On a first load without saved state, token and verification keep their current values.
        if (savedInstanceState != null) {
            token = savedInstanceState.getString("token_object");
            verification = (EmailSyncRequest) savedInstanceState.getSerializable("verification_object");
        }
        // loadFooter comes last because it is the step that clears loading.
        loadEmailDetails();
        loadFooter();
    }

    public ObservableTrigger getContinueCommand() {

        return continueCommand;
    }

    public ObservableField<String> getEmailLine1() {

        return emailLine1;
    }

    public ObservableField<String> getEmailLine2() {

        return emailLine2;
    }

    public ObservableField<String> getEmailLine3() {

        return emailLine3;
    }

    public ObservableBoolean getLoading() {

        return loading;
    }

    public ObservableField<String> getFooterText() {

        return footerText;
    }

    public ObservableField<String> getHeaderText() {

        return headerText;
    }

    public ObservableTrigger getResendCommand() {

        return resendCommand;
    }

    public final void loadEmailDetails() {

        // The CMS string is parsed as a list of strings. A null result leaves all three lines
        // unchanged.
        List list = (List) jsonParser.fromJson(
                cmsHelper.getString("changeEmailConfirmationDetails"),
                new TypeToken<List<String>>() {});

        ObservableField[] emails = {emailLine1, emailLine2, emailLine3};

        if (list != null)
        {
            // Copies at most three entries. For example, five entries fill all lines and drop the
            // last two, while two entries leave emailLine3 as "".
            for (int i = 0; i < Math.min(list.size(), emails.length); i++)
            {
                emails[i].set((String) list.get(i));
            }
        }
    }

    public final void loadFooter() {

        // No footer is read here; loading is cleared, whether or not a footer exists.
        loading.set(false);
    }

    public class ResendCommand extends ObservableTrigger {

        private final SetEmailConfirmationViewModel viewModel;

        public ResendCommand(SetEmailConfirmationViewModel viewModel) {
            super();
            this.viewModel = viewModel;
        }

        @Override
        public boolean isEnabled(Object context) {
            // Guards buildRequest, which dereferences the verification.
            return viewModel.verification != null;
        }

        @Override
        public void execute(Object context) {
            resend();
        }

        public final void resend() {
            getTracker(viewModel).trackStandardClick(
                    getVerificationFlow(viewModel),
                    getVerificationFlow(viewModel) + "_resend_clicked");
            // The callback runs once with the response from posting the built request.
            observeData(viewModel,
                    getEmailService(viewModel).postData(buildCall()),
                    response -> handleResponse((ApiResponse) response));
        }

        public final EmailSyncRequest buildRequest() {
            // Copies the e-mail and sync flag from the stored verification and adds the current
            // token, which may be null.
            return ((EmailSyncRequest.EmailSyncRequestBuilder) new EmailSyncRequest
                    .EmailSyncRequestBuilder(getVerification(viewModel).getEmail())
                    .withSynchroniseEmail(getVerification(viewModel).isSynchroniseEmail())
                    .withToken(getToken(viewModel)))
                    .build();
        }

        public final ParamSet buildCall() {
            return ParamSet.builder().setDataModel(buildRequest());
        }

        public final void handleResponse(ApiResponse response) {

            // A usable response always shows the dialog. Status 200 shows the resend confirmation
            // message; any other status shows the message mapped from the response.
            if (response.isUsable()) {
                getTracker(viewModel).trackStandardClick(
                        getVerificationFlow(viewModel),
                        getVerificationFlow(viewModel) + "_resend_ok_clicked");
                getDialogHelper(viewModel).showErrorDialog(
                        getStringProvider(viewModel).formatString(StringResourceIds.Email_Login_Change_Email_Resend_Alert_Title),
                        (response.getHttpStatusCode() == 200)
                                ? getStringProvider(viewModel).formatString(StringResourceIds.Email_Login_Change_Email_Resend_Alert_Message)
                                : getErrorMapper(viewModel).fromResponse(response).getMessage(),
                        false);
            }

            // This check is independent of the one above, so one response can show both the dialog
            // and the error handling.
            if (shouldHandleError(viewModel, response)) {
                getResponseHandler(viewModel).showError(response);
            }
        }
    }

    /**
     * The static accessors let the command classes reach the view model's fields and protected
     * methods through a passed instance.
     */
    public static String getVerificationFlow(SetEmailConfirmationViewModel vm) {
        return vm.resolveFlowName();
    }

    private String resolveFlowName() {
        // Registration flow only when a host exists and reports submit enabled; otherwise the
        // change-flow name.
        return (host != null && host.isSubmitEnabled())
                ? "register_step3_setemail_verification"
                : "change_login_email_verification";
    }

    public static AnalyticsTracker getTracker(SetEmailConfirmationViewModel vm) {
        return vm.tracker;
    }

    public static boolean shouldHandleError(SetEmailConfirmationViewModel vm, ApiResponse response) {
        return vm.isResponseError(response);
    }

    public static ResponseService getResponseHandler(SetEmailConfirmationViewModel vm) {
        return vm.responseHandler;
    }

    public static String getToken(SetEmailConfirmationViewModel vm) {
        return vm.token;
    }

    public static StringResourceFormatter getStringProvider(SetEmailConfirmationViewModel vm) {
        return vm.stringProvider;
    }

    public static ErrorMessageMapper getErrorMapper(SetEmailConfirmationViewModel vm) {
        return vm.errorMapper;
    }

    public static ErrorAlertPresenter getDialogHelper(SetEmailConfirmationViewModel vm) {
        return vm.dialogHelper;
    }

    public static ActivityTracker getActivityProvider(SetEmailConfirmationViewModel vm) {
        return vm.activityProvider;
    }

    /**
     * Wraps observeOnce so the callback gets a single emission from the LiveData.
     */
    public static void observeData(SetEmailConfirmationViewModel vm,
                                   LiveData liveData, ResponseCallback liveDataCallback) {
        vm.observeOnce(liveData, liveDataCallback);
    }

    public static EmailSyncRequest getVerification(SetEmailConfirmationViewModel vm) {
        return vm.verification;
    }

    public static SendVerificationLoginEmailRequest getEmailService(SetEmailConfirmationViewModel vm) {
        return vm.emailService;
    }
}
