/*
 * Drives the login-name step of password recovery. The typed name lives in currentLoginName, and
 * each change re-validates it into floatLabelHasCorrectInput, which gates the validateInput
 * command. Running that command encodes phone-number-like input and asks ForgottenPwCallService
 * for the account data. Depending on the answer it navigates to the reset-password or reset-type
 * screen, or reports an error through the shared validator and the link label. isGeneralError, set
 * while a refusal is handled, later decides which CMS link clickOnLink opens. processInit must run
 * first, since it installs the validation binding and the flavour-specific texts.
 */
package quadalia.myo2.authentication.forgottenpassword.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.MSISDNEncoder;
import quadalia.myo2.app_requests.login.data.FactorType;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.authentication.forgottenpassword.navigation.ForgottenPasswordTargets;
import quadalia.myo2.authentication.forgottenpassword.util.ForgottenPwCallService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.errorhandling.ErrorCase;
import quadalia.myo2.errorhandling.ErrorMessage;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.UnboxUtil;

import java.util.List;

import javax.inject.Inject;

import subclasses.FloatLabelInput;
import button.model.ValidationState;

public class CheckLoginNameViewModel extends ViewModelBase {

    public static final String TAG = "CheckLoginNameViewModel";

    /**
     * Passed both to the tracker and to the external-link calls, so every event from this screen
     * carries the same name.
     */
    static final private String SCREEN_NAME = "password_forgotten_step1";

    private final ErrorMessageAccessor errorMessageAccessor;

    private final ForgottenPwCallService forgottenPwCallService;
    private final TextAccessor textAccessor;
    private final NavigationService navigationService;
    private final BuildConfigAccessor buildConfigAccessor;
    private final GATracker tracker;
    private final CMSResourceHelper cmsResourceHelper;

    /**
     * Starts false, so the next command stays disabled until a valid name has been entered. The
     * error handlers reset it to false to disable the command again.
     */
    private final MutableLiveData<Boolean> floatLabelHasCorrectInput = new MutableLiveData<>(false);
    private final MutableLiveData<String> currentLoginName = new MutableLiveData<>("");

    private final MutableLiveData<String> infoText = new MutableLiveData<>("");
    private final MutableLiveData<String> hintText = new MutableLiveData<>("");
    private final MutableLiveData<FloatLabelInput.UserInputType> inputType = new MutableLiveData<>(FloatLabelInput.UserInputType.TEXT);

    private final MutableLiveData<String> labelLinkToExternalPage = new MutableLiveData<>("");
    /**
     * Has no initial value. clickOnLink treats the resulting null like true and opens the
     * wrong-tariff link.
     */
    private final MutableLiveData<Boolean> isGeneralError = new MutableLiveData<>();
    /**
     * One validator instance, exposed through getValidator; every error path pushes its message
     * into it via setExternalResult.
     */
    private final FloatLabelInput.ExternalValidator validator = FloatLabelInput.getBasicExternalValidator();



