/*
 * Drives the first registration step, where the user enters a login and either goes on to the
 * password page or requests an activation code. Callbacks registered in processInit tie edits of
 * number to isButtonEnabled and reset hasAnotherLoginAccount; processInit also reads a prefilled
 * login, network identification and token from the arguments bundle. The buttonClick command picks
 * a path from that state: skip straight to the password page, request a code through
 * LoginRepository.postData, or check the login with readData and branch on the returned account
 * status. Errors show either inline through validator or as alerts via a hosting activity that
 * implements EmailRegistrationCommunicator. clickOnLink opens a CMS link chosen by isGeneralError.
 */
package quadalia.myo2.authentication.registration.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavActivity;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.LoginRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.services.UriParser;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.authentication.registration.EmailRegistrationCommunicator;
import quadalia.myo2.authentication.registration.api.RequestActivationCodeModel;
import quadalia.myo2.authentication.registration.navigation.EmailRegistrationTargets;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.errorhandling.ErrorMessage;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.UnboxUtil;

import javax.inject.Inject;

import subclasses.FloatLabelInput;
import button.model.ValidationState;

/**
 * ViewModel of {@link EmailRegistrationEntryFragment}.
 */
public class EmailRegistrationEntryViewModel extends ViewModelBase {

    private static final String SCREEN_NAME = "register_step1";
    /**
     * Bound to the continue button. It is written by the number callback, the
     * hasAnotherLoginAccount callback, processInit and every error path, so the last writer wins.
     */
    private final ObservableField<Boolean> isButtonEnabled = new ObservableField<>(Boolean.FALSE);
    private final ObservableField<String> number = new ObservableField<>("");
    private final ObservableField<String> smsHint = new ObservableField<>();
    private final ObservableField<String> labelLinkToExternalPage = new ObservableField<>("");
    /**
     * When true, the next continue click requests an activation code directly instead of checking
     * the login. It is set from a server response or from the bundle, and cleared whenever number
     * changes.
     */
    private final ObservableBoolean hasAnotherLoginAccount = new ObservableBoolean(false);
    private final ActivityContextProvider activityContextProvider;
    private final BuildConfigAccessor buildConfigAccessor;
    private final GATracker gaTracker;
    private final CMSResourceHelper cmsResourceHelper;
    private final TextAccessor textAccessor;
    private final LoginRepository loginRepository;
    private final ConnectionService connectionService;
    private final ErrorMessageAccessor errorMessageAccessor;
    private final JsonConverter jsonConverter;
    private final NavigationService navigationService;
    private final UriParser uriParser;

    /**
     * Null when the hosting activity does not implement EmailRegistrationCommunicator; alerts and
     * the unauthorized message are then not shown.
     */
    private EmailRegistrationCommunicator communicator;
    /**
     * Prefill from the bundle. Continue skips the identity check only while number still equals
     * this value and isNetworkIdentified is true.
     */
    private String identifiedLoginName = null;
    /**
     * Passed to the password page. It comes from the bundle or, after an identity check, from the
     * server's account data.
     */
    private String token = null;
    private boolean isNetworkIdentified = false;
    /**
     * Chooses the target of clickOnLink: true, the default, opens the wrong-tariff link and false
     * opens the business-customer link. Only the not-allowed branch of checkStatus changes it.
     */
    private boolean isGeneralError = true;

