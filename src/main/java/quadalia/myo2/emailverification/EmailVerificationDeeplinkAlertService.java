/*
 * Handles a deeplink Intent that carries an email verification token. verify first checks the
 * action and token extra, removes the token from the Intent, then reads the customer of the
 * current subscription. Only after that read succeeds with a non-blank customer ID does
 * verifyToken post the token with that ID. interpretResponse reduces the verification response to
 * one of the result codes, which picks the hint, tracking event and cache update. Both network
 * steps observe LiveData with observeForever and detach on the first non-loading response, so each
 * call reacts to one final result.
 */
package quadalia.myo2.emailverification;

import static quadalia.myo2.emailverification.EmailVerificationConstants.ACTION_EMAIL_VERIFICATION_BY_TOKEN;
import static quadalia.myo2.emailverification.EmailVerificationConstants.ERROR_PATTERN_BOX7_ALREADY_VERIFIED;
import static quadalia.myo2.emailverification.EmailVerificationConstants.ERROR_PATTERN_BOX7_EXPIRED;
import static quadalia.myo2.emailverification.EmailVerificationConstants.ERROR_PATTERN_BOX7_MISMATCH;
import static quadalia.myo2.emailverification.EmailVerificationConstants.INTENT_PARAM_EMAIL_VERIFICATION_TOKEN;
import static quadalia.myo2.emailverification.EmailVerificationConstants.TRACK_START_PAGE;
import static quadalia.myo2.emailverification.EmailVerificationConstants.VERIFICATION_RESULT_ALREADY_VERIFIED;
import static quadalia.myo2.emailverification.EmailVerificationConstants.VERIFICATION_RESULT_EXPIRED;
import static quadalia.myo2.emailverification.EmailVerificationConstants.VERIFICATION_RESULT_MISMATCH;
import static quadalia.myo2.emailverification.EmailVerificationConstants.VERIFICATION_RESULT_SUCCESS;
import static quadalia.myo2.emailverification.EmailVerificationConstants.VERIFICATION_TECHNICAL_ERROR;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import dialogs.AlertLevel;
import quadalia.myo2.app_datamodels._errors.ErrorModel;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.emailverification.data.EmailTokenModel;
import quadalia.myo2.emailverification.data.EmailVerificationTokenVerifyRepository;
import quadalia.myo2.utils.StringUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Orchestrates the handling of a deeplink Intent with ACTION_EMAIL_VERIFICATION_BY_TOKEN action
 */
@Singleton
public class EmailVerificationDeeplinkAlertService {

  private final EmailVerificationTokenVerifyRepository emailVerificationTokenVerifyRepository;
  private final BaseSubSelector baseSubSelector;
  private final CustomerRepository customerRepository;
  private final EmailVerificationAlertService emailVerificationAlertService;
  private final EmailVerificationCacheService emailVerificationCacheService;
  private final JsonConverter jsonConverter;
  private final GATracker gaTracker;

  @Inject
  public EmailVerificationDeeplinkAlertService(
      EmailVerificationTokenVerifyRepository emailVerificationTokenVerifyRepository,
      BaseSubSelector baseSubSelector, CustomerRepository customerRepository,
      EmailVerificationAlertService emailVerificationAlertService,
      EmailVerificationCacheService emailVerificationCacheService, JsonConverter jsonConverter,
      GATracker gaTracker) {
    this.emailVerificationTokenVerifyRepository = emailVerificationTokenVerifyRepository;
    this.baseSubSelector = baseSubSelector;
    this.customerRepository = customerRepository;
    this.emailVerificationAlertService = emailVerificationAlertService;
    this.emailVerificationCacheService = emailVerificationCacheService;
    this.jsonConverter = jsonConverter;
    this.gaTracker = gaTracker;
  }

  /**
   * Request parameter for the verification call: the customer ID goes in as a keyed value and the
   * token is wrapped in an EmailTokenModel as the data model.
   */
  private ApiParameter createTokenParameter(String token, String customerId) {
    return ApiParameter.create().setValue(ApiParameterKeys.CUSTOMER_ID, customerId)
        .setDataModel(new EmailTokenModel.Builder<>().token(token).build());
  }

  /**
   * Success is checked first; otherwise the body is parsed as an ErrorModel and its message tested
   * against mismatch, then expired, then already-verified, so a message containing several codes
   * yields the first in that order. A null response, a missing body, a null model, an empty
   * message or a message with none of the codes all fall through to the technical error code. For
   * example, a failed response whose message contains ev_token_has_expired returns the expired
   * code, since the patterns ignore case.
   */
  private int interpretResponse(@Nullable ApiResponse<String> response) {
    if (response != null && response.isSuccessful()) {
      return VERIFICATION_RESULT_SUCCESS;
    } else if (response != null && response.getBody() != null) {
      ErrorModel model = jsonConverter.convertJsonToObject(response.getBody(), ErrorModel.class);
      if (model != null && !StringUtils.isEmpty(model.getMessage())) {
        if (ERROR_PATTERN_BOX7_MISMATCH.matcher(model.getMessage()).matches()) {
          return VERIFICATION_RESULT_MISMATCH;
        } else if (ERROR_PATTERN_BOX7_EXPIRED.matcher(model.getMessage()).matches()) {
          return VERIFICATION_RESULT_EXPIRED;
        } else if (ERROR_PATTERN_BOX7_ALREADY_VERIFIED.matcher(model.getMessage()).matches()) {
          return VERIFICATION_RESULT_ALREADY_VERIFIED;
        }
      }
    }
    return VERIFICATION_TECHNICAL_ERROR;
  }


