/*
 * Drives the password step of registration. Three bound text fields feed validators and property
 * callbacks, which recompute whether continue is enabled; the submit trigger posts the entered
 * data and routes the reply. onLoad must run before use, because it registers the field observers
 * and restores loginName, token and the identified and DSL flags. Those two flags pick the
 * tracking names, whether an activation code is sent and required, the authentication factor, the
 * subtitle and the button label. Validation results flow through fieldState into
 * onFieldStateChanged, which sets what both password inputs display.
 */
package registration;

import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import button.model.ValidationState;

import quadalia.myo2.app_requests.login.data.AuthenticationFactorData;
import quadalia.myo2.app_requests.login.data.FactorType;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.repository.LoginAccountRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.StringUtils;

import app.login.screen.LoginScreenStates;

import app.navigation.NavigationHelper;

import app.params.ParamKey;
import app.params.ParamSet;

import registration.presenter.RegistrationView;

import app.resources.StringResourceIds;

import subclasses.FloatLabelInput;

import validation.ErrorMessageMapper;
import validation.ValidationError;
import validation.FieldError;

import app.viewmodel.ViewModelBase;

public class RegistrationPasswordViewModel extends ViewModelBase {

    public final ActivityTracker activityTracker;
    public final LoginAccountRepository apiRepository;
    public final LoginUtils loginUtils;
    public final LoginData loginData;
    public final StringResourceFormatter resourceProvider;
    public final ConnectionService connectionService;
    public final ErrorMessageMapper errorMapper;
    public final AnalyticsTracker tracker;

    public final CMSResourceHelper cmsResourceHelper;
    public final JsonParser jsonConverter;
    public final NavigationHelper navigator;
    /**
     * loginName and token are filled in onLoad and sent with the request; loginName also appears,
     * grouped, in the default subtitle.
     */
    public String loginName;
    public String token;
    public CharSequence subtitle;

    /**
     * Starts false, so continue stays disabled until refreshState finds the form valid;
     * submitAction.isEnabled reads it.
     */
    public ObservableField<Boolean> continueEnabled = new ObservableField<>(false);
    public ObservableField<Boolean> identified = new ObservableField<>(false);
    /**
     * The DSL flag selects the PKK factor, a direct login after success, its own subtitle and the
     * login button label.
     */
    public final MutableLiveData<Boolean> dslFlow = new MutableLiveData<>();
    public final MutableLiveData<Boolean> saveLoginPassword = new MutableLiveData<>();
    public final MutableLiveData<String> buttonText = new MutableLiveData<>();
    public ObservableField<String> authenticationCode = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> passwordConfirmation = new ObservableField<>("");
    /**
     * Holds the last field check: each validator writes EMPTY or FILLED, refreshState writes ERROR
     * on a mismatch, and onFieldStateChanged reacts to every change.
     */
    public final MutableLiveData<ValidationState> fieldState = new MutableLiveData<>();

