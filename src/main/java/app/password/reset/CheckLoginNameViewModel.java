/*
 * Runs the first step of the forgotten password flow. The user's login name is checked locally,
 * then looked up through LoginViewModel, and the answer decides where to go next. onLoad tracks
 * the screen, wires the loginName observer and sets label, description and input type. Each change
 * to loginName recomputes busy, and the login trigger is enabled only while busy is true.
 * handleLoginResponse sends the user to a reset page or the factor choice page, or shows an error
 * through loginNameValidator, while wrongTariff decides which help link linkCallback opens.
 */
package app.password.reset;

import app.viewmodel.ViewModelBase;
import app.resources.StringResourceIds;
import app.navigation.NavigationHelper;
import action.model.ObservableTrigger;
import analytics2.AnalyticsTracker;
import analytics2.UrlEncoding;
import button.model.ValidationState;
import login.viewmodel.LoginViewModel;
import app.login.reset.ResetPageFactory;
import validation.ErrorMessageMapper;
import validation.FieldError;
import validation.FormField;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.app_requests.login.data.FactorType;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.authentication.forgottenpassword.PasswordFlowKeys;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.StringUtils;

import java.util.List;

import subclasses.FloatLabelInput;

public class CheckLoginNameViewModel extends ViewModelBase {

    public final AppConfig appConfig;
    public final CMSResourceHelper cmsHelper;
    public final ErrorMessageMapper errorMapper;
    public final LoginViewModel loginViewModel;
    public final AnalyticsTracker tracker;
    public final NavigationHelper navigationHelper;
    public final StringResourceFormatter resources;
    public final PasswordFlowKeys flow;

    /**
     * Holds whether the current login name passes isValidLoginName; LoginAccountCallback.isEnabled
     * reads it, and several handlers set it to false.
     */
    public final MutableLiveData<Boolean> busy = new MutableLiveData(false);
    public final MutableLiveData<String> loginName = new MutableLiveData("");
    public final MutableLiveData<String> description = new MutableLiveData<>("");
    public final MutableLiveData<String> label = new MutableLiveData<>("");
    public final MutableLiveData<FloatLabelInput.InputType> inputType = new MutableLiveData<>(FloatLabelInput.InputType.TEXT);
    public final MutableLiveData<String> linkText = new MutableLiveData<>("");
    /**
     * Starts unset; linkCallback treats unset the same as true.
     */
    public final MutableLiveData<Boolean> wrongTariff = new MutableLiveData<>();
    public final FloatLabelInput.ExternalValidator loginNameValidator = FloatLabelInput.getBasicExternalValidator();


    public CheckLoginNameViewModel(
            AppConfig appConfig,
            CMSResourceHelper cms,
            ErrorMessageMapper errorMapper,
            LoginViewModel loginViewModel,
            AnalyticsTracker tracker,
            NavigationHelper navigationHelper,
            StringResourceFormatter resources,
            PasswordFlowKeys flow
    ) {
        this.appConfig = appConfig;
        this.cmsHelper = cms;
        this.errorMapper = errorMapper;
        this.loginViewModel = loginViewModel;
        this.tracker = tracker;
        this.navigationHelper = navigationHelper;
        this.resources = resources;
        this.flow = flow;
    }

