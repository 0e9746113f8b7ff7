/*
 * Drives the entry step of an invited email registration. On init it reads a link from the
 * arguments, pulls a token from it and verifies that token with the backend. It then either
 * navigates to another screen or shows a PKK or IBAN input form, chosen by the response. The user
 * enters a four-character authentication code, and goToSetPassword sends it with the login name
 * and token, moving on to the new-password page when a 200 response carries parseable account
 * data. The token field is shared state: it is set from the link, replaced by the verified
 * response, then sent with the code.
 */
package quadalia.myo2.authentication.registration.fragments.dsl;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.app_datamodels.verification.InvitedRegistrationExchangeModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.util.SafeMutableLiveData;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.authentication.registration.fragments.dsl.model.EmailRegistrationDslEntryViewState;
import quadalia.myo2.authentication.registration.fragments.dsl.model.EmailRegistrationDslError;
import quadalia.myo2.authentication.registration.navigation.EmailRegistrationTargets;
import quadalia.myo2.authentication.registration.util.RegistrationCallService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.cms.models.QuestionAnswerModel;
import quadalia.myo2.deeplink.email_login.commen.EmailLoginUtil;
import quadalia.myo2.errorhandling.ErrorKey;
import quadalia.myo2.errorhandling.ErrorMessage;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;
import quadalia.myo2.utils.StringUtils;

import javax.inject.Inject;

import org.hitogo.alert.core.Alert;
import org.hitogo.alert.dialog.DialogAlertBuilder;
import org.hitogo.alert.view.ViewAlertBuilder;
import org.hitogo.button.core.Button;
import org.hitogo.button.text.TextButtonBuilder;

import subclasses.FloatLabelInput;
import button.model.ValidationState;

/**
 * The fragment reads its texts, commands and live values through the public getters below. All
 * backend results arrive through bind callbacks.
 */
public class EmailRegistrationDslEntryViewModel extends ViewModelBase {

    private final AlertService alertService;
    private final BuildConfigAccessor buildConfigAccessor;
    private final CMSResourceHelper cmsResourceHelper;
    private final ErrorMessageAccessor errorMessageAccessor;
    private final GATracker gaTracker;
    private final JsonConverter jsonConverter;
    private final NavigationService navigationService;
    private final RegistrationCallService registrationCallService;
    private final ResponseService responseService;
    private final TextAccessor textAccessor;
    /**
     * Set in initialViewState; true only when the response allows both PKK and IBAN and the
     * build-flavor check on buildConfigAccessor passes.
     */
    private final SafeMutableLiveData<Boolean> showSwitcher = new SafeMutableLiveData<>();
    /**
     * Starts as LOADING in processInit and becomes SHOW_PKK or SHOW_IBAN only after a verified
     * token. The PKK/IBAN choice here also decides the flag sent with the code and the error page
     * shown for a blocked code.
     */
    private final SafeMutableLiveData<EmailRegistrationDslEntryViewState> viewState = new SafeMutableLiveData<>();

    /**
     * Filled with the email from the verified invitation response; sent as the login name when
     * validating the code.
     */
    private final SafeMutableLiveData<String> loginName = new SafeMutableLiveData<>();
    /**
     * Exposed as MutableLiveData so the input can write into it; canExecute and the validation
     * call both read it.
     */
    private final SafeMutableLiveData<String> authenticationCode = new SafeMutableLiveData<>();
    /**
     * Empty until verifyToken extracts it from the link; initialViewState later replaces it with
     * the token from the verification response.
     */
    private String token = "";
    private String pkkIntroText;
    private String ibanIntroText;
    private String pkkNumberInfoTitle;
    private String pkkNumberInfoText;

    /**
     * Input validator whose live result gates goToSetPassword. Backend activation-code errors are
     * written into it as ERROR with a message.
     */
    private final FloatLabelInput.ExternalValidator validator = FloatLabelInput.getBasicExternalValidator();

    /**
     * Toggles only between SHOW_PKK and SHOW_IBAN; from LOADING or any other state it does
     * nothing, so switching before verification completes has no effect.
     */
    private final Command switchValidationType = new Command() {
        @Override
        public void execute(Object o) {
            if (EmailRegistrationDslEntryViewState.SHOW_PKK.equals(viewState.getValue())) {
                viewState.setValue(EmailRegistrationDslEntryViewState.SHOW_IBAN);
            } else if (EmailRegistrationDslEntryViewState.SHOW_IBAN.equals(viewState.getValue())) {
                viewState.setValue(EmailRegistrationDslEntryViewState.SHOW_PKK);
            }
        }
    };