  private void verifyToken(String token, String customerId) {
    LiveData<ApiResponse<String>> call =
        emailVerificationTokenVerifyRepository.postData(createTokenParameter(token, customerId));
    // observeForever is not tied to a lifecycle, so the observer must remove itself; emissions
    // still loading are ignored and only the first final one is handled.
    call.observeForever(new Observer<ApiResponse<String>>() {
      @Override
      public void onChanged(ApiResponse<String> response) {
        if (!response.isLoading()) {
          // Removed before handling so that no later emission on the same LiveData repeats the
          // hint or event.
          call.removeObserver(this);
          int result = interpretResponse(response);
          switch (result) {
            case VERIFICATION_RESULT_SUCCESS:
              // Only this branch marks the cached status as verified; the already-verified branch
              // below shows the same success hint and event without touching the cache.
              emailVerificationCacheService.updateToVerified();
              emailVerificationAlertService.showHint(AlertLevel.SUCCESS,
                  EmailVerificationConstants.VERIFY_EMAIL_ADDRESS_SUCCESS_TITLE,
                  EmailVerificationConstants.VERIFY_EMAIL_ADDRESS_SUCCESS_MESSAGE, null, false);
              gaTracker.trackEvent("successMessageBox", "show - success message box",
                  "Vielen Dank", null, TRACK_START_PAGE);
              break;
            case VERIFICATION_RESULT_EXPIRED:
              // The expired hint is the only one here that passes a link key; every hint from this
              // class passes false as the last argument.
              emailVerificationAlertService.showHint(AlertLevel.WARNING,
                  EmailVerificationConstants.VERIFY_EMAIL_ADDRESS_EXPIRED_TITLE,
                  EmailVerificationConstants.VERIFY_EMAIL_ADDRESS_EXPIRED_MESSAGE,
                  EmailVerificationConstants.VERIFY_EMAIL_ADDRESS_EXPIRED_LINK, false);
              gaTracker.trackEvent("warningMessageBox", "show - warning message box",
                  "E-Mail Best\u00e4tigungs-Link abgelaufen", null, TRACK_START_PAGE);
              break;
            case VERIFICATION_RESULT_MISMATCH:
              emailVerificationAlertService.showHint(AlertLevel.DANGER,
                  EmailVerificationConstants.VERIFY_EMAIL_ADDRESS_MISMATCH_TITLE,
                  EmailVerificationConstants.VERIFY_EMAIL_ADDRESS_MISMATCH_MESSAGE, null, false);
              gaTracker.trackEvent("dangerMessageBox", "show - danger message box",
                  "Best\u00e4tigung fehlgeschlagen", null, TRACK_START_PAGE);
              break;
            case VERIFICATION_RESULT_ALREADY_VERIFIED:
              emailVerificationAlertService.showHint(AlertLevel.SUCCESS,
                  EmailVerificationConstants.VERIFY_EMAIL_ADDRESS_SUCCESS_TITLE,
                  EmailVerificationConstants.VERIFY_EMAIL_ADDRESS_SUCCESS_MESSAGE, null, false);
              gaTracker.trackEvent("successMessageBox", "show - success message box",
                  "Vielen Dank", null, TRACK_START_PAGE);
              break;
            // Technical errors and any unexpected code show the generic deeplink error, with no
            // tracking event.
            case VERIFICATION_TECHNICAL_ERROR:
            default:
              emailVerificationAlertService.showDeeplinkError();
              break;
          }
        }
      }
    });
  }

  /**
   * True only when the Intent is non-null, its action equals the verification action ignoring
   * case, and the token extra is present and not blank; an action in different letter case still
   * qualifies.
   */
  public boolean checkIfVerificationPossible(Intent intent) {
    return !(intent == null || intent.getAction() == null ||
        !intent.getAction().equalsIgnoreCase(ACTION_EMAIL_VERIFICATION_BY_TOKEN) ||
        intent.getStringExtra(INTENT_PARAM_EMAIL_VERIFICATION_TOKEN) == null ||
        StringUtils.isBlank(intent.getStringExtra(INTENT_PARAM_EMAIL_VERIFICATION_TOKEN)));
  }

  /**
   * Returns without any alert when the Intent does not qualify, so any incoming Intent may be
   * passed in.
   */
  public void verify(Intent intent) {
    if (!checkIfVerificationPossible(intent)) {
      return;
    }
    final String token = intent.getStringExtra(INTENT_PARAM_EMAIL_VERIFICATION_TOKEN);
    // The token is taken out of the Intent before the asynchronous work starts, so a second verify
    // call with the same Intent fails the check above and does nothing.
    intent.removeExtra(INTENT_PARAM_EMAIL_VERIFICATION_TOKEN);

    // The customer ID required by the verification request comes from reading the customer of the
    // current subscription.
    LiveData<ApiResponse<Customer>> call =
        customerRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false);
    call.observeForever(new Observer<ApiResponse<Customer>>() {
      @Override
      public void onChanged(ApiResponse<Customer> response) {
        if (!response.isLoading()) {
          call.removeObserver(this);
          if (response.isSuccessful()) {
            String customerId = response.getBody().getCustomerId();
            // A blank token or customer ID ends in the generic deeplink error instead of a
            // verification request, as does a failed customer read below.
            if (StringUtils.isBlank(token) || StringUtils.isBlank(customerId)) {
              emailVerificationAlertService.showDeeplinkError();
            } else {
              verifyToken(token, customerId);
            }
          } else {
            emailVerificationAlertService.showDeeplinkError();
          }
        }
      }
    });
  }

}
