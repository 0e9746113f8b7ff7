/*
 * Drives an email-change screen: it loads the customer, keeps a button state in sync with the
 * typed email, and on click either updates the email, resets verification, or shows a hint. onLoad
 * asks the repository for customer data, and applyCustomer stores the original email, the
 * verification and reset statuses, and a first ChangeState. The validator from
 * createEmailValidator recomputes changeState on each check, and submitEnabled is mapped from it.
 * The button listener dispatches on changeState's action. Every request result goes through
 * handleError, which picks the dialog, and only the success dialog's OK button calls
 * finishVerification.
 */
package app.verification2;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import analytics2.AnalyticsTracker;
import analytics3.AppLogger;
import app.email.EmailRequest;
import app.email.ResetEmailVerificationTask;
import app.email.UpdateEmailTask;
import app.errors.ErrorResponse;
import app.params.ParamKey;
import app.params.ParamSet;
import app.resources.StringResourceIds;
import app.viewmodel.ViewModelBase;
import button.model.ValidationState;
import quadalia.myo2.app_datamodels.customer.ConsentRequirement;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.customer.EmailVerificationStatus;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.emailverification.EmailVerificationActivity;
import quadalia.myo2.utils.StringUtils;
import dialogs.DialogService;
import legacy.LegacyBase;

import java.util.Objects;

import org.hitogo.alert.core.Alert;

import subclasses.FloatLabelInput;

public class EmailChangeViewModel extends ViewModelBase {
    public final EmailVerificationEligibility featureFlags;
    public final EmailVerificationCacheUpdater verifier;
    /**
     * Holds the email being edited; hasEmailChanged and buildUpdateRequest read its current value
     * rather than the text passed to the validator.
     */
    public MutableLiveData<String> emailInput = new MutableLiveData();
    public String buttonText = "";
    /**
     * When NEEDED and the verification flag is on, an unchanged email maps to
     * RESET_VERIFICATION_STATUS in the validator.
     */
    public ConsentRequirement emailChangeStatus = ConsentRequirement.NONE;
    /**
     * Baseline for hasEmailChanged; set from the loaded customer and moved to the submitted email
     * by finishVerification.
     */
    public String originalEmail = "";
    public String customerId = "";
    public MutableLiveData<ChangeState> changeState = new MutableLiveData(new ChangeState());
    /**
     * Until applyCustomer runs this is a fixed false value; applyCustomer replaces it with a
     * LiveData mapped from changeState, so observers must read getSubmitEnabled after loading to
     * see live updates.
     */
    public LiveData<Boolean> submitEnabled = new MutableLiveData(Boolean.valueOf(false));
    public final ActivityTracker activityHost;
    public final AnalyticsTracker tracker;
    public final CMSResourceHelper cmsHelper;
    public final UpdateEmailTask emailChangeUseCase;
    public final JsonParser jsonParser;
    public final SubscriptionManager subscriptionManager;
    public final CustomerRepository customerRepository;
    public final DialogService alertFactory;
    public final ResetEmailVerificationTask updateUseCase;
    /**
     * Read from the subscription manager in applyCustomer; EMAIL_FOR_VERIFICATION_SENT leads to
     * the hint action, VERIFIED turns isVerificationRequired off.
     */
    public EmailVerificationStatus verificationStatus = EmailVerificationStatus.NONE;

    /**
     * Selects which dialog is shown to the user
     */
    public enum VerificationResult {
        SUCCESS, ERROR, EMAIL_ALREADY_SENT_HINT
    }

    /**
     * Those states are determining the behavior of the button when clicking on it
     *
     *  _NOTHING_TO_CHANGE             - in the case nothing to change
     *  _UPDATE_AS_USUAL               -- the email was changed by the user, the regular update will be executed
     *  _RESET_VERIFICATION_STATUS     -- the email is unchanged, verification is enabled and a reset is needed;
     *                                    a reset request is posted
     *  _SHOW_HINT_EMAIL_ALREADY_SENT  -- the email is unchanged, verification is enabled and a verification
     *                                    email was already sent; a hint is shown
     */
    public enum ChangeAction {
        UPDATE_AS_USUAL,
        RESET_VERIFICATION_STATUS,
        SHOW_HINT_EMAIL_ALREADY_SENT,
        NOTHING_TO_CHANGE
    }

    /**
     * State POJO, container class for the state of the button
     */
    public static class ChangeState {
        public final ChangeAction action;
        public final boolean submitEnabled;

