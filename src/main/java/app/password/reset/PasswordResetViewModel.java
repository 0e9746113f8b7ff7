/*
 * Runs a password-reset screen that checks the user through one verification factor (an emailed
 * link, an SMS, or an input such as a PKK number or birth date) and then submits a new password.
 * onLoad reads the factor from the launch bundle, either validates the email link token or
 * restores the login name and token, creates the factor input model and wires the field callbacks;
 * for SMS it also starts a reset request at once. Every edit to the two password fields or the
 * factor input re-runs fieldChangeCallback, which sets isLoading, the flag submitListener uses as
 * its enabled state. Submitting posts the passwords, factor and input, then shows a success dialog
 * that continues to login or routes the error to the matching field or dialog. loginName, token,
 * smsToken and factorInput are shared mutable state filled in by whichever response arrives, and
 * factorInput must exist before bindObservers or submit run.
 */
package app.password.reset;

import app.resources.StringResourceIds;

import app.navigation.NavigationHelper;

import button.model.ValidationState;

import action.model.ObservableTrigger;

import app.viewmodel.ViewModelBase;

import app.forgotpassword.ForgottenPasswordView;

import dialogs.DialogService;

import app.forgotpassword2.AuthFactorEntry;
import app.forgotpassword2.ForgotPasswordViewModel;
import app.forgotpassword2.ForgotPasswordViewModelFactory;

import validation.FieldError;
import validation.ErrorMessageMapper;

import login.viewmodel.LoginViewModel;

import analytics2.AnalyticsTracker;

import app.registration.AccountRegistration;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.app_requests.login.data.FactorType;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.authentication.forgottenpassword.PasswordFlowKeys;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.UriConverter;

import messages.InfoMessage;

import java.util.Objects;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.hitogo.alert.core.Alert;
import org.hitogo.button.core.Button;
import org.hitogo.button.core.ButtonListener;

import subclasses.FloatLabelInput;

public class PasswordResetViewModel extends ViewModelBase {

    public final ActivityTracker activityTracker;
    public final DialogService dialogBuilder;
    public final ForgotPasswordViewModelFactory factorInputFactory;
    public final LoginViewModel loginViewModel;
    public final CMSResourceHelper cmsResourceHelper;
    public final AnalyticsTracker tracker;
    public final JsonParser jsonParser;
    public final StringResourceFormatter stringProvider;
    public final UriConverter uriResolver;
    public final NavigationHelper navigationHelper;
    public final LoginUtils loginUtils;
    public final LoginData loginData;
    public final ErrorMessageMapper errorMapper;
    public final PasswordFlowKeys passwordFlowKeys;

    /**
     * Filled once from the CMS text "pwSecureRules" by initFromHelper during construction.
     */
    public String secureRules = "";

    /**
     * Null until ensureFactorInput builds it from the factorType and loginName current at that
     * moment; it is not rebuilt afterwards, so later changes to either value do not reach it.
     */
    public ForgotPasswordViewModel factorInput;
    /**
     * Doubles as the submit gate: submitListener.isEnabled returns it, fieldChangeCallback sets it
     * true only for a complete, matching form, and every error path resets it to false.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    /**
     * Starts true; bindObservers copies it into loginData and then keeps loginData in step with
     * each change.
     */
    public final MutableLiveData saveLoginPassword = new MutableLiveData<>(true);
    public final ObservableField<String> newPassword = new ObservableField<>("");
    public final ObservableField<String> confirmPassword = new ObservableField<>("");
    /**
     * Written by both password watchers and by setPasswordError; stateCallback turns each change
     * into the visual state of both inputs.
     */
    public final ObservableField<ValidationState> passwordState = new ObservableField<>(ValidationState.EMPTY);
    /**
     * Starts UNKNOWN, a value readFactorFromBundle rejects, so a screen that loaded successfully
     * always holds a real factor here.
     */
    public final ObservableField<FactorType> factorType = new ObservableField<>(FactorType.UNKNOWN);
    public final MutableLiveData pkkNumber = new MutableLiveData();
    public final MutableLiveData smsMissedMessage = new MutableLiveData();
    public final MutableLiveData pkkInfoText = new MutableLiveData();
    public String loginName = "";
    /**
     * Replaced by the bundle, the email check, the token response or a pending-account response,
     * whichever runs last; submit sends the current value.
     */
    public String token = "";
    public String errorMessage = "";
    /**
     * Mirrors token whenever it comes from the bundle or the token response, and is what onLoad
     * passes to the first SMS reset request.
     */
    public String smsToken = "";
    /**
     * CMS key looked up in onLoad to fill smsMissedMessage for the SMS factor only.
     */
    public String smsMissedKey = "pwForgotAuthSmsMissed";

