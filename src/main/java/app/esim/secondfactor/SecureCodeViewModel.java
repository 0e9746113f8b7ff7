/*
 * Drives the secure-code entry screen. onLoad copies the arguments into fields and observes
 * pinInput. A six-character PIN is written into the stored AuthResponse and submitted, and a
 * usable reply yields a token id. A worker thread then posts to the auth-codes URL, follows a
 * manual 302 redirect, stores the expiry and opens the next screen. The resend trigger requests a
 * login key, enables resend for a CMS-set time and resubmits the callbacks with the chosen SIM
 * index. Return codes fill the error LiveData, and other failures show a dialog that finishes the
 * activity.
 */
package app.esim.secondfactor;

import action.model.ObservableTrigger;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import app.viewmodel.ViewModelBase;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import button.model.ValidationState;

import quadalia.myo2.app_requests._base.BaseCancelListener;
import quadalia.myo2.app_requests._base.BaseRequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._base.RequestType;
import quadalia.myo2.app_requests._base.http.HttpMethod;
import quadalia.myo2.app_requests._base.login.TokenId;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.esim.secondFactor.utils.AuthResponse;
import quadalia.myo2.esim.secondFactor.utils.SecureCodeExpiry;
import quadalia.myo2.esim.secondFactor.utils.SecureCodeStorageHelper;
import quadalia.myo2.esim.secondFactor.utils.SecureCodeToken;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.utils.StringUtils;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;

import dialogs.DialogService;

import java.util.List;

import java9.util.stream.StreamSupport;

import org.hitogo.alert.core.Alert;
import org.hitogo.button.core.Button;

import app.resources.StringResourceIds;

import com.google.android.gms.common.ConnectionResult;
import okhttp3.Request;

