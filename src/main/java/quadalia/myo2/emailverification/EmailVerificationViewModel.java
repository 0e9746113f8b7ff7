/*
 * Drives an email-address edit screen: it loads the customer, tracks the typed address, decides
 * what the confirm button does and whether it is enabled, calls the backend, and reports the
 * outcome in a dialog. processInit clears the address and reads the customer. On success,
 * initializeDataOn stores the verification and reset statuses, the customer id and the stored
 * address, binds buttonEnabled to currentButtonConfig, and runs the validator once. Every validate
 * call recomputes currentButtonConfig, and getConfirmEmail dispatches on that configuration to an
 * update request, a reset request or a hint popup. Backend replies end in showPopup, and
 * confirming a success popup marks the mail as sent and leaves the activity.
 */
package quadalia.myo2.emailverification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_datamodels.EmptyModel;
import quadalia.myo2.app_datamodels._errors.ErrorModel;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.customer.EmailVerificationResetStatus;
import quadalia.myo2.app_datamodels.customer.EmailVerificationStatus;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.emailverification.data.EmailDataModel;
import quadalia.myo2.emailverification.data.EmailVerificationEmailRepository;
import quadalia.myo2.emailverification.data.EmailVerificationResetRepository;
import quadalia.myo2.logging.L;
import quadalia.myo2.utils.StringUtils;

import java.util.Objects;

import javax.inject.Inject;

import org.hitogo.alert.dialog.DialogAlert;

import subclasses.FloatLabelInput;
import button.model.ValidationState;

public class EmailVerificationViewModel extends ViewModelBase {

    private final EmailVerificationEmailRepository emailVerificationEmailRepository;
    private final EmailVerificationResetRepository emailVerificationResetRepository;
    private final AlertService alertService;
    private final CMSResourceHelper cmsResourceHelper;
    private final EmailVerificationFeature emailVerificationFeature;
    private final GATracker gaTracker;
    private final BaseSubSelector baseSubSelector;
    private final CustomerRepository customerRepository;
    private final EmailVerificationCacheService emailVerificationCacheService;
    private final ActivityContextProvider activityContextProvider;
    private final JsonConverter jsonConverter;

    /**
     * Set only in initializeDataOn, so both stay null until the customer read succeeds;
     * resetNeeded and verificationEmailAlreadySent compare from the constant side and simply yield
     * false while null.
     */
    private EmailVerificationStatus emailVerificationStatus;
    private EmailVerificationResetStatus emailVerificationResetStatus;

    /**
     * The object behind getButtonEnabled is replaced in initializeDataOn; the one created in the
     * constructor stays false.
     */
    private LiveData<Boolean> buttonEnabled;
    /**
     * Starts with the default configuration, NOTHING_TO_CHANGE and disabled, so the command does
     * nothing before the first validation.
     */
    private MutableLiveData<ButtonConfiguration> currentButtonConfig = new MutableLiveData<>(new ButtonConfiguration());
    private MutableLiveData<String> currentMailAddress = new MutableLiveData<>();
    private String buttonLabel = "";
    /**
     * Address known as saved, compared case-insensitively with the typed one in emailChanged; it
     * is set on load and after a confirmed success popup.
     */
    private String lastMailAddress = "";
    /**
     * Empty until the customer loads; both request builders send whatever value it holds when they
     * run.
     */
    private String customerId = "";