    private final Command<Object> buttonClick = new Command<Object>() {

        @Override
        public void execute(final Object o) {
            gaTracker.trackButtonClick(SCREEN_NAME, "register_step1_continue_clicked");

            // Example: a login prefilled from the bundle with identified true and left unchanged
            // goes straight to the password page with the bundle's token. Editing it falls through
            // to one of the server paths.
            if (StringUtils.equals(number.get(), identifiedLoginName) && isNetworkIdentified) {
                // if login name and network is identified, we want to switch to password input fragment
                skipCheckIdentity();
            } else {
                // Otherwise we need to check if we have an email or number and if it's valid
                if (hasAnotherLoginAccount.get()) {
                    requestActivationCode();
                } else {
                    checkIdentity();
                }
            }
        }

        @Override
        public boolean canExecute(final Object o) {
            // Gated by StringUtils.hasMinLength with 6, the same threshold the number callback
            // applies to isButtonEnabled.
            return StringUtils.hasMinLength(number.get(), 6);
        }

        // Adopts the server's token and network flag before navigating, so the password page gets
        // values from this response rather than from the bundle.
        private void skipCheckIdentity(@NonNull final LoginAccountData loginAccountData) {
            token = loginAccountData.getToken();
            isNetworkIdentified = loginAccountData.isNetworkIdentified();
            skipCheckIdentity();
        }

        /**
         * Identified users are finally skipping the check identity step.
         */
        private void skipCheckIdentity() {
            // The fourth and fifth arguments are fixed at null and false on both navigation paths
            // in this class.
            navigationService.navigate(EmailRegistrationTargets
                    .toNewPasswordPage(StringUtils.nullToEmpty(number.get()),
                            isNetworkIdentified, token, null, false));
        }

        private void checkIdentity() {
            ApiParameter parameter = getLoginRepoParameter();

            // The alert tagged alert_tag_already_registered is closed before the response is
            // inspected, and the cast requires the context to be a BaseNavActivity. Responses that
            // are neither complete success nor error are ignored.
            bindOnce(loginRepository.readData(parameter, true), response -> {
                ((BaseNavActivity) activityContextProvider.getContext())
                        .getController()
                        .closeByTag("alert_tag_already_registered");

                if (isCompleteSuccessResponse(response)) {
                    checkStatus(response.getBody());
                } else if (isErrorResponse(response)) {
                    // The body is turned into a String, with null becoming empty, so the response
                    // fits handleErrorMessage's ApiResponse<String> parameter.
                    handleErrorMessage(response.mapData(data -> data != null ? data.toString() : ""));
                }

            });
        }

        /***
         * This methode decide what message the user will get. The result depends on the status of the entered login name.
         * @param loginAccountData status
         */
        private void checkStatus(@Nullable final LoginAccountData loginAccountData) {
            // A successful response without a body is treated like an unknown status.
            if (loginAccountData == null) {
                applyGenericErrorHandling();
                return;
            }

            // Not registered: the server's login name, if present, replaces the input. That fires
            // the number callback, which clears hasAnotherLoginAccount before it may be set again
            // below.
            if (loginAccountData.isNotRegistered()) {
                if (StringUtils.isNotEmpty(loginAccountData.getLoginName())) {
                    number.set(loginAccountData.getLoginName());
                }
                if (loginAccountData.isMsisdnAlreadyConnectedWithAnotherLogin()) {
                    // Setting the flag fires its callback: a warning replaces any error, the link
                    // label clears and the button is enabled, so the next click goes to
                    // requestActivationCode.
                    hasAnotherLoginAccount.set(true);
                } else if (loginAccountData.isNetworkIdentified()) {
                    skipCheckIdentity(loginAccountData);
                } else {
                    requestActivationCode();
                    labelLinkToExternalPage.set("");
                }
            } else if (loginAccountData.isNotAllowed()) {
                // Not allowed: in the Blau flavor only the link label is cleared. Otherwise
                // isGeneralError is set so that clickOnLink opens the business or wrong-tariff
                // page matching the CMS error text.
                if (buildConfigAccessor.isFlavorBlau()) {
                    labelLinkToExternalPage.set("");
                } else if (loginAccountData.isBusinessCustomer()) {
                    isGeneralError = false;
                    validator.setExternalResult(ValidationState.ERROR, cmsResourceHelper.getCMSResource(
                            "registrationAuthBusinessText"));
                    labelLinkToExternalPage.set(
                            textAccessor.getText(R.string.forgotten_password_check_login_name_o2_business_link_text));
                } else {
                    isGeneralError = true;
                    validator
                            .setExternalResult(ValidationState.ERROR, cmsResourceHelper.getCMSResource("pwForgotAuthWrongTariffText"));
                    labelLinkToExternalPage.set(
                            textAccessor.getText(R.string.forgotten_password_check_login_name_o2_link_text));
                }
                // Applies to all three not-allowed cases, including the Blau one.
                isButtonEnabled.set(Boolean.FALSE);
            } else {
                // registered here or something went wrong
                if (loginAccountData.isRegistered()) {
                    // Registered: the communicator, if present, shows its unauthorized message,
                    // and the inline error below is set either way.
                    showUnauthorizedMessageViaCommunicator(loginAccountData, number.get());
                } else {
                    // Any other status ends with the generic error, which also disables the
                    // button.
                    applyGenericErrorHandling();
                    return;
                }

                isButtonEnabled.set(Boolean.FALSE);
                validator
                        .setExternalResult(ValidationState.ERROR, textAccessor.getText(R.string.Deep_Link_Email_Retail_Start_Number_Existing_Error));
            }
        }

        private void requestActivationCode() {
            ApiParameter parameter = getPostLoginRepoParameter();

            bind(loginRepository.postData(parameter), response -> {
                // Only complete success and error responses are acted on; other states are
                // ignored.
                if (isCompleteSuccessResponse(response)) {
                    handleSuccessfulResponse(response);
                } else if (isErrorResponse(response)) {
                    handleErrorMessage(response);
                }

            });
        }

        private void handleErrorMessage(@NonNull final ApiResponse<String> response) {
            isButtonEnabled.set(Boolean.FALSE);
            ErrorMessage errorMessage = errorMessageAccessor.getErrorMessage(response);
            // LOGIN_NAME errors show inline under the input, PASSWORD and GENERAL as a plain
            // alert, and ACTIVATION_CODE and CONNECTION as an alert flagged as a connection error.
            // Any other case only disables the button.
            switch (errorMessage.getErrorCase()) {
                case LOGIN_NAME:
                    validator.setExternalResult(ValidationState.ERROR, errorMessage.getMessage());
                    break;
                case PASSWORD:
                case GENERAL:
                    showAlertViaCommunicator(errorMessage.getMessage(), false);
                    break;
                case ACTIVATION_CODE:
                case CONNECTION:
                    showAlertViaCommunicator(errorMessage.getMessage(), true);
                    break;
                default:
            }
        }

        private void applyGenericErrorHandling() {
            isButtonEnabled.set(Boolean.FALSE);
            CharSequence message = textAccessor.getText(R.string.NewLoginGeneric_Msg_RegFailedGeneric);
            validator.setExternalResult(ValidationState.ERROR, message);
        }

        private void handleSuccessfulResponse(@NonNull final ApiResponse<String> response) {
            // Parses the raw body into LoginAccountData; a null result is shown as the generic
            // registration failure.
            LoginAccountData loginAccountData = jsonConverter.convertJsonToObject(response.getBody(), LoginAccountData.class);
            if (loginAccountData == null) {
                showErrorForRequestSmsCode();
                return;
            }

            // Example: activation code "PENDING" with login name "abc" navigates. A null or "sent"
            // code, or an empty login name, shows the error instead.
            boolean codeAsExpected = loginAccountData.getActivationCode() != null && loginAccountData.getActivationCode().equalsIgnoreCase("pending");
            boolean isValidForwarding = !loginAccountData.getLoginName().isEmpty();
            if (codeAsExpected && isValidForwarding) {
                navigationService.navigate(EmailRegistrationTargets
                        .toNewPasswordPage(loginAccountData.getLoginName(), loginAccountData.isNetworkIdentified(),
                                loginAccountData.getToken(), null, false));
            } else {
                showErrorForRequestSmsCode();
            }
        }

        private void showErrorForRequestSmsCode() {
            CharSequence message = textAccessor.getText(R.string.NewLoginGeneric_Msg_RegFailedGeneric);
            validator.setExternalResult(ValidationState.ERROR, message);
            isButtonEnabled.set(Boolean.FALSE);
        }

        private void showAlertViaCommunicator(String errorMessage, boolean isConnectionError) {
            if (communicator != null) {
                communicator.showAlert(null, errorMessage, isConnectionError);
            }
        }

        private void showUnauthorizedMessageViaCommunicator(@NonNull final LoginAccountData loginAccountData, String line) {
            if (communicator != null) {
                communicator.showUnauthorized(line, loginAccountData.getRegistrationStatus());
            }
        }

        @NonNull
        private RequestActivationCodeModel createData() {
            // The request body holds only the current number, read when the request is built.
            return new RequestActivationCodeModel.Builder(number.get()).build();
        }

        // Identity check parameters: the entered login and the current Wi-Fi state from
        // connectionService.
        private ApiParameter getLoginRepoParameter() {
            return ApiParameter.create()
                    .setValue(ApiParameterKeys.LOGIN_NAME, StringUtils.nullToEmpty(number.get()))
                    .setValue(ApiParameterKeys.WIFI_CONNECTED, connectionService.hasConnectedWifi());
        }

        private ApiParameter getPostLoginRepoParameter() {
            // Unlike the identity check, the login travels in the data model rather than as a
            // LOGIN_NAME value.
            return ApiParameter.create()
                    .setValue(ApiParameterKeys.WIFI_CONNECTED, connectionService.hasConnectedWifi())
                    .setDataModel(createData());
        }

    };

