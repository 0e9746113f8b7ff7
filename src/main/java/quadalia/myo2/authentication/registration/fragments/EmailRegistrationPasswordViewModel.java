/*
 * Drives the password step of a registration flow: the user types a new password twice, plus a
 * temporary code unless the number is network identified or the flow is DSL, and a continue
 * command posts them through the login repository. processInit must run first; it wires the input
 * callbacks, reads login name, token, flags and a prefilled code from the bundle, and picks the
 * intro and button texts. Each edit reruns doButtonLogic for the mismatch error and the button
 * state, while the validators feed the shared result LiveData into handleValidationChange. A 200
 * response leads to login, navigation or an alert; other handled responses become alerts or
 * validator errors.
 */
package quadalia.myo2.authentication.registration.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_requests.login.data.AuthenticationFactorData;
import quadalia.myo2.app_requests.login.data.FactorType;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.LoginRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.authentication.registration.EmailRegistrationCommunicator;
import quadalia.myo2.authentication.registration.navigation.EmailRegistrationTargets;
import quadalia.myo2.errorhandling.ErrorMessage;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.UnboxUtil;

import javax.inject.Inject;

import subclasses.FloatLabelInput;
import button.model.ValidationState;

public class EmailRegistrationPasswordViewModel extends ViewModelBase {
    private final ConnectionService connectionService;
    private final ErrorMessageAccessor errorMessageAccessor;
    private final GATracker tracker;
    private final JsonConverter jsonConverter;
    private final NavigationService navigationService;

    private final ActivityContextProvider activityContextProvider;

    private final LoginRepository loginRepository;
    private final LoginUtils loginUtils;
    private final LoginData loginData;
    private final TextAccessor textAccessor;

    /**
     * Continue command; its canExecute reads isButtonEnabled, so its state changes only where
     * doButtonLogic or handleErrorMessage set that field.
     */
    private final Command<Object> buttonClick;
    /**
     * Starts false, so the command stays disabled until doButtonLogic finds valid inputs.
     */
    private ObservableField<Boolean> isButtonEnabled = new ObservableField<>(false);

    /**
     * Set from the bundle's identified flag; when true the temporary code is neither required for
     * the button nor sent, and tracking uses the network screen names.
     */
    private ObservableField<Boolean> isNetworkIdentified = new ObservableField<>(false);
    /**
     * Set from the bundle's is_dsl_flow flag; it selects the PKK factor, logs in directly after
     * success, and switches the intro and button texts.
     */
    private final MutableLiveData<Boolean> isDslFlow = new MutableLiveData<>();
    /**
     * Mirrored into loginData by the binding in initPropertyCallbacks; processInit defaults it to
     * true only while it is still unset.
     */
    private final MutableLiveData<Boolean> saveLoginPassword = new MutableLiveData<>();

    /**
     * Set once in processInit from determineContinueButtonText.
     */
    private final MutableLiveData<String> continueButtonText = new MutableLiveData<>();

    /**
     * Password inputs:
     * #1: temporary password entered from SMS (only sent if not network identified)
     * #2: Base password
     * #3: Repeated password
     */
    private ObservableField<String> temporaryPasswordInput = new ObservableField<>("");
    private ObservableField<String> passwordBaseInput = new ObservableField<>("");
    private ObservableField<String> passwordRepeatInput = new ObservableField<>("");
    /**
     * Latest state written by any of the three validators or by doButtonLogic; because they all
     * share it, the last writer wins, and handleValidationChange reacts to each value.
     */
    private final MutableLiveData<ValidationState> result = new MutableLiveData<>();
    /**
     * Login name from the bundle; it is the builder key of the request data and is shown grouped
     * in the default intro.
     */
    private String number;
    /**
     * Token from the bundle, passed unchanged into the request data.
     */
    private String token;
    /**
     * Parsed HTML built in processInit; null until then.
     */
    private CharSequence intro;

