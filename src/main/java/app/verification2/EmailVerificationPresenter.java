/*
 * Handles an incoming email verification link. It checks the intent for a token, loads the
 * customer to get its id, posts token and id to the verification endpoint, and maps the reply to a
 * success, warning or error hint. Each stage observes a LiveData with observeForever and removes
 * its observer on the first non-pending response, so each stage reacts once. On success it also
 * patches the cached customer data through cacheUpdater.
 */
package app.verification2;

import app.email.TokenRequest;
import app.email.UpdateEmailVerificationTask;
import app.errors.ErrorResponse;
import app.params.ParamKey;
import app.params.ParamSet;

import analytics2.AnalyticsTracker;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.utils.StringUtils;

import dialogs.AlertLevel;

public class EmailVerificationPresenter {

	public final UpdateEmailVerificationTask verificationRepository;
	public final SubscriptionManager subscriptionManager;
	public final CustomerRepository customerRepository;
	public final VerificationAlertPresenter alerts;
	public final EmailVerificationCacheUpdater cacheUpdater;
    public final JsonParser jsonParser;
    public final AnalyticsTracker tracker;

	public EmailVerificationPresenter(
			UpdateEmailVerificationTask verificationRepository,
			SubscriptionManager subscriptionManager,
			CustomerRepository customerRepository,
			VerificationAlertPresenter alerts,
			EmailVerificationCacheUpdater cacheUpdater,
			JsonParser jsonParser,
			AnalyticsTracker tracker
	) {
		this.verificationRepository = verificationRepository;
		this.subscriptionManager = subscriptionManager;
		this.customerRepository = customerRepository;
		this.alerts = alerts;
		this.cacheUpdater = cacheUpdater;
		this.jsonParser = jsonParser;
		this.tracker = tracker;
	}

	/**
	 * Requires the action ACTION_EMAIL_VERIFICATION_BY_TOKEN in any letter case and a non-null,
	 * non-blank token extra; handleVerificationIntent ignores an intent that lacks either.
	 */
	public boolean isVerificationIntent(Intent testedIntent) {
		return testedIntent != null &&
				testedIntent.getAction() != null &&
				testedIntent.getAction().equalsIgnoreCase("ACTION_EMAIL_VERIFICATION_BY_TOKEN") &&
				testedIntent.getStringExtra("INTENT_PARAM_EMAIL_VERIFICATION_TOKEN") != null &&
				!StringUtils.isBlank(testedIntent.getStringExtra("INTENT_PARAM_EMAIL_VERIFICATION_TOKEN"));
	}

	public void handleVerificationIntent(Intent verificationIntent) {
		if(!isVerificationIntent(verificationIntent)) {
			return;
		}

		final String token = verificationIntent.getStringExtra("INTENT_PARAM_EMAIL_VERIFICATION_TOKEN");

		// the token is removed from the intent once it has been read
		verificationIntent.removeExtra("INTENT_PARAM_EMAIL_VERIFICATION_TOKEN");

		// The customer is read first because the verification request needs the customer id
		// alongside the token.
		final LiveData<ApiResponse<Customer>> liveData = customerRepository.readData(subscriptionManager.getTrackingParams(), false);
		Observer<ApiResponse<Customer>> loadCustomerObserver = new Observer<ApiResponse<Customer>>() {
			@Override
			public void onChanged(ApiResponse<Customer> customerResponse) {
				onResponse(customerResponse);
			}

			void onResponse(ApiResponse<Customer> customerResponse) {
				// Pending states are skipped so the observer stays attached until a final response
				// arrives.
				if(customerResponse.isPending()) {
					return;
				}

				// observeForever is not tied to a lifecycle, so the observer must detach itself;
				// otherwise a later emission would post the verification again.
				liveData.removeObserver(this);

				if(customerResponse.isUsable()) {
					String customerId = customerResponse.getData().getCustomerId();
					// The token was already checked non-blank by isVerificationIntent, so this
					// branch in effect fails only on a missing customer id.
					if(!StringUtils.isBlank(token) && !StringUtils.isBlank(customerId)) {
						postVerification(token, customerId);
					}
					else {
						alerts.showEmailErrorDialog();
					}
				}
				else {
					alerts.showEmailErrorDialog();
				}
			}
		};

		liveData.observeForever(loadCustomerObserver);
	}