    private Command<Object> clickOnLink = new Command<Object>() {

        @Override
        public void execute(final Object o) {
            // Until a not-allowed response arrives, isGeneralError is still true, so the
            // wrong-tariff link opens.
            if (isGeneralError) {
                goToWebsiteWithCmsLink("pwForgotAuthWrongTariffLink",SCREEN_NAME);
            } else {
                goToWebsiteWithCmsLink("pwForgotAuthBusinessLink",SCREEN_NAME);
            }
        }

        private void goToWebsiteWithCmsLink(String cmsLinkKey, String screenToTrack) {
            String cmsLink = cmsResourceHelper.getCMSResource(cmsLinkKey);
            // A missing CMS link is parsed as an empty string, so navigation still gets a Uri from
            // uriParser.
            Uri uri = null != cmsLink ? uriParser.parse(cmsLink) : uriParser.parse("");
            navigationService.navigate(Intent.ACTION_VIEW, uri, screenToTrack);
        }

    };

    private final FloatLabelInput.ExternalValidator validator = new FloatLabelInput.ExternalValidator() {

        @Override
        protected ValidationState onValidate(@NonNull final CharSequence input) {
            // Input is judged only by emptiness; ERROR and WARNING states reach the field through
            // setExternalResult calls in this class.
            if (input.length() == 0) {
                return ValidationState.EMPTY;
            } else if (input.length() > 0) {
                return ValidationState.FILLED;
            }

            return ValidationState.ERROR;
        }

        @Override
        protected String onGetValidationMessage(@NonNull final CharSequence input, @NonNull final ValidationState result) {
            if (ValidationState.ERROR.equals(result)) {
                return input.toString();
            }

            return null;
        }

    };