    /**
     * Continue action, enabled exactly while continueEnabled is true; executing it first tracks
     * the click and then sends the request.
     */
    public final ObservableTrigger submitAction = new ObservableTrigger() {
        @Override
        public boolean isEnabled(Object value) {
            boolean enabled = continueEnabled.get();
            return enabled;
        }

        @Override
        public void execute(Object value) {
            trackContinue();
            postRequest();
        }

        public final void trackContinue() {
            // Identified users are tracked under the network page and event names, all others
            // under the activation-code names.
            String page = (DefaultValues.isTrue(identified.get())) ? "register_step2_o2_network" : "register_step2_activation_code",
                    event = (DefaultValues.isTrue(identified.get())) ? "register_step2_o2_network_continue_clicked" : "register_step2_activation_code_continue_clicked";
            tracker.trackStandardClick(page, event);
        }

        public final void postRequest() {
            // Observes the repository result and passes each emitted response to onResponse.
            observeAndTrack(apiRepository.postData(buildParams()), (Observer<ApiResponse>) this::onResponse);
        }

        private ParamSet buildParams() {
            // Sends whether Wi-Fi is connected, together with the login account data model.
            ParamSet params = ParamSet.builder()
                    .putBoolean(ParamKey.WIFI_CONNECTED, connectionService.hasConnectedWifi())
                    .setDataModel(buildLoginAccountData());

            return params;
        }

        public final LoginAccountData buildLoginAccountData() {
            // An identified user sends a null activation code, while others send the typed code.
            // The factor is PKK in the DSL flow and SMS otherwise, sent in its string form.
            return new LoginAccountData.Builder(loginName)
                    .activationCode(DefaultValues.isTrue(identified.get()) ? null : authenticationCode.get())
                    .token(token)
                    .authenticationFactorData(new AuthenticationFactorData((DefaultValues.isTrue(dslFlow.getValue()) ? FactorType.PKK : FactorType.SMS).toString(), null))
                    .password(password.get())
                    .passwordConfirmation(passwordConfirmation.get())
                    .build();
        }

        public final void onResponse(ApiResponse response) {
            // Only responses passing isResponseValid are handled. Of these, only status 200 counts
            // as success; any other status, for example 201 or 400, goes to error handling.
            if (isResponseValid(response)) {
                if (response.getHttpStatusCode() == 200) {
                    handleSuccessResponse(response);
                } else {
                    handleErrorResponse(response);
                }
            }
        }

        private void handleSuccessResponse(ApiResponse response) {
            // The body is read as a JSON string; if it does not parse into LoginAccountData, or
            // there is no current view, nothing further happens.
            LoginAccountData loginAccountData = jsonConverter.fromJsonClassOrNull((String) response.getData(), LoginAccountData.class);

            RegistrationView view = (RegistrationView) activityTracker.getCurrentContext();
            if (view != null && loginAccountData != null) {
                // The DSL flow logs in at once with the returned login name and the typed
                // password, skipping the registration checks below.
                if (DefaultValues.isTrue(dslFlow.getValue())) {
                    loginUtils.continueWithLogin(loginAccountData.getLoginName(), password.get());
                    return;
                }

                // The order matters: an unregistered account gets the failure message; a
                // registered one goes to the email screen if it may or must set an email, and
                // otherwise logs in.
                if (!loginAccountData.isRegistered()) {
                    view.showMessage(null, resourceProvider.formatString(StringResourceIds.NewLogin_Registration_Failure_Message), true);
                } else if (loginAccountData.isAllowedToSetEmailLoginName() || loginAccountData.isEmailRequired()) {
                    // A null password field is passed on as an empty string.
                    navigator.navigate(LoginScreenStates.benefitsEmailLoginState(
                            loginAccountData.getLoginName(),
                            StringUtils.nullToEmpty(password.get()),
                            loginAccountData.getToken(),
                            loginAccountData.isEmailRequired(),
                            loginAccountData.getEmail()
                    ));
                } else {
                    loginUtils.continueWithLogin(loginAccountData.getLoginName(), password.get());
                }
            }
        }

        private void handleErrorResponse(ApiResponse response) {
            // Continue stays disabled until a field change runs refreshState again.
            continueEnabled.set(false);
            FieldError error = errorMapper.fromResponse(response);

            // Unlike the success path, the context's type is checked here, so when another screen
            // is current, no error is shown.
            RegistrationView view = activityTracker.getCurrentContext() instanceof RegistrationView
                    ? (RegistrationView) activityTracker.getCurrentContext() : null;

            if (view != null) {
                // Login name and email errors appear under the confirmation field. Activation
                // code, password, token and connection errors appear as a message, and general
                // errors go to both password inputs through showError. Any field value not listed
                // here is ignored.
                switch (error.getField()) {
                    case LOGIN_NAME:
                    case EMAIL:
                        passwordConfirmInput.update(ValidationState.ERROR, error.getMessage());
                        break;
                    case ACTIVATION_CODE:
                    case PASSWORD:
                    case TOKEN:
                    case CONNECTION:
                        view.showMessage(null, error.getMessage(), true);
                        break;
                    case GENERAL:
                        showError(error.getMessage());
                        break;
                }
            }
        }
    };

    /**
     * Each validator only reports EMPTY or FILLED and mirrors that into fieldState; mismatch
     * errors come from refreshState and showError, not from here.
     */
    public final FloatLabelInput.ExternalValidator passwordInput = new FloatLabelInput.ExternalValidator() {

        @Override
        public ValidationState computeResult(CharSequence value) {
            return updateFieldState(value);
        }

        @Override
        public String computeMessage(CharSequence value, ValidationState err) {
            // Supplies no message of its own; error texts are pushed in through update.
            return null;
        }
    };

    public final FloatLabelInput.ExternalValidator passwordConfirmInput = new FloatLabelInput.ExternalValidator() {

        @Override
        public ValidationState computeResult(CharSequence value) {
            return updateFieldState(value);
        }

        @Override
        public String computeMessage(CharSequence value, ValidationState err) {
            return null;
        }
    };