    /**
     * The only action that submits the code. It is tied to authenticationCode and the validator
     * result, the two values canExecute reads.
     */
    private final Command goToSetPassword = new Command() {

        @Override
        public boolean canExecute(Object args) {
            // Needs exactly four characters and a FILLED validator. For example, "1234" with
            // FILLED is enabled, while "123", or "1234" with ERROR, is not.
            return StringUtils.hasExactLength(authenticationCode.getValue(), 4)
                    && validator.getLiveResult().getValue() == ValidationState.FILLED;
        }

        @Override
        public void execute(Object args) {
            gaTracker.trackButtonClick(getTrackScreenName(), getTrackScreenName() + "_continue");

            // The first argument is true when the PKK form is showing and false for IBAN. Null
            // live values are sent as empty strings, and the token is the one set in
            // initialViewState.
            bind(registrationCallService.sendCallToValidateAuthenticationCode(
                    EmailRegistrationDslEntryViewState.SHOW_PKK.equals(viewState.getValue()),
                    StringUtils.nullToEmpty(loginName.getValue()),
                    StringUtils.nullToEmpty(authenticationCode.getValue()),
                    token
            ), response -> {
                // A complete success counts as success only with status 200; any other status in
                // that branch is tracked and handled like an error. Responses that are neither
                // complete success nor error produce no reaction here.
                if (isCompleteSuccessResponse(response)) {
                    if (200 == response.getStatusCode()) {
                        handleSuccessfulResponse(response);
                    } else {
                        gaTracker.trackEventExtraInfo(getTrackScreenName(), "register_dsl_step1_pkk_failed", String.valueOf(response.getStatusCode()));
                        handleErrorMessage(response, EmailRegistrationDslEntryViewState.SHOW_PKK.equals(viewState.getValue()));
                    }
                } else if (isErrorResponse(response)) {
                    gaTracker.trackEventExtraInfo(getTrackScreenName(), "register_dsl_step1_pkk_failed", String.valueOf(response.getStatusCode()));
                    handleErrorMessage(response, EmailRegistrationDslEntryViewState.SHOW_PKK.equals(viewState.getValue()));
                }
            });
        }

        // Declared inside the command, this method hides the outer handleSuccessfulResponse by
        // name, so the call above resolves here with the String response.
        private void handleSuccessfulResponse(@NonNull ApiResponse<String> response) {
            gaTracker.trackEventExtraInfo(getTrackScreenName(), "register_dsl_step1_pkk_success", String.valueOf(response.getStatusCode()));
            // If the body cannot be converted, nothing happens: no navigation and no message.
            LoginAccountData loginAccountData = jsonConverter.convertJsonToObject(response.getBody(), LoginAccountData.class);
            if (loginAccountData != null) {
                navigationService.navigate(
                        EmailRegistrationTargets.toNewPasswordPage(
                                loginAccountData.getLoginName(),
                                loginAccountData.isNetworkIdentified(),
                                loginAccountData.getToken(),
                                StringUtils.nullToEmpty(authenticationCode.getValue()),
                                true
                        )
                );
            }
        }

    }.dependsOn(authenticationCode, validator.getLiveResult());

    /**
     * The CMS texts are loaded here, at construction, so they exist before processInit and before
     * the layout reads the getters.
     */
    @Inject
    public EmailRegistrationDslEntryViewModel(AlertService alertService, BuildConfigAccessor buildConfigAccessor,
                                              CMSResourceHelper cmsResourceHelper, ErrorMessageAccessor errorMessageAccessor,
                                              GATracker gaTracker, JsonConverter jsonConverter, NavigationService navigationService,
                                              RegistrationCallService registrationCallService, ResponseService responseService,
                                              TextAccessor textAccessor) {
        this.alertService = alertService;
        this.buildConfigAccessor = buildConfigAccessor;
        this.cmsResourceHelper = cmsResourceHelper;
        this.errorMessageAccessor = errorMessageAccessor;
        this.gaTracker = gaTracker;
        this.jsonConverter = jsonConverter;
        this.navigationService = navigationService;
        this.registrationCallService = registrationCallService;
        this.responseService = responseService;
        this.textAccessor = textAccessor;
        populatePkkNumberInfoFromCms();
        populateIntroTextFromCms();
    }

