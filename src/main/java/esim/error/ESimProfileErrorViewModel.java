/*
 * View model for the eSIM profile error screen. onLoad reads the SimCard from the Bundle, then
 * requests orders; a valid response publishes the formatted entry date of the first order whose
 * first ICCID matches the card. Title, ICCID label and description are computed on each call from
 * string resources, the subscription lookup and CMS content. The retry trigger records a click,
 * then opens reauthentication when the stored reauth has expired, or otherwise the SIM type
 * selector for this card.
 */
package esim.error;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;
import analytics2.AnalyticsTracker;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.orders.model.OrderEntries;
import app.orders.model.Order;
import app.params.ParamSet;
import app.resources.StringResourceIds;
import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.OrdersRequestBuilder;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.ReauthData;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardScreen;

import java.text.DateFormat;

/**
 * View model for the eSim profile error screen
 */

public class ESimProfileErrorViewModel extends ViewModelBase {
	public StringResourceFormatter stringSource;
	public final AnalyticsTracker tracker;
	public SubscriptionManager subscriptionRepository;
	public CMSResourceHelper cmsHelper;
	public NavigationHelper navigator;
	public ActivityTracker contextSource;
	public OrdersRequestBuilder repository;

	/**
	 * Holds nothing until handleEntries finds a matching order. Its value is a date string in the
	 * default locale format, not a Date.
	 */
	public MutableLiveData entryDate = new MutableLiveData();
	/**
	 * Null before onLoad and whenever the Bundle lacks a SimCard; the text getters and
	 * handleEntries check for this.
	 */
	public SimCard simCard;

	/**
	 * The trigger runs onRetryClicked, which ignores the value it receives.
	 */
	public final ObservableTrigger retryAction = new FilteredTrigger(this::onRetryClicked);

	public ESimProfileErrorViewModel(StringResourceFormatter stringSource, AnalyticsTracker tracker,
	                                 SubscriptionManager subscriptionRepository, CMSResourceHelper cmsHelper, NavigationHelper navigator,
	                                 ActivityTracker contextSource, OrdersRequestBuilder repository) {
		super();
		this.stringSource = stringSource;
		this.tracker = tracker;
		this.subscriptionRepository = subscriptionRepository;
		this.cmsHelper = cmsHelper;
		this.navigator = navigator;
		this.contextSource = contextSource;
		this.repository = repository;
	}

	private void onRetryClicked(Object value) {
		requestNewEsim();
	}

	@Override
	public void onLoad(Bundle bundle) {
		super.onLoad(bundle);
		simCard = readSimCard(bundle);

		// simCard is assigned before subscribing, so the ICCID match in handleEntries already sees
		// it. Each result is cast to ApiResponse.
		observeAndTrack(repository.readData(ParamSet.builder(), true), result -> handleEntries((ApiResponse) result));
	}

	private void handleEntries(ApiResponse apiResponse) {
		// Invalid responses are dropped, and entryDate keeps whatever value it had.
		if (isResponseValid(apiResponse)) {
			OrderEntries entriesData = (OrderEntries) apiResponse.getData();
			for (Order entry : entriesData.getEntries()) {
				// Orders without an entry date are skipped, and the return keeps the first match.
				// Example: entries with ICCIDs A, B, B and a card with B take the date from the
				// first B.
				if (entry.getEntryDate() != null && simCard != null
						&& entry.getFirstIccid().equals(simCard.getIccid())) {
					entryDate.setValue(DateFormat.getDateInstance()
							.format(entry.getEntryDate()));
					return;
				}
			}
		}
	}

	public final SimCard readSimCard(Bundle bundle) {
		// The instanceof test turns a missing key, or a value of another type, into null rather
		// than a ClassCastException.
		if (bundle != null && bundle.getSerializable("PARAM_SIM_CARD") instanceof SimCard) {
			return (SimCard) bundle.getSerializable("PARAM_SIM_CARD");
		}
		return null;
	}

	public String getErrorDescription() {
		// An empty string is used when the CMS has no value for this key.
		return cmsHelper.getStringOrDefault("eSimProfileErrorDescription", "");
	}

	public String getIccidText() {
		// Without a card, the label's placeholder is filled with an empty string.
		return stringSource.formatString(StringResourceIds.esim_profile_error_iccid_label,
				(simCard != null ? simCard.getIccid() : ""));
	}

	public LiveData getEntryDate() {
		return entryDate;
	}

	public SimCard getSimCard() {
		return simCard;
	}

	public ObservableTrigger getRetryAction() {
		return retryAction;
	}

	public String getErrorTitle() {
		return stringSource.formatString(StringResourceIds.esim_profile_error_label, getTariffName());
	}

	public final String getTariffName() {
		if (simCard == null) {
			return "";
		}

		// Prefers the tariff of the subscription whose id matches the card, and falls back to the
		// current tariff's name when none is found. A successful lookup runs twice.
		return subscriptionRepository.findSubscriptionById(simCard.getSubscriptionId()) != null
				? subscriptionRepository.findSubscriptionById(simCard.getSubscriptionId())
				.getTariffInfo()
				.getTariffFrontendName()
				: subscriptionRepository.getCurrentTariffFrontendName();
	}

	public final void requestNewEsim() {
		// The click is tracked before either branch, so it is counted even when reauthentication
		// is shown.
		tracker.trackStandardClick(getScreenName(), "ersatz_esim_anfordern_button");
		// An expired reauth leads to reauthentication instead of the order flow. The selector
		// receives the card, which may be null, and this error screen as its origin.
		if (ReauthData.getInstance(contextSource.getCurrentContext()).isReauthExpired()) {
			navigator.openWithFlags(IntentFactory.openReauth(), 1005, 0);

		} else {
			navigator.open(IntentFactory.openOrderSimTypeSelector(simCard, SimCardScreen.ESIM_PROFILE_ERROR));

		}
	}
}
