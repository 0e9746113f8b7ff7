/*
 * Runs the first registration entry screen in two phases. On load it sets mode to LOADING, takes
 * the token from the link URI in the arguments and reads the token data through LoginRepository.
 * Depending on the eligibility result it either navigates away or fills email, token and mode
 * through applyLoginData. The user then enters a number, and continueCommand posts it with the
 * email, the token and a PKK-or-IBAN flag; success opens the new password state and failures go
 * through showFailure. Construction stops with a NullPointerException unless the pkkNumberInfo CMS
 * entry parses into an InfoMessage.
 */
package app.login;

import app.resources.StringResourceIds;

import app.navigation.NavigationHelper;

import app.base.nav.DistinctMutableLiveData;

import quadalia.myo2.authentication.registration.fragments.dsl.model.EmailRegistrationDslEntryViewState;
import quadalia.myo2.authentication.registration.fragments.dsl.model.EmailRegistrationDslError;

import app.login.screen.LoginScreenStates;

import app.login2.LoginRepository;

import app.registration.SubscriptionEligibility;

import app.viewmodel.ViewModelBase;

import button.model.ValidationState;

import action.model.ObservableTrigger;

import dialogs.AlertLevel;
import dialogs.DialogService;

import analytics2.AnalyticsTracker;

import validation.ErrorMessageMapper;
import validation.FieldError;
import validation.ValidationError;

import verification.VerificationUris;

import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;

import messages.InfoMessage;

import java.util.Objects;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import subclasses.FloatLabelInput;

import org.hitogo.alert.core.Alert;
import org.hitogo.button.core.Button;

/**
 * View model of the first DSL registration step (PKK or IBAN entry).
 */
public class PkkRegistrationViewModel extends ViewModelBase {

    /**
     * In applyLoginData this is set to true only when the eligibility allows both PKK and IBAN and
     * the app is in hybrid mode; it is written even when that method navigates to the default
     * error screen.
     */
    public final DistinctMutableLiveData ibanEnabled = new DistinctMutableLiveData();
    /**
     * Holds a EmailRegistrationDslEntryViewState: LOADING from onArguments until applyLoginData picks SHOW_PKK, or
     * SHOW_IBAN only in hybrid mode. If neither applies the screen moves to the default error and
     * this stays LOADING.
     */
    public final DistinctMutableLiveData mode = new DistinctMutableLiveData();
    public final DistinctMutableLiveData email = new DistinctMutableLiveData();
    /**
     * Holds the number the user types; continueCommand reads it for its enabled state, for the
     * request and for the new password state.
     */
    public final DistinctMutableLiveData pkkNumber = new DistinctMutableLiveData();

    /**
     * These texts are filled once in the constructor: introText and introTextIban by loadCmsTexts,
     * pkkNumberInfo and pkkNumberHint by initialize from the header and text of a CMS info
     * message.
     */
    public String introText;
    public String introTextIban;
    public String pkkNumberInfo;
    public String pkkNumberHint;
    /**
     * Starts empty and is set from the link URI in readArguments, where it is used to fetch token
     * data; applyLoginData then replaces it with the eligibility token, which is the value
     * continueCommand sends.
     */
    public String token = "";

    /**
     * continueCommand is enabled only while this validator's live result is FILLED; showFailure
     * puts it into ERROR with the mapped message when an activation code is rejected.
     */
    public final FloatLabelInput.ExternalValidator validator = FloatLabelInput.getBasicExternalValidator();

    public final ObservableTrigger modeToggleCommand = new ObservableTrigger() {

        @Override
        public void execute(Object param) {
            // Only the two entry modes are swapped; while mode is LOADING or holds any other
            // value, the toggle does nothing.
            if (EmailRegistrationDslEntryViewState.SHOW_PKK.equals(mode.getValue()))
                mode.setValue(EmailRegistrationDslEntryViewState.SHOW_IBAN);
            else if (EmailRegistrationDslEntryViewState.SHOW_IBAN.equals(mode.getValue()))
                mode.setValue(EmailRegistrationDslEntryViewState.SHOW_PKK);
        }
    };