        public ChangeState(ChangeAction action, boolean enabled) {
            this.action = action;
            // NOTHING_TO_CHANGE is always disabled whatever is passed, e.g. (NOTHING_TO_CHANGE,
            // true) gives submitEnabled false; the button listener relies on this.
            this.submitEnabled = ChangeAction.NOTHING_TO_CHANGE.equals(action) ? false : enabled;
        }

        public ChangeState() {
            this(ChangeAction.NOTHING_TO_CHANGE, false);
        }

        public ChangeAction getAction() {
            return this.action;
        }

        public boolean isSubmitEnabled() {
            return this.submitEnabled;
        }
    }

    public EmailChangeViewModel(UpdateEmailTask updateUseCase2, ResetEmailVerificationTask updateUseCase3, DialogService alertFactory, CMSResourceHelper cmsStringHelper,
            EmailVerificationEligibility verificationFlags, AnalyticsTracker analyticsTracker, SubscriptionManager subscriptionManager, CustomerRepository customerRepository,
            EmailVerificationCacheUpdater cacheUpdater, ActivityTracker activityHost, JsonParser parser) {
        this.emailChangeUseCase = updateUseCase2;
        this.updateUseCase = updateUseCase3;
        this.alertFactory = alertFactory;
        this.cmsHelper = cmsStringHelper;
        this.featureFlags = verificationFlags;
        this.tracker = analyticsTracker;
        this.subscriptionManager = subscriptionManager;
        this.customerRepository = customerRepository;
        this.verifier = cacheUpdater;
        this.activityHost = activityHost;
        this.jsonParser = parser;
    }

    public boolean isEmailVerificationSent() {
        return EmailVerificationStatus.EMAIL_FOR_VERIFICATION_SENT.equals(this.verificationStatus);
    }