    @Inject
    public EmailVerificationViewModel(final EmailVerificationEmailRepository emailVerificationEmailRepository,
                                      final EmailVerificationResetRepository emailVerificationResetRepository,
                                      final AlertService alertService,
                                      final CMSResourceHelper cmsResourceHelper,
                                      final EmailVerificationFeature emailVerificationFeature,
                                      final GATracker gaTracker,
                                      final BaseSubSelector baseSubSelector,
                                      final CustomerRepository customerRepository,
                                      final EmailVerificationCacheService emailVerificationCacheService,
                                      final ActivityContextProvider activityContextProvider,
                                      final JsonConverter jsonConverter) {
        // Starts false so the button reads disabled before any customer data arrives.
        this.buttonEnabled = new MutableLiveData<>(false);

        this.emailVerificationEmailRepository = emailVerificationEmailRepository;
        this.emailVerificationResetRepository = emailVerificationResetRepository;
        this.alertService = alertService;
        this.cmsResourceHelper = cmsResourceHelper;
        this.emailVerificationFeature = emailVerificationFeature;
        this.gaTracker = gaTracker;
        this.baseSubSelector = baseSubSelector;
        this.customerRepository = customerRepository;
        this.emailVerificationCacheService = emailVerificationCacheService;
        this.activityContextProvider = activityContextProvider;
        this.jsonConverter = jsonConverter;
    }

    /**
     * Reads currentMailAddress at call time, so the request carries whatever is typed when the
     * button is pressed.
     */
    private ApiParameter createEmailAddressUpdateParameter() {
        return ApiParameter.create()
                .setValue(ApiParameterKeys.CUSTOMER_ID, customerId)
                .setDataModel(new EmailDataModel.Builder<>().email(currentMailAddress.getValue()).build());
    }

    /**
     * The reset request sends only the customer id, with an EmptyModel as body.
     */
    private ApiParameter createResetEmailVerificationParameter() {
        return ApiParameter.create()
                .setValue(ApiParameterKeys.CUSTOMER_ID, customerId)
                .setDataModel(new EmptyModel());
    }

    /**
     * Maps a finished response to a popup. A successful response gives SUCCESS. An error with a
     * body whose ErrorModel message matches the running-verification pattern gives the hint.
     * Anything else gives ERROR, for example an error with a null body.
     */
    private void handleResponseWithPopup(ApiResponse<String> emailVerificationResponse) {
        if (emailVerificationResponse.isSuccessful()) {
            showPopup(PopupType.SUCCESS);
        } else if (emailVerificationResponse.isError() && emailVerificationResponse.getBody() != null) {
            final ErrorModel errorModel = jsonConverter.convertJsonToObject(emailVerificationResponse.getBody(), ErrorModel.class);

            // matches() requires the whole message to fit the pattern, not just contain it; a null
            // ErrorModel falls through to the error popup.
            if (errorModel != null && EmailVerificationConstants.ERROR_PATTERN_BOX7_VERIFICATION_RUNNING.matcher(errorModel.getMessage()).matches()) {
                showPopup(PopupType.EMAIL_ALREADY_SENT_HINT);
            } else {
                showPopup(PopupType.ERROR);
            }
        } else {
            showPopup(PopupType.ERROR);
        }
    }

    /**
     * Runs only from the OK button of a SUCCESS popup. The cache and lastMailAddress are updated
     * before leaving, so emailChanged reports false for the address just sent.
     */
    private void handleUpdateEmailSuccess() {
        emailVerificationCacheService.updateToEmailWasSend();
        lastMailAddress = currentMailAddress.getValue();
        if (activityContextProvider.getContext() instanceof EmailVerificationActivity) {
            ((EmailVerificationActivity) activityContextProvider.getContext()).onBackPressed();
        }
    }

    /**
     * Runs once the customer read succeeds; it must come before anything that reads the statuses,
     * the customer id or the bound buttonEnabled.
     */
    private void initializeDataOn(@NonNull final Customer customerData) {
        this.emailVerificationStatus = baseSubSelector.getEmailVerificationStatus();
        this.emailVerificationResetStatus = baseSubSelector.getEmailVerificationResetStatus();

        this.currentMailAddress.setValue(customerData.getEmail());
        this.customerId = customerData.getCustomerId();

        // nullToEmpty keeps lastMailAddress non-null, because emailChanged calls equalsIgnoreCase
        // on it and would throw on a customer without an email.
        this.lastMailAddress = StringUtils.nullToEmpty(this.currentMailAddress.getValue());
        // The cast on the next line assumes bind returns a MediatorLiveData; setting false makes
        // the button read disabled until the mapped configuration supplies a value.
        this.buttonEnabled = bind(currentButtonConfig, ButtonConfiguration::isEnabled);
        ((MediatorLiveData<Boolean>) this.buttonEnabled).setValue(false);

        // Validating the loaded address once sets the initial configuration. With an unchanged
        // address and the feature on, it becomes RESET, HINT or the default, depending on the
        // loaded statuses.
        getEmailValidator().validate(lastMailAddress);
        // With the feature enabled the label comes from the CMS key; otherwise the local string
        // resource is used.
        this.buttonLabel = emailVerificationFeature.isEnabled()
                ? cmsResourceHelper.getCMSResource("confirmEmailAddressButton", "confirmEmailAddressButton")
                : activityContextProvider.getContext().getString(R.string.email_verification_confirm_button_text);
    }