    /**
     * Routes a failed code validation by error case. TOKEN goes to the invalid-token page. A
     * blocked activation code shows a dialog, and any other activation-code error appears inline
     * on the input. Every other case goes to responseService.
     */
    private void handleErrorMessage(ApiResponse<String> response, boolean isPkk) {
        ErrorMessage errorMessage = errorMessageAccessor.getErrorMessage(response);

        switch (errorMessage.getErrorCase()) {
            case TOKEN:
                navigationService.navigate(EmailRegistrationTargets.toErrorPage(EmailRegistrationDslError.INVALID_TOKEN));
                break;
            case ACTIVATION_CODE:
                if (ErrorKey.BLOCKED.equals(errorMessage.getErrorKey())) {
                    // The OK button is the only way out of the dialog below. It tracks the click,
                    // then opens the PKK or IBAN error page, depending on which form was active
                    // when the code was sent.
                    Button button = alertService.create().asTextButton()
                            .addText(R.string.Generic_MsgButtonOK)
                            .setButtonListener((alert, value) -> {
                                gaTracker.trackButtonClick(getTrackScreenName(), getTrackScreenName() + "_blocked_ok");
                                navigationService.navigate(EmailRegistrationTargets.toErrorPage(
                                        isPkk ? EmailRegistrationDslError.PKK : EmailRegistrationDslError.IBAN));
                            })
                            .build();

                    // Built as non-dismissible, so the user cannot close the dialog without going
                    // through the button's navigation.
                    alertService.create().asDialogAlert()
                            .asDismissible(false)
                            .setTitle(R.string.dsl_registration_flow_entry_blocked_pkk_alert_title)
                            .addText(isPkk ? R.string.dsl_registration_flow_entry_blocked_pkk_alert_text : R.string.dsl_registration_flow_iban_error_alert_text)
                            .addButton(button)
                            .show();
                } else {
                    // Marks the input as ERROR, which also makes canExecute false until the
                    // validator result changes again.
                    validator.setExternalResult(ValidationState.ERROR, errorMessage.getMessage());
                }
                break;
            default:
                responseService.showError(response);
        }
    }

    /**
     * Decides where a verified invitation leads. Example: registered false with an empty email
     * goes to the invalid-token page. Registered true with a verified token and no active mobile
     * subscriptions stays here and fills the form.
     */
    private void handleSuccessfulResponse(@NonNull ApiResponse<InvitedRegistrationExchangeModel> response) {
        InvitedRegistrationExchangeModel invitedRegistrationExchangeModel = response.getBody();
        if (invitedRegistrationExchangeModel != null) {
            // Continues only if the user is registered or the response carries a non-empty email;
            // otherwise the token is treated as invalid.
            if (invitedRegistrationExchangeModel.isRegistered() || !StringUtils.isEmpty(invitedRegistrationExchangeModel.getEmail())) {
                // With a verified token, active mobile subscriptions lead to the OTP number
                // chooser. Without them, this screen shows its own form.
                if (invitedRegistrationExchangeModel.tokenVerified()) {
                    if (invitedRegistrationExchangeModel.hasActiveMobileSubscriptions()) {
                        navigationService.navigate(EmailRegistrationTargets.toOtpMsisdnChooserScreen(invitedRegistrationExchangeModel.getToken(), invitedRegistrationExchangeModel));
                    } else {
                        initialViewState(invitedRegistrationExchangeModel);
                    }
                } else if (invitedRegistrationExchangeModel.isRegistered()) {
                    // An unverified token for an already registered user sends them to login with
                    // their email, before the invalid and expired checks are tried.
                    navigationService.navigate(EmailRegistrationTargets.toRegistrationLoginScreen(StringUtils.nullToEmpty(invitedRegistrationExchangeModel.getEmail())));
                } else if (invitedRegistrationExchangeModel.isTokenInvalid()) {
                    navigationService.navigate(EmailRegistrationTargets.toErrorPage(EmailRegistrationDslError.INVALID_TOKEN));
                } else if (invitedRegistrationExchangeModel.isTokenExpired()) {
                    // Only the expired-token page receives the token, taken from the field that
                    // still holds the value extracted from the link.
                    navigationService.navigate(EmailRegistrationTargets.toErrorPage(EmailRegistrationDslError.EXPIRED_TOKEN, token));
                } else {
                    navigationService.navigate(EmailRegistrationTargets.toErrorPage(EmailRegistrationDslError.INVALID_TOKEN));
                }
            } else {
                navigationService.navigate(EmailRegistrationTargets.toErrorPage(EmailRegistrationDslError.INVALID_TOKEN));
            }
        } else {
            navigationService.navigate(EmailRegistrationTargets.toErrorPage(EmailRegistrationDslError.INVALID_TOKEN));
        }
    }

    /**
     * PKK wins when enabled. IBAN is used only when PKK is off, IBAN is on and the flavor check
     * passes. Otherwise the user is sent to the default error page.
     */
    private void initialViewState(@NonNull InvitedRegistrationExchangeModel response) {
        loginName.setValue(response.getEmail());
        // Replaces the link token with the one from the response; this is the value sent later
        // with the authentication code.
        token = response.getToken();
        if (response.enabledForPkk()) {
            viewState.setValue(EmailRegistrationDslEntryViewState.SHOW_PKK);
        } else if (response.enabledForIban() && buildConfigAccessor.isFlavorO2Pure()) {
            viewState.setValue(EmailRegistrationDslEntryViewState.SHOW_IBAN);
        } else {
            navigationService.navigate(EmailRegistrationTargets.toErrorPage(EmailRegistrationDslError.DEFAULT));
        }
        // Runs even after navigating to the error page, so the switcher value is always set once
        // initialViewState runs.
        showSwitcher.setValue(response.enabledForPkkAndIban() && buildConfigAccessor.isFlavorO2Pure());
    }