    /**
     * The code field uses the same empty-or-filled check, so typing a code also writes fieldState
     * and resets how the password inputs are shown.
     */
    public final FloatLabelInput.ExternalValidator codeInput = new FloatLabelInput.ExternalValidator() {

        @Override
        public ValidationState computeResult(CharSequence value) {
            return updateFieldState(value);
        }

        @Override
        public String computeMessage(CharSequence value, ValidationState err) {
            return null;
        }
    };

    /**
     * Only stores the collaborators; no observers exist until onLoad calls observeFields.
     */
    public RegistrationPasswordViewModel(
            LoginAccountRepository apiRepository,
            ActivityTracker activityTracker,
            LoginUtils loginUtils,
            LoginData loginData,
            StringResourceFormatter resourceProvider,
            ConnectionService connectionService,
            ErrorMessageMapper errorMapper,
            AnalyticsTracker tracker,
            JsonParser jsonConverter,
            NavigationHelper navigator,
            CMSResourceHelper cmsResourceHelper) {
        this.activityTracker = activityTracker;
        this.apiRepository = apiRepository;
        this.loginUtils = loginUtils;
        this.loginData = loginData;
        this.resourceProvider = resourceProvider;
        this.connectionService = connectionService;
        this.errorMapper = errorMapper;
        this.tracker = tracker;
        this.jsonConverter = jsonConverter;
        this.navigator = navigator;
        this.cmsResourceHelper = cmsResourceHelper;
    }

    /**
     * Empty text yields EMPTY and, for example, "a" yields FILLED. As with any LiveData, setValue
     * must run on the main thread.
     */
    private ValidationState updateFieldState(CharSequence seq) {
        if (StringUtils.isNotEmpty(seq.toString())) {
            fieldState.setValue(ValidationState.FILLED);
            return ValidationState.FILLED;
        } else {
            fieldState.setValue(ValidationState.EMPTY);
            return ValidationState.EMPTY;
        }
    }