    private void resetEmailVerificationStatusByCustomerId() {
        final LiveData<ApiResponse<String>> resetEmailVerificationResponse = emailVerificationResetRepository.postData(createResetEmailVerificationParameter());

        bindOnce(resetEmailVerificationResponse, emailVerificationResponse -> {
            // Emissions still loading are ignored; only a finished reset response reaches the
            // popup logic.
            if (!emailVerificationResponse.isLoading()) {
                handleResponseWithPopup(emailVerificationResponse);
            }
        });
    }

    /**
     * Each popup type maps to a title key, a message key and a tracking label. The keys are
     * resolved through the CMS, and every popup is tracked before it is shown.
     */
    private void showPopup(final PopupType popupType) {
        final String title, message;
        String trackingName;
        switch (popupType) {
            case SUCCESS: {
                title = "confirmEmailAddressLinkSentTitle";
                message = "confirmEmailAddressLinkSentMessage";
                trackingName = "show - email change confirmation";
                break;
            }
            case EMAIL_ALREADY_SENT_HINT: {
                title = "confirmEmailAddressInVerificationTitle";
                message = "confirmEmailAddressInVerificationMessage";
                trackingName = "show - email verification is running";
                break;
            }
            // ERROR and any other value share the failure texts, so the final locals are always
            // assigned.
            case ERROR:
            default: {
                title = "confirmEmailAddressErrorTitle";
                message = "confirmEmailAddressErrorMessage";
                trackingName = "show - email verification failed";
                break;
            }
        }

        final String titleText = cmsResourceHelper.getCMSResource(title, title);
        final String messageText = cmsResourceHelper.getCMSResource(message, message);

        gaTracker.trackEvent("informationPopUp", trackingName, null, null, "customerdata_change_contactmail");

        // The dialog cannot be dismissed without the OK button, so the button listener is the only
        // way out.
        DialogAlert confirmMailAddressChangeAlert = alertService.create()
                .asDialogAlert()
                .addText(messageText)
                .setTitle(titleText)
                .asDismissible(false)
                .addButton(alertService.create()
                        .asTextButton()
                        .addText(R.string.Generic_MsgButtonOK)
                        .setButtonListener((alert, button) -> {
                            // Only SUCCESS saves and leaves the screen; the hint and error popups
                            // just close.
                            if (PopupType.SUCCESS.equals(popupType)) {
                                handleUpdateEmailSuccess();
                            }
                        })
                        .build())
                .build();

        confirmMailAddressChangeAlert.show();
    }

    private void updateEmailAsUsual() {
        gaTracker.trackButtonClick(getTrackScreenName(), "customerdata_change_now_clicked");

        // The click is tracked before the request, so a tap counts even if the request later
        // fails.
        final LiveData<ApiResponse<String>> emailVerificationResponse = emailVerificationEmailRepository.putData(createEmailAddressUpdateParameter());

        bindOnce(emailVerificationResponse, emailVerificationRepsonseInternal -> {
            if (!emailVerificationRepsonseInternal.isLoading()) {
                // The tracking label depends on isCompleteSuccessResponse, while the popup is
                // chosen from the response's own flags in handleResponseWithPopup.
                gaTracker.trackEvent(getTrackScreenName(), EmailVerificationConstants.getTrackNameForResponse(isCompleteSuccessResponse(emailVerificationRepsonseInternal)));
                handleResponseWithPopup(emailVerificationRepsonseInternal);
            }
        });
    }