    /**
     * Stores the injected services and builds the command and the three validators; nothing here
     * reads the bundle, so flow-dependent state is only filled in by processInit.
     */
    @Inject
    public EmailRegistrationPasswordViewModel(LoginRepository loginRepository,
                                              ActivityContextProvider activityContextProvider,
                                              LoginUtils loginUtils,
                                              LoginData loginData,
                                              TextAccessor textAccessor,
                                              ConnectionService connectionService,
                                              ErrorMessageAccessor errorMessageAccessor,
                                              GATracker tracker,
                                              JsonConverter jsonConverter,
                                              NavigationService navigationService) {
        super();
        this.activityContextProvider = activityContextProvider;
        this.loginRepository = loginRepository;
        this.loginUtils = loginUtils;
        this.loginData = loginData;
        this.textAccessor = textAccessor;
        this.connectionService = connectionService;
        this.errorMessageAccessor = errorMessageAccessor;
        this.tracker = tracker;
        this.jsonConverter = jsonConverter;
        this.navigationService = navigationService;
        buttonClick = new Command<Object>() {
            @Override
            public boolean canExecute(Object o) {
                return isButtonEnabled.get();
            }

            @Override
            public void execute(Object o) {
                // Tracking runs before the request, so the click is recorded whatever the response
                // turns out to be.
                trackButtonClick();
                sendPassword();
            }

            /**
             * Tracks the continue button click
             */
            private void trackButtonClick() {
                // Both names switch on the same identified flag. Example: an identified user
                // yields the network screen and its continue-clicked action; otherwise the
                // activation-code pair is sent.
                String trackScreenName = UnboxUtil.safeUnbox(isNetworkIdentified.get()) ?
                        "register_step2_o2_network" :
                        "register_step2_activation_code";
                String trackActionName = UnboxUtil.safeUnbox(isNetworkIdentified.get()) ?
                        "register_step2_o2_network_continue_clicked" :
                        "register_step2_activation_code_continue_clicked";
                tracker.trackButtonClick(trackScreenName, trackActionName);
            }

            /**
             * Sending request
             */
            private void sendPassword() {
                // bind subscribes to the repository result; responses that
                // isCompleteSuccessResponse rejects are ignored here, and of the rest only status
                // 200 counts as success while any other code goes to handleErrorMessage.
                bind(loginRepository.postData(getPostLoginRepoParameter()),
                        apiResponse -> {
                            if (isCompleteSuccessResponse(apiResponse)) {
                                if (apiResponse.getStatusCode() == 200) {
                                    handleSuccessfulResponse(apiResponse);
                                } else {
                                    handleErrorMessage(apiResponse);
                                }
                            }
                        });
            }

            /**
             * Creating login account data
             *
             * @return login account data
             */
            private LoginAccountData createData() {
                // The activation code is sent only for users who are not network identified,
                // otherwise null; the factor type is PKK in the DSL flow and SMS otherwise. Both
                // password fields go in as typed, so the request carries the confirmation as well.
                return new LoginAccountData.Builder(EmailRegistrationPasswordViewModel.this.number)
                        .activationCode(!UnboxUtil.safeUnbox(isNetworkIdentified.get()) ? temporaryPasswordInput.get() : null)
                        .token(EmailRegistrationPasswordViewModel.this.token)
                        .authenticationFactorData(new AuthenticationFactorData(
                                (UnboxUtil.safeUnbox(isDslFlow.getValue()) ? FactorType.PKK : FactorType.SMS).toString(),
                                null))
                        .password(passwordBaseInput.get())
                        .passwordConfirmation(passwordRepeatInput.get())
                        .build();
            }

            /**
             * Creating post-data parameter
             *
             * @return post-data parameter
             */
            private ApiParameter getPostLoginRepoParameter() {
                // Adds whether Wi-Fi is connected at the moment of the click, read from
                // connectionService, next to the request data.
                return ApiParameter.create()
                        .setValue(ApiParameterKeys.WIFI_CONNECTED, connectionService.hasConnectedWifi())
                        .setDataModel(createData());
            }

            /**
             * Parses the response body as {@link LoginAccountData} and continues with login,
             * navigates to the email login page or shows a failure alert.
             *
             * @param response API response representing login data
             */
            private void handleSuccessfulResponse(final ApiResponse<String> response) {
                // The body is parsed into LoginAccountData; if that yields null or no activity
                // context is available, nothing happens and the user stays on this page.
                final LoginAccountData loginAccountData = jsonConverter.convertJsonToObject(response.getBody(), LoginAccountData.class);
                // The context is cast to EmailRegistrationCommunicator, so the hosting activity
                // must implement it.
                EmailRegistrationCommunicator activityContext =
                        (EmailRegistrationCommunicator) activityContextProvider.getContext();

                if (activityContext != null && loginAccountData != null) {
                    // start login directly if DSL user
                    if (UnboxUtil.safeUnbox(isDslFlow.getValue())) {
                        loginUtils.continueWithLogin(loginAccountData.getLoginName(), passwordBaseInput.get());
                        return;
                    }
                    // Order matters: the DSL check returns first, so the registration flags are
                    // only read in the normal flow. Example: registered with email required
                    // navigates to the email page even if setting an email login name is not
                    // allowed; registered with neither flag logs in with the typed password; not
                    // registered shows the failure alert.
                    if (loginAccountData.isRegistered()) {
                        if (loginAccountData.isAllowedToSetEmailLoginName() ||
                                loginAccountData.isEmailRequired()) {
                            // Passes the typed password (empty string instead of null), the token
                            // from the response and the email data on to the next page.
                            navigationService.navigate(EmailRegistrationTargets.toBenefitsEmailLoginPage(
                                    loginAccountData.getLoginName(),
                                    StringUtils.nullToEmpty(passwordBaseInput.get()),
                                    loginAccountData.getToken(), loginAccountData.isEmailRequired(),
                                    loginAccountData.getEmail()));
                        } else {
                            loginUtils.continueWithLogin(loginAccountData.getLoginName(), passwordBaseInput.get());
                        }
                    } else {
                        // show alert
                        activityContext.showAlert(null, textAccessor.getText(R.string.NewLogin_Registration_Failure_Message), true);
                    }
                }
            }

            /**
             * Handles API response result and shows error message to user.
             *
             * @param response error response
             */
            private void handleErrorMessage(ApiResponse<String> response) {
                // The button is disabled first, so the same failing request cannot be resent until
                // an input edit reruns doButtonLogic.
                isButtonEnabled.set(false);
                final ErrorMessage errorMessageForUser = errorMessageAccessor.getErrorMessage(response);
                EmailRegistrationCommunicator activityContext =
                        (EmailRegistrationCommunicator) activityContextProvider.getContext();
                if (activityContext != null) {
                    // Activation code, connection and token errors become an alert; password and
                    // general errors mark both password validators; login name and email errors
                    // mark only the repeat validator with the message; any other case is ignored.
                    switch (errorMessageForUser.getErrorCase()) {
                        case ACTIVATION_CODE:
                        case CONNECTION:
                        case TOKEN:
                            activityContext.showAlert(null, errorMessageForUser.getMessage(), false);
                            break;
                        case PASSWORD:
                        case GENERAL:
                            setErrorStateOfValidators(errorMessageForUser.getMessage());
                            break;
                        case LOGIN_NAME:
                        case EMAIL:
                            repeatValidator.setExternalResult(ValidationState.ERROR,
                                    errorMessageForUser.getMessage());
                            break;
                        default:
                            break;
                    }
                }
            }
        };

        // Each of the three validators reports FILLED or EMPTY through handleValidatorText and
        // supplies no message of its own; error text reaches them only through setExternalResult.
        temporaryValidator = new FloatLabelInput.ExternalValidator() {
            @Override
            protected ValidationState onValidate(CharSequence s) {
                return handleValidatorText(s);
            }

            @Override
            protected String onGetValidationMessage(CharSequence s, ValidationState validationResult) {
                return null;
            }
        };
        baseValidator = new FloatLabelInput.ExternalValidator() {
            @Override
            protected ValidationState onValidate(CharSequence s) {
                return handleValidatorText(s);
            }

            @Override
            protected String onGetValidationMessage(CharSequence s, ValidationState validationResult) {
                return null;
            }
        };
        repeatValidator = new FloatLabelInput.ExternalValidator() {
            @Override
            protected ValidationState onValidate(CharSequence s) {
                return handleValidatorText(s);
            }

            @Override
            protected String onGetValidationMessage(CharSequence s, ValidationState validationResult) {
                return null;
            }
        };
    }