    public boolean isEmailChangeNeeded() {
        return ConsentRequirement.NEEDED.equals(this.emailChangeStatus);
    }

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        try {
            this.emailInput.setValue("");
            observeOnce(this.customerRepository.readData(this.subscriptionManager.getTrackingParams(), false),
                    obj -> onVerificationDataLoaded((ApiResponse) obj));
        } catch (Exception e) {
            AppLogger.logDebugError("Should not happen!", e);
            showDialog(VerificationResult.ERROR);
        }
    }

    /**
     * True only when the verification feature is on and the loaded status is anything other than
     * VERIFIED.
     */
    public boolean isVerificationRequired() {
        return this.featureFlags.shouldShowVerification() && !EmailVerificationStatus.VERIFIED.equals(this.verificationStatus);
    }

    /**
     * Responses that are neither valid nor errors, such as intermediate updates, are ignored and
     * the screen stays as it is.
     */
    private void onVerificationDataLoaded(ApiResponse response) {
        if (isResponseValid(response)) {
            Customer payload = (Customer) response.getData();
            Objects.requireNonNull(payload);
            applyCustomer(payload);
        } else if (isResponseError(response)) {
            showDialog(VerificationResult.ERROR);
        }
    }

    public final void applyCustomer(Customer customer) {
        // Statuses must be set before the check call below, because updateState reads them to
        // choose the action.
        this.verificationStatus = this.subscriptionManager.getEmailVerificationStatus();
        this.emailChangeStatus = this.subscriptionManager.getEmailVerificationResetStatus();
        this.emailInput.setValue(customer.getEmail());
        this.customerId = customer.getCustomerId();
        this.originalEmail = StringUtils.nullToEmpty((String) this.emailInput.getValue());
        // Replaces the earlier submitEnabled with a mapping of changeState and seeds it with false
        // until the validator posts a state.
        this.submitEnabled = mapLiveData(this.changeState, obj -> isSubmitEnabled((ChangeState) obj));
        ((MediatorLiveData) this.submitEnabled).setValue(Boolean.valueOf(false));
        // initialises the change state for the loaded email
        createEmailValidator().check(this.originalEmail);
        // With verification on, the CMS label is used, falling back to the key itself; otherwise a
        // local string resource from the current context.
        this.buttonText = this.featureFlags.shouldShowVerification() ? this.cmsHelper.getStringOrDefault("confirmEmailAddressButton", "confirmEmailAddressButton") : this.activityHost.getCurrentContext().getString(StringResourceIds.email_verification_confirm_button_text);
    }

    /**
     * Maps a finished response to a dialog: usable gives SUCCESS; not a failure, or a failure
     * without body, gives ERROR; a failure body whose parsed message matches runningPattern gives
     * EMAIL_ALREADY_SENT_HINT, any other body ERROR.
     */
    public final void handleError(ApiResponse response) {
        if (response.isUsable()) {
            showDialog(VerificationResult.SUCCESS);
        } else if (!response.isFailure() || response.getData() == null) {
            showDialog(VerificationResult.ERROR);
        } else {
            // The failure body is treated as a JSON string; an unparsable body yields null and
            // falls through to ERROR.
            ErrorResponse payload = (ErrorResponse) this.jsonParser.fromJsonClassOrNull((String) response.getData(), ErrorResponse.class);
            if (payload != null && EmailVerificationConstants.runningPattern.matcher(payload.getMessage()).matches()) {
                showDialog(VerificationResult.EMAIL_ALREADY_SENT_HINT);
            } else {
                showDialog(VerificationResult.ERROR);
            }
        }
    }

    /**
     * Each result selects a CMS title key, message key and tracking label; anything other than
     * SUCCESS or the hint uses the error texts.
     */
    public final void showDialog(final VerificationResult result) {
        String titleId;
        String messageId;
        String trackingName;
        if (result == VerificationResult.SUCCESS) {
            titleId = "confirmEmailAddressLinkSentTitle";
            messageId = "confirmEmailAddressLinkSentMessage";
            trackingName = "show - email change confirmation";
        } else if (result == VerificationResult.EMAIL_ALREADY_SENT_HINT) {
            titleId = "confirmEmailAddressInVerificationTitle";
            messageId = "confirmEmailAddressInVerificationMessage";
            trackingName = "show - email verification is running";
        } else {
            titleId = "confirmEmailAddressErrorTitle";
            messageId = "confirmEmailAddressErrorMessage";
            trackingName = "show - email verification failed";
        }
        // The key doubles as the fallback text when the CMS has no entry.
        String title = this.cmsHelper.getStringOrDefault(titleId, titleId);
        String message = this.cmsHelper.getStringOrDefault(messageId, messageId);
        this.tracker.trackEvent("informationPopUp", trackingName, null, null, "customerdata_change_contactmail", null);
        // The dialog cannot be dismissed, so the OK button is the only exit, and its listener
        // carries the result into onDialogButtonClicked.
        this.alertFactory.create().asDialogAlert().addText(message).setTitle(title).asDismissible(false).addButton(this.alertFactory.create().asTextButton().addText(StringResourceIds.Generic_MsgButtonOK).setButtonListener((alert, obj) -> onDialogButtonClicked(result, alert, obj)).build()).build().show();
    }

    /**
     * Only a success leads on to finishVerification; error and hint dialogs just close.
     */
    public final void onDialogButtonClicked(VerificationResult result, Alert alert, Object obj) {
        if (VerificationResult.SUCCESS.equals(result)) {
            finishVerification();
        }
    }

    public final void finishVerification() {
        // Tells the cache updater a verification email went out before the screen is left.
        this.verifier.onEmailVerificationSent();
        // Makes the submitted email the new baseline so hasEmailChanged reports false afterwards.
        this.originalEmail = (String) this.emailInput.getValue();
        // Leaves the screen only when it is hosted in the verification activity; otherwise the
        // view model stays where it is.
        if (this.activityHost.getCurrentContext() instanceof EmailVerificationActivity) {
            ((EmailVerificationActivity) this.activityHost.getCurrentContext()).onBackPressed();
        }
    }

    public final void updateEmail() {
        this.tracker.trackStandardClick(getScreenName(), "customerdata_change_now_clicked");
        // Sends the typed email with the customer id; the response is observed once and handled
        // when it is no longer pending.
        observeOnce(this.emailChangeUseCase.putData(buildUpdateRequest()), obj -> handleEmailChangeResponse((ApiResponse) obj));
    }

    public final void handleEmailChangeResponse(ApiResponse response) {
        if (!response.isPending()) {
            // The outcome is tracked once per request, after pending updates are skipped, before
            // the dialog is chosen.
            this.tracker.trackCustomEvent(getScreenName(), EmailVerificationConstants.getTrackingName(isResponseValid(response)));
            handleError(response);
        }
    }

    public final void postEmailChange() {
        // Asks for a verification reset of the unchanged email; unlike updateEmail this path sends
        // no tracking event.
        observeOnce(this.updateUseCase.postData(buildResetRequest()), obj -> handleEmailUpdate((ApiResponse) obj));
    }

    public final void handleEmailUpdate(ApiResponse response) {
        if (!response.isPending()) {
            handleError(response);
        }
    }

    public final ParamSet buildUpdateRequest() {
        return ParamSet.builder().putString(ParamKey.CUSTOMER_ID, this.customerId).setDataModel(new EmailRequest.EmailRequestBuilder().withEmail((String) this.emailInput.getValue()).build());
    }

    public final ParamSet buildResetRequest() {
        // The reset request carries only the customer id with an empty data model.
        return ParamSet.builder().putString(ParamKey.CUSTOMER_ID, this.customerId).setDataModel(new LegacyBase());
    }

    public boolean hasEmailChanged() {
        return !this.originalEmail.equalsIgnoreCase((String) this.emailInput.getValue());
    }

    public MutableLiveData getEmailInput() {
        return this.emailInput;
    }

    public FloatLabelInput.Validator createEmailValidator() {
        return new FloatLabelInput.Validator() {

            public final boolean isEmpty(CharSequence text) {
                return text.length() == 0;
            }

            public final boolean isValidEmail(CharSequence text) {
                return EmailVerificationConstants.emailPattern.matcher(text.toString()).matches();
            }

            // Actions are tried in priority order: a changed email always updates; otherwise, with
            // verification on, a needed reset wins over the already-sent hint; otherwise nothing
            // to change, which is disabled.
            public final void updateState(boolean validEmailInput) {
                if (hasEmailChanged()) {
                    changeState.setValue(new ChangeState(ChangeAction.UPDATE_AS_USUAL, validEmailInput));
                } else if (featureFlags.shouldShowVerification() && isEmailChangeNeeded()) {
                    changeState.setValue(new ChangeState(ChangeAction.RESET_VERIFICATION_STATUS, validEmailInput));
                } else if (featureFlags.shouldShowVerification() && isEmailVerificationSent()) {
                    changeState.setValue(new ChangeState(ChangeAction.SHOW_HINT_EMAIL_ALREADY_SENT, validEmailInput));
                } else {
                    changeState.setValue(new ChangeState());
                }
            }

            @Override
            public ValidationState check(CharSequence text) {
                // The state is updated before validation returns, so even an empty or malformed
                // entry pushes a disabled state.
                updateState(!isEmpty(text) && isValidEmail(text));
                if (isEmpty(text)) {
                    return ValidationState.EMPTY;
                }
                if (!isValidEmail(text)) {
                    return ValidationState.ERROR;
                }
                // SUCCESS is reserved for a changed, valid email; an unchanged valid email, even
                // with a reset or hint action, reports FILLED.
                if (hasEmailChanged() && getChangeState().isSubmitEnabled()) {
                    return ValidationState.SUCCESS;
                }
                // The XOR with true negates the emptiness test, giving FILLED for non-empty text
                // and DEFAULT otherwise.
                return StringUtils.isEmpty(text) ^ true ? ValidationState.FILLED : ValidationState.DEFAULT;
            }

            @Override
            public String getMessage(CharSequence text, ValidationState state) {
                // Only ERROR and EMPTY carry a message (German text asking to check or enter an
                // address); other states show none.
                if (ValidationState.ERROR.equals(state)) {
                    return "Überprüfen Sie Ihre Email-Addresse";
                }
                if (ValidationState.EMPTY.equals(state)) {
                    return "Bitte tragen Sie eine Email-Addresse ein.";
                }
                return null;
            }
        };
    }

    public LiveData<Boolean> getSubmitEnabled() {
        return this.submitEnabled;
    }

    public String getButtonText() {
        return this.buttonText;
    }

    public ObservableTrigger createButtonListener() {
        return new ObservableTrigger() {
            @Override
            public void execute(Object obj) {
                // Clicks are ignored while the state is disabled.
                if (getChangeState().isSubmitEnabled()) {
                    switch (getChangeState().getAction()) {
                        case UPDATE_AS_USUAL:
                            EmailChangeViewModel.this.updateEmail();
                            return;
                        case RESET_VERIFICATION_STATUS:
                            EmailChangeViewModel.this.postEmailChange();
                            return;
                        case SHOW_HINT_EMAIL_ALREADY_SENT:
                            EmailChangeViewModel.this.showDialog(VerificationResult.EMAIL_ALREADY_SENT_HINT);
                            return;
                        // Only a state whose action matches none of the cases above gets here,
                        // since the ChangeState constructor keeps NOTHING_TO_CHANGE disabled.
                        default:
                            EmailChangeViewModel.this.showDialog(VerificationResult.ERROR);
                            AppLogger.logError(getClass().getName() + ": Should not happen. Corrupted/Unrequested Button State!");
                            return;
                    }
                }
            }
        };
    }

    public static Boolean isSubmitEnabled(ChangeState state) {
        return Boolean.valueOf(state.isSubmitEnabled());
    }

    public ChangeState getChangeState() {
        // Falls back to a disabled NOTHING_TO_CHANGE state while changeState holds no value.
        return this.changeState.getValue() == null ? new ChangeState() : (ChangeState) this.changeState.getValue();
    }
}