    protected boolean emailChanged() {
        return !lastMailAddress.equalsIgnoreCase(currentMailAddress.getValue());
    }

    public LiveData<Boolean> getButtonEnabled() {
        return this.buttonEnabled;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    /**
     * A new Command is built on each call. Pressing it does nothing while the current
     * configuration is disabled.
     */
    public Command getConfirmEmail() {
        return new Command() {
            @Override
            public void execute(Object args) {
                if (getCurrentButtonConfig().isEnabled()) {
                    switch (getCurrentButtonConfig().getAction()) {
                        case RESET_VERIFICATION_STATUS: {
                            resetEmailVerificationStatusByCustomerId();
                            break;
                        }
                        case UPDATE_AS_USUAL: {
                            updateEmailAsUsual();
                            break;
                        }
                        case SHOW_HINT_EMAIL_ALREADY_SENT: {
                            showPopup(PopupType.EMAIL_ALREADY_SENT_HINT);
                            break;
                        }
                        // NOTHING_TO_CHANGE configurations are always disabled, so the isEnabled
                        // check above already keeps them out of this switch.
                        default: {
                            showPopup(PopupType.ERROR);
                            L.w(getClass().getSimpleName() + ": Should not happen. Corrupted/Unrequested Button State!");
                        }
                    }
                }
            }
        };
    }

    @NonNull
    ButtonConfiguration getCurrentButtonConfig() {
        // Never returns null, so callers can read the action and enabled flag directly.
        return currentButtonConfig.getValue() == null
                ? new ButtonConfiguration()
                : currentButtonConfig.getValue();
    }

    public MutableLiveData<String> getCurrentEmailAddress() {
        return currentMailAddress;
    }

    String getCustomerId() {
        return customerId;
    }

    /**
     * Each call returns a new validator, but all of them write the shared currentButtonConfig, so
     * validation also reconfigures the button.
     */
    public FloatLabelInput.Validator getEmailValidator() {
        return new FloatLabelInput.Validator() {
            private boolean isEmptyEmail(CharSequence emailSequence) {
                return emailSequence.length() == 0;
            }

            private boolean isValidEmail(CharSequence emailSequence) {
                return EmailVerificationConstants.EMAIL_VALIDATION_REGEX.matcher(emailSequence.toString()).matches();
            }

            // Checks run in priority order: a changed address wins, then a needed reset, then an
            // already sent mail, the last two only with the feature on. For example, an unchanged
            // valid address with reset status NEEDED gives an enabled RESET_VERIFICATION_STATUS.
            private void updateCurrentButtonConfiguration(boolean isValidMail) {
                if (emailChanged()) {
                    currentButtonConfig.setValue(new ButtonConfiguration(ButtonAction.UPDATE_AS_USUAL, isValidMail));
                } else if (emailVerificationFeature.isEnabled() && resetNeeded()) {
                    currentButtonConfig.setValue(new ButtonConfiguration(ButtonAction.RESET_VERIFICATION_STATUS, isValidMail));
                } else if (emailVerificationFeature.isEnabled() && verificationEmailAlreadySent()) {
                    currentButtonConfig.setValue(new ButtonConfiguration(ButtonAction.SHOW_HINT_EMAIL_ALREADY_SENT, isValidMail));
                } else {
                    currentButtonConfig.setValue(new ButtonConfiguration());
                }
            }

            @Override
            public String getValidationMessage(CharSequence data, ValidationState result) {
                if (ValidationState.ERROR.equals(result)) {
                    return "Überprüfen Sie Ihre Email-Addresse";
                } else if (ValidationState.EMPTY.equals(result)) {
                    return "Bitte tragen Sie eine Email-Addresse ein.";
                }
                // No message is shown for SUCCESS, FILLED or DEFAULT.
                return null;
            }

            @Override
            public ValidationState validate(final CharSequence data) {

                final boolean isNotEmptyAndIsValidEmail = !isEmptyEmail(data) && isValidEmail(data);
                // The configuration is updated before the state is returned, so empty or invalid
                // input always leaves the button disabled.
                updateCurrentButtonConfiguration(isNotEmptyAndIsValidEmail);

                if (isEmptyEmail(data)) {
                    return ValidationState.EMPTY;
                } else if (!isValidEmail(data)) {
                    return ValidationState.ERROR;
                }

                // SUCCESS requires a changed address and an enabled button; a valid but unchanged
                // address yields FILLED.
                if (emailChanged() && getCurrentButtonConfig().isEnabled()) {
                    return ValidationState.SUCCESS;
                } else if (!StringUtils.isEmpty(data)) {
                    return ValidationState.FILLED;
                }


                return ValidationState.DEFAULT;
            }
        };
    }

    String getLastMailAddress() {
        return lastMailAddress;
    }

    /**
     * Call only after the customer has loaded: with the feature enabled, emailVerificationStatus
     * is dereferenced and is null before initializeDataOn.
     */
    public boolean isVerificationTextVisible() {
        return this.emailVerificationFeature.isEnabled()
                && !this.emailVerificationStatus.equals(EmailVerificationStatus.VERIFIED);
    }

    @Override
    protected void processInit(@Nullable Bundle arguments) {
        super.processInit(arguments);
        try {
            // The address is cleared first, so the field stays empty until the customer response
            // arrives.
            currentMailAddress.setValue("");
            final LiveData<ApiResponse<Customer>> customerResponse =
                    customerRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false);

            // A response that is neither a complete success nor an error, such as one still
            // loading, triggers nothing.
            bindOnce(customerResponse, customerDataApiResponse -> {
                if (isCompleteSuccessResponse(customerDataApiResponse)) {
                    // requireNonNull throws if a success response carries no body.
                    initializeDataOn(Objects.requireNonNull(customerDataApiResponse.getBody()));
                } else if (isErrorResponse(customerDataApiResponse)) {
                    showPopup(PopupType.ERROR);
                }
            });
        } catch (Exception e) {
            L.e("Should not happen!", e);
            showPopup(PopupType.ERROR);
        }
    }