    public PasswordResetViewModel(ActivityTracker activityTracker, DialogService dialogBuilder,
            ForgotPasswordViewModelFactory factorInputFactory,
            CMSResourceHelper cmsResourceHelper, ErrorMessageMapper errorMapper,
            LoginViewModel loginViewModel, AnalyticsTracker tracker, JsonParser jsonParser,
            LoginData loginData, LoginUtils loginUtils,
            StringResourceFormatter stringProvider, NavigationHelper navigationHelper,
            UriConverter uriResolver,
            PasswordFlowKeys passwordFlowKeys) {
        this.activityTracker = activityTracker;
        this.dialogBuilder = dialogBuilder;
        this.factorInputFactory = factorInputFactory;
        this.cmsResourceHelper = cmsResourceHelper;
        this.errorMapper = errorMapper;
        this.loginViewModel = loginViewModel;
        this.tracker = tracker;
        this.jsonParser = jsonParser;
        this.loginData = loginData;
        this.loginUtils = loginUtils;
        this.stringProvider = stringProvider;
        this.navigationHelper = navigationHelper;
        this.uriResolver = uriResolver;
        this.passwordFlowKeys = passwordFlowKeys;
        // Must stay after the field assignments because bindPkkInfo reads jsonParser; it also
        // throws from the constructor when the CMS entry does not parse.
        initFromHelper(cmsResourceHelper);
    }

    public static String describeAccount(LoginAccountData account) {
        // Returns the account's string form, or an empty string for null, so an error response can
        // be remapped to string data in handleTokenResponse.
        return account != null ? account.toString() : "";
    }

    /**
     * Does nothing when the current context is not a ForgottenPasswordView, so messages raised
     * after the screen is left are dropped.
     */
    private void showMessage(String message, boolean error) {
        if (activityTracker.getCurrentContext() instanceof ForgottenPasswordView) {
            ((ForgottenPasswordView) activityTracker.getCurrentContext()).showMessage(message, error);
        }
    }

    public final Button buildTextButton(int titleResId, ButtonListener listener) {
        return dialogBuilder.create().asTextButton()
                .addText(titleResId)
                .setButtonListener(listener)
                .build();
    }

    /**
     * computeResult only reports empty or filled; computeMessage pushes that state into the shared
     * passwordState and returns an empty string, so no inline text comes from here.
     */
    public final FloatLabelInput.ExternalValidator newPasswordWatcher = new FloatLabelInput.ExternalValidator() {
        @Override
        public ValidationState computeResult(CharSequence text) {
            return toFieldState(text);

        }

        @Override
        public String computeMessage(CharSequence text, ValidationState state) {
            // Both watchers write the same field, so the most recently validated input decides
            // passwordState.
            passwordState.set(state);
            return "";
        }
    };

    public final FloatLabelInput.ExternalValidator confirmPasswordWatcher = new FloatLabelInput.ExternalValidator() {
        @Override
        public ValidationState computeResult(CharSequence text) {
            return toFieldState(text);
        }

        @Override
        public String computeMessage(CharSequence text, ValidationState state) {
            passwordState.set(state);
            return "";
        }
    };

    /**
     * Idempotent: only the first call creates the factor input, so onLoad and handleEmailResponse
     * can both call it.
     */
    public final void ensureFactorInput() {
        if (factorInput == null) {
            factorInput = factorInputFactory.createViewModel(
                    new AuthFactorEntry(factorType.get(), loginName));
        }
    }

