/*
 * Drives the screen where a six-digit security code is entered for a second-factor check.
 * processInit reads the auth body, selected SIM and any return code from the extras, observes the
 * entered code, and registers this object with the host's SMS receiver, which pushes codes into
 * secureCodeFromSms. A six-character code is sent for verification; on success a worker thread
 * POSTs to an auth-codes URL, follows a 302 by POSTing to its Location, stores the token and
 * expiry, and navigates on. Return-code headers go through handleResponseHeader, and the resend
 * command fetches a token and MSISDN list before requesting a new SMS.
 */
package quadalia.myo2.esim.secondFactor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.SMSBroadcastReceiver;
import quadalia.myo2.SecureCodeReceivedInterface;
import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_requests._base.BaseCancelListener;
import quadalia.myo2.app_requests._base.BaseRequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._base.RequestType;
import quadalia.myo2.app_requests._base.http.HttpMethod;
import quadalia.myo2.app_requests._base.login.TokenId;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.esim.secondFactor.utils.AuthInfo;
import quadalia.myo2.esim.secondFactor.utils.RedirectResultBody;
import quadalia.myo2.esim.secondFactor.utils.SecondFactorCommunicator;
import quadalia.myo2.esim.secondFactor.utils.SecureCodePersistantModel;
import quadalia.myo2.esim.secondFactor.utils.SecureCodeStorageHelper;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.utils.StringUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;

import java.util.List;

import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import okhttp3.Request;

import org.hitogo.button.core.Button;

import button.model.ValidationState;

