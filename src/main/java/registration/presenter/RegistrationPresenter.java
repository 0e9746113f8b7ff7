/*
 * Drives the registration entry screen. On load it either moves straight to a verified login
 * state, when an email check result is passed in, or requests login account data for the stored
 * login name and the current Wi-Fi state. A successful response fixes the login name and an
 * optional phone number and navigates to the number input state; an error response becomes a
 * message on the current RegistrationView. loginName is shared state: onLoad sets it,
 * handleAccountData may replace it, and createRequestParams reads it. The remaining methods show
 * dialogs or finish screens through the ActivityTracker's current context or a passed
 * EmailRegistrationActivity.
 */
package registration.presenter;

import app.resources.StringResourceIds;

import app.params.ParamSet;
import app.params.ParamKey;

import dialogs.AlertLevel;
import dialogs.DialogService;

import app.navigation.NavigationHelper;

import app.ui.binding.ViewBindings;

import app.viewmodel.ViewModelBase;

import account.model.EmailPasswordCheck;

import app.login.screen.LoginScreenStates;

import app.feature.FeatureManager;

import validation.ErrorMessageMapper;

import analytics2.UrlEncoding;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.app_requests.login.data.RegistrationStatus;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.repository.LoginAccountRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import quadalia.myo2.login.LoginActivity;
import quadalia.myo2.utils.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.hitogo.alert.core.Alert;
import org.hitogo.alert.dialog.DialogAlertBuilder;
import org.hitogo.button.core.Button;
import org.hitogo.button.text.TextButtonBuilder;

public class RegistrationPresenter extends ViewModelBase {
    public final DialogService alertFactory;
    public final ErrorMessageMapper errorMapper;
    public final NavigationHelper navigator;
    public final ConnectionService connectionService;
    /**
     * Starts empty and is replaced in onLoad from the "loginName" extra, before loadAccount builds
     * its request; handleAccountData may later overwrite it with the server's login name.
     */
    public String loginName = "";
    public final LoginAccountRepository repository;
    public final StringResourceFormatter resources;
    public final ActivityTracker viewProvider;
    public final FeatureManager featureManager;