public class SecureCodeViewModel
        extends ViewModelBase
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * errorVisibility, errorType and errorMessage are set together by return codes 15 and 17; code
     * 18 and showInvalidCodeError leave visibility unchanged.
     */
    public final MediatorLiveData errorVisibility = new MediatorLiveData();
    /**
     * loadingState goes true when a PIN is submitted and false once a reply is handled; the
     * technical-error paths leave it unchanged.
     */
    public final MediatorLiveData loadingState = new MediatorLiveData();
    public final MediatorLiveData resendEnabled = new MediatorLiveData();
    public final MutableLiveData errorType = new MutableLiveData();
    public final MutableLiveData errorMessage = new MutableLiveData();
    public final MediatorLiveData pinInput = new MediatorLiveData();
    public final CMSResourceHelper cmsResourceHelper;
    public final SecureCodeRepository secureCodeRepository;
    public final NavigationHelper navigator;
    public final ActivityTracker activityTracker;
    public final JsonParser jsonParser;
    public final Gson gson;
    public final BaseRequestProvider requestProvider;
    public final SecureCodeStorageHelper secureCodeStorage;
    public final DialogService alertBuilder;
    public final StringResourceFormatter htmlFormatter;
    /**
     * Bound to the main looper, so runnables posted from performAuthRequest's worker thread and
     * the resend timeout run on the UI thread, where LiveData setValue and dialogs belong.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ObservableTrigger resendListener = new ObservableTrigger() {
        @Override
        public void execute(Object param) {
            requestSecureCode();
        }
    };
    /**
     * pendingSimCard stays null unless the arguments carried PARAM_SIM_CARD, in which case
     * noFactorEvent is sent without a card.
     */
    public final ObservableTrigger continueListener = new ObservableTrigger() {
        @Override
        public void execute(Object param) {
            navigator.navigate(SecureCodeEvents.noFactorEvent(pendingSimCard));
        }
    };
    /**
     * Taken from the arguments in onLoad. onPinEntered writes the PIN into this object and submits
     * it, so it must be set before a PIN is entered.
     */
    public AuthResponse secureCodeInput;
    /**
     * pendingSimCard is forwarded to later screens, while simCard is the selected card whose
     * MSISDN findSimIndex matches against the offered choices.
     */
    public SimCard pendingSimCard;
    public SimCard simCard;
    public String titleText;
    public String returnCode;
    /**
     * Set only when onLoad gets a bundle; performAuthRequest reads it to choose between the PKK
     * and eSIM screens.
     */
    public Boolean isFromPkk;

    public SecureCodeViewModel(CMSResourceHelper cmsResourceHelper,
                               SecureCodeRepository secureCodeRepository,
                               NavigationHelper navigator,
                               ActivityTracker activityTracker,
                               JsonParser jsonParser,
                               Gson gson,
                               BaseRequestProvider requestProvider,
                               SecureCodeStorageHelper secureCodeStorage,
                               DialogService alertBuilder,
                               StringResourceFormatter htmlFormatter) {
        super();

        this.cmsResourceHelper = cmsResourceHelper;
        this.navigator = navigator;
        this.secureCodeRepository = secureCodeRepository;
        this.activityTracker = activityTracker;
        this.jsonParser = jsonParser;
        this.gson = gson;
        this.requestProvider = requestProvider;
        this.secureCodeStorage = secureCodeStorage;
        this.alertBuilder = alertBuilder;
        this.htmlFormatter = htmlFormatter;
    }

    public final void disableResend() {
        resendEnabled.setValue(false);
    }

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        errorVisibility.setValue(false);
        if (bundle != null) {
            // getBoolean gives false for a missing key, so isFromPkk is never null once a bundle
            // has been read.
            this.isFromPkk = (Boolean) bundle.getBoolean("PARAM_IS_FROM_PKK");

            // Example: with the CMS text "Code sent to ${MSISDN}" and selected_item X, the
            // placeholder becomes X wrapped by the bold HTML format string. A missing text or item
            // turns into an empty string first.
            this.titleText = StringUtils.nullToEmpty(
                    cmsResourceHelper.getString("sfaSecurityCodeInputText")
            ).replace("${MSISDN}", htmlFormatter.formatString(
                    StringResourceIds.Generic_bold_html_tags,
                    StringUtils.nullToEmpty(
                            (String) bundle.getSerializable("selected_item")
                    )));
            this.secureCodeInput = (AuthResponse) bundle.getSerializable("secure_code_sms_body");
            this.simCard = (SimCard) bundle.getSerializable("selected_sim_card");
            // nullToEmpty turns a missing return code into an empty string, which the check below
            // skips.
            this.returnCode = StringUtils.nullToEmpty((String) bundle.getSerializable("response_return_code"));

            if (bundle.containsKey("PARAM_SIM_CARD")) {
                pendingSimCard = (SimCard) bundle.get("PARAM_SIM_CARD");
            }
            loadingState.setValue(false);
        }

        // A non-empty return code passed on by the previous step is shown at once, before any PIN
        // is entered.
        if (StringUtils.isNotEmpty(returnCode)) {
            handleReturnCode(returnCode);
        }

        // Registered after the fields are filled, since onPinEntered needs secureCodeInput.
        this.observeAndTrack(pinInput, (Observer<String>) pin -> onPinEntered(pin));
    }

    @Override
    public void onConnected(Bundle outState) {

    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Example: with sfaResendSmsTimeout missing, the default of 3000 keeps resend enabled for 3000
     * ms, after which disableResend turns it off. A reply that fails isResponseValid goes straight
     * to handleReturnCodeError.
     */
    public final void handleResendResponse(ApiResponse apiResponse) {
        if (isResponseValid(apiResponse)) {
            int sfaResendSmsTimeout = Integer.parseInt(
                    cmsResourceHelper.getStringOrDefault("sfaResendSmsTimeout", "3000")
            );

            loadingState.setValue(false);
            resendEnabled.setValue(true);
            mainHandler.postDelayed(this::disableResend, sfaResendSmsTimeout);
            AuthResponse authResponse = (AuthResponse) jsonParser.fromJsonClassOrNull((String) apiResponse.getData(), AuthResponse.class);

            // The resubmitted response tells the server which SIM choice was picked. A return-code
            // header in the reply is acted on, and a failure without one shows the technical error.
            AuthResponse modifiedAuthResponse =
                    applyTokenData(findSimIndex(authResponse), authResponse);

            observeOnce(
                    secureCodeRepository.submitCallbacks(modifiedAuthResponse),
                    response -> handleReturnCodeError((ApiResponse) response));
        } else {
            handleReturnCodeError(apiResponse);
        }
    }

    /**
     * An X-returncode header takes precedence over the body. With no header, only empty or error
     * responses raise the technical dialog, and any other reply is ignored.
     */
    public final void handleReturnCodeError(ApiResponse apiResponse) {
        if (StringUtils.isNotEmpty(apiResponse.getHeader("X-returncode"))) {
            handleReturnCode(StringUtils.nullToEmpty(apiResponse.getHeader("X-returncode")));
        } else if (isResponseEmpty(apiResponse) || isResponseError(apiResponse)) {
            scheduleTechnicalError();
        }
    }

    /**
     * Example: choices [A, B, C] with simCard's MSISDN equal to B gives 1; no match gives 0, so
     * the first choice is sent. The match compares against the formatted choice text from
     * extractChoices.
     */
    public final int findSimIndex(AuthResponse authResponse) {
        List<SelectableSimItem> selectableSimItems = secureCodeRepository.extractChoices(authResponse);
        SelectableSimItem selectedSim = (SelectableSimItem) StreamSupport.stream(selectableSimItems)
                .filter(this::matchesSimMsisdn)
                .findFirst()
                .orElse(null);

        return selectedSim == null ? 0 : selectableSimItems.indexOf(selectedSim);
    }

    public final boolean matchesSimMsisdn(SelectableSimItem selectableSimItem) {
        return selectableSimItem.getMsisdn().equals(simCard.getMsisdn());
    }

    /**
     * Changes the given object in place and returns the same instance; token1 is always "android"
     * and token2 is the SIM index.
     */
    public final AuthResponse applyTokenData(int selectedIndex, AuthResponse toSubmit) {
        toSubmit.setToken1("android");
        toSubmit.setToken2(selectedIndex);
        return toSubmit;
    }

    /**
     * The reply data must be JSON holding a token id. performAuthRequest waits on its network
     * calls, so it runs on a new thread. The cancel listener is built here with the current
     * context before that thread starts.
     */
    public final void handleTokenResponse(ApiResponse authResponse) {
        TokenId fromJson = gson.fromJson((String) authResponse.getData(), TokenId.class);
        Request request = requestProvider.createRequest(
                HttpMethod.POST,
                RequestUrls.getAUTH_CODES_URL(fromJson.getTokenId()),
                null,
                RequestType.BOX7WRITE,
                null,
                null);

        BaseCancelListener listener = new BaseCancelListener(activityTracker.getCurrentContext());
        new Thread(() ->
                performAuthRequest(request, listener, fromJson)
        ).start();
    }

    /**
     * Uses setValue, so it must run on the main thread. Codes 15 and 17 show their CMS message as
     * an error. Code 18 only updates the message: it shows the limit text if an error type is
     * already set and is empty otherwise, and visibility is left as it is. Any other code opens
     * the technical dialog.
     */
    public final void handleReturnCode(String code) {
        switch (code) {
            case "15":
                errorMessage.setValue(cmsResourceHelper.getString("smsSecurityCodeLimitReached"));
                errorType.setValue(ValidationState.ERROR);
                errorVisibility.setValue(true);
                break;
            case "17":
                errorType.setValue(ValidationState.ERROR);
                errorMessage.setValue(cmsResourceHelper.getString("smsSecurityCodeRetryBlocked"));
                errorVisibility.setValue(true);
                break;
            case "18":
                errorMessage.setValue(ValidationState.ERROR.equals(errorType.getValue()) ? cmsResourceHelper.getString("smsSecurityCodeLimitReached") : "");
                break;
            default:
                showTechnicalError();
        }
    }

    /**
     * Example: an expired stored token sends an empty key, which buildLoginKeyRequest replaces
     * with the login key from LoginData; a token that has not expired reuses its own token id.
     */
    public final void requestSecureCode() {
        SecureCodeToken secureCodeToken = secureCodeStorage.loadToken();
        boolean isExpired = secureCodeStorage.isExpired(secureCodeToken);

        LiveData responseLiveData = secureCodeRepository.requestLoginKey(isExpired ? "" : secureCodeToken.getTokenId());

        observeOnce(responseLiveData, apiResponse -> {
            handleResendResponse((ApiResponse) apiResponse);
        });
    }

    /**
     * Runs on the main thread through mainHandler; the stored expiry is what requestSecureCode
     * later checks with isExpired.
     */
    public final void storeTokenExpiry(RequestResult authCodesResponse, TokenId fromJson) {
        SecureCodeExpiry secureCodeToken = gson.fromJson(authCodesResponse.getContent(), SecureCodeExpiry.class);
        secureCodeStorage.updateToken(fromJson.getTokenId(), secureCodeToken.getExpirationDateUnixTime());
    }

    /**
     * Runs on the worker thread started by handleTokenResponse. Only a 302 with a non-empty
     * Location header leads to the second POST. A 200 from that POST stores the expiry, opens the
     * PKK screen or the eSIM screen with pendingSimCard, and finishes the activity. Other statuses
     * below 400 end without any action.
     */
    public final void performAuthRequest(Request request, BaseCancelListener listener, TokenId fromJson) {
        RequestResult authResponse = requestProvider.performRequestWithManualRedirection(request, null, false, listener, null);

        if (302 == authResponse.getStatusCode()) {
            String locationUrl =
                    StringUtils.isNotEmpty(authResponse.getFirstHeader("Location"))
                            ? authResponse.getFirstHeader("Location")
                            : "";
            if (StringUtils.isNotEmpty(locationUrl)) {
                Request authCodesRequest = requestProvider.createRequest(HttpMethod.POST,
                        locationUrl,
                        null,
                        RequestType.BOX7WRITE,
                        null,
                        null);
                RequestResult authCodesResponse = requestProvider.performRequest(authCodesRequest, activityTracker.getCurrentContext());

                if (200 == authCodesResponse.getStatusCode()) {
                    mainHandler.post(() ->
                            storeTokenExpiry(authCodesResponse, fromJson)
                    );
                    if (isFromPkk) {
                        navigator.open(IntentFactory.openPkk(isFromPkk));
                    } else {
                        navigator.open(IntentFactory.openEZalviLia(this.pendingSimCard));
                    }
                    navigator.finishActivity();
                } else if (400 <= authCodesResponse.getStatusCode()) {
                    scheduleTechnicalError();
                }
            }
        }
        // A 302 never reaches this branch, so the dialog is scheduled at most once per call.
        if (400 <= authResponse.getStatusCode()) {
            scheduleTechnicalError();
        }
    }

    /**
     * Lets callers on any thread show the dialog, since the dialog is built on the main thread.
     */
    public final void scheduleTechnicalError() {
        mainHandler.post(() -> {
            showTechnicalError();
        });
    }

    /**
     * Tapping OK calls onAlertOk, which finishes the activity, so every technical error ends the
     * screen.
     */
    public final void showTechnicalError() {
        Button okButton = alertBuilder
                .create()
                .asTextButton()
                .addText(StringResourceIds.Generic_MsgButtonOK)
                .setButtonListener(this::onAlertOk)
                .build();

        alertBuilder.create()
                .asDialogAlert()
                .addButton(okButton)
                .setTitle(StringResourceIds.generic_error_title)
                .addText(StringResourceIds.second_factor_technical_error_message)
                .show();
    }

    public final void onAlertOk(Alert alert, Object parameter) {
        navigator.finishActivity();
    }

    /**
     * Checks in order. A usable reply whose parsed header equals SECURECODE_INVALID, in any letter
     * case, shows the invalid-code message, and any other usable reply goes on to the token
     * request. An unusable reply with an X-returncode header shows that code, and an empty or
     * error reply opens the technical dialog. Anything else that is not pending counts as a wrong
     * code, and pending replies are ignored.
     */
    public final void handleSecureCodeResponse(ApiResponse apiResponse) {
        if (apiResponse.isUsable()) {
            AuthResponse isError = (AuthResponse) jsonParser.fromJsonClassOrNull((String) apiResponse.getData(), AuthResponse.class);
            if ("SECURECODE_INVALID".equalsIgnoreCase(isError != null && StringUtils.isNotEmpty(isError.getHeader()) ? isError.getHeader() : "")) {
                showInvalidCodeError();
            } else {
                handleTokenResponse(apiResponse);
                loadingState.setValue(false);
            }
        } else if (StringUtils.isNotEmpty(apiResponse.getHeader("X-returncode"))) {
            handleReturnCode(StringUtils.nullToEmpty(apiResponse.getHeader("X-returncode")));
            loadingState.setValue(false);
        } else if (isResponseEmpty(apiResponse) || isResponseError(apiResponse)) {
            scheduleTechnicalError();
        } else if (!apiResponse.isPending()) {
            showInvalidCodeError();
        }
    }

    /**
     * Sets the error type and message and clears loadingState but, unlike return codes 15 and 17,
     * does not set errorVisibility.
     */
    public final void showInvalidCodeError() {
        errorType.setValue(ValidationState.ERROR);
        errorMessage.setValue(cmsResourceHelper.getString("smsSecurityCodeInvalidInput"));
        loadingState.setValue(false);
    }

    /**
     * Only a non-empty PIN of exactly six characters is submitted, so "12345" does nothing. The
     * PIN is read back from pinInput and sent through submitCallbacksRaw, so
     * handleSecureCodeResponse receives the unparsed String body.
     */
    public final void onPinEntered(String pin) {
        if (StringUtils.isNotEmpty(pin) && pin.length() == 6) {
            loadingState.setValue(true);
            secureCodeInput.setPasswordCallbackToken((String) getPinInput().getValue());

            observeOnce(secureCodeRepository.submitCallbacksRaw(secureCodeInput), apiResponse -> {
                handleSecureCodeResponse((ApiResponse) apiResponse);
            });
        }
    }

    public MediatorLiveData getErrorVisibility() {
        return errorVisibility;
    }

    public String getTitleText() {
        return titleText;
    }

    public ObservableTrigger getResendListener() {
        return resendListener;
    }

    public MediatorLiveData getLoadingState() {
        return loadingState;
    }

    public MediatorLiveData getResendEnabled() {
        return resendEnabled;
    }

    public ObservableTrigger getContinueListener() {
        return continueListener;
    }

    public MutableLiveData getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData getErrorType() {
        return errorType;
    }

    /**
     * onLoad observes and onPinEntered reads this same instance.
     */
    public MediatorLiveData getPinInput() {
        return pinInput;
    }
}