    public final void fetchPasswordToken() {
        // Reads the login data for the current loginName once and passes the result to
        // handleTokenResponse; used by the resend-SMS dialog.
        observeOnce(loginViewModel.readLoginData(loginName), response -> this.handleTokenResponse((ApiResponse) response));
    }

    public ObservableField getFactorType() {
        return this.factorType;
    }

    public ForgotPasswordViewModel getFactorInputValue() {
        return this.factorInput;
    }

    public ObservableField getLoginNameField() {
        return this.newPassword;
    }

    public FloatLabelInput.ExternalValidator getNewPasswordWatcher() {
        return this.newPasswordWatcher;
    }

    public MutableLiveData getSaveLoginPasswordLive() {
        return this.saveLoginPassword;
    }

    public MutableLiveData getLoadingLive() {
        return this.isLoading;
    }

    public MutableLiveData getPkkErrorLive() {
        return this.pkkInfoText;
    }

    public MutableLiveData getPkkNumberLive() {
        return this.pkkNumber;
    }

    public ObservableField getConfirmPasswordField() {
        return this.confirmPassword;
    }

    public FloatLabelInput.ExternalValidator getConfirmPasswordWatcher() {
        return this.confirmPasswordWatcher;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        // Order matters: fields are cleared, the factor is read, the token state is restored, the
        // factor input is created, and only then are observers bound.
        super.onLoad(savedInstanceState);
        tracker.trackScreenView(getScreenName());
        clearFields();
        // A missing bundle, or a missing, non-FactorType or UNKNOWN factor, ends loading with an
        // error message and no observers bound.
        if (!readFactorFromBundle(savedInstanceState)) {
            showInvalidError();
            return;
        }
        // For EMAIL the token comes from the link; failures there show a dialog but do not stop
        // the rest of onLoad. The other factors need login_name_key and token_key, and the bundle
        // is known to be non-null here.
        if (FactorType.EMAIL.equals(factorType.get())) {
            handleEmailResetUri(savedInstanceState);
        } else if (!restoreFromBundle(savedInstanceState)) {
            showInvalidError();
            return;
        }
        // Has to run before bindObservers, which registers fieldChangeCallback on the factor
        // input's text.
        ensureFactorInput();
        bindObservers();
        if (FactorType.SMS.equals(factorType.get())) {
            // SMS starts a reset request with the restored token straight away instead of waiting
            // for user input.
            requestPasswordReset(smsToken);
            smsMissedMessage.setValue(cmsResourceHelper.getText(smsMissedKey));
        }
    }


    public ObservableTrigger getResendSmsListener() {
        return resendSmsListener;
    }

    /**
     * Opens a dialog whose send-again button calls fetchPasswordToken; its response stores the new
     * token and requests the reset three seconds later.
     */
    public ObservableTrigger resendSmsListener = new ObservableTrigger() {
        @Override
        public void execute(Object value) {
            Button negativeBtn = buildTextButton(StringResourceIds.Generic_MsgButtonCancel, (alert, data) -> onCancel(alert, data));
            Button positiveBtn = buildTextButton(StringResourceIds.forgotten_password_sms_send_again_btn, (alert, data) -> resendSms(alert, data));
            dialogBuilder.create()
                    .asDialogAlert()
                    .setTitle(StringResourceIds.forgotten_password_sms_flow_resend_sms_dialog_title)
                    .addText(StringResourceIds.forgotten_password_sms_flow_resend_sms_dialog_text)
                    .asDismissible(negativeBtn)
                    .addButton(positiveBtn)
                    .show();
        }

        // Does nothing itself; it only serves as the listener of the cancel button passed to
        // asDismissible.
        public static void onCancel(Alert alert, Object data) {
        }

        public final void resendSms(Alert alert, Object data) {
            fetchPasswordToken();
        }
    };


    public MutableLiveData getSmsMissedMessage() {
        return smsMissedMessage;
    }

    public String getSecureRules() {
        return secureRules;
    }

    public ObservableTrigger getSubmitListener() {
        return submitListener;
    }

    public final void initFromHelper(CMSResourceHelper cmsResourceHelper) {
        bindPkkInfo(cmsResourceHelper);
        secureRules = cmsResourceHelper.getText("pwSecureRules");
    }