    protected boolean resetNeeded() {
        return EmailVerificationResetStatus.NEEDED.equals(emailVerificationResetStatus);
    }

    protected boolean verificationEmailAlreadySent() {
        return EmailVerificationStatus.EMAIL_FOR_VERIFICATION_SENT.equals(emailVerificationStatus);
    }

    /**
     * Immutable pair of an action and an enabled flag. NOTHING_TO_CHANGE forces the flag to false,
     * so new ButtonConfiguration(NOTHING_TO_CHANGE, true).isEnabled() returns false.
     */
    protected static class ButtonConfiguration {

        private final ButtonAction action;
        private final boolean enabled;

        ButtonConfiguration(final ButtonAction action,
                            final boolean enabled) {
            this.action = action;
            if (ButtonAction.NOTHING_TO_CHANGE.equals(action)) {
                this.enabled = false;
            } else {
                this.enabled = enabled;
            }
        }

        public ButtonAction getAction() {
            return action;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public ButtonConfiguration() {
            this(ButtonAction.NOTHING_TO_CHANGE, false);
        }
    }

    /**
     * Actions the confirm button can trigger, chosen in updateCurrentButtonConfiguration and
     * dispatched in getConfirmEmail.
     */
    protected enum ButtonAction {
        UPDATE_AS_USUAL,
        RESET_VERIFICATION_STATUS,
        SHOW_HINT_EMAIL_ALREADY_SENT,
        NOTHING_TO_CHANGE
    }

    /**
     * Selects texts, tracking label and OK behaviour in showPopup.
     */
    private enum PopupType {SUCCESS, ERROR, EMAIL_ALREADY_SENT_HINT}
}
