/*
 * Drives the login-email change for ChangeEmailViewModel, reading every flag, field and service
 * through the view model's static accessors. isEnabled allows submission only when nothing is
 * loading and the entered email differs from the current login email or matches the contact email.
 * execute records an analytics click, then either submits or hands the contact email token
 * straight to SetEmailActivity. Submission checks the email format and posts an EmailSyncRequest
 * through the repository. The observed response then goes to handleResponse: a parsed 200 reply
 * navigates to verification, and failures go to handleError.
 */
package quadalia.myo2.customer.login_email.viewmodel;

import action.model.ObservableTrigger;

import account2.EmailSyncRequest;

import app.emailchange.EmailChangeNavigation;
import app.params.ParamSet;
import app.resources.StringResourceIds;
import app.support.EmailValidator;

import button.model.ValidationState;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.customer.login_email.view.SetEmailActivity;
import quadalia.myo2.utils.StringUtils;

import validation.FieldError;
import validation.FormField;

public class ChangeEmailCommand extends ObservableTrigger {

    /**
     * Source of all state this command reads and writes; the command keeps none of its own.
     */
    private final ChangeEmailViewModel viewModel;

    public ChangeEmailCommand(ChangeEmailViewModel viewModel) {
        
        this.viewModel = viewModel;
    }

    /**
     * Wraps the sync request as the data model of the parameter set that the repository posts.
     */
    private ParamSet createRequest() {

        return ParamSet.builder()
                .setDataModel(buildChangeEmailRequest());
    }

    @Override public boolean isEnabled(Object state) {

        return !viewModel.getLoadingFlag(viewModel).get()
                && StringUtils.isNotEmpty(viewModel.getEmailField(viewModel).get())
                && StringUtils.nullToEmpty(viewModel.getEmailField(viewModel).get()).length() > 0
                && (!StringUtils.equalsNullSafe(viewModel.getEmailField(viewModel).get(), viewModel.getCurrentEmail(viewModel))
                || StringUtils.equalsNullSafe(viewModel.getEmailField(viewModel).get(), viewModel.getContactEmailData(viewModel).getContactEmail()));
    }

    @Override public void execute(Object state) {

        // The click is tracked before any branch, so it is counted even when the email is later
        // rejected as invalid.
        viewModel.getAnalytics(viewModel).trackStandardClick("customerdata_change_login_email", "customerdata_change_login_email_now_clicked");
        // With no change needed, a verified contact email only hands its token to the activity,
        // and an unverified one is submitted anyway.
        if (isChangeNeeded()) {
            submit();
        } else {
            // A verified contact email skips the request: its token goes to the current activity,
            // which is cast to SetEmailActivity and so must be that activity.
            if (viewModel.getContactEmailData(viewModel).isVerifiedContactEmail()) {
                ((SetEmailActivity) viewModel.getActivityRef(viewModel).getCurrentContext()).onEmailEntered(viewModel.getContactEmailData(viewModel).getToken());
            } else {
                submit();
            }
        }
    }

    /**
     * The synchronise flag is true only when the recovery hint is showing and the confirm checkbox
     * is ticked; the contact email token goes with every request.
     */
    private EmailSyncRequest buildChangeEmailRequest() {

        return (EmailSyncRequest) new EmailSyncRequest.EmailSyncRequestBuilder(viewModel.getEmailField(viewModel).get())
                .withSynchroniseEmail(viewModel.getRecoveryHintFlag(viewModel).get() && viewModel.getConfirmFlag(viewModel).get())
                .withToken(viewModel.getContactEmailData(viewModel).getToken())
                .build();
    }

    /**
     * Maps the response to a FieldError. EMAIL and TOKEN failures become an inline error on the
     * email input with a local message, LOGIN_NAME shows the server message in a dialog, and any
     * other field shows the no-service text in a dialog.
     */
    private void handleError(ApiResponse response) {

        viewModel.getLoadingFlag(viewModel).set(true);
        FieldError error = viewModel.getErrorMapper(viewModel).fromResponse(response);
        FormField field = error.getField();

        switch (field) {
            case EMAIL:
                String errorMessage = viewModel.getStringProvider(viewModel).formatString(StringResourceIds.Change_Email_Email_Exists);
                viewModel.getEmailValidatorOf(viewModel).update(ValidationState.ERROR, errorMessage);
                break;
            case LOGIN_NAME:
                viewModel.getMessageHandler(viewModel).showErrorDialog(null, error.getMessage(), false);
                break;
            case TOKEN:
                String msg = viewModel.getStringProvider(viewModel).formatString(StringResourceIds.Change_Email_Flow_Token_Invalid);
                viewModel.getEmailValidatorOf(viewModel).update(ValidationState.ERROR, msg);
                break;
            default:
                viewModel.getMessageHandler(viewModel).showErrorDialog(null, FormField.TOKEN.equals(error.getField()) ? error.getMessage() : viewModel.getStringProvider(viewModel).formatString(StringResourceIds.DataProvider_MsgNoService), false);
                break;
        }
    }

    /**
     * Only a valid response with HTTP 200 and a body that parses as EmailSyncRequest leads on to
     * verification, carrying the contact email token and the parsed request; a 200 body that does
     * not parse leaves the screen unchanged.
     */
    private void handleResponse(ApiResponse response) {

        if (viewModel.isValidResponse(viewModel, response)) {
            if (response.getHttpStatusCode() == 200) {

                EmailSyncRequest emailSyncRequest = viewModel.getJsonParser(viewModel).fromJsonClassOrNull(
                        (String) response.getData(),
                        EmailSyncRequest.class);

                if (emailSyncRequest != null) {
                    viewModel.getNavigationHelper(viewModel).navigate(EmailChangeNavigation.createVerification(viewModel.getContactEmailData(viewModel).getToken(), emailSyncRequest));
                }
            } else {
                handleError(response);
            }
        } else if (viewModel.isErrorResponse(viewModel, response)) {
            handleError(response);
        }
    }

    /**
     * The repository post returns LiveData, which observeRequest hands to the view model's
     * observeOnce; each delivered value is cast to ApiResponse.
     */
    private void sendRequest() {

        viewModel.observeRequest(viewModel, viewModel.getRepository(viewModel).postData(createRequest()), data -> {
            handleResponse((ApiResponse) data);
        });
    }

    private boolean isChangeNeeded() {

        return StringUtils.isNotEmpty(viewModel.getCurrentEmail(viewModel))
                ? !StringUtils.equalsIgnoreCaseNullSafe(viewModel.getEmailField(viewModel).get(), viewModel.getCurrentEmail(viewModel))
                && !StringUtils.equalsIgnoreCaseNullSafe(viewModel.getEmailField(viewModel).get(), viewModel.getContactEmailData(viewModel).getContactEmail())
                : !StringUtils.equalsIgnoreCaseNullSafe(viewModel.getEmailField(viewModel).get(), viewModel.getContactEmailData(viewModel).getContactEmail());
    }

    /**
     * An invalid format marks the email input with an error message and sends nothing.
     */
    private void submit() {

        if (isValidEmail()) {
            sendRequest();
        } else {
            viewModel.getEmailValidatorOf(viewModel).update(ValidationState.ERROR, viewModel.getStringProvider(viewModel).formatString(StringResourceIds.CDEdit_MsgEmailWrong));
        }
    }

    private boolean isValidEmail() {

        return EmailValidator.isValid(viewModel.getEmailField(viewModel).get());
    }
}