public class SecureCodeInputViewModel extends ViewModelBase implements
        GoogleApiClient.ConnectionCallbacks,
        SecureCodeReceivedInterface,
        GoogleApiClient.OnConnectionFailedListener {
    /**
     * Header read from failed or SMS-request responses; its value picks the branch in
     * handleResponseHeader.
     */
    private final String X_HEADER_RETURNCODE = "X-returncode";
    private final CMSResourceHelper cmsResourceHelper;
    private final NavigationService navigationService;
    private SecondFactorService secondFactorService;

    /**
     * Set true while a six-digit code is being verified and false once an answer or error is
     * handled.
     */
    private MediatorLiveData<Boolean> showAnimation = new MediatorLiveData<>();
    /**
     * Turned on after a successful resend and turned off again after the CMS timeout.
     */
    private MediatorLiveData<Boolean> showSmsSendHint = new MediatorLiveData<>();
    private String secureCodeDescriptionText;
    /**
     * Holds the code typed by the user; processInit observes it, and only a value of exactly six
     * characters starts verification.
     */
    private MediatorLiveData<String> secureCode = new MediatorLiveData<>();
    /**
     * Comes from the extras and is changed on each attempt: the entered code is written into it as
     * the password callback token before it is sent.
     */
    private AuthInfo secureSMSCodeResponse;
    private UnifiedSimCardModel selectedSimCard;
    private MutableLiveData<ValidationState> validationResult = new MutableLiveData<>();
    private MutableLiveData<String> validationMessage = new MutableLiveData<>();

    /**
     * False after processInit; set true only by return codes 17 and 15.
     */
    private MediatorLiveData<Boolean> secureCodeBlocked = new MediatorLiveData<>();
    /**
     * Empty string when the extra is absent, because of nullToEmpty, so no header handling runs at
     * init.
     */
    private String responseReturnCode;

    private SMSBroadcastReceiver smsBroadcastReceiver;
    /**
     * Filled by onSecureCodeReceived when the SMS receiver finds a code.
     */
    private MutableLiveData<String> secureCodeFromSms = new MutableLiveData<>();
    /**
     * Bound to the main looper so work from the redirect thread and the delayed hint reset run on
     * the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private final ActivityContextProvider contextProvider;
    private final JsonConverter jsonConverter;
    private final Gson gson;
    private final BaseRequestProvider baseRequestProvider;
    private final SecureCodeStorageHelper secureCodeStorageHelper;
    private AlertService alertService;
    private TextAccessor textAccessor;
    /**
     * Set only when the extras contain PARAM_SIM_CARD; otherwise it stays null and is passed as is
     * to the navigation targets.
     */
    private UnifiedSimCardModel simCardToInstall;

    /**
     * Stores the collaborators only; all screen state is set up later in processInit.
     */
    @Inject
    public SecureCodeInputViewModel(CMSResourceHelper cmsResourceHelper, SecondFactorService secondFactorService, NavigationService navigationService, ActivityContextProvider contextProvider, JsonConverter jsonConverter, Gson gson, BaseRequestProvider baseRequestProvider, SecureCodeStorageHelper secureCodeStorageHelper, AlertService alertService, TextAccessor textAccessor) {
        this.cmsResourceHelper = cmsResourceHelper;
        this.navigationService = navigationService;
        this.secondFactorService = secondFactorService;
        this.contextProvider = contextProvider;
        this.jsonConverter = jsonConverter;
        this.gson = gson;
        this.baseRequestProvider = baseRequestProvider;
        this.secureCodeStorageHelper = secureCodeStorageHelper;
        this.alertService = alertService;
        this.textAccessor = textAccessor;
    }

    public MediatorLiveData<String> getSecureCode() {
        return secureCode;
    }

    public MediatorLiveData<Boolean> getSecureCodeBlocked() {
        return secureCodeBlocked;
    }

    public String getSecureCodeDescriptionText() {
        return secureCodeDescriptionText;
    }

    public MutableLiveData<String> getSecureCodeFromSms() {
        return secureCodeFromSms;
    }

    public Command getSendSMSCommand() {
        return sendSMSCommand;
    }

    public MediatorLiveData<Boolean> getShowAnimation() {
        return showAnimation;
    }

    public MediatorLiveData<Boolean> getShowSmsSendHint() {
        return showSmsSendHint;
    }

    public Command getToSMSNotPossible() {
        return toSMSNotPossible;
    }

    public MutableLiveData getValidationMessage() {
        return validationMessage;
    }

    public MutableLiveData<ValidationState> getValidationResult() {
        return validationResult;
    }

    /**
     * These connection callbacks have no body, so connection events change no state here.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Uses setValue, so the receiver must call this on the main thread.
     */
    @Override
    public void onSecureCodeReceived(String secureCode) {
        secureCodeFromSms.setValue(secureCode);
    }

    @Override
    public void onSecureCodeTimeout() {

    }

    /**
     * Order matters: extras first, then any return code, then the code observer, then SMS receiver
     * registration at the end.
     */
    @Override
    protected void processInit(@Nullable Bundle extras) {
        super.processInit(extras);
        secureCodeBlocked.setValue(false);

        if (extras != null) {
            // CMS text with ${MSISDN} replaced by the selected_item string passed through the bold
            // HTML tags resource; a missing CMS text or item becomes an empty string.
            secureCodeDescriptionText = StringUtils.nullToEmpty(cmsResourceHelper.getCMSResource("sfaSecurityCodeInputText")).replace("${MSISDN}",
                    textAccessor.getText(R.string.Generic_bold_html_tags, (StringUtils.nullToEmpty((String) extras.getSerializable("selected_item")))));
            secureSMSCodeResponse = (AuthInfo) extras.getSerializable("secure_code_sms_body");
            selectedSimCard = (UnifiedSimCardModel) extras.getSerializable("selected_sim_card");
            responseReturnCode = StringUtils.nullToEmpty((String) extras.getSerializable("response_return_code"));

            if (extras.containsKey("PARAM_SIM_CARD")) {
                simCardToInstall = (UnifiedSimCardModel) extras.get("PARAM_SIM_CARD");
            }

            showAnimation.setValue(false);
        }

        // A return code passed in from the previous step is applied before input starts, so for
        // example 17 arrives with the field already blocked.
        if (StringUtils.isNotEmpty(responseReturnCode)) {
            handleResponseHeader(responseReturnCode);
        }

        // Each emission is checked; a five- or seven-character value is ignored and no request is
        // sent.
        bind(secureCode, code -> {
            if (StringUtils.isNotEmpty(code) && code.length() == 6) {
                showAnimation.setValue(true);
                secureSMSCodeResponse.setPasswordCallbackToken(getSecureCode().getValue());

                bindOnce(secondFactorService.sendSecureCode(secureSMSCodeResponse), response -> {
                    if (response.isSuccessful()) {
                        final AuthInfo authInfo = jsonConverter.convertJsonToObject(response.getBody(), AuthInfo.class);
                        // A missing header becomes an empty string, so it never matches
                        // SECURECODE_INVALID and falls to the success path.
                        String header = StringUtils.isNotEmpty(authInfo.getHeader()) ? authInfo.getHeader() : "";

                        if ("SECURECODE_INVALID".equalsIgnoreCase(header)) {
                            showInvalidSecureCodeError();
                        } else {
                            // The SMS receiver is released before the redirect flow so no further
                            // codes are pushed to this screen.
                            contextProvider.getContext().unregisterReceiver(smsBroadcastReceiver);

                            makeRedirectFlowCalls(response);

                            showAnimation.setValue(false);
                        }
                    } else {
                        // Failure branches are tried in order: a return-code header first, then a
                        // finished response is treated as an invalid code, and only a
                        // still-loading self-handled error shows the technical alert.
                        if (StringUtils.isNotEmpty(response.getHeader(X_HEADER_RETURNCODE))) {
                            handleResponseHeader(StringUtils.nullToEmpty(response.getHeader(X_HEADER_RETURNCODE)));
                            showAnimation.setValue(false);
                        } else if (!response.isLoading()) {
                            showInvalidSecureCodeError();
                        } else if (isSelfHandledErrorResponse(response)) {
                            showTechnicalErrorAlert();
                        }
                    }
                });
            }
        });

        // The host context must implement SecondFactorCommunicator, or this cast throws
        // ClassCastException.
        smsBroadcastReceiver = ((SecondFactorCommunicator) contextProvider.getContext()).getSMSBroadcastReceiver();
        smsBroadcastReceiver.setOnSecureCodeReceivedListeners(this);
    }

    /**
     * Compares MSISDN strings with equals, so selectedSimCard must be set from the extras before
     * this is used.
     */
    public boolean isSelectedMsisdn(MsisdnStringItem item) {
        return item.getMsisdn().equals(selectedSimCard.getMsisdn());
    }

    /**
     * Returns the list position of the selected MSISDN, or 0 when it is absent; for a list A, B, C
     * and selected B it gives 1, and for selected D it gives 0.
     */
    private int getIndexForSelectedMsisdn(@NonNull AuthInfo secureSMSCodeResponse) {
        List<MsisdnStringItem> msisdnStringItems = secondFactorService.retrieveMSISDNList(secureSMSCodeResponse);

        MsisdnStringItem msisdnStringItem = StreamSupport.stream(msisdnStringItems)
                .filter(this::isSelectedMsisdn)
                .findFirst()
                .orElse(null);

        return msisdnStringItem != null ? msisdnStringItems.indexOf(msisdnStringItem) : 0;
    }

    /**
     * Code 18 sets the limit-reached text only if validation is already ERROR and clears the text
     * otherwise, without blocking input; 17 and 15 set ERROR and block input with different texts;
     * any other value shows the error dialog.
     */
    private void handleResponseHeader(String returnCode) {
        switch (returnCode) {
            case "18":
                validationMessage.setValue(ValidationState.ERROR.equals(validationResult.getValue()) ?
                        cmsResourceHelper.getCMSResource("smsSecurityCodeLimitReached") : "");
                break;
            case "17":
                validationResult.setValue(ValidationState.ERROR);
                validationMessage.setValue(cmsResourceHelper.getCMSResource("smsSecurityCodeRetryBlocked"));
                secureCodeBlocked.setValue(true);
                break;
            case "15":
                validationMessage.setValue(cmsResourceHelper.getCMSResource("smsSecurityCodeLimitReached"));
                validationResult.setValue(ValidationState.ERROR);
                secureCodeBlocked.setValue(true);
                break;
            default:
                showAlert();
                break;
        }
    }

    /**
     * The token id parsed from the verification body is put into the auth-codes URL; the network
     * calls run on a new thread because Android forbids network access on the main thread.
     */
    private void makeRedirectFlowCalls(ApiResponse<String> response) {
        final TokenId simpleObject = gson.fromJson(response.getBody(), TokenId.class);
        Request request = baseRequestProvider.createRequest(HttpMethod.POST, RequestUrls.getAUTH_CODES_URL(simpleObject.getTokenId()), null, RequestType.BOX7WRITE, null, null);
        final BaseCancelListener baseCancelListener = new BaseCancelListener(contextProvider.getContext());

        new Thread(() -> {
            // Manual redirection means a 302 comes back as the result instead of being followed
            // automatically.
            RequestResult requestResult = baseRequestProvider.performRequestWithManualRedirection(request, null, false, baseCancelListener, null);

//            handle the redirection from B3 by posting to the redirect location
            if (302 == requestResult.getStatusCode()) {
                // Missing Location header gives an empty string, and then no second request is
                // made.
                final String redirectionUrl = StringUtils.isNotEmpty(requestResult.getFirstHeader("Location")) ? requestResult.getFirstHeader("Location") : "";
                if (StringUtils.isNotEmpty(redirectionUrl)) {
                    Request redirectNewActivationRequest = baseRequestProvider.createRequest(HttpMethod.POST, redirectionUrl, null, RequestType.BOX7WRITE, null, null);
                    RequestResult newActivationRequest = baseRequestProvider.performRequest(redirectNewActivationRequest, contextProvider.getContext());

                    if (200 == newActivationRequest.getStatusCode()) {
                        // The token and expiry are parsed and saved on the main thread through the
                        // handler.
                        handler.post(() -> {
                            RedirectResultBody redirectResultBody = gson.fromJson(newActivationRequest.getContent(), RedirectResultBody.class);
                            secureCodeStorageHelper.putTokenAndTimestampInDataStorage(simpleObject.getTokenId(), redirectResultBody.getExpirationDateUnixTime());
                        });

                        navigationService.navigate(NavigationTargets.toEZalviLiaLegacy(simCardToInstall));
                        navigationService.finish();
                    } else if (400 <= newActivationRequest.getStatusCode()) {

                        showTechnicalErrorAlert();
                    }
                }
            }
            // Checked for the first response whatever happened above; a 302 never matches, so only
            // a direct error status of 400 or more reaches it.
            if (400 <= requestResult.getStatusCode()) {
                // show technical error alert
                showTechnicalErrorAlert();
            }
        }).start();
    }


    /**
     * Sends the user to the no-factor target, carrying simCardToInstall.
     */
    private Command toSMSNotPossible = new Command() {
        @Override
        public void execute(Object parameter) {
            navigationService.navigate(SecondFactorTargets.toNoFactor(simCardToInstall));
        }
    };

    /**
     * Bound to the resend action and delegates to resendSecureCodeSms.
     */
    private Command sendSMSCommand = new Command() {
        @Override
        public void execute(Object parameter) {
            resendSecureCodeSms();
        }
    };

    /**
     * The stored token id is reused unless it has expired, in which case an empty string is sent
     * instead.
     */
    private void resendSecureCodeSms() {
        SecureCodePersistantModel secureCodePersistantModel = secureCodeStorageHelper.getTokenEntry();

        boolean tokenExpired = secureCodeStorageHelper.isTokenExpired(secureCodePersistantModel);

        LiveData<ApiResponse<String>> apiResponseLiveData = secondFactorService.sendCallToGetTokenAndMSISDNList(tokenExpired ? "" : secureCodePersistantModel.getTokenId());

        bindOnce(apiResponseLiveData, callBackResponse -> {
            // On full success the hint is shown, the selected MSISDN index is found in the new
            // list, and a new SMS is requested with that index.
            if (isCompleteSuccessResponse(callBackResponse)) {
                // Timeout in milliseconds, as postDelayed expects, defaulting to 3000; a
                // non-numeric CMS value throws NumberFormatException.
                int sfaResendSmsTimeout = Integer.parseInt(cmsResourceHelper.getCMSResource("sfaResendSmsTimeout", "3000"));

                showAnimation.setValue(false);
                showSmsSendHint.setValue(true);

                handler.postDelayed(() -> showSmsSendHint.setValue(false), sfaResendSmsTimeout);

                AuthInfo authInfo = jsonConverter.convertJsonToObject(callBackResponse.getBody(), AuthInfo.class);

                int index = getIndexForSelectedMsisdn(authInfo);

                authInfo = setSelectedMsisdnAndOperationSystemToAuthInfo(index, authInfo);

                LiveData<ApiResponse<String>> sendSecureCodeLiveData = secondFactorService.requestSecureCodeSMS(authInfo);

                bindOnce(sendSecureCodeLiveData, sendSecureCodeResponse -> {
                    // On the SMS request, a return code header is handled by its code, and a
                    // failure without it shows the technical error.
                    if (StringUtils.isNotEmpty(sendSecureCodeResponse.getHeader(X_HEADER_RETURNCODE))) {
                        handleResponseHeader(StringUtils.nullToEmpty(sendSecureCodeResponse.getHeader(X_HEADER_RETURNCODE)));
                    } else if (isSelfHandledErrorResponse(sendSecureCodeResponse) || isErrorResponse(sendSecureCodeResponse)) {
                        showTechnicalErrorAlert();
                    }
                });
            } else if (StringUtils.isNotEmpty(callBackResponse.getHeader(X_HEADER_RETURNCODE))) {
                handleResponseHeader(StringUtils.nullToEmpty(callBackResponse.getHeader(X_HEADER_RETURNCODE)));
            } else if (isSelfHandledErrorResponse(callBackResponse) || isErrorResponse(callBackResponse)) {
//                handle technical error
                showTechnicalErrorAlert();
            }
        });
    }

    /**
     * Changes and returns the same AuthInfo: token1 is set to "android" and token2 to the MSISDN
     * index.
     */
    private AuthInfo setSelectedMsisdnAndOperationSystemToAuthInfo(int index, AuthInfo authInfo) {
        authInfo.setToken1("android");
        authInfo.setToken2(index);
        return authInfo;
    }

    /**
     * Builds the OK button first, then a dialog using it; pressing OK finishes the screen, and the
     * dialog must be shown on the main thread.
     */
    private void showAlert() {
        Button button = alertService.create().asTextButton()
                .addText(R.string.Generic_MsgButtonOK)
                .setButtonListener((alert, object) -> navigationService.finish()).build();

        alertService.create().asDialogAlert()
                .addButton(button)
                .setTitle(R.string.generic_error_title)
                .addText(R.string.second_factor_technical_error_message)
                .show();
    }

    /**
     * Leaves secureCodeBlocked unchanged, so the user can type another code.
     */
    private void showInvalidSecureCodeError() {
        validationResult.setValue(ValidationState.ERROR);
        validationMessage.setValue(cmsResourceHelper.getCMSResource("smsSecurityCodeInvalidInput"));
        showAnimation.setValue(false);
    }

    /**
     * Posting to the main handler lets the redirect worker thread raise the dialog.
     */
    private void showTechnicalErrorAlert() {
        handler.post(this::showAlert);
    }
}