    public final ObservableTrigger continueCommand = new ObservableTrigger() {
        @Override
        public void execute(Object param) {
            tracker.trackStandardClick(getScreenName(), getScreenName() + "_continue");

            // The first argument is true only in SHOW_PKK mode, so IBAN mode and LOADING both send
            // false; a null email or number is sent as an empty string, and observeAndTrack routes
            // the response to handleResult.
            observeAndTrack(loginRepository.postLoginRequest(EmailRegistrationDslEntryViewState.SHOW_PKK.equals(
                     mode.getValue()),
                    StringUtils.nullToEmpty((String) email.getValue()),
                    StringUtils.nullToEmpty((String) pkkNumber.getValue()), token),
                    (Observer<ApiResponse>) this::handleResult);

        }

        @Override
        public boolean isEnabled(Object param) {
            // The validator result must be exactly FILLED; ERROR or any other state keeps continue
            // disabled even when the number passes the length check.
            return StringUtils.hasLength((String) pkkNumber.getValue(), 4) && validator.getLiveResult().getValue() == ValidationState.FILLED;
        }

        private void handleResult(@NonNull ApiResponse response) {

            // isTokenError delegates to isResponseValid and isNetworkError to isResponseError. A
            // valid response is split by HTTP status: 200 is a success, while a valid 409
            // response, for example, is tracked as failed with info "409" and sent to showFailure.
            // A response that matches neither check is ignored.
            if (isTokenError(PkkRegistrationViewModel.this, response)) {
                if (200 == response.getHttpStatusCode()) {
                    // success
                    handleSuccess(response);
                } else {
                    tracker.trackCustomEventWithInfo(getScreenName(), "register_dsl_step1_pkk_failed", String.valueOf(response.getHttpStatusCode()));
                    showFailure(response, EmailRegistrationDslEntryViewState.SHOW_PKK.equals(mode.getValue()));
                }
            } else if (isNetworkError(PkkRegistrationViewModel.this, response)) {
                tracker.trackCustomEventWithInfo(getScreenName(), "register_dsl_step1_pkk_failed", String.valueOf(response.getHttpStatusCode()));
                showFailure(response, EmailRegistrationDslEntryViewState.SHOW_PKK.equals(mode.getValue()));
            }
        }

        private void handleSuccess(@NonNull ApiResponse response) {
            tracker.trackCustomEventWithInfo(getScreenName(), "register_dsl_step1_pkk_success", String.valueOf(response.getHttpStatusCode()));

            // Success is tracked before parsing; if the body does not parse into LoginAccountData
            // the result is null and the screen stays where it is.
            LoginAccountData data = jsonConverter.fromJsonClassOrNull((String) response.getData(), LoginAccountData.class);
            if (data != null) {
                navigator.navigate(LoginScreenStates
                            .newPasswordState(data.getLoginName(),
                                    data.isNetworkIdentified(),
                                    data.getToken(),
                                    StringUtils.nullToEmpty((String) pkkNumber.getValue()),
                                    true));
            }

        }

    }.bindLiveData(pkkNumber, validator.getLiveResult());

    public final DialogService alertFactory;
    public final AppConfig appConfig;
    public final CMSResourceHelper cmsResources;
    public final ErrorMessageMapper errorMapper;
    public final AnalyticsTracker tracker;
    public final JsonParser jsonConverter;
    public final NavigationHelper navigator;
    public final LoginRepository loginRepository;
    public final ResponseService responseHandler;
    public final StringResourceFormatter stringProvider;

    public PkkRegistrationViewModel(
            DialogService alertFactory,
            AppConfig appConfig,
            CMSResourceHelper cmsResources,
            ErrorMessageMapper errorMapper,
            AnalyticsTracker tracker,
            JsonParser jsonConverter,
            NavigationHelper navigator,
            LoginRepository loginRepository,
            ResponseService responseHandler,
            StringResourceFormatter stringProvider) {

        this.alertFactory = alertFactory;
        this.appConfig = appConfig;
        this.cmsResources = cmsResources;
        this.errorMapper = errorMapper;
        this.tracker = tracker;
        this.jsonConverter = jsonConverter;
        this.navigator = navigator;
        this.loginRepository = loginRepository;
        this.responseHandler = responseHandler;
        this.stringProvider = stringProvider;

        initialize();
        loadCmsTexts();
    }

    /**
     * Static wrappers for the inherited response checks, called from the anonymous continueCommand
     * with the outer instance.
     */
    public static boolean isNetworkError(@NonNull PkkRegistrationViewModel model, @NonNull ApiResponse response) {
        return model.isResponseError(response);
    }

    public static boolean isTokenError(@NonNull PkkRegistrationViewModel model, @NonNull ApiResponse response) {
        return model.isResponseValid(response);
    }

    /**
     * Handles the token data read by fetchLoginData. A valid response is routed by its eligibility
     * data, and an error response shows the generic alert. A SUCCESS status with null data opens
     * the invalid token screen, but only when neither earlier check matched; anything else is left
     * unhandled.
     */
    private void handleResponse(@NonNull ApiResponse response) {

        if(isResponseValid(response)) {
            routeLoginState(response);
        } else if(isResponseError(response)) {
            showGenericError();
        }
        else if(response.getStatus().equals(ApiResponseStatus.SUCCESS) && response.getData() == null){
            navigator.navigate(LoginScreenStates.errorState(EmailRegistrationDslError.INVALID_TOKEN));
        }
    }