    private void populateIntroTextFromCms() {
        // Substitutes the app name for the ${BRAND} placeholder in the PKK intro; the IBAN intro
        // is used unchanged.
        pkkIntroText = cmsResourceHelper.getCMSResourceSafe("dslRegistrationIntroduction")
                .replace("${BRAND}", textAccessor.getText(R.string.app_name));
        ibanIntroText = cmsResourceHelper.getCMSResourceSafe("dslRegistrationIntroductionIban");
    }

    private void populatePkkNumberInfoFromCms() {
        String pkkNumberInfoRaw = cmsResourceHelper.getCMSResource("pkkNumberInfo");
        QuestionAnswerModel pkkNumberInfo = jsonConverter.convertJsonToObject(pkkNumberInfoRaw, QuestionAnswerModel.class);
        // If the JSON cannot be converted, title and text both fall back to empty strings rather
        // than null.
        pkkNumberInfoTitle = pkkNumberInfo != null ? pkkNumberInfo.getQuestion() : "";
        pkkNumberInfoText = pkkNumberInfo != null ? pkkNumberInfo.getAnswer() : "";
    }

    /**
     * Shows a fixed, non-dismissible danger alert inside the layout, with generic texts and no
     * retry or navigation.
     */
    private void showErrorMessage() {
        alertService.create().asViewAlert()
                .asLayoutChild()
                .setState(AlertLevel.DANGER)
                .asDismissible(false)
                .setTitle(R.string.generic_error_title)
                .addText(R.string.Generic_error_text)
                .show();
    }

    private void verifyReceivedToken() {
        // Sends the token taken from the link. A network or server error shows the generic alert
        // instead of navigating away.
        bind(registrationCallService.sendCallToVerifyInvitationToken(token), response -> {
            if (isCompleteSuccessResponse(response)) {
                handleSuccessfulResponse(response);
            } else if (isErrorResponse(response)) {
                showErrorMessage();
            } else if (response.getStatus().equals(ApiResponseStatus.SUCCESS) && response.getBody() == null) {
                // A SUCCESS status with no body, not caught by the first check, is also treated as
                // an invalid token.
                navigationService.navigate(EmailRegistrationTargets.toErrorPage(EmailRegistrationDslError.INVALID_TOKEN));
            }
        });
    }

    private void verifyToken(@Nullable Bundle bundle) {
        // instanceof is false for a missing key or null value, so a null bundle, an absent link or
        // a non-Uri value all end on the invalid-token page.
        if (bundle != null && bundle.get("url_for_pkk_registration_flow") instanceof Uri) {
            Uri uriForPkk = (Uri) bundle.get("url_for_pkk_registration_flow");
            token = EmailLoginUtil.checkForTokenParser(uriForPkk);

            // A blank token is rejected before any network call is made.
            if (StringUtils.isBlank(token)) {
                navigationService.navigate(EmailRegistrationTargets.toErrorPage(EmailRegistrationDslError.INVALID_TOKEN));
            } else {
                verifyReceivedToken();
            }
        } else {
            navigationService.navigate(EmailRegistrationTargets.toErrorPage(EmailRegistrationDslError.INVALID_TOKEN));
        }
    }

    @Override
    protected void processInit(@Nullable Bundle bundle) {
        super.processInit(bundle);
        // LOADING is set before verification starts, so the form stays hidden until
        // initialViewState or an error path takes over.
        viewState.setValue(EmailRegistrationDslEntryViewState.LOADING);
        verifyToken(bundle);
    }

    public MutableLiveData<String> getAuthenticationCode() {
        return authenticationCode;
    }

    public Command getGoToSetPassword() {
        return goToSetPassword;
    }

    public String getIbanIntroText() {
        return ibanIntroText;
    }

    public MutableLiveData<String> getLoginName() {
        return loginName;
    }

    public String getPkkIntroText() {
        return pkkIntroText;
    }

    public String getPkkNumberInfoText() {
        return pkkNumberInfoText;
    }

    public String getPkkNumberInfoTitle() {
        return pkkNumberInfoTitle;
    }

    public SafeMutableLiveData<Boolean> getShowSwitcher() {
        return showSwitcher;
    }

    public Command getSwitchValidationType() {
        return switchValidationType;
    }

    /**
     * Returns the link token until the verification response replaces it, and before init it
     * returns the empty string.
     */
    public String getToken() {
        return token;
    }

    public FloatLabelInput.ExternalValidator getValidator() {
        return validator;
    }

    public SafeMutableLiveData<EmailRegistrationDslEntryViewState> getViewState() {
        return viewState;
    }

}