    public RegistrationPresenter(LoginAccountRepository loginAccountRepository, DialogService alertFactory, ActivityTracker viewProvider, StringResourceFormatter resources, ConnectionService connectionService, ErrorMessageMapper errorMessageMapper, FeatureManager featureManager, NavigationHelper navigationHelper) {
        this.alertFactory = alertFactory;
        this.resources = resources;
        this.viewProvider = viewProvider;
        this.repository = loginAccountRepository;
        this.connectionService = connectionService;
        errorMapper = errorMessageMapper;
        this.featureManager = featureManager;
        navigator = navigationHelper;
    }

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        // The bundle must not be null, because it is read before any check.
        loginName = bundle.getString("loginName");
        EmailPasswordCheck emailPasswordCheck = (EmailPasswordCheck) bundle.getSerializable("email_response");
        // A stored email check result skips the account request entirely and goes straight to the
        // verified state, carrying that result.
        if (emailPasswordCheck != null) {
            navigator.navigate(LoginScreenStates.verifiedState(loginName, emailPasswordCheck));
        } else {
            loadAccount();
        }
    }

    public final void loadAccount() {
        // The request parameters are built at call time, so they use whatever loginName and Wi-Fi
        // state hold at that moment; the result is passed on to handleResponse.
        observeOnce(this.repository.readData(createRequestParams(), true), response -> handleResponse((ApiResponse) response));
    }

    public final ParamSet createRequestParams() {
        return ParamSet.builder().putString(ParamKey.LOGIN_NAME, this.loginName).putBoolean(ParamKey.WIFI_CONNECTED, this.connectionService.hasConnectedWifi());
    }

    public final void handleResponse(ApiResponse apiResponse) {
        // A response that passes neither base-class check is ignored, so no navigation or message
        // happens for it.
        if (isResponseValid(apiResponse)) {
            handleAccountData((LoginAccountData) apiResponse.getData());
        } else if (isResponseError(apiResponse)) {
            // The error payload is turned into its string form, with null data becoming "", so
            // showRegistrationError can fall back to the generic message.
            showRegistrationError(apiResponse.mapData(data -> accountDataToString((LoginAccountData) data)));
        }
    }

    public final void handleAccountData(LoginAccountData accountData) {
        boolean networkIdentified = ViewBindings.unboxBoolean(accountData.isNetworkIdentified());
        // All three conditions must hold to take the server's name: with status UNKNOWN, or with
        // the network not identified, the loginName from the bundle is kept even when the server
        // returns a non-empty name.
        if (!RegistrationStatus.UNKNOWN.equals(accountData.getRegistrationStatus()) && networkIdentified && StringUtils.isNotEmpty(accountData.getLoginName())) {
            this.loginName = accountData.getLoginName();
        }
        String phoneNumber = "";
        // Only a login name accepted by isMsisdn is passed on as the prefilled phone number; any
        // other name sends an empty string.
        if (isMsisdn(this.loginName)) {
            phoneNumber = this.loginName;
        }
        this.navigator.navigate(LoginScreenStates.numberInputState(phoneNumber, networkIdentified, accountData.getToken(), accountData.isMsisdnAlreadyConnectedWithAnotherLogin()));
    }

    // a phone number starts with "+" or "0", followed by digits, spaces or slashes
    public final boolean isMsisdn(String value) {
        // The pattern is applied to the value returned by UrlEncoding.encodeParam, not to the raw
        // input.
        return UrlEncoding.encodeParam(value).matches("^[+0][0-9 /]+$");
    }

    private void showRegistrationError(ApiResponse apiResponse) {
        String message;
        // The data here is the string produced by accountDataToString, so an empty string selects
        // the generic failure text.
        if (StringUtils.isNotEmpty((CharSequence) apiResponse.getData())) {
            message = this.errorMapper.fromResponse(apiResponse).getMessage();
        } else {
            message = this.resources.formatString(StringResourceIds.NewLoginGeneric_Msg_RegFailedGeneric);
        }
        // The message is shown only when the current context implements RegistrationView;
        // otherwise the error produces no visible output.
        if (this.viewProvider.getCurrentContext() instanceof RegistrationView) {
            ((RegistrationView) this.viewProvider.getCurrentContext()).showMessage((String) null, message, true);
        }
    }

    public void showAlreadyRegisteredDialog(String login) {
        TextButtonBuilder loginButton = this.alertFactory.create().asTextButton().addText(StringResourceIds.Deep_Link_Email_Retail_Start_Crouton_Button);
        // The login button calls openExistingLogin with the same login, while the OK button gets
        // no listener here; the tag identifies this dialog.
        this.alertFactory.create().asDialogAlert().setState(AlertLevel.HINT).setTag("alert_tag_already_registered").addButton(loginButton.setButtonListener((alert, data) -> openExistingLogin(login, alert, data)).build()).addButton((int) StringResourceIds.Generic_Ok).setTitle(StringResourceIds.Email_Login_Registration_Entry_Alert_Title).addText(StringResourceIds.Email_Login_Registration_Entry_Alert_Message).show();
    }

    public void showRegistrationFailed(EmailRegistrationActivity emailRegistrationActivity) {
        TextButtonBuilder okButton = this.alertFactory.create().asTextButton().addText(StringResourceIds.Generic_MsgButtonOK);
        // The dialog cannot be dismissed, so the user can only leave through OK, which finishes
        // the given activity.
        this.alertFactory.create().asDialogAlert().addButton(okButton.setButtonListener((alert, data) -> finishActivity(emailRegistrationActivity, alert, data)).build()).asDismissible(false).setTitle(StringResourceIds.DataProvider_MsgLoadDataFailedTitle).addText(StringResourceIds.NewLoginGeneric_Msg_RegFailedGeneric).show();
    }

    public static void finishActivity(EmailRegistrationActivity emailRegistrationActivity, Alert alert, Object data) {
        emailRegistrationActivity.finish();
    }

    public void finishWithResult(String title, String message) {
        // The current context is cast to Activity, so it must be one. Without a calling activity,
        // nobody waits for a result, so the screen simply finishes.
        if (((Activity) this.viewProvider.getCurrentContext()).getCallingActivity() == null) {
            ((Activity) this.viewProvider.getCurrentContext()).finish();
            return;
        }
        Bundle bundle = new Bundle();
        // Only non-empty values are stored, so a receiver must treat a missing "message" or
        // "title" key as absent.
        if (StringUtils.isNotEmpty(message)) {
            bundle.putString("message", message);
        }
        if (StringUtils.isNotEmpty(title)) {
            bundle.putString("title", title);
        }
        // The result is set only when the context is a BaseNavDrawerActivity, after hiding the
        // keyboard; -1 equals Android's Activity.RESULT_OK.
        if (this.viewProvider.getCurrentContext() instanceof BaseNavDrawerActivity) {
            ((BaseNavDrawerActivity) this.viewProvider.getCurrentContext()).hideKeyboard();
            this.navigator.setResultAndFinish(-1, bundle);
        }
    }

    public static String accountDataToString(LoginAccountData loginAccountData) {
        // Null account data maps to "", which showRegistrationError treats as having no specific
        // message.
        return loginAccountData != null ? loginAccountData.toString() : "";
    }

    public void showWrongAppDialog() {
        this.alertFactory.create().asDialogAlert().addButton((int) StringResourceIds.Generic_MsgButtonOK).setTitle(StringResourceIds.NewLoginGeneric_Msg_Wrong_App_Title).addText(StringResourceIds.NewLoginGeneric_Msg_Wrong_App).show();
    }

    public void showDialog(EmailRegistrationActivity emailRegistrationActivity, String title, String message, boolean finish) {
        // Only a null title falls back to the load-failed title; an empty string is used as given.
        String dialogTitle = title == null ? this.resources.formatString(StringResourceIds.DataProvider_MsgLoadDataFailedTitle) : title;
        TextButtonBuilder okButton = this.alertFactory.create().asTextButton().addText(this.resources.formatString(StringResourceIds.Generic_MsgButtonOK)).setButtonListener((alert, data) -> openLoginActivity(emailRegistrationActivity, finish, alert, data));
        DialogAlertBuilder dialog = this.alertFactory.create().asDialogAlert();
        Button[] buttons = new Button[1];
        buttons[0] = okButton.build();
        // The single OK button is the only way out, because the dialog is not dismissible.
        dialog.addButton(buttons).asDismissible(false).setTitle(dialogTitle).addText(message).show();
    }

    public static void openLoginActivity(EmailRegistrationActivity emailRegistrationActivity, boolean finish, Alert alert, Object data) {
        Intent intent = new Intent(emailRegistrationActivity, LoginActivity.class);
        // The extra is always set to true. The registration activity is finished only when finish
        // is true; otherwise it stays open behind the login screen.
        intent.putExtra("EXTRA_READ_TERMS_OF_USE", true);
        emailRegistrationActivity.startActivity(intent);
        if (finish) {
            emailRegistrationActivity.finish();
        }
    }

    public final void openExistingLogin(String login, Alert alert, Object data) {
        // The login is handed to the view only when the current context implements
        // RegistrationView.
        if (this.viewProvider.getCurrentContext() instanceof RegistrationView) {
            ((RegistrationView) this.viewProvider.getCurrentContext()).showAlreadyRegistered(login);
        }
    }
}