	public final void postVerification(String tokenParam, String customerIdParam) {
		final LiveData<ApiResponse<Object>> liveData = verificationRepository.postData(buildVerificationRequest(tokenParam, customerIdParam));
		liveData.observeForever(new Observer<ApiResponse<Object>>() {
			@Override
			public void onChanged(ApiResponse<Object> o) {
				onResponse(o);
			}

			void onResponse(ApiResponse<Object> response) {
				if(!response.isPending()) {
					liveData.removeObserver(this);

					// Codes come from classifyResponse: 0 patches the cache and shows success, 1
					// mismatch, 2 expired, 4 already verified; 3 and any other value fall to the
					// generic error dialog.
					int responseCode = classifyResponse(response);
					switch(responseCode) {
						case 0:
							// The cache updater acts only if the subscription response is cached,
							// so on a cold cache just the success hint appears.
							cacheUpdater.onEmailVerified();
							showDialogForVerified();
							break;
						case 1:
							showDialogForMismatch();
							break;
						case 2:
							showDialogForExpired();
							break;
						case 4:
							showDialogForAlreadyVerified();
							break;
						default:
							alerts.showEmailErrorDialog();
					}
				}
			}
		});
	}

	/**
	 * The customer id travels as a parameter and the token inside the TokenRequest data model.
	 */
	public final ParamSet buildVerificationRequest(String token, String customerId) {
		return ParamSet.builder().putString(ParamKey.CUSTOMER_ID, customerId)
				.setDataModel(new TokenRequest.TokenRequestBuilder().withToken(token).build());
	}

	private void showDialogForVerified() {
		alerts.showHint(AlertLevel.SUCCESS, "emailVerificationSuccessfulHintTitle", "emailVerificationSuccessfulHintMsg", null, false);
        tracker.trackEvent("successMessageBox","show - success message box","Vielen Dank",null,"start_page",null);
	}

	private void showDialogForMismatch() {
		alerts.showHint(AlertLevel.DANGER, "emailVerificationMismatchHintTitle", "emailVerificationMismatchHintMsg", null, false);
        tracker.trackEvent("dangerMessageBox","show - danger message box","Bestätigung fehlgeschlagen",null,"start_page",null);
	}

	private void showDialogForExpired() {
		alerts.showHint(AlertLevel.WARNING, "emailVerificationTokenExpHintTitle", "emailVerificationTokenExpHintMsg", "emailVerificationTokenExpHintLink", false);
        tracker.trackEvent("warningMessageBox","show - warning message box","E-Mail Bestätigungs-Link abgelaufen",null,"start_page",null);
	}

	/**
	 * Shows the same success hint and event as a fresh verification, but postVerification does not
	 * patch the cache for this case.
	 */
	private void showDialogForAlreadyVerified() {
		alerts.showHint(AlertLevel.SUCCESS, "emailVerificationSuccessfulHintTitle", "emailVerificationSuccessfulHintMsg", null, false);
        tracker.trackEvent("successMessageBox","show - success message box","Vielen Dank",null,"start_page",null);
	}

	// 0 verified, 1 mismatch, 2 expired token, 3 other error, 4 already verified
	public final int classifyResponse(ApiResponse<Object> response) {
		// Any usable response counts as verified whatever its body; only null or unusable
		// responses are inspected further.
		if(response == null || !response.isUsable()) {
			ErrorResponse errorResponse = null;
			if(response != null && response.getData() != null) {
				// The error body must be a JSON string; a null parse result, like an empty
				// message, leads to code 3.
				errorResponse = (ErrorResponse)jsonParser.fromJsonClassOrNull((String)response.getData(), ErrorResponse.class);
			}

			if(errorResponse == null || StringUtils.isEmpty(errorResponse.getMessage())) {
				return 3;
			}
			// Order matters: mismatch and second-factor codes are tested before expiry, so a
			// message holding both EV_EMAIL_ADDRESS_DOES_NOT_MATCH_ANYMORE and
			// EV_TOKEN_HAS_EXPIRED yields 1.
			if(EmailVerificationConstants.emailMismatchPattern.matcher(errorResponse.getMessage()).matches() || EmailVerificationConstants.secondFactorPattern.matcher(errorResponse.getMessage()).matches()) {
				return 1;
			}
			if(EmailVerificationConstants.expiredTokenPattern.matcher(errorResponse.getMessage()).matches()) {
				return 2;
			}
			if(EmailVerificationConstants.alreadyVerifiedPattern.matcher(errorResponse.getMessage()).matches()) {
				return 4;
			}
			return 3;
		}
		return 0;
	}

}