    private void initialize() {

        // the PKK number info from the CMS has to be present
        final InfoMessage info = jsonConverter.fromJsonClassOrNull(cmsResources.getString("pkkNumberInfo"),
                InfoMessage.class);
        // A null parse result stops construction here with a NullPointerException, so the info
        // fields are never left null.
        Objects.requireNonNull(info);

        this.pkkNumberInfo = info.getHeader();
        this.pkkNumberHint = info.getText();
    }

    public MutableLiveData getPkkNumberLive() {
        return pkkNumber;
    }

    public ObservableTrigger getContinueCommand() {
        return continueCommand;
    }

    public String getIbanIntro() {
        return introTextIban;
    }

    public MutableLiveData getEmailLive() {
        return email;
    }

    public String getPkkIntro() {
        return introText;
    }

    public String getPkkNumberHint() {
        return pkkNumberHint;
    }

    public String getPkkNumberInfo() {
        return pkkNumberInfo;
    }

    public DistinctMutableLiveData getIbanEnabled() {
        return ibanEnabled;
    }

    public ObservableTrigger getModeToggle() {
        return modeToggleCommand;
    }

    public FloatLabelInput.ExternalValidator getValidatorField() {
        return validator;
    }

    public DistinctMutableLiveData getMode() {
        return mode;
    }

    /**
     * The FieldError from errorMapper picks the reaction. TOKEN opens the invalid token screen, a
     * BLOCKED activation code shows a dialog, any other activation code error marks the input
     * field, and every other field falls through to responseHandler.showError. The pkk flag picks
     * the dialog text and, through onBlockedConfirmed, the error screen.
     */
    public final void showFailure(@NonNull ApiResponse response, boolean pkk) {

        // User input evaluation
        final FieldError err = errorMapper.fromResponse(response);
        switch (err.getField()) {
            case TOKEN:
                navigator.navigate(LoginScreenStates.errorState(EmailRegistrationDslError.INVALID_TOKEN));
                return;
            case ACTIVATION_CODE:
                if (ValidationError.BLOCKED.equals(err.getError())) {
                    // The OK button is built first so the dialog can include it; its listener
                    // keeps the pkk flag of this failure.
                    Button buttonOk = alertFactory.create().asTextButton()
                            .addText(StringResourceIds.Generic_MsgButtonOK)
                            .setButtonListener((alert, data) -> onBlockedConfirmed(pkk, alert, data))
                            .build();
                    alertFactory.create()
                            .asDialogAlert()
                            .asDismissible(false)
                            .setTitle(StringResourceIds.dsl_registration_flow_entry_blocked_pkk_alert_title)
                            .addText(pkk ? StringResourceIds.dsl_registration_flow_entry_blocked_pkk_alert_text
                                    : StringResourceIds.dsl_registration_flow_iban_error_alert_text)
                            .addButton(buttonOk)
                            .show();
                    return;
                }
                validator.update(ValidationState.ERROR, err.getMessage());
                return;
            default:
                break;
        }

        responseHandler.showError(response);
    }

    public final void onBlockedConfirmed(boolean pkk, Alert alert, Object data) {
        tracker.trackStandardClick(getScreenName(), getScreenName() + "_blocked_ok");
        // Leads to the PKK error screen when the failure happened in PKK mode, and to the IBAN
        // error screen otherwise.
        navigator.navigate(LoginScreenStates.errorState(pkk ? EmailRegistrationDslError.PKK : EmailRegistrationDslError.IBAN));
    }

    /**
     * Every ${BRAND} in the PKK intro is replaced by the formatted app_name string, so "Join
     * ${BRAND} now" with app name "AppName" becomes "Join AppName now"; the IBAN intro is used
     * unchanged.
     */
    public final void loadCmsTexts() {

        // replace the brand placeholder with the app name
        this.introText = cmsResources.getText("dslRegistrationIntroduction").replace("${BRAND}", stringProvider.formatString(StringResourceIds.app_name));
        this.introTextIban = cmsResources.getText("dslRegistrationIntroductionIban");
    }

    private void fetchLoginData() {
        observeAndTrack(loginRepository.readTokenData(this.token), (Observer<ApiResponse>) this::handleResponse);

    }