    /**
     * The dialog cannot be dismissed, so its OK button, which finishes the activity, is the only
     * way out.
     */
    public final void showSystemErrorDialog() {
        Button okButton = buildTextButton(StringResourceIds.Generic_Ok, this::onSystemErrorOk);
        dialogBuilder.create()
                .asDialogAlert()
                .asDismissible(false)
                .setTitle(StringResourceIds.Generic_MsgTitleHint)
                .addText(StringResourceIds.forgotten_password_reset_system_failed_invalid)
                .addButton(okButton)
                .show();
    }

    /**
     * Logs a failure event, turns the submit gate off, then sends the mapped message to the input,
     * dialog or banner that matches the field the error names.
     */
    public final void handlePasswordResetError(ApiResponse response) {
        tracker.trackCustomEvent(getScreenName(), passwordFlowKeys.getKey(PasswordFlowKeys.FlowKey.EVENT_FAILED));
        isLoading.setValue(false);
        FieldError fieldError = errorMapper.fromResponse(response);

        switch (fieldError.getField()) {

            case ACTIVATION_CODE:
                // Shows the message on the factor input's label, which requires factorInput to
                // exist by now.
                factorInput.getLabelResolver().update(ValidationState.ERROR, fieldError.getMessage());
                break;
            case PASSWORD:
                setPasswordError(fieldError.getMessage());
                break;
            case TOKEN:
            case EMAIL_TOKEN:
                // Both token kinds show the expired-link dialog with the mapped message.
                showTokenExpiredDialog(fieldError.getMessage());
                break;
            default:
                showMessage(fieldError.getMessage(), false);
                break;
        }
    }

    /**
     * Parses the body as LoginAccountData and accepts it only as a pending account; anything else,
     * including unparseable JSON that yields null, shows the generic failure message and leaves
     * loginName and token unchanged.
     */
    public final void handleAccountResponse(ApiResponse response) {
        LoginAccountData account = jsonParser.fromJsonClassOrNull((String) response.getData(), LoginAccountData.class);
        if (!isPendingAccount(account)) {
            String errorText = stringProvider.formatString(StringResourceIds.NewLoginGeneric_Msg_ForgetFailedGeneric);
            showMessage(errorText, true);
            return;
        }

        loginName = account.getLoginName();
        token = account.getToken();
    }

    public final ValidationState toFieldState(CharSequence text) {
        // Only emptiness is checked here, for example "" gives EMPTY and "a" gives FILLED; length
        // and matching rules live in fieldChangeCallback.
        return StringUtils.isNotEmpty(text.toString()) ? ValidationState.FILLED : ValidationState.EMPTY;
    }

    /**
     * Registered on newPassword, confirmPassword and the factor input text, so any edit
     * re-evaluates the whole form.
     */
    public final Observable.OnPropertyChangedCallback fieldChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            String password = PasswordResetViewModel.this.newPassword.get();
            String confirm = confirmPassword.get();
            String inputText = (String) factorInput.getInputText().get();
            // The submit button's enabled state is refreshed first, before any of the early
            // returns below.
            updateSubmitEnabled(password, confirm, inputText);
            // Either password outside 8 to 30 characters switches the gate off without an error
            // message.
            if (!isValidPassword(password) || !isValidPassword(confirm)) {
                isLoading.setValue(false);
                return;
            }

            // Only two valid passwords are compared; a mismatch sets the password error state and
            // switches the gate off.
            boolean passwordsMatch = password.equals(confirm);
            if (!passwordsMatch) {
                String error = stringProvider.formatString(StringResourceIds.forgotten_password_reset_validator_error_message);
                setPasswordError(error);
                isLoading.setValue(false);
                return;
            }