    private final Command<Object> validateInput = new Command<Object>() {

        @Override
        public boolean canExecute(Object object) {
            // The command is enabled only while the last validation result stored in
            // floatLabelHasCorrectInput is true.
            return UnboxUtil.safeUnbox(floatLabelHasCorrectInput.getValue());
        }

        @Override
        public void execute(Object object) {
            tracker.trackButtonClick(SCREEN_NAME, "password_forgotten_next");
            String input = UnboxUtil.safeUnbox(currentLoginName.getValue());
            // An empty name sends no request, but the click has already been tracked above.
            if (StringUtils.isEmpty(input)) {
                return;
            }

            // Input that starts with + or 0 and continues only with digits, spaces or slashes is
            // treated as a phone number and encoded. For example, "0176 123/456" matches, while
            // "user.name" or "176123" stay unchanged.
            if (input.matches("^[+0][0-9 /]+$")) {
                input = MSISDNEncoder.encodeMsisdn(input);
            }


            bindOnce(forgottenPwCallService.sendCallToGetLoginAccountData(input), loginData -> {
                // Only complete success and error responses are handled; any other response
                // reaching this callback is ignored. Within a success the checks run in order. A
                // registered account with both a login name and a token proceeds, then
                // not-registered is checked, then not-allowed. Any other body is reported as an
                // error built from its toString().
                if (isCompleteSuccessResponse(loginData)) {
                    LoginAccountData data = loginData.getBody();
                    if (data.isRegistered() && StringUtils.isNotEmpty(data.getLoginName()) && StringUtils.isNotEmpty(data.getToken())) {
                        labelLinkToExternalPage.setValue("");
                        // A network-identified account skips the factor choice and goes straight
                        // to the reset screen with FactorType.NETWORK.
                        if (data.isNetworkIdentified()) {
                            navigationService.navigate(ForgottenPasswordTargets.toResetPasswordFragment(data.getLoginName(), data.getToken(), FactorType.NETWORK));
                        } else {
                            checkForPossibleSecondAuthenticationFactors(data);
                        }
                    } else if (data.isNotRegistered()) {
                        handleNotRegistered();
                    } else if (loginData.getBody().isNotAllowed()) {
                        handleNotAllowed(data);
                    } else {
                        handleErrorMessage(loginData.mapData((Function<LoginAccountData, String>) data1 -> data1 != null ? data1.toString() : ""));
                    }
                } else if (isErrorResponse(loginData)) {
                    handleErrorMessage(loginData.mapData((Function<LoginAccountData, String>) data -> data != null ? data.toString() : ""));
                }
            });

        }

        // Picks the next screen from the number of second factors. None shows the generic message
        // from getErrorMessage(null). Exactly one goes directly to the reset screen with that
        // factor. Two or more open the reset-type selection with the whole account data.
        private void checkForPossibleSecondAuthenticationFactors(@NonNull LoginAccountData data) {
            List<FactorType> possibleSecondAuthenticationFactors = data.getPossibleSecondAuthenticationFactors();
            if (possibleSecondAuthenticationFactors.isEmpty()) {
                validator.setExternalResult(ValidationState.ERROR, errorMessageAccessor.getErrorMessage(null).getMessage());
            } else if (possibleSecondAuthenticationFactors.size() == 1) {
                navigationService.navigate(
                        ForgottenPasswordTargets.toResetPasswordFragment(data.getLoginName(), data.getToken(), possibleSecondAuthenticationFactors.get(0)));
            } else {
                navigationService.navigate(ForgottenPasswordTargets.toResetTypeFragment(data));
            }
        }

        // Only an error classified as ErrorCase.LOGIN_NAME disables the next command. Other errors
        // show their message but leave the command enabled, so the same name can be submitted
        // again.
        private void handleErrorMessage(ApiResponse<String> errorResponse) {
            ErrorMessage errorMessage = errorMessageAccessor.getErrorMessage(errorResponse);
            if (errorMessage.getErrorCase() == ErrorCase.LOGIN_NAME) {
                floatLabelHasCorrectInput.setValue(false);
            }
            validator.setExternalResult(ValidationState.ERROR, errorMessage.getMessage());
        }

        // Business customers get isGeneralError false, the business CMS text and the business link
        // label. Everyone else gets isGeneralError true and the wrong-tariff text. Their link
        // label is empty in the Blau flavour and the O2 link text otherwise.
        private void handleNotAllowed(@NonNull LoginAccountData data) {
            // account may not reset its password here, show message and link
            floatLabelHasCorrectInput.setValue(false);
            if (data.isBusinessCustomer()) {
                isGeneralError.setValue(false);
                validator.setExternalResult(ValidationState.ERROR, cmsResourceHelper.getCMSResource("pwForgotAuthBusinessText"));
                labelLinkToExternalPage.setValue(textAccessor.getText(R.string.forgotten_password_check_login_name_o2_business_link_text));
            } else {
                isGeneralError.setValue(true);
                validator.setExternalResult(ValidationState.ERROR, cmsResourceHelper.getCMSResource("pwForgotAuthWrongTariffText"));
                labelLinkToExternalPage.setValue(buildConfigAccessor.isFlavorBlau() ? "" : textAccessor.getText(R.string.forgotten_password_check_login_name_o2_link_text));
            }
        }

        // Clears the link label and marks the error as general, so a later clickOnLink would open
        // the wrong-tariff link. The input is flagged invalid, which disables the next command.
        private void handleNotRegistered() {
            labelLinkToExternalPage.setValue("");
            isGeneralError.setValue(true);
            validator.setExternalResult(ValidationState.ERROR, cmsResourceHelper.getCMSResource("pwForgotAuthNotRegisteredText"));
            floatLabelHasCorrectInput.setValue(false);
        }
    };

