/*
 * Drives the email-registration step: on init it either forwards straight to the verified page
 * when an email validation result arrives in the bundle, or asks the login repository for account
 * data using the entered login name and the Wi-Fi state. A complete success response goes to
 * checkIdentity, which may swap in the server's login name and then navigates to the number input
 * page. An error response becomes a message shown through the hosting activity when it implements
 * EmailRegistrationCommunicator. The public methods build dialogs through AlertService and hand
 * control back to the caller or to the login screen, and loginNameInput is the one piece of
 * mutable state they share.
 */
package quadalia.myo2.authentication.registration;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.app_globals.MSISDNEncoder;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.app_requests.login.data.RegistrationStatus;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.LoginRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.authentication.registration.api.EmailValidationResponseModel;
import quadalia.myo2.authentication.registration.navigation.EmailRegistrationTargets;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;
import quadalia.myo2.utils.StringUtils;

import javax.inject.Inject;

import org.hitogo.button.core.Button;

public class EmailRegistrationViewModel extends ViewModelBase {

    private final LoginRepository loginRepository;
    private final AlertService alertService;
    private final ActivityContextProvider activityContextProvider;
    private final TextAccessor textAccessor;
    private final ConnectionService connectionService;
    private final ErrorMessageAccessor errorMessageAccessor;
    private final FeatureManager featureManager;
    private final NavigationService navigationService;

    /**
     * Set in processInit from the bundle's "loginName" entry, which is null when the key is
     * absent, then read by getLoginRepoParameter and possibly overwritten in checkIdentity.
     */
    private String loginNameInput = "";

    @Inject
    public EmailRegistrationViewModel(
            LoginRepository loginRepository,
            AlertService alertService,
            ActivityContextProvider activityContextProvider,
            TextAccessor textAccessor,
            ConnectionService connectionService,
            ErrorMessageAccessor errorMessageAccessor,
            FeatureManager featureManager,
            NavigationService navigationService) {
        this.alertService = alertService;
        this.textAccessor = textAccessor;
        this.activityContextProvider = activityContextProvider;
        this.loginRepository = loginRepository;
        this.connectionService = connectionService;
        this.errorMessageAccessor = errorMessageAccessor;
        this.featureManager = featureManager;
        this.navigationService = navigationService;
    }

    /**
     * The server's login name replaces the typed one only when all three hold: the registration
     * status is not UNKNOWN, the network identified the user, and the name is non-empty; otherwise
     * the typed value is kept.
     */
    private void checkIdentity(LoginAccountData body) {
        boolean networkIdentified = CommonAdapter.unBoxBoolean(body.isNetworkIdentified());
        if (!RegistrationStatus.UNKNOWN.equals(body.getRegistrationStatus())
                && networkIdentified
                && StringUtils.isNotEmpty(body.getLoginName())) {
            this.loginNameInput = body.getLoginName();
        }
        // Only inlude valid MSISDN as loginNameInput, otherwise it is an email and shall not be delivered to the next page
        String loginNameData = isMsisdn(this.loginNameInput) ? this.loginNameInput : "";
        // The token and the already-connected flag are passed straight through from the response,
        // without checks here.
        navigationService.navigate(EmailRegistrationTargets.toNumberInputPage(
                loginNameData,
                networkIdentified,
                body.getToken(),
                body.isMsisdnAlreadyConnectedWithAnotherLogin()
        ));
    }


    /**
     * Built when readData runs, so the Wi-Fi flag reflects the connection state at request time,
     * not at construction.
     */
    private ApiParameter getLoginRepoParameter() {
        return ApiParameter.create()
                .setValue(ApiParameterKeys.LOGIN_NAME, loginNameInput)
                .setValue(ApiParameterKeys.WIFI_CONNECTED, connectionService.hasConnectedWifi());
    }

    private void handleErrorMessage(ApiResponse<String> response) {
        String message;

        // A non-empty body is mapped to a server-specific message; an empty body, including the ""
        // produced from a null value in readData, falls back to the generic registration-failed
        // text.
        if (StringUtils.isNotEmpty(response.getBody())) {
            message = errorMessageAccessor.getErrorMessage(response).getMessage();
        } else {
            message = textAccessor.getText(R.string.NewLoginGeneric_Msg_RegFailedGeneric);
        }

        // If the context does not implement the communicator, the message is dropped; otherwise it
        // is shown with no title and finishOnOk set, so OK closes the screen.
        if (activityContextProvider.getContext() instanceof EmailRegistrationCommunicator) {
            ((EmailRegistrationCommunicator) activityContextProvider.getContext()).showAlert(null, message, true);
        }
    }

    /**
     * After encoding, the value must start with "+" or "0" followed by one or more digits, spaces
     * or slashes: "0176/123 45" matches, "a0176" and "+" alone do not.
     */
    private boolean isMsisdn(String input) {
        return MSISDNEncoder.encodeMsisdn(input).matches("^[+0][0-9 /]+$");
    }