    /**
     * Only stores the injected services; observables, callbacks and bundle data are set up later
     * in processInit.
     */
    @Inject
    public EmailRegistrationEntryViewModel(final LoginRepository loginRepository, final JsonConverter jsonConverter,
                                           final ActivityContextProvider activityContextProvider,
                                           final BuildConfigAccessor buildConfigAccessor,
                                           final GATracker gaTracker,
                                           final TextAccessor textAccessor,
                                           final ConnectionService connectionService,
                                           final ErrorMessageAccessor errorMessageAccessor,
                                           final CMSResourceHelper cmsResourceHelper,
                                           final NavigationService navigationService,
                                           final UriParser uriParser) {
        this.activityContextProvider = activityContextProvider;
        this.buildConfigAccessor = buildConfigAccessor;
        this.gaTracker = gaTracker;
        this.cmsResourceHelper = cmsResourceHelper;
        this.textAccessor = textAccessor;
        this.loginRepository = loginRepository;
        this.connectionService = connectionService;
        this.errorMessageAccessor = errorMessageAccessor;
        this.jsonConverter = jsonConverter;
        this.navigationService = navigationService;
        this.uriParser = uriParser;
    }

    /**
     * Must run once per instance, because each call registers two more callbacks.
     */
    private void addCallbacksToObservables() {
        number.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(final Observable sender, final int propertyId) {
                // Any change, including programmatic sets from the bundle, checkStatus or
                // setNumber, drops the another-login state.
                hasAnotherLoginAccount.set(false);
                try {
                    // Example: "12345" keeps the button disabled, "123456" enables it, and a null
                    // value disables it.
                    isButtonEnabled
                            .set(sender instanceof ObservableField && ((ObservableField<String>) sender).get() != null
                                    && ((ObservableField<String>) sender).get().length() >= 6);
                } catch (ClassCastException e) {
                    // Falls back to disabled when the value is not a String.
                    isButtonEnabled.set(Boolean.FALSE);
                }
            }
        });

        hasAnotherLoginAccount.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only the change to true acts; clearing the flag leaves the warning and the
                // button state as they were.
                if (UnboxUtil.safeUnbox(((ObservableBoolean) sender).get())) {
                    labelLinkToExternalPage.set("");

                    CharSequence infoMessage = cmsResourceHelper.getCMSResource("registrationLoginAlreadyInUseText");
                    validator.setExternalResult(ValidationState.WARNING, infoMessage);

                    isButtonEnabled.set(Boolean.TRUE);
                }
            }
        });
    }

    /**
     * Prefill from the previous step; a null bundle leaves every field at its default.
     */
    private void tryToReceiveDataFromBundle(@Nullable final Bundle bundle) {
        if (bundle == null) {
            return;
        }

        identifiedLoginName = bundle.getString("loginName");
        // Fires the number callback, which resets hasAnotherLoginAccount and sets the button from
        // the length of the prefilled login.
        number.set(identifiedLoginName);
        isNetworkIdentified = bundle.getBoolean("identified");
        token = bundle.getString("token");

        // Posted to the current thread's Looper, so the flag is applied after processInit finishes
        // and after both its explicit reset and the number callback's reset. new Handler() needs a
        // Looper on the calling thread.
        new Handler().post(() -> hasAnotherLoginAccount.set(bundle.getBoolean("has_another_login_account")));
    }

    //region --------------- Getter

    public ObservableField<Boolean> getIsButtonEnabled() {
        return isButtonEnabled;
    }

    public ObservableField<String> getSmsHint() {
        return smsHint;
    }

    public ObservableField<String> getLabelLinkToExternalPage() {
        return labelLinkToExternalPage;
    }

    public ObservableBoolean getHasAnotherLoginAccount() {
        return hasAnotherLoginAccount;
    }

    public ObservableField<String> getNumber() {
        return number;
    }

    public FloatLabelInput.Validator getValidator() {
        return validator;
    }

    public Command<Object> getButtonClick() {
        return buttonClick;
    }

    public Command<Object> getClickOnLink() {
        return clickOnLink;
    }

    //endregion

    /**
     * should only manipulate number etc. from outside of view model, do not call dependent functions here
     * @param number new
     */
    public void setNumber(String number) {
        // Goes through the observable, so the number callback runs just as it does for typed
        // input.
        this.number.set(number);
    }

    @Override
    protected void processInit(@Nullable final Bundle arguments) {
        super.processInit(arguments);

        // Registered before the bundle is read, so the prefilled number already updates the button
        // state.
        addCallbacksToObservables();
        smsHint.set(cmsResourceHelper.getCMSResource("registrationSmsTokenLabel"));

        // Resolved only here; the communicator is not updated if the context changes later.
        communicator = activityContextProvider.getContext() instanceof EmailRegistrationCommunicator
                ? (EmailRegistrationCommunicator) activityContextProvider.getContext() : null;
        hasAnotherLoginAccount.set(false);
        tryToReceiveDataFromBundle(arguments);
        // Any non-empty prefill enables the button, even below six characters; buttonClick's
        // canExecute still applies its own length check.
        if (StringUtils.isNotEmpty(number.get())) {
            isButtonEnabled.set(Boolean.TRUE);
        }
    }

}