            // Factors that need input must have non-blank input; PKK also has to pass
            // StringUtils.hasLength with 4. For NETWORK and UNKNOWN the input is ignored.
            boolean ready = !isFactorInputBlank(inputText)
                    && (!FactorType.PKK.equals(factorType.get()) || StringUtils.hasLength(inputText, 4));
            isLoading.setValue(ready);
        }

        public final boolean isValidPassword(String value) {
            if (StringUtils.isBlank(value)) {
                return false;
            }
            // Bounds are inclusive: a 7-character password fails, 8 and 30 pass, 31 fails.
            return value.length() >= 8 && value.length() <= 30;
        }

        public final boolean isFactorInputBlank(String value) {
            FactorType factor = factorType.get();
            // Blank input only counts against factors that need input; for NETWORK or UNKNOWN this
            // returns false.
            return isSupportedFactor(factor) && StringUtils.isBlank(value);
        }

        public final boolean isFormReady(String password, String confirm, String factorInput) {
            // Returns true as soon as either password field has text; only when both are empty
            // does the result depend on the factor input. For example, both empty with SMS and
            // input "1234" gives true, with NETWORK it gives false.
            if (!StringUtils.isNotEmpty(password) && !StringUtils.isNotEmpty(confirm)) {
                FactorType factor = PasswordResetViewModel.this.factorType.get();
                return isSupportedFactor(factor) && StringUtils.isNotEmpty(factorInput);
            }
            return true;
        }

        public final void updateSubmitEnabled(String password, String confirm, String factorInput) {
            boolean enabled = isFormReady(password, confirm, factorInput);
            // Changes nothing when the current context is not a ForgottenPasswordView.
            if (activityTracker.getCurrentContext() instanceof ForgottenPasswordView) {
                ((ForgottenPasswordView) activityTracker.getCurrentContext()).setSubmitEnabled(enabled);
            }
        }
    };

    public final boolean restoreFromBundle(Bundle bundle) {
        // Both keys must be non-blank; the same token_key value fills token and smsToken. The
        // bundle must be non-null, which onLoad has already checked.
        boolean restored = !StringUtils.isBlank(bundle.getString("login_name_key"))
                && !StringUtils.isBlank(bundle.getString("token_key"));
        if (restored) {
            loginName = bundle.getString("login_name_key");
            token = bundle.getString("token_key");
            smsToken = bundle.getString("token_key");
        }
        return restored;
    }

    public final void bindObservers() {
        // Pushes the current value into loginData once, because the observer below only reacts to
        // later changes.
        loginData.setSaveLoginPassword(DefaultValues.isTrue((Boolean) saveLoginPassword.getValue()));
        observeAndTrack(saveLoginPassword, (Observer<Boolean>) loginData::setSaveLoginPassword);
        // Password error display is driven from passwordState through stateCallback, not by the
        // watchers directly.
        passwordState.addOnPropertyChangedCallback(stateCallback);
        newPassword.addOnPropertyChangedCallback(fieldChangeCallback);
        confirmPassword.addOnPropertyChangedCallback(fieldChangeCallback);
        factorInput.getInputText().addOnPropertyChangedCallback(fieldChangeCallback);
    }

    /**
     * Turns passwordState into the state of both inputs: ERROR marks both, with errorMessage on
     * the confirm field; any other state sets each field from its own emptiness.
     */
    public final Observable.OnPropertyChangedCallback stateCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable state, int propertyId) {
            if (state instanceof ObservableField) {
                updateFieldStates((ObservableField) state);
            }
        }

        public final void updateFieldStates(ObservableField< ? > state) {
            if (state != null && state.get() != null) {
                if (ValidationState.ERROR == state.get()) {
                    newPasswordWatcher.setResult(ValidationState.ERROR);
                    // errorMessage holds the text from the latest setPasswordError call, which
                    // stores it before switching the state to ERROR.
                    confirmPasswordWatcher.update(ValidationState.ERROR, errorMessage);
                } else {
                    if (StringUtils.isNotEmpty(newPassword.get())) {
                        newPasswordWatcher.setResult(ValidationState.FILLED);
                    } else {
                        newPasswordWatcher.setResult(ValidationState.EMPTY);
                    }
                    if (StringUtils.isNotEmpty(confirmPassword.get())) {
                        confirmPasswordWatcher.setResult(ValidationState.FILLED);
                    } else {
                        confirmPasswordWatcher.setResult(ValidationState.EMPTY);
                    }
                }
            }
        }
    };

    public final boolean isPendingAccount(LoginAccountData response) {
        // Requires an activation code equal to "pending" in any case, such as "PENDING", plus a
        // non-empty login name and token.
        return response != null && response.getActivationCode() != null && response.getActivationCode().equalsIgnoreCase("pending") && StringUtils.isNotEmpty(response.getLoginName()) && StringUtils.isNotEmpty(response.getToken());
    }

    public final void onDelayedTokenReady(LoginAccountData account) {
        requestPasswordReset(account.getToken());
    }

    /**
     * A valid response with account data stores its token and schedules the reset request; an
     * error response is remapped and handled like a reset error. A valid response without data
     * does nothing.
     */
    public final void handleTokenResponse(ApiResponse response) {
        if (isResponseValid(response)) {
            LoginAccountData accountData = (LoginAccountData) response.getData();
            if (accountData != null) {
                token = accountData.getToken();
                smsToken = accountData.getToken();
                // The reset request goes out 3000 ms later on a Handler bound to the calling
                // thread's looper, using the token of this response.
                new Handler().postDelayed(() -> PasswordResetViewModel.this.onDelayedTokenReady(accountData), 3000L);
            }
        } else if (isResponseError(response)) {
            // The account data is turned into its string form so the error mapper gets a string
            // payload.
            ApiResponse typedResponse = response.mapData(data -> describeAccount((LoginAccountData) data));
            handlePasswordResetError(typedResponse);
        }
    }

    public final void onSystemErrorOk(Alert alert, Object data) {
        navigationHelper.finishActivity();
    }

    /**
     * Only a valid 200 response goes on to the pending-account check; a valid response with
     * another status, an error or an empty response all show the system error dialog.
     */
    public final void handleResetResponse(ApiResponse response) {
        if (isResponseValid(response)) {
            if (response.getHttpStatusCode() == 200) {
                handleAccountResponse(response);
            } else {
                showSystemErrorDialog();
            }
        } else if (isResponseError(response) || isResponseEmpty(response)) {
            showSystemErrorDialog();
        }
    }

    public final ObservableTrigger submitListener = new ObservableTrigger() {
        @Override
        public boolean isEnabled(Object value) {
            // Submit is enabled only while isLoading is true, the flag that fieldChangeCallback
            // sets for a complete form.
            return DefaultValues.isTrue(isLoading.getValue());
        }

        @Override
        public void execute(Object value) {
            tracker.trackStandardClick(getScreenName(), passwordFlowKeys.getKey(PasswordFlowKeys.FlowKey.SEND_CLICKED));
            String password = newPassword.get();
            String password2 = confirmPassword.get();
            String pkkInput = (String) factorInput.getInputText().get();
            FactorType factor = factorType.get();
            // These guards return without feedback; they cover edits that race the enabled state.
            if (StringUtils.isEmpty(password) || StringUtils.isEmpty(password2)) {
                return;
            }
            if (factor == null) {
                return;
            }
            if (isSupportedFactor(factor) && StringUtils.isEmpty(pkkInput)) {
                return;
            }

            // Only BIRTH_DATE input is reformatted before sending; every other factor sends the
            // input unchanged.
            String targetInput = factor.equals(FactorType.BIRTH_DATE) ? formatBirthDate(pkkInput) : pkkInput;
            observeAndTrack(loginViewModel.postAccountData(loginName, token, password, password2, factor, targetInput), new Observer() {
                public final void continueLogin(String loginName, String password, Alert alert, Object data) {
                    loginUtils.continueWithLogin(loginName, password);
                }

                public void onResponse(ApiResponse response) {
                    if (isResponseValid(response)) {
                        handleValidResponse(response);
                    } else if (isResponseError(response)) {
                        handlePasswordResetError(response);
                    }
                }

                public final void handleValidResponse(ApiResponse response) {
                    // A 200 response counts as success only when its JSON carries both a login
                    // name and a password; otherwise a failure is logged and the invalid message
                    // shown. Non-200 responses go to the error handler.
                    if (response.getHttpStatusCode() == 200) {
                        LoginAccountData accountData = jsonParser.fromJsonClassOrNull((String) response.getData(), LoginAccountData.class);
                        String loginName = accountData != null ? accountData.getLoginName() : null;
                        String password = accountData != null ? accountData.getPassword() : null;
                        if (!StringUtils.isNotEmpty(loginName) || !StringUtils.isNotEmpty(password)) {
                            tracker.trackCustomEvent(getScreenName(), passwordFlowKeys.getKey(PasswordFlowKeys.FlowKey.EVENT_FAILED));
                            showInvalidError();
                            return;
                        }

                        tracker.trackCustomEvent(getScreenName(), passwordFlowKeys.getKey(PasswordFlowKeys.FlowKey.EVENT_SUCCESS));
                        // Switches the gate off so the form cannot be submitted again behind the
                        // success dialog.
                        isLoading.setValue(false);
                        if (activityTracker.getCurrentContext() instanceof ForgottenPasswordView) {
                            ((ForgottenPasswordView) activityTracker.getCurrentContext()).hideLoading();
                        }
                        showSuccessDialog(loginName, password);
                    } else {
                        handlePasswordResetError(response);
                    }
                }

                // The dialog cannot be dismissed, so OK, which continues with login using the
                // returned credentials, is the only way on.
                public final void showSuccessDialog(String loginName, String password) {
                    Button okButton = buildTextButton(StringResourceIds.Generic_Ok, (alert, data) -> continueLogin(loginName, password, alert, data));
                    dialogBuilder.create()
                            .asDialogAlert()
                            .asDismissible(false)
                            .setTitle(StringResourceIds.forgotten_password_reset_success_crouton_title)
                            .addText(StringResourceIds.forgotten_password_reset_success_crouton_text)
                            .addButton(okButton).show();
                }

                @Override
                public void onChanged(Object response) {
                    onResponse((ApiResponse) response);
                }
            });
        }

        // Converts day.month.year input to ISO form, for example "24.12.1990" becomes
        // "1990-12-24"; input that does not parse is returned unchanged. SimpleDateFormat is
        // lenient by default, so "32.01.2000" rolls over to "2000-02-01".
        public final String formatBirthDate(String value) {
            try {
                Date parsed = new SimpleDateFormat("dd.MM.yyyy").parse(value);
                return new SimpleDateFormat("yyyy-MM-dd").format(parsed);
            } catch (ParseException e) {
                return value;
            }
        }

    };

    /**
     * NETWORK and UNKNOWN are the factors that need no user input; every other factor requires the
     * factor input to be filled.
     */
    public final boolean isSupportedFactor(FactorType factor) {
        return !FactorType.NETWORK.equals(factor) && !FactorType.UNKNOWN.equals(factor);
    }

    /**
     * Objects.requireNonNull throws when the CMS entry is missing or does not parse, which fails
     * construction; both PKK live values then start as empty strings.
     */
    public final void bindPkkInfo(CMSResourceHelper cmsResourceHelper) {
        InfoMessage pkkInfo = jsonParser.fromJsonClassOrNull(cmsResourceHelper.getString("pkkNumberInfo"), InfoMessage.class);
        Objects.requireNonNull(pkkInfo);
        pkkNumber.setValue("");
        pkkInfoText.setValue("");
    }


    /**
     * Runs at the start of each onLoad, so reloaded screens start with empty password fields.
     */
    public final void clearFields() {
        newPassword.set("");
        confirmPassword.set("");
    }


    public final void setPasswordError(String message) {
        // The message is stored before the state changes because setting ERROR fires
        // stateCallback, which reads errorMessage.
        errorMessage = message;
        passwordState.set(ValidationState.ERROR);
    }

    public final void showInvalidError() {
        String error = stringProvider.formatString(StringResourceIds.forgotten_password_reset_system_failed_invalid);
        showMessage(error, true);
    }

    /**
     * Shows the given message under the expired-link title; unlike the system error dialog it is
     * not marked non-dismissible.
     */
    public final void showTokenExpiredDialog(String message) {
        Button okButton = buildTextButton(StringResourceIds.Generic_Ok, PasswordResetViewModel.this::onTokenExpiredCancel);
        dialogBuilder.create()
                .asDialogAlert()
                .addButton(okButton)
                .setTitle(StringResourceIds.forgotten_password_email_flow_verification_link_expired_title)
                .addText(message)
                .show();
    }

    /**
     * Despite its name, this handles the OK button of the expired-link dialog and leaves the flow
     * for the login screen (ForgottenPasswordView.showLoading).
     */
    public final void onTokenExpiredCancel(Alert alert, Object data) {
        // Logs the click, then asks the view to show loading, and only when the current context is
        // a ForgottenPasswordView.
        tracker.trackStandardClick(getScreenName(), passwordFlowKeys.getKey(PasswordFlowKeys.FlowKey.TOKEN_EXPIRED_CANCEL_CLICKED));
        if (activityTracker.getCurrentContext() instanceof ForgottenPasswordView) {
            ((ForgottenPasswordView) activityTracker.getCurrentContext()).showLoading();
        }
    }

    /**
     * Shows the expired-link dialog with the CMS text for an invalid token; used for link problems
     * in the email flow.
     */
    public final void showTokenError() {
        String message = cmsResourceHelper.getText("pwForgotAuthErrorToken");
        showTokenExpiredDialog(message);
    }

    public final boolean readFactorFromBundle(Bundle bundle) {
        // Accepts only a non-null Serializable under "authenticationFactor" that is a FactorType
        // other than UNKNOWN.
        if (bundle == null || bundle.getSerializable("authenticationFactor") == null || !(bundle.getSerializable("authenticationFactor") instanceof FactorType) || FactorType.UNKNOWN.equals(bundle.getSerializable("authenticationFactor"))) {
            return false;
        }

        factorType.set((FactorType) bundle.getSerializable("authenticationFactor"));
        return true;
    }

    public final void requestEmailTokenCheck() {
        // Sends the token taken from the email link; the response goes to handleEmailResponse.
        observeAndTrack(loginViewModel.postBodyData(token), response -> handleEmailResponse((ApiResponse) response));
    }

    /**
     * A valid 200 response must carry an email and a token, which become loginName and token; a
     * missing body or missing value shows the token error. Other statuses and error responses go
     * to the reset error handler.
     */
    public final void handleEmailResponse(ApiResponse response) {
        if (isResponseValid(response)) {
            if (response.getHttpStatusCode() == 200) {
                AccountRegistration result = jsonParser.fromJsonClassOrNull((String) response.getData(), AccountRegistration.class);
                if (result == null || !StringUtils.isNotEmpty(result.getEmail()) || !StringUtils.isNotEmpty(result.getToken())) {
                    showTokenError();
                    return;
                }
                this.loginName = result.getEmail();
                this.token = result.getToken();
                // Creates the factor input if the response arrived before onLoad did; otherwise
                // the existing one is reused.
                ensureFactorInput();
                // Putting the token into the factor input fires fieldChangeCallback once observers
                // are bound, so the form is re-evaluated.
                factorInput.getInputText().set(this.token);
                return;
            }
            handlePasswordResetError(response);
            return;
        }
        if (isResponseError(response)) {
            handlePasswordResetError(response);
        }
    }

    /**
     * Sends the current loginName with the given token; the response goes through
     * handleResetResponse, which stores loginName and token from a pending account.
     */
    public final void requestPasswordReset(String token) {
        observeAndTrack(loginViewModel.postSmsFactor(loginName, token), response -> {
            this.handleResetResponse((ApiResponse) response);
        });
    }

    /**
     * The bundle must hold a Uri under "url_email_reset_key"; its converted path becomes the
     * token, which is stored even when empty before the emptiness check shows the token error.
     */
    public final void handleEmailResetUri(Bundle bundle) {
        Object uriObject = bundle.get("url_email_reset_key");
        if (!(uriObject instanceof Uri)) {
            showTokenError();
            return;
        }

        Uri uri = (Uri) uriObject;
        String path = this.uriResolver.toPath(uri);
        token = path;
        if (StringUtils.isEmpty(path)) {
            showTokenError();
            return;
        }

        requestEmailTokenCheck();
    }
}