    private void readData() {
        bindOnce(
                loginRepository.readData(getLoginRepoParameter(), true),
                response -> {
                    // Responses that are neither a complete success nor an error fall through both
                    // branches and change nothing.
                    if (isCompleteSuccessResponse(response)) {
                        checkIdentity(response.getBody());
                    } else if (isErrorResponse(response)) {
                        // The body is turned into a String for the error handler, with a null body
                        // becoming "" so the generic message is chosen.
                        handleErrorMessage(response.mapData(value -> value != null ? value.toString() : ""));
                    }
                }
        );
    }

    @Override
    protected void processInit(Bundle receivedParameters) {
        super.processInit(receivedParameters);

        // Must be set before readData, because the request parameters read this field.
        loginNameInput = receivedParameters.getString("loginName");

        EmailValidationResponseModel emailValidationResponse = (EmailValidationResponseModel)
                receivedParameters.getSerializable("email_response");

        // The presence of a serialized "email_response" decides the path; when it is there, no
        // repository request is made.
        if (emailValidationResponse != null) {
            navigationService.navigate(
                    EmailRegistrationTargets.toVerifiedPage(
                            loginNameInput,
                            emailValidationResponse
                    )
            );
        } else {
            readData();
        }
    }

    /**
     * Title and message are only used when the screen was started for a result; otherwise the user
     * is sent to the login target and both are ignored.
     */
    public void returnTo(@Nullable String title, @Nullable String message) {
        // null will automatically lead to a returnToLogin
        if (((Activity) activityContextProvider.getContext()).getCallingActivity() == null) {
            navigationService.navigate(NavigationTargets.toLogin());
        } else {
            Bundle result = new Bundle();
            if (StringUtils.isNotEmpty(message)) {
                result.putString("message", message);
            }
            if (StringUtils.isNotEmpty(title)) {
                result.putString("title", title);
            }
            // The result is only delivered when the context is a BaseNavDrawerActivity; in that
            // case the keyboard is hidden before finishing with RESULT_OK.
            if (activityContextProvider.getContext() instanceof BaseNavDrawerActivity) {
                ((BaseNavDrawerActivity) activityContextProvider.getContext()).hideKeyboard();
                navigationService.finishWithResult(Activity.RESULT_OK, result);
            }
        }
    }

    /**
     * A null title becomes the load-failed title; the dialog cannot be dismissed, so the user must
     * press OK, and finishOnOk decides whether that closes the activity.
     */
    public void showAlert(EmailRegistrationActivity activity, @Nullable String title, String message, boolean finishOnOk) {
        if (title == null) {
            title = textAccessor.getText(R.string.DataProvider_MsgLoadDataFailedTitle);
        }
        Button modalButton = alertService.create().asTextButton()
                .addText(textAccessor.getText(R.string.Generic_MsgButtonOK))
                .setButtonListener((alert, button) -> {
                    if (finishOnOk) {
                        activity.finish();
                    }
                })
                .build();
        alertService.create().asDialogAlert()
                .addButton(modalButton)
                .asDismissible(false)
                .setTitle(title)
                .addText(message)
                .show();
    }

    /**
     * The custom button starts the password-forgotten flow with the given login, but only when the
     * context implements the communicator; the second OK button has no listener here.
     */
    public void showAlreadyRegistered(String registrationLogin) {
        Button modalButton = alertService.create().asTextButton()
                .addText(R.string.Deep_Link_Email_Retail_Start_Crouton_Button)
                .setButtonListener((alert, button) -> {
                    if (activityContextProvider.getContext() instanceof EmailRegistrationCommunicator) {
                        ((EmailRegistrationCommunicator) activityContextProvider.getContext()).onLaunchPasswordForgottenFlow(registrationLogin);
                    }
                })
                .build();
        alertService.create().asDialogAlert()
                .setState(AlertLevel.HINT)
                .setTag("alert_tag_already_registered")
                .addButton(modalButton)
                .addButton(R.string.Generic_Ok)
                .setTitle(R.string.Email_Login_Registration_Entry_Alert_Title)
                .addText(R.string.Email_Login_Registration_Entry_Alert_Message)
                .show();
    }

    /**
     * Non-dismissible, and its only button always finishes the given activity.
     */
    public void showNotAllowed(EmailRegistrationActivity activity) {
        Button modalButton = alertService.create().asTextButton()
                .addText(R.string.Generic_MsgButtonOK)
                .setButtonListener((alert, button) -> activity.finish())
                .build();
        alertService.create().asDialogAlert()
                .addButton(modalButton)
                .asDismissible(false)
                .setTitle(R.string.DataProvider_MsgLoadDataFailedTitle)
                .addText(R.string.NewLoginGeneric_Msg_RegFailedGeneric)
                .show();
    }

    /**
     * Only a plain OK button is added and no listener is set here.
     */
    public void showWrongApp() {
        alertService.create().asDialogAlert()
                .addButton(R.string.Generic_MsgButtonOK)
                .setTitle(R.string.NewLoginGeneric_Msg_Wrong_App_Title)
                .addText(R.string.NewLoginGeneric_Msg_Wrong_App)
                .show();
    }
}