    /**
     * Writes the state to result as well as returning it, so each value a validator checks also
     * triggers handleValidationChange, and a FILLED or EMPTY here replaces an earlier ERROR.
     * Example: "" gives EMPTY, "a" gives FILLED. s must not be null, since toString is called on
     * it.
     */
    @NonNull
    private ValidationState handleValidatorText(CharSequence s) {
        if (StringUtils.isNotEmpty(s.toString())) {
            result.setValue(ValidationState.FILLED);
            return ValidationState.FILLED;
        } else {
            result.setValue(ValidationState.EMPTY);
            return ValidationState.EMPTY;
        }
    }

    private void initPropertyCallbacks() {
        // Runs from processInit before the bundle is read; every value posted to result is
        // forwarded to handleValidationChange.
        bind(result, validationResult -> handleValidationChange(validationResult));
        // One callback shared by all three input fields, so editing any of them, the temporary
        // code included, recomputes the button state.
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                doButtonLogic();
            }
        };

        temporaryPasswordInput.addOnPropertyChangedCallback(callback);
        passwordBaseInput.addOnPropertyChangedCallback(callback);
        passwordRepeatInput.addOnPropertyChangedCallback(callback);
        // loginData gets the current value at once, then the binding keeps it in step with later
        // changes such as the default set in processInit.
        loginData.setSaveLoginPassword(UnboxUtil.safeUnbox(saveLoginPassword.getValue()));
        bind(saveLoginPassword, save -> { loginData.setSaveLoginPassword(UnboxUtil.safeUnbox(save)); });
    }

    /**
     * Checks password input for validity
     *
     * @return {@code true} if entered passwords have minimum length and are equal
     */
    private boolean checkPasswordInputsForValidity() {
        // Example: "password1" twice passes; "password1" and "password2" pass the length check but
        // fail on equality.
        return passwordsHaveMinimumLength() && StringUtils.equals(passwordBaseInput.get(), passwordRepeatInput.get());
    }

    /**
     * Determines if password inputs have minimal length
     *
     * @return {@code true} password inputs have minimal length, {@code false} password inputs do not have minimal length
     */
    private boolean passwordsHaveMinimumLength() {
        // Both fields need at least 8 characters as judged by StringUtils.hasMinLength; a
        // 7-character base fails even when the repeat is long enough.
        return StringUtils.hasMinLength(passwordBaseInput.get(), 8) &&
                StringUtils.hasMinLength(passwordRepeatInput.get(), 8);
    }

    /**
     * Disables button click if not both password fields are filled (temporary code if not identified)
     *
     * @return if the button click is enabled
     */
    private boolean isEnabled() {
        // For users who are neither identified nor in the DSL flow, the temporary code must also
        // be non-blank.
        return !StringUtils.isBlank(temporaryPasswordInput.get()) && checkPasswordInputsForValidity();
    }

    /**
     * Disables button click if not both password fields are filled for identified users
     *
     * @return if the button click is enabled
     */
    private boolean isEnabledForIdentified() {
        return checkPasswordInputsForValidity();
    }

    /**
     * Sets the error state if the passwords differ and enables the button only for valid inputs.
     */
    private void doButtonLogic() {
        // Flags a mismatch only once both fields reach the minimum length, so a partly typed
        // repeat shows no error. Example: "abcdefgh" vs "abcdefgX" sets ERROR; "abcdefgh" vs "abc"
        // does not. A matching pair is not cleared here; a later FILLED from a validator resets it
        // through handleValidationChange.
        if (passwordsHaveMinimumLength() && !StringUtils.equals(passwordBaseInput.get(),
                passwordRepeatInput.get())) {
            result.setValue(ValidationState.ERROR);
            final String errorMessage = textAccessor.getText(R.string.forgotten_password_reset_validator_error_message);
            setErrorStateOfValidators(errorMessage);
        }

        // Identified and DSL users skip the temporary code check; everyone else needs the code as
        // well.
        final boolean isEnabled = UnboxUtil.safeUnbox(isNetworkIdentified.get()) || UnboxUtil.safeUnbox(isDslFlow.getValue()) ?
                isEnabledForIdentified() : isEnabled();

        isButtonEnabled.set(isEnabled);
        // Notifies the command so bound views query canExecute again after isButtonEnabled
        // changes.
        buttonClick.raiseCanExecuteChanged();
    }

    /**
     * Only the repeat validator carries the message text; the base validator shows the error state
     * alone.
     */
    private void setErrorStateOfValidators(String errorMessage) {
        baseValidator.setExternalResult(ValidationState.ERROR);
        repeatValidator.setExternalResult(ValidationState.ERROR, errorMessage);
    }

    /**
     * Handle validation change: set the matching results in the password validators
     *
     * @param result result to be handled
     */
    private void handleValidationChange(ValidationState result) {
        // ERROR marks both validators with the mismatch message; any other state rebuilds each
        // validator from its own field, which also replaces errors set by handleErrorMessage.
        ValidationState errorResult = ValidationState.ERROR;
        if (errorResult.equals(result)) {
            baseValidator.setExternalResult(errorResult);
            repeatValidator.setExternalResult(errorResult,
                    textAccessor.getText(R.string.forgotten_password_reset_validator_error_message));
        } else {
            if (StringUtils.isNotEmpty(passwordBaseInput.get()))
                baseValidator.setExternalResult(ValidationState.FILLED);
            else
                baseValidator.setExternalResult(ValidationState.EMPTY);
            if (StringUtils.isNotEmpty(passwordRepeatInput.get()))
                repeatValidator.setExternalResult(ValidationState.FILLED);
            else
                repeatValidator.setExternalResult(ValidationState.EMPTY);
        }
    }

    /**
     * Calls superclass method and fills data depending on registration type - user is already
     * recognized or user receives a code via SMS.
     *
     * @param data bundle data with login name, token, flow flags and authentication code
     */
    @Override
    protected void processInit(Bundle data) {
        // Callbacks are wired before the bundle fields are set, so the sets below already reach
        // doButtonLogic and the saveLoginPassword binding.
        super.processInit(data);
        initPropertyCallbacks();
        // With a null bundle the flags stay false and number and token stay null; the texts below
        // are still computed.
        if (data != null) {
            number = data.getString("loginName");
            token = data.getString("token");
            isNetworkIdentified.set(data.getBoolean("identified"));
            isDslFlow.setValue(data.getBoolean("is_dsl_flow"));
            // Defaults to true only when unset, so a value chosen earlier survives another
            // processInit.
            if (saveLoginPassword.getValue() == null) saveLoginPassword.setValue(true);
            // A code from the bundle prefills the field, and a missing one becomes an empty
            // string. This runs after the flags are set, so the doButtonLogic it triggers already
            // sees the right flow.
            temporaryPasswordInput.set(data.getString("authentication_code", ""));
            if (UnboxUtil.safeUnbox(isNetworkIdentified.get())) {
                // Only identified users get a screen view tracked here.
                tracker.trackScreenView("register_step2_o2_network");
            }
        }
        // Runs after the flags are set, so the matching intro and button texts are chosen.
        intro = this.textAccessor.parseHtml(determineIntroText());
        continueButtonText.setValue(determineContinueButtonText());
    }

    /**
     * Determines matching registration intro text depending whether user is already identified or not or whether it is DSL flow.
     *
     * @return HTML text to be used as in the header of the view.
     */
    private String determineIntroText() {
        // Identified takes priority over DSL; only the default branch uses the login name, grouped
        // by StringUtils.formatGrouped into the intro template.
        String introText;
        if (UnboxUtil.safeUnbox(isNetworkIdentified.get())) {
            introText = textAccessor.getText(R.string.Email_Login_Registration_NetworkIdentified_Password_Intro);
        } else if (UnboxUtil.safeUnbox(isDslFlow.getValue())) {
            introText = textAccessor.getText(R.string.dsl_registration_flow_set_password_intro_text);
        } else {
            introText = textAccessor.getText(R.string.Email_Login_Registration_Password_Intro,
                    StringUtils.formatGrouped(this.number));
        }
        return introText;
    }

    /**
     * Determines matching registration button text depending on whether it is DSL flow.
     *
     * @return text of the continue button
     */
    private String determineContinueButtonText() {
        // The DSL flow uses the login-now text, since that flow logs in right after a successful
        // request; other flows use the continue text.
        return textAccessor.getText(UnboxUtil.safeUnbox(isDslFlow.getValue()) ? R.string.Generic_Login_Now : R.string.Generic_MsgButtonContinue);
    }

    public ActivityContextProvider getActivityContextProvider() {
        return activityContextProvider;
    }

    public Command<Object> getButtonClick() {
        return buttonClick;
    }

    /**
     * Null until processInit has run.
     */
    public CharSequence getIntro() {
        return intro;
    }

    public ObservableField<String> getTemporaryPasswordInput() {
        return temporaryPasswordInput;
    }

    public ObservableField<String> getPasswordBaseInput() {
        return passwordBaseInput;
    }

    public ObservableField<String> getPasswordRepeatInput() {
        return passwordRepeatInput;
    }

    /**
     * The validators are exposed so the input views can attach them.
     */
    public FloatLabelInput.ExternalValidator getTemporaryValidator() {
        return temporaryValidator;
    }

    private final FloatLabelInput.ExternalValidator temporaryValidator;

    public MutableLiveData<String> getContinueButtonText() {
        return continueButtonText;
    }

    public MutableLiveData<Boolean> getIsDslFlow() {
        return isDslFlow;
    }

    public MutableLiveData<Boolean> getSaveLoginPassword() {
        return saveLoginPassword;
    }

    public FloatLabelInput.ExternalValidator getBaseValidator() {
        return baseValidator;
    }

    public FloatLabelInput.ExternalValidator getRepeatValidator() {
        return repeatValidator;
    }

    /**
     * Final fields assigned in the constructor; they are declared after their getters but set
     * before any getter can run.
     */
    private final FloatLabelInput.ExternalValidator baseValidator;
    private final FloatLabelInput.ExternalValidator repeatValidator;

    public ObservableField<Boolean> getIsNetworkIdentified() {
        return isNetworkIdentified;
    }
}
