/*
 * Runs the continue action of the registration login-name step and handles the server replies,
 * keeping no state of its own beyond the view model reference. execute either goes straight to the
 * password login state or starts a server call. readData replies reach handleRegisterResponse and
 * then handleLoginAccount. postData replies reach handleLookupResponse and then
 * parseLoginAccountResponse. Error replies from both paths end in handleLoginAccountError. Every
 * read and write goes through the shared RegistrationViewModel's static accessors, so results
 * reach the screen only through its observable fields, validator and listener.
 */
package registration;

import app.resources.StringResourceIds;

import button.model.ValidationState;

import action.model.ObservableTrigger;

import account.model.LoginNameUpdate;

import app.login.screen.LoginScreenStates;

import androidx.lifecycle.Observer;

import quadalia.myo2.app_navigation.BaseNavActivity;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.utils.StringUtils;

import app.params.ParamKey;
import app.params.ParamSet;

import validation.FieldError;

public class RegistrationActionHandler extends ObservableTrigger {
    public final RegistrationViewModel viewModel;

    public RegistrationActionHandler(RegistrationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean isEnabled(Object params) {
        // The params argument is ignored, and the login name is assumed to be a String. For
        // example, "abcde" keeps the action disabled while "abcdef" enables it; the view model's
        // login-name callback uses the same 6-character threshold.
        return StringUtils.hasMinLength((String) RegistrationViewModel.getLoginName(this.viewModel).get(), 6);
    }

    @Override
    public void execute(Object params) {
        RegistrationViewModel.getTracker(this.viewModel).trackStandardClick ( "register_step1", "register_step1_continue_clicked");
        // A server round trip is needed when the typed name differs from the one restored from the
        // bundle, or the network did not identify the user. If the user keeps a restored,
        // network-identified name unchanged, no request is made and navigation happens directly.
        if (!StringUtils.equalsNullSafe((String) RegistrationViewModel.getLoginName(this.viewModel).get(), RegistrationViewModel.getBundleLoginName(this.viewModel)) || !RegistrationViewModel.isNetworkIdentified(this.viewModel)) {
            // The flag is set by an earlier lookup that found the number tied to another login, so
            // the second press posts the registration instead of repeating the lookup.
            if (RegistrationViewModel.getHasAnotherLoginAccount(this.viewModel).get()) {
                postRegistration();
            } else {
                requestLoginAccount();
            }
            return;
        }
        navigateToLogin();
    }

    public final void requestLoginAccount() {
        final RegistrationViewModel viewModel = this.viewModel;
        // The callback is registered through the view model's observeOnce, unlike
        // postRegistration, which uses the tracking observer.
        RegistrationViewModel.observeResponse(viewModel,RegistrationViewModel.getRepository(viewModel).readData(buildLoginAccountQuery(), true), response -> handleRegisterResponse((ApiResponse) response));
    }

    public final ParamSet buildLoginAccountQuery() {
        // A null login name is sent as an empty string; the Wi-Fi flag is read at request time,
        // not cached.
        return ParamSet.builder().putString(ParamKey.LOGIN_NAME, StringUtils.nullToEmpty((String) RegistrationViewModel.getLoginName(this.viewModel).get())).putBoolean(ParamKey.WIFI_CONNECTED, RegistrationViewModel.getConnectionService(this.viewModel).hasConnectedWifi());
    }

    public final ParamSet buildRegistrationQuery() {
        // The login name travels only inside the LoginNameUpdate data model, not as a separate
        // parameter.
        return ParamSet.builder().putBoolean(ParamKey.WIFI_CONNECTED, RegistrationViewModel.getConnectionService(this.viewModel).hasConnectedWifi()).setDataModel(buildLoginAccountRequest());
    }

    public final void handleRegisterResponse(ApiResponse response) {
        ((BaseNavActivity) RegistrationViewModel.getActivityTracker(this.viewModel).getCurrentContext()).getController().closeByTag("alert_tag_already_registered");
        // A response that is neither valid nor an error is ignored, so the loading state stays as
        // it was.
        if (RegistrationViewModel.isRegisterResponse(this.viewModel, response)) {
            handleLoginAccount((LoginAccountData) response.getData());
        } else if (RegistrationViewModel.isRegisterErrorResponse(this.viewModel, response)) {
            // The error data is converted to its string form, empty when absent, before the error
            // mapper sees it.
            handleLoginAccountError(response.mapData(actualData -> describeLoginAccount((LoginAccountData) actualData)));
        }
    }

    public static String describeLoginAccount(LoginAccountData data) {
        return data != null ? data.toString() : "";
    }

    private void handleLoginAccountError(ApiResponse response) {
        // Loading is cleared before the switch, so even an unmapped field (the default case)
        // leaves the form usable.
        RegistrationViewModel.getLoadingState(this.viewModel).set(false);
        FieldError error = RegistrationViewModel.getErrorMapper(this.viewModel).fromResponse(response);
        switch (error.getField()) {
            case GENERAL:
            case PASSWORD:
                showRegistrationError(error.getMessage(), false);
                return;
            case ACTIVATION_CODE:
            case CONNECTION:
                // Activation-code and connection errors are shown as concise messages, while
                // general and password errors use the full form.
                showRegistrationError(error.getMessage(), true);
                return;
            case LOGIN_NAME:
                // Login-name errors appear inline under the input, not through the listener.
                RegistrationViewModel.getValidator(this.viewModel).update(ValidationState.ERROR, error.getMessage());
                return;
            default:
                return;
        }
    }

    public final void showRegistrationError(String errorMessage, boolean conciseMessage) {
        // The listener is null unless the current activity implemented RegistrationView when
        // onLoad ran; in that case the message is silently dropped.
        if (RegistrationViewModel.getListener(this.viewModel) != null) {
            RegistrationViewModel.getListener(this.viewModel).showMessage(null, errorMessage, conciseMessage);
        }
    }

    public final void showGenericRegistrationError() {
        RegistrationViewModel.getValidator(this.viewModel).update(ValidationState.ERROR, RegistrationViewModel.getResourceProvider(this.viewModel).formatString(StringResourceIds.NewLoginGeneric_Msg_RegFailedGeneric));
        RegistrationViewModel.getLoadingState(this.viewModel).set(false);
    }

    public final void showInvalidMsisdnError() {
        // The CMS text is preferred, and the bundled resource is used as the fallback.
        String message = RegistrationViewModel.getCmsResourceHelper(this.viewModel).getStringOrRes("pwForgotAuthWrongTariffText", StringResourceIds.error_invalid_msisdn);
        RegistrationViewModel.getValidator(this.viewModel).update(ValidationState.ERROR, message);
        RegistrationViewModel.getLoadingState(this.viewModel).set(false);
    }

    public final void showGenericError() {
        RegistrationViewModel.getLoadingState(this.viewModel).set(false);
        RegistrationViewModel.getValidator(this.viewModel).update(ValidationState.ERROR, RegistrationViewModel.getResourceProvider(this.viewModel).formatString(StringResourceIds.NewLoginGeneric_Msg_RegFailedGeneric));
    }

    public final void notifyRegistrationStatus(LoginAccountData data, String loginName) {
        if (RegistrationViewModel.getListener(this.viewModel) != null) {
            // The data must be non-null; the only caller passes the checked account from
            // handleLoginAccount.
            RegistrationViewModel.getListener(this.viewModel).onRegistrationStatus(loginName, data.getRegistrationStatus());
        }
    }

    public final void navigateToLogin() {
        RegistrationViewModel.getNavigator(this.viewModel).navigate(LoginScreenStates.newPasswordState(StringUtils.nullToEmpty((String) RegistrationViewModel.getLoginName(this.viewModel).get()), RegistrationViewModel.isNetworkIdentified(this.viewModel), RegistrationViewModel.getToken(this.viewModel), null, false));
    }

    public final void applyNetworkLogin(LoginAccountData loginAccount) {
        // Token and identification are stored before navigateToLogin, which reads both back from
        // the view model.
        RegistrationViewModel.setToken(this.viewModel, loginAccount.getToken());
        RegistrationViewModel.setNetworkIdentified(this.viewModel, loginAccount.isNetworkIdentified());
        navigateToLogin();
    }

    public final void handleLoginAccount(LoginAccountData loginAccount) {
        // A missing account is treated as a generic failure.
        if (loginAccount == null) {
            showGenericError();
        } else if (loginAccount.isNotRegistered()) {
            // The server's spelling of the login name replaces the typed one when it is non-empty;
            // this fires the view model's name callback, which resets the another-account flag.
            if (StringUtils.isNotEmpty(loginAccount.getLoginName())) {
                RegistrationViewModel.getLoginName(this.viewModel).set(loginAccount.getLoginName());
            }
            if (loginAccount.isMsisdnAlreadyConnectedWithAnotherLogin()) {
                // Setting the flag triggers the view model callback, which shows the in-use
                // warning and sets loading; the next continue press then posts the registration.
                RegistrationViewModel.getHasAnotherLoginAccount(this.viewModel).set(true);
            } else if (loginAccount.isNetworkIdentified()) {
                applyNetworkLogin(loginAccount);
            } else {
                postRegistration();
                // The error text is cleared after the post is started, not after it succeeds.
                RegistrationViewModel.getErrorText(this.viewModel).set("");
            }
        } else if (loginAccount.isNotAllowed()) {
            if (RegistrationViewModel.getAppConfig(this.viewModel).isSandboxEnabled()) {
                // With sandbox enabled, a not-allowed account only clears the error text, with no
                // validator error.
                RegistrationViewModel.getErrorText(this.viewModel).set("");
            } else if (loginAccount.isBusinessCustomer()) {
                // Hiding the wrong-tariff link makes the forgot-password trigger open the business
                // link instead.
                RegistrationViewModel.setShowWrongTariffLink(this.viewModel, false);
                RegistrationViewModel.getValidator(this.viewModel).update(ValidationState.ERROR, RegistrationViewModel.getCmsResourceHelper(this.viewModel).getString("registrationAuthBusinessText"));
                RegistrationViewModel.getErrorText(this.viewModel).set(RegistrationViewModel.getResourceProvider(this.viewModel).formatString(StringResourceIds.forgotten_password_check_login_name_o2_business_link_text));
            } else {
                RegistrationViewModel.setShowWrongTariffLink(this.viewModel, true);
                RegistrationViewModel.getValidator(this.viewModel).update(ValidationState.ERROR, RegistrationViewModel.getCmsResourceHelper(this.viewModel).getString("pwForgotAuthWrongTariffText"));
                RegistrationViewModel.getErrorText(this.viewModel).set(RegistrationViewModel.getResourceProvider(this.viewModel).formatString(StringResourceIds.forgotten_password_check_login_name_o2_link_text));
            }
            // Loading is cleared for every not-allowed outcome, including the sandbox case.
            RegistrationViewModel.getLoadingState(this.viewModel).set(false);
        } else if (loginAccount.isRegistered()) {
            // The typed login name, which the server may have replaced above, is reported to the
            // listener together with the status.
            notifyRegistrationStatus(loginAccount, (String) RegistrationViewModel.getLoginName(this.viewModel).get());
            RegistrationViewModel.getLoadingState(this.viewModel).set(false);
            RegistrationViewModel.getValidator(this.viewModel).update(ValidationState.ERROR, RegistrationViewModel.getResourceProvider(this.viewModel).formatString(StringResourceIds.Deep_Link_Email_Retail_Start_Number_Existing_Error));
        } else {
            // Any status outside not-registered, not-allowed and registered falls back to the
            // generic error.
            showGenericError();
        }
    }

    public final LoginNameUpdate buildLoginAccountRequest() {
        return new LoginNameUpdate.LoginNameBuilder((String) RegistrationViewModel.getLoginName(this.viewModel).get()).build();
    }

    public final void parseLoginAccountResponse(ApiResponse apiResponse) {
        // The reply data is expected to be a JSON string; unparseable data yields null and the
        // generic error.
        LoginAccountData loginAccount = (LoginAccountData) RegistrationViewModel.getJsonParser(this.viewModel).fromJsonClassOrNull((String) apiResponse.getData(), LoginAccountData.class);
        if (loginAccount == null) {
            showGenericRegistrationError();
        } else if (loginAccount.getActivationCode() == null || !loginAccount.getActivationCode().equalsIgnoreCase("pending") || loginAccount.getLoginName().isEmpty()) {
            if (loginAccount.isInvalidMSISDN()) {
                // The live data is set before the message, so its observers react even though this
                // path returns early.
                this.viewModel.invalidMsisdn.setValue(true);
                showInvalidMsisdnError();
                return;
            }
            showGenericRegistrationError();
        } else {
            // Navigation uses the name, identification and token from the reply, not the values
            // held in the view model.
            RegistrationViewModel.getNavigator(this.viewModel).navigate(LoginScreenStates.newPasswordState(loginAccount.getLoginName(), loginAccount.isNetworkIdentified(), loginAccount.getToken(), null, false));
        }
    }

    public final void handleLookupResponse(ApiResponse response) {
        if (RegistrationViewModel.isLoginAccountResponse(this.viewModel, response)) {
            parseLoginAccountResponse(response);
        } else if (RegistrationViewModel.isLoginAccountErrorResponse(this.viewModel, response)) {
            handleLoginAccountError(response);
        }
    }

    public final void postRegistration() {
        final RegistrationActionHandler handler = this;
        final RegistrationViewModel viewModel = this.viewModel;
        // Each call registers another observer on the new LiveData that postData returns.
        RegistrationViewModel.observeLiveData(viewModel,RegistrationViewModel.getRepository(viewModel).postData(buildRegistrationQuery()), (Observer<ApiResponse>) response -> handler.handleLookupResponse(response));
    }
}