    /**
     * Used as the screen name for tracking and as the context passed when a link is opened.
     */
    private String currentStepName() {
        return flow.getKey(PasswordFlowKeys.FlowKey.STEP1);
    }

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        tracker.trackScreenView(currentStepName());
        // Attaches the loginName observer and copies a preset name from the bundle, so busy
        // reflects that name from the start.
        initLoginName(bundle);
        updateInputFields();
    }

    /**
     * Remote config is checked first, so when both flags are on, text input with the new hint
     * wins. The sandbox branch switches to numeric input with its own hint. When neither flag is
     * on, the fields keep their initial values: text input, empty label and empty description.
     */
    public final void updateInputFields() {
        if (appConfig.isRemoteConfigEnabled()) {
            inputType.setValue(FloatLabelInput.InputType.TEXT);
            description.setValue(cmsHelper.getString("pwForgotAuthWifiLogin"));
            label.setValue(resources.formatString(StringResourceIds.forgotten_password_check_login_name_float_label_hint_o2_new));
        } else if (appConfig.isSandboxEnabled()) {
            description.setValue(cmsHelper.getString("pwForgotAuthWifiLogin"));
            label.setValue(resources.formatString(StringResourceIds.forgotten_password_check_login_name_float_label_hint_blau));
            inputType.setValue(FloatLabelInput.InputType.NUMBER);
        }
    }

    public final void onLoginNameChanged(String field) {
        busy.setValue(isValidLoginName(field));
    }

    /**
     * A null bundle, or one without a non-null "loginName" string, leaves loginName at its initial
     * empty value.
     */
    public final void initLoginName(Bundle args) {
        observeAndTrack(loginName, (Observer<String>) this::onLoginNameChanged);

        if (args != null && args.getString("loginName") != null) {
            loginName.setValue(args.getString("loginName"));
        }
    }

    /**
     * Rejects blank input and anything longer than 60 characters. For example, a 61 character name
     * gives false, so busy turns false and the login trigger is disabled.
     */
    public final boolean isValidLoginName(final String loginNameInput) {
        return !StringUtils.isBlank(loginNameInput) && loginNameInput.length() <= 60;
    }

    public final ObservableTrigger loginCallback = new LoginAccountCallback();

    public class LoginAccountCallback extends ObservableTrigger {

        @Override
        public boolean isEnabled(Object arg) {
            return DefaultValues.isTrue(busy.getValue());
        }

        @Override
        public void execute(Object arg) {
            // The click is tracked before the empty check, so an empty name still counts as a
            // click but sends no lookup.
            tracker.trackStandardClick(currentStepName(), flow.getKey(PasswordFlowKeys.FlowKey.START_CLICKED));
            String input = DefaultValues.stringOrEmpty(loginName.getValue());
            if (StringUtils.isEmpty(input)) {
                return;
            }

            // login names that look like phone numbers are converted before the lookup
            if (input.matches("^[+0][0-9 /]+$")) {
                // For example, "+12 345/67" and "0123 456" match and are encoded, while "abc" or
                // "123456" (no leading + or 0) are sent as typed.
                input = UrlEncoding.encodeParam(input);
            }

            // Each response emitted by the lookup is handed to handleLoginResponse.
            observeData(loginViewModel.readLoginData(input),
                    response -> {
                        handleLoginResponse((ApiResponse) response);
                    });

        }

        /**
         * A usable account must be registered and have a non-empty login name and token. Network
         * identified accounts go straight to the reset page with the NETWORK factor; others go
         * through handleSecondFactor. Valid responses that match none of the account states, and
         * error responses, go to handleError with their data turned into a string (null becomes
         * ""). Responses that are neither valid nor errors change nothing.
         */
        public final void handleLoginResponse(final ApiResponse response) {
            if (isResponseValid(response)) {
                LoginAccountData data = (LoginAccountData) response.getData();
                if (data.isRegistered() && StringUtils.isNotEmpty(data.getLoginName()) && StringUtils.isNotEmpty(data.getToken())) {
                    linkText.setValue("");
                    if (data.isNetworkIdentified()) {
                        navigationHelper.navigate(ResetPageFactory.createResetPasswordPage(data.getLoginName(), data.getToken(), FactorType.NETWORK));
                    } else {
                        handleSecondFactor(data);
                    }
                } else if (data.isNotRegistered()) {
                    handleNotRegistered();
                } else if (((LoginAccountData) response.getData()).isNotAllowed()) {
                    handleNotAllowed(data);
                } else {
                    handleError(response.mapData(value -> value != null ? value.toString() : ""));
                }

            } else if (isResponseError(response)) {
                handleError(response.mapData(value -> value != null ? value.toString() : ""));
            }
        }

        /**
         * busy is reset only when the mapped error belongs to the login name field; the message is
         * shown on the login name input either way.
         */
        public final void handleError(ApiResponse response) {
            final FieldError error = errorMapper.fromResponse(response);
            if (error.getField() == FormField.LOGIN_NAME) {
                busy.setValue(false);
            }
            loginNameValidator.update(ValidationState.ERROR, error.getMessage());
        }

        /**
         * With no factors, the message from errorMapper.fromResponse(null) is shown. Exactly one
         * factor skips the choice and opens the reset page for it. Two or more open the type
         * selection page with the whole account data.
         */
        public final void handleSecondFactor(final LoginAccountData data) {
            List<FactorType> factors = data.getPossibleSecondAuthenticationFactors();
            if (factors.isEmpty()) {
                loginNameValidator.update(ValidationState.ERROR, errorMapper.fromResponse(null).getMessage());
            } else if (factors.size() == 1) {
                navigationHelper.navigate(ResetPageFactory.createResetPasswordPage(data.getLoginName(), data.getToken(), factors.get(0)));
            } else {
                navigationHelper.navigate(ResetPageFactory.createResetTypePage(data));
            }
        }

        public final void handleNotRegistered() {
            linkText.setValue("");
            wrongTariff.setValue(true);
            loginNameValidator.update(ValidationState.ERROR, cmsHelper.getString("pwForgotAuthNotRegisteredText"));
            busy.setValue(false);
        }

        /**
         * Business customers get wrongTariff false, the business message and the business link
         * text. Others get wrongTariff true, the wrong tariff message, and a link text that is
         * empty in sandbox mode.
         */
        public final void handleNotAllowed(final LoginAccountData data) {
            busy.setValue(false);
            if (data.isBusinessCustomer()) {
                wrongTariff.setValue(false);
                loginNameValidator.update(ValidationState.ERROR, cmsHelper.getString("pwForgotAuthBusinessText"));
                linkText.setValue(resources.formatString(StringResourceIds.forgotten_password_check_login_name_o2_business_link_text));
            } else {
                wrongTariff.setValue(true);
                loginNameValidator.update(ValidationState.ERROR, cmsHelper.getString("pwForgotAuthWrongTariffText"));
                String linkText = appConfig.isSandboxEnabled() ? "" : resources.formatString(StringResourceIds.forgotten_password_check_login_name_o2_link_text);
                // The local linkText shadows the field, so the field is reached through the outer
                // instance.
                CheckLoginNameViewModel.this.linkText.setValue(linkText);
            }
        }
    }

    public ObservableTrigger linkCallback = new ObservableTrigger() {

        @Override
        public void execute(Object arg) {
            // An unset or true wrongTariff opens the wrong tariff link and false opens the
            // business link; both calls pass the step name.
            if (wrongTariff.getValue() == null || wrongTariff.getValue()) {
                loginViewModel.openUrl("pwForgotAuthWrongTariffLink", currentStepName());
            } else {
                loginViewModel.openUrl("pwForgotAuthBusinessLink", currentStepName());
            }
        }
    };

    public ObservableTrigger getLoginCallback() {
        return loginCallback;
    }

    public ObservableTrigger getLinkCallback() {
        return linkCallback;
    }

    public MutableLiveData getBusy() {
        return busy;
    }

    public MutableLiveData getLoginName() {
        return loginName;
    }

    public MutableLiveData getLabel() {
        return label;
    }

    public MutableLiveData getDescription() {
        return description;
    }

    public MutableLiveData getInputType() {
        return inputType;
    }

    public MutableLiveData getLinkText() {
        return linkText;
    }

    public FloatLabelInput.ExternalValidator getLoginNameValidator() {
        return loginNameValidator;
    }
}