    public final void showGenericError() {
        alertFactory.create().asViewAlert()
                .asLayoutChild()
                .setState(AlertLevel.DANGER)
                .asDismissible(false)
                .setTitle(StringResourceIds.generic_error_title)
                .addText(StringResourceIds.Generic_error_text)
                .show();
    }


    private void readArguments(Bundle arguments) {

        // A null bundle, an absent key or a value that is not a Uri all lead to the invalid token
        // screen before any request is sent, leaving mode at LOADING.
        if (arguments == null || !(arguments.get("url_for_pkk_registration_flow") instanceof Uri)) {
            navigator.navigate(LoginScreenStates.errorState(EmailRegistrationDslError.INVALID_TOKEN));
            return;
        }

        Uri uri = (Uri) arguments.get("url_for_pkk_registration_flow");
        this.token = VerificationUris.extractToken(uri);
        if (StringUtils.isBlank(this.token)) {
            navigator.navigate(LoginScreenStates.errorState(EmailRegistrationDslError.INVALID_TOKEN));
            return;
        }

        fetchLoginData();
    }

    // link navigation to life cycle
    @Override
    public void onLoad(Bundle arguments) {
        // mode is set to LOADING before readArguments runs, so the screen stays in LOADING while
        // token data is fetched and on the error navigations that follow.
        super.onLoad(arguments);

        // initialise mode
        mode.setValue(EmailRegistrationDslEntryViewState.LOADING);

        // load meta info and initialise states
        readArguments(arguments);
    }

    /**
     * Route to the appropriate Login State and set state data
     *
     * @param response Get eligibility data and state from the response
     */
    private void routeLoginState(ApiResponse response) {

        // Get eligibility data and state from the response
        SubscriptionEligibility eligibility = (SubscriptionEligibility) response.getData();

        // if eligibility data exists
        if (eligibility != null) {

            // if not registered and no email, something went wrong, navigate to error screen
            if (!eligibility.isRegistered() && StringUtils.isEmpty(eligibility.getEmail())) {
                // This check comes first, so an unregistered account with no email goes to the
                // error screen even when its token is verified.
                navigator.navigate(LoginScreenStates.errorState(EmailRegistrationDslError.INVALID_TOKEN));

                // if token is verified
            } else if (eligibility.tokenVerified()) {
                // A verified token fills the entry form only when there are no active mobile
                // subscriptions; otherwise the number chooser opens with the eligibility token.
                if (eligibility.hasActiveMobileSubscriptions()) {
                    navigator.navigate(LoginScreenStates.otpMsisdnChooserState(eligibility.getToken(), eligibility));
                } else {
                    applyLoginData(eligibility);
                }

                // if the account is registered, navigate to login
            } else if (eligibility.isRegistered()) {
                // A registered account whose token is not verified goes to login, with a null
                // email passed as an empty string.
                navigator.navigate(LoginScreenStates.registrationLoginState(StringUtils.nullToEmpty(eligibility.getEmail())));

                // if token invalid
            } else if (eligibility.isTokenInvalid()) {
                navigator.navigate(LoginScreenStates.errorState(EmailRegistrationDslError.INVALID_TOKEN));

                // if token expired
            } else if (eligibility.isTokenExpired()) {
                // Only the expired case passes this.token, the link token from the URI, along with
                // the error.
                navigator.navigate(LoginScreenStates.errorStateWithToken(EmailRegistrationDslError.EXPIRED_TOKEN, this.token));

            } else {
                navigator.navigate(LoginScreenStates.errorState(EmailRegistrationDslError.INVALID_TOKEN));
            }
            // otherwise navigate to error screen
        } else {
            navigator.navigate(LoginScreenStates.errorState(EmailRegistrationDslError.INVALID_TOKEN));
        }

    }

    // apply service result to screen mode and state
    public final void applyLoginData(SubscriptionEligibility eligibility) {

        // set defaults
        email.setValue(eligibility.getEmail());
        // From here on, continueCommand sends the eligibility token, not the link token. PKK takes
        // precedence when enabled, and IBAN needs both eligibility and hybrid mode. Otherwise the
        // default error screen opens, while ibanEnabled is still written below.
        token = eligibility.getToken();

        // toggle pkk or iban
        if (eligibility.enabledForPkk())
            mode.setValue(EmailRegistrationDslEntryViewState.SHOW_PKK);
        else if (eligibility.enabledForIban() && appConfig.isHybridMode())
            mode.setValue(EmailRegistrationDslEntryViewState.SHOW_IBAN);
        else
            navigator.navigate(LoginScreenStates.errorState(EmailRegistrationDslError.DEFAULT));

        // toggle button allowed or not
        ibanEnabled.setValue(eligibility.enabledForPkkAndIban() && appConfig.isHybridMode());
    }
}