    private void observeFields() {
        // Any fieldState change, whether from a validator or from refreshState, updates both
        // password inputs through onFieldStateChanged.
        observeAndTrack(fieldState, (Observer<ValidationState>) RegistrationPasswordViewModel.this::onFieldStateChanged);

        // One shared callback serves all three text fields, so editing any of them rechecks the
        // mismatch and the continue state.
        Observable.OnPropertyChangedCallback listener = new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                refreshState();
            }
        };

        authenticationCode.addOnPropertyChangedCallback(listener);
        password.addOnPropertyChangedCallback(listener);
        passwordConfirmation.addOnPropertyChangedCallback(listener);

        // The storage flag is copied once now and afterwards kept in sync by the observer below.
        loginData.setSaveLoginPassword(DefaultValues.isTrue(saveLoginPassword.getValue()));
        observeAndTrack(saveLoginPassword, (Observer<Boolean>) RegistrationPasswordViewModel.this::onSaveLoginPasswordChanged);
    }

    // Flags mismatching passwords and re-evaluates whether the continue action is enabled
    private void refreshState() {
        // A mismatch is reported only once both entries have at least 8 characters. For example,
        // "abc"/"abd" shows no error yet, while "abcdefgh"/"abcdefgi" sets ERROR and shows the
        // mismatch message.
        if (isPasswordLengthValid() && !StringUtils.equalsNullSafe(password.get(), passwordConfirmation.get())) {
            fieldState.setValue(ValidationState.ERROR);
            showError(resourceProvider.formatString(StringResourceIds.forgotten_password_reset_validator_error_message));
        }
        // Without network identification and outside DSL, a non-blank activation code is needed as
        // well; otherwise matching passwords of 8 or more characters suffice.
        boolean enabled = !DefaultValues.isTrue(identified.get()) && !DefaultValues.isTrue(dslFlow.getValue())
                ? isRegistrationValid()
                : isPasswordValid();
        continueEnabled.set(enabled);
        // Tells the trigger's observers that continueEnabled may have changed.
        submitAction.notifyObservers();
    }

    public FloatLabelInput.ExternalValidator getPasswordInput() {
        return passwordInput;
    }

    public ObservableTrigger getSubmitAction() {
        return submitAction;
    }

    public MutableLiveData<String> getButtonText() {
        return buttonText;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public MutableLiveData<Boolean> getDslFlow() {
        return dslFlow;
    }

    public ObservableField<Boolean> getIdentified() {
        return identified;
    }

    public ObservableField<String> getPassword() {
        return password;
    }

    public ObservableField<String> getPasswordConfirmation() {
        return passwordConfirmation;
    }

    public FloatLabelInput.ExternalValidator getPasswordConfirmInput() {
        return passwordConfirmInput;
    }

    public MutableLiveData<Boolean> getSaveLoginPasswordLive() {
        return saveLoginPassword;
    }

    public ObservableField<String> getAuthenticationCode() {
        return authenticationCode;
    }

    public FloatLabelInput.ExternalValidator getCodeInput() {
        return codeInput;
    }

    /**
     * ERROR marks both inputs with the mismatch message. Any other state sets each input to FILLED
     * or EMPTY from its own field's current content, not from the value that was just validated.
     */
    public final void onFieldStateChanged(ValidationState state) {
        if (ValidationState.ERROR.equals(state)) {
            passwordInput.setResult(ValidationState.ERROR);
            passwordConfirmInput.update(ValidationState.ERROR, resourceProvider.formatString(StringResourceIds.forgotten_password_reset_validator_error_message));
        } else {
            if (StringUtils.isNotEmpty(password.get())) {
                passwordInput.setResult(ValidationState.FILLED);
            } else {
                passwordInput.setResult(ValidationState.EMPTY);
            }

            if (StringUtils.isNotEmpty(passwordConfirmation.get())) {
                passwordConfirmInput.setResult(ValidationState.FILLED);
            } else {
                passwordConfirmInput.setResult(ValidationState.EMPTY);
            }
        }
    }

    public final boolean isRegistrationValid() {
        // For example, a code of " " is blank, so registration stays invalid even with matching
        // 8-character passwords.
        return !StringUtils.isBlank(authenticationCode.get()) && isFormValid();
    }

    public final boolean isPasswordValid() {
        return isFormValid();
    }

    public final void onSaveLoginPasswordChanged(Boolean aBoolean) {
        loginData.setSaveLoginPassword(DefaultValues.isTrue(aBoolean));
    }

    public final boolean isPasswordLengthValid() {
        // Both entries need at least 8 characters; "abcdefg", with 7, fails.
        return StringUtils.hasMinLength(password.get(), 8)
                && StringUtils.hasMinLength(passwordConfirmation.get(), 8);
    }

    public final boolean isFormValid() {
        // Length is checked before equality, so two equal but short entries still fail.
        return isPasswordLengthValid()
                && StringUtils.equalsNullSafe(password.get(), passwordConfirmation.get());
    }

    public final String getButtonLabel() {
        // DSL shows the login-now label; every other flow shows continue.
        return resourceProvider.formatString(DefaultValues.isTrue(dslFlow.getValue()) ? StringResourceIds.Generic_Login_Now : StringResourceIds.Generic_MsgButtonContinue);
    }

    public final String getSubtitleText() {
        // Identified takes priority over DSL; the default text embeds the login name as formatted
        // by formatGrouped.
        if (DefaultValues.isTrue(identified.get())) {
            return resourceProvider.formatString(StringResourceIds.Email_Login_Registration_NetworkIdentified_Password_Intro);

        } else if (DefaultValues.isTrue(dslFlow.getValue())) {
            return resourceProvider.formatString(StringResourceIds.dsl_registration_flow_set_password_intro_text);

        } else {
            return resourceProvider.formatString(StringResourceIds.Email_Login_Registration_Password_Intro, StringUtils.formatGrouped(loginName));
        }
    }

    public final void showError(String message) {
        // Both inputs are marked as errors, but only the confirmation input carries the message.
        passwordInput.setResult(ValidationState.ERROR);
        passwordConfirmInput.update(ValidationState.ERROR, message);
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        // Observers are attached before state is restored, so restoring the code below can pass
        // through the same property callback and refreshState.
        observeFields();

        // Without a saved bundle, loginName, token and the flags keep their current values, and
        // only the subtitle and button text are computed.
        if (savedInstanceState != null) {
            loginName = savedInstanceState.getString("loginName");
            token = savedInstanceState.getString("token");
            identified.set(savedInstanceState.getBoolean("identified"));
            dslFlow.setValue(savedInstanceState.getBoolean("is_dsl_flow"));
            // Saving the password is switched on at the first load; a later load (a turned screen)
            // keeps the user's choice.
            if (saveLoginPassword.getValue() == null) saveLoginPassword.setValue(true);
            authenticationCode.set(savedInstanceState.getString("authentication_code", ""));

            if (DefaultValues.isTrue(identified.get())) {
                // The network screen view is tracked only when an identified state is restored.
                tracker.trackScreenView("register_step2_o2_network");
            }
        }

        // Computed after the flags are restored, because both texts depend on identified and
        // dslFlow.
        subtitle = resourceProvider.toSpanned(getSubtitleText());
        buttonText.setValue(getButtonLabel());
    }
}