    private Command<Object> clickOnLink = new Command<Object>() {

        @Override
        public void execute(Object object) {
            // Null (no refusal handled yet) and true both select the wrong-tariff link. Only an
            // explicit false from the business-customer branch selects the business link.
            if (isGeneralError.getValue() == null || isGeneralError.getValue())
                forgottenPwCallService.goToWebsiteWithCmsLink("pwForgotAuthWrongTariffLink", SCREEN_NAME);
            else
                forgottenPwCallService.goToWebsiteWithCmsLink("pwForgotAuthBusinessLink",SCREEN_NAME);
        }
    };

    @Inject
    public CheckLoginNameViewModel(BuildConfigAccessor buildConfigAccessor,
                                   CMSResourceHelper cmsResourceHelper,
                                   ErrorMessageAccessor errorMessageAccessor,
                                   ForgottenPwCallService forgottenPwCallService,
                                   GATracker tracker,
                                   NavigationService navigationService,
                                   TextAccessor textAccessor) {
        this.buildConfigAccessor = buildConfigAccessor;
        this.cmsResourceHelper = cmsResourceHelper;
        this.errorMessageAccessor = errorMessageAccessor;
        this.forgottenPwCallService = forgottenPwCallService;
        this.tracker = tracker;
        this.navigationService = navigationService;
        this.textAccessor = textAccessor;
    }

    @Override
    protected void processInit(Bundle bundleArgs) {
        super.processInit(bundleArgs);
        tracker.trackScreenView(SCREEN_NAME);
        // The validation callback is bound before the optional bundle value is written, so a
        // prefilled loginName also updates floatLabelHasCorrectInput.
        setCallbackAndInputForLoginNameField(bundleArgs);
        checkBuildConfigAndSetCorrectTexts();
    }

    /**
     * O2 uses text input with a CMS info text, and Blau uses numeric input with local strings. A
     * build that is neither keeps the defaults: TEXT input with empty info and hint texts.
     */
    private void checkBuildConfigAndSetCorrectTexts() {
        if (buildConfigAccessor.isFlavorO2()) {
            inputType.setValue(FloatLabelInput.UserInputType.TEXT);
            infoText.setValue(cmsResourceHelper.getCMSResource("pwForgotAuthNetworkLogin"));
            hintText.setValue(textAccessor.getText(R.string.forgotten_password_check_login_name_float_label_hint_o2_new));
        } else if (buildConfigAccessor.isFlavorBlau()) {
            infoText.setValue(textAccessor.getText(R.string.forgotten_password_check_login_name_infoText_blau));
            hintText.setValue(textAccessor.getText(R.string.forgotten_password_check_login_name_float_label_hint_blau));
            inputType.setValue(FloatLabelInput.UserInputType.NUMBER);
        }
    }

    private void setCallbackAndInputForLoginNameField(Bundle bundleArgs) {
        // Every change of the login name recomputes the flag that enables the next command.
        bind(currentLoginName, loginName -> { floatLabelHasCorrectInput.setValue(validateLoginNameInput(loginName)); });
        // Reads the bundle key loginName. A missing bundle or key leaves the initial empty name,
        // which fails validation.
        if (bundleArgs != null && bundleArgs.getString("loginName") != null) {
            currentLoginName.setValue(bundleArgs.getString("loginName"));
        }
    }

    /**
     * Accepts non-blank names of at most 60 characters. A 61-character name or a blank string
     * returns false.
     */
    private boolean validateLoginNameInput(@Nullable String loginName) {
        return !StringUtils.isBlank(loginName) && loginName.length() <= 60;
    }

    public MutableLiveData<String> getInfoText() {
        return infoText;
    }

    public MutableLiveData<String> getHintText() {
        return hintText;
    }

    public MutableLiveData<FloatLabelInput.UserInputType> getInputType() {
        return inputType;
    }

    public MutableLiveData<String> getLoginName() {
        return currentLoginName;
    }

    public Command<Object> getValidateInput() {
        return validateInput;
    }

    public FloatLabelInput.ExternalValidator getValidator() {
        return validator;
    }

    public MutableLiveData<Boolean> getFloatLabelHasCorrectInput() {
        return floatLabelHasCorrectInput;
    }

    public MutableLiveData<String> getLabelLinkToExternalPage() {
        return labelLinkToExternalPage;
    }

    public Command<Object> getClickOnLink() {
        return clickOnLink;
    }

    /**
     * Package-private, so only code in this package reads the flag that clickOnLink also checks.
     */
    MutableLiveData<Boolean> getIsGeneralError() {
        return isGeneralError;
    }
}
