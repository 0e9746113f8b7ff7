package quadalia.myo2.balancecounters;

import app.resources.StringResourceIds;

import app.resources.ColorResources;

import app.resources.LayoutIds;

import app.resources.ResourceIds;

import androidx.core.content.ContextCompat;

import dialogs.AlertManager;

import dialogs.AlertLevel;

import app.model.balance.AmountBalance;

import app.model.balance.BalanceInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.subscription.FraudInfo;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._base.ResponseCodes;
import quadalia.myo2.app_requests.balancecounters.PrePaidBalanceCountersRequest;
import quadalia.myo2.app_requests.customer.CustomerRequest;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.product.tariffpacks.TariffPacksActivity;
import quadalia.myo2.mibevo.SubscriptionRecomms;

import app.pack.view.PackRecommendedView;

import analytics2.AnalyticsTracker;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.prefs.SecureField;

import app.support.NoPacksInfo;

import app.subscription.model.ManagementAction;

import date.DateDiffs;
import date.DateUtils;

import velsalix.ExtCheckedTextView;
import velsalix.UsageVisualizer;

import java.util.List;

import subclasses.ExtButton;

/**
 * Presents a summary of Prepaid customers billing data (balance, counters)
 * and all available counter packs.
 */
public class BalanceCountersSummaryFragment extends BaseNavFragment {

	// View that contains all of balance and counter and is used to display properties
	public View rootView;
	// subscription that is the base for current view
	public Subscription subscription;
	// contains data that comes from billing call, including balance and counters
	public BalanceInfo billingData;
	// index of the currently selected counter pack
	public int selectedCounterPack;

	// delegate for helping to format date/texts
	public BalanceDateFormatter balanceCountersHelper;

	/**
	 * Requests all relevant properties for balance data which will be presented when returned.
	 *
	 * @param isProgressVisible true to show loading spinner while request is ongoing
	 */
	private void requestBalanceCounters(boolean isProgressVisible) {

		new PrePaidBalanceCountersRequest(getHostActivity(), true) {
			@Override
			public void onData(RequestResult result) {
				// all data objects potentially from cache included, use received
				billingData = (BalanceInfo) result.getDataModel();

				// Tracked on every onData, including cached and failed results.
				AnalyticsTracker.getInstance(getHostActivity()).trackEvent(getTrackingScreenName(), "startpage_balance_counter_values_success");

				// log status only when loaded from server
				if (!ResponseCodes.isCachedData(result.getWhat())) {
					// Cached deliveries are skipped so the billing status is tracked only for
					// fresh server data.
					reportBillingStatusNow();
				}

				// Bind before handling failure, so cached data delivered with a failed result is
				// still shown under the error alert.
				showCounterState(result.getWhat());

				// onData can carry a failed result together with data, for example from cache. The
				// error is then reported on top of the bound view.
				if (result.isFailed()) {
					handleRequestResultFailure(result);
				}

				// show fraud customer popup if needed
				showFraudAlert();
			}

			@Override
			public void onFailure(RequestResult result) {
				// A fraud alert replaces the regular error alert. The failure alert appears only
				// when no fraud alert was shown.
				if (!showFraudAlert()) {
					// handle request failure with regular error alert
					handleRequestResultFailure(result);
				}

				showLayoutView(rootView, result.getWhat());
			}

			@Override
			public void onCancel(RequestResult result) {
			}
		}.Execute(isProgressVisible);

	}

	/**
	 * Request customer model for customer information based on current appData, passes out customer data
	 *
	 * @param isProgressVisible if true progress bar visible at the time
	 */
	private void loadCustomerSubscription(final boolean isProgressVisible) {
		// check current customer data to see if we can request
		if (!canLoadCustomer()) {
			// Nothing is shown or changed here, and the view keeps its current state.
			return;
		}

		// process customer account model request
		new CustomerRequest(getHostActivity(), true) {

			@Override
			public void onData(RequestResult result) {
				Customer customer = (Customer) result.getDataModel();

				// abort request as no customer could be loaded
				if ((customer == null) || (customer.getSubscription() == null)) {
					// Code 5 covers a missing customer or subscription. Balance counters are not
					// requested in that case.
					handleRequestFailed(5);
				} else {
					// load relevant subscription data as we have all
					subscription = customer.getSubscription();

					if (subscription.isDeactivated()) {
						// Code 6 covers a deactivated subscription, and balance counters are not
						// requested either.
						handleRequestFailed(6);
					} else {
						// go on with balance and counters
						requestBalanceCounters(isProgressVisible);
					}
				}
			}

			@Override
			public void onFailure(RequestResult result) {
				handleRequestResultFailure(result);
				showLayoutView(rootView, result.getWhat());
			}

			@Override
			public void onCancel(RequestResult result) {
				// handle canceled - nothing to do
			}

		}.Execute(isProgressVisible && this.isRefreshing());
	}

	/**
	 * Checks whether the customer data may be requested at all.
	 *
	 * @return true if all data to load customer is available
	 */
	private boolean canLoadCustomer() {
		return getNavData().hasCustomerData();
	}

	/**
	 * Shows an initial state - typically called at start.
	 */
	private void showInitialState() {
		showLayoutView(rootView, 0);
	}

	@Override
	public void postSilentRefresh() {
		super.postSilentRefresh();

		showInitialState();
	}

	@Override
	public void onRefresh(boolean isForRetry) {
		super.onRefresh(isForRetry);
		// The retry flag doubles as the progress flag, so the spinner is shown only on retry and
		// only while refreshing.
		loadCustomerSubscription(isForRetry);
	}

	/**
	 * Updates the current client view based on {@link BalanceInfo} data that retrieved
	 * off server request before.
	 *
	 * @param errorCode the result code of the request
	 */
	private void showCounterState(int errorCode) {
		// data valid display state
		if (billingData != null) {
			// Counters are bound before the layout state is applied. With no billingData the error
			// state -50 is used instead.
			bindCounterPacks(errorCode);

			showLayoutView(rootView, errorCode);
		} else {
			// error state
			showLayoutView(rootView, -50);
		}
	}

	/**
	 * Stores the current state for selected counter pack for later resume.
	 */
	public final void saveSelectedCounterPack() {
		AppSettings.getInstance(getHostActivity()).putInt(FieldDefinitions.SELECTED_COUNTER_PACK, selectedCounterPack);
	}

	/**
	 * Loads a previously selected counter pack index from settings
	 */
	public final void loadSelectedCounterPack() {
		selectedCounterPack = AppSettings.getInstance(getHostActivity()).getInt(FieldDefinitions.SELECTED_COUNTER_PACK);
	}

	/**
	 * Shows a small balance view with date and open balance link.
	 */
	public final void showBalance() {
		// billingData must be non-null here because it is dereferenced below. The only caller,
		// bindCounterPacks, runs just in that case.
		View balancePanel = rootView.findViewById(ResourceIds.balance_layout);

		// find children
		TextView valueView = (TextView) balancePanel.findViewById(ResourceIds.balance_sum);
		TextView dateView = (TextView) balancePanel.findViewById(ResourceIds.balance_date);

		TextView bonusSumText = (TextView) balancePanel.findViewById(ResourceIds.bonus_sum);
		TextView bonusDateText = (TextView) balancePanel.findViewById(ResourceIds.bonus_date);

		// link button to go to balance
		ExtButton topupButton = (ExtButton) balancePanel.findViewById(ResourceIds.balance_topup_button);

		// colored texts
		int balanceDefaultColor = ContextCompat.getColor(getHostActivity(), ColorResources.color_brand_1);
		int balanceWarnColor = ContextCompat.getColor(getHostActivity(), ColorResources.color_warning);
		int balanceDangerColor = ContextCompat.getColor(getHostActivity(), ColorResources.color_danger);

		// get data
		AmountBalance balanceData = billingData.getBalance();
		if (balanceData != null) {

			if ((balanceData.getAmount() != null) && (balanceData.getAmountExpiresAt() != null)) {
				// normal circumstances, data there
				valueView.setText(balanceData.getAmount().getPriceForDisplay());

				// Amounts below 4 get the warning color: 3.5 warns, while 4.0 keeps the default
				// color.
				if (balanceData.getAmount().getAmount() < 4) {
					valueView.setTextColor(balanceWarnColor);
				} else {
					valueView.setTextColor(balanceDefaultColor);
				}

				balanceCountersHelper.applyColoredText(balanceData.getAmountExpiresAt(), dateView, balanceDefaultColor, balanceWarnColor, balanceDangerColor);

			} else {
				// show at least no data
				valueView.setText(getString(StringResourceIds.Generic_NoDataAvailableShort));
				// Only the text is replaced here. The date color keeps whatever was set before.
				dateView.setText(getString(StringResourceIds.Generic_NoDataAvailableShort));
			}

			if (balanceData.hasBonus() && (balanceData.getBonus() != null)) {
				bonusSumText.setText(getString(StringResourceIds.Balance_BalanceBonusTextWithValue).replace("$SUM$", balanceData.getBonus().getPriceForDisplay()));

				// Only a negative day count counts as past, so a bonus expiring today is still
				// shown as active.
				if (DateDiffs.daysUntil(balanceData.getBonusExpiresAt()) < 0) {
					// date already past
					bonusDateText.setText(getString(StringResourceIds.Balance_ActiveDateGone).replace("$DATE$", DateUtils.formatDate(balanceData.getBonusExpiresAt())));
				} else {
					bonusDateText.setText(getString(StringResourceIds.Balance_ActiveDateLong).replace("$DATE$", DateUtils.formatDate(balanceData.getBonusExpiresAt())));
				}

				bonusSumText.setVisibility(View.VISIBLE);
				bonusDateText.setVisibility(View.VISIBLE);
			} else {
				bonusSumText.setVisibility(View.GONE);
				bonusDateText.setVisibility(View.GONE);
			}

			// The top-up link is wired only when a balance exists, because otherwise the whole
			// panel is hidden.
			topupButton.setOnClickListener(this::openBalanceActivity);
			balancePanel.setVisibility(View.VISIBLE);
		} else {
			// hide the balance view
			balancePanel.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows a panel to link to the tariff packs of current subscription if possible.
	 *
	 * @param showLink if true and stored subscription has offers, show a link tile
	 */
	public final void showBookableOptions(boolean showLink) {
		View bookableOption = ((LinearLayout) rootView.findViewById(ResourceIds.bookableOptionsLL));

		// subscription is set by loadCustomerSubscription before balance counters are requested,
		// so it is non-null on that path.
		if (showLink && subscription.hasOffers()) {
			bookableOption.setVisibility(View.VISIBLE);
			bookableOption.setClickable(true);
			bookableOption.setOnClickListener(this::openTariffPacks);

		} else {
			bookableOption.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows the detailed counter view based on given counter information. Drives UI of counter view.
	 *
	 * @param counter the counter data to display or null if no data is available
	 */
	public final void showCounter(CounterModel.CounterInfo counter, SubscriptionRecomms subRecomms, CounterModel.CounterPack pack) {
		View counterPanel = rootView.findViewById(ResourceIds.counter_layout);

		// find children
		UsageVisualizer usageVisualizer = (UsageVisualizer) counterPanel.findViewById(ResourceIds.usage_visualizer);
		TextView counterEndDate = (TextView) counterPanel.findViewById(ResourceIds.counter_enddate);
		TextView rolloverInfo = (TextView) counterPanel.findViewById(ResourceIds.counter_rollover_info);

		int counterDefaultColor = ContextCompat.getColor(getHostActivity(), ColorResources.color_brand_1);
		int counterWarnColor = ContextCompat.getColor(getHostActivity(), ColorResources.color_warning);

		// fill view data
		if (counter != null) {
			usageVisualizer.setOptionalValue(counter.getDisplayValue());
			usageVisualizer.setOptionalUnit(counter.getDisplayUnit());
			usageVisualizer.setMaxMB(counter.getProgressMax());

			usageVisualizer.setUsageMB(counter.getProgress());

			usageVisualizer.setMaxText(counter.getDisplayTotalInfo());

			// check extra data recommended
			bindRecommendation(usageVisualizer, counter, subRecomms);

			// enddate info
			counterEndDate.setText(counter.getDisplayEndDate());

			// show rollover if available
			if (counter.hasRollover()) {
				rolloverInfo.setText(counter.getDisplayRolloverInfo());
				rolloverInfo.setVisibility(View.VISIBLE);
			} else {
				rolloverInfo.setVisibility(View.GONE);
			}

			if (counter.shouldEndDateWarn()) {
				counterEndDate.setTextColor(counterWarnColor);
			} else {
				counterEndDate.setTextColor(counterDefaultColor);
			}

			counterPanel.setVisibility(View.VISIBLE);
		} else {
			counterPanel.setVisibility(View.GONE);
		}
	}

	/**
	 * Request additional information about extra offerings from customer rdm
	 *
	 * @param usageVisualizer is current visualizer displayed
	 * @param counterInfo     the counter shown in the visualizer
	 * @param subRec          is needed for data offering options
	 */
	public void bindRecommendation(final UsageVisualizer usageVisualizer, final CounterModel.CounterInfo counterInfo, final SubscriptionRecomms subRec) {
		// Each call issues a CustomerAccount request, and the upsell state is updated only when
		// that model arrives. If the model is null, the visualizer keeps its previous upsell
		// state.
		new RDMProvider(this) {
			/**
			 * Opens the booking of the recommended data upgrade pack.
			 */
			public final void openRecommendedPack(SubscriptionRecomms recomms, View view) {
				AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackAction(getTrackingScreenName(), "show_recommended_pack_info");
				// The application context is used, so the intent is started through this
				// fragment's startActivity.
				Intent intent = new Intent(getHostActivity().getApplicationContext(), BookPackActivity.class);
				intent.putExtra("EXTRAS_BOOKABLE_PACK_DTO", recomms.getDataUpgradeOffer());
				intent.putExtra("EXTRAS_PRESENTATION_TYPE", SubscriptionCategory.RECOMMENDATION);
				startActivity(intent);
			}

			@Override
			public void onData(RDMResult result) {
				if (result.isFor(CustomerAccount.class)) {
					// proceed to customer
					CustomerAccount customerAccountModel = (CustomerAccount) result.getDataModel();
					if (customerAccountModel != null) {
						boolean isBookingForbidden = customerAccountModel.hasForbiddenUseCase(ManagementAction.ACCOUNT_BOOK_PACK);

						// data upgrade link button
						if ((counterInfo.getType() == CounterModel.CounterType.DATA) && subRec.hasDataUpgradeOffer() && !isBookingForbidden) {
							usageVisualizer.setUpsellButtonOnClickListener(view -> openRecommendedPack(subRec, view));
							usageVisualizer.setUpsellExpanded(true);
						} else {
							usageVisualizer.setUpsellExpanded(false);
						}
					}
				}
			}
		}.requestModel(new CustomerAccount(), false);
	}

	/**
	 * Sets up the counter tab bar for available counters - showing only small labels for available ones and selecting a default one.
	 *
	 * @param counterPack  the pack that contains the counters information - if it is not available, we hide the tabbed/grouped element
	 * @param subRecommend is current recommended package or null if not available
	 */
	public final void setupCounterTabs(final CounterModel.CounterPack counterPack, final SubscriptionRecomms subRecommend) {
		RadioGroup tabGroup = (RadioGroup) rootView.findViewById(ResourceIds.counterTabGroup);

		RadioButton dataTab = (RadioButton) tabGroup.findViewById(ResourceIds.counterDataRB);
		RadioButton unitsTab = (RadioButton) tabGroup.findViewById(ResourceIds.counterUnitsRB);
		RadioButton minutesTab = (RadioButton) tabGroup.findViewById(ResourceIds.counterMinutesRB);
		RadioButton smsTab = (RadioButton) tabGroup.findViewById(ResourceIds.counterSmsRB);

		// no tab group when no counters
		if ((counterPack == null) || !counterPack.hasCounters()) {
			// With no counters the tab bar is hidden. The counter panel itself is not touched
			// here.
			tabGroup.setVisibility(View.GONE);
		} else {
			tabGroup.setOnCheckedChangeListener((group, chkId) -> onCounterTabChanged(counterPack, subRecommend, group, chkId));
			// Clearing first drops the previous pack's tab, so the checks below fall through to
			// this pack's own default instead of keeping a stale one. The listener is attached
			// before this, so clearCheck reports -1, which onCounterTabChanged ignores. Each
			// check() call then shows the chosen counter.
			tabGroup.clearCheck();

			// data and units one is preferred selection
			if (counterPack.hasDataCounter()) {
				// default
				if (tabGroup.getCheckedRadioButtonId() == -1) {
					tabGroup.check(ResourceIds.counterDataRB);
				}

				dataTab.setVisibility(View.VISIBLE);
			} else {
				dataTab.setVisibility(View.GONE);
			}

			if (counterPack.hasUnitsCounter()) {
				// default
				if (tabGroup.getCheckedRadioButtonId() == -1) {
					tabGroup.check(ResourceIds.counterUnitsRB);
				}

				unitsTab.setVisibility(View.VISIBLE);
			} else {
				unitsTab.setVisibility(View.GONE);
			}

			if (counterPack.hasMinutesCounter()) {
				// default
				if (tabGroup.getCheckedRadioButtonId() == -1) {
					tabGroup.check(ResourceIds.counterMinutesRB);
				}

				minutesTab.setVisibility(View.VISIBLE);
			} else {
				minutesTab.setVisibility(View.GONE);
			}

			if (counterPack.hasSmsCounter()) {
				// default
				if (tabGroup.getCheckedRadioButtonId() == -1) {
					tabGroup.check(ResourceIds.counterSmsRB);
				}

				smsTab.setVisibility(View.VISIBLE);
			} else {
				smsTab.setVisibility(View.GONE);
			}

			// only show given counter segments when there are multiple
			if (counterPack.hasMultipleCounters()) {
				tabGroup.setVisibility(View.VISIBLE);
			} else {
				tabGroup.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Logs the current billing status.
	 */
	public final void reportBillingStatusNow() {
		// check current billing state
		boolean hasErrors = false;

		if (billingData != null) {
			// Only a positive error status counts as failure, so zero or negative means success.
			if ((billingData.getBalance() != null) && (billingData.getBalance().getErrorStatus() > 0)) {
				hasErrors = true;
			}

			if (billingData.getPrepaidCounterInfo() != null) {
				// OR-ed, so an error in either balance or counters marks the whole status as
				// failed.
				hasErrors |= (billingData.getPrepaidCounterInfo().getErrorStatus() > 0);
			}
		}

		// Exactly one of the two events is tracked per call.
		if (hasErrors) {
			AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackEvent(getTrackingScreenName(), "startpage_billingdata_failed");

		} else {
			AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackEvent(getTrackingScreenName(), "startpage_billingdata_success");

		}
	}

	/**
	 * Called when a counter pack got selected from the available packs
	 *
	 * @param mb            the visualizer to update
	 * @param counterPack   the textView to indicate new pack
	 * @param counterPacks  the available counter pack information being listed
	 * @param subRecomm     the recommended pack from customer account
	 * @param selectedIndex the new selected index in list
	 */
	public final void onCounterPackSelected(UsageVisualizer mb, TextView counterPack, CounterModel counterPacks, SubscriptionRecomms subRecomm, int selectedIndex) {
		// update data based on new selected element
		selectedCounterPack = selectedIndex;

		// save new selection
		saveSelectedCounterPack();

		// Reset the visualizer so the old pack's values don't linger. setupCounterTabs below
		// checks a tab of the new pack, and that fills in its values.
		mb.setUsageMB(0);
		mb.setOptionalValue("0");
		// update pack title
		counterPack.setText(counterPacks.getCounterPacks().get(selectedCounterPack).getDisplayName());

		setupCounterTabs(counterPacks.getCounterPacks().get(selectedCounterPack), subRecomm);
	}

	/**
	 * Shows a popup to select another counter pack to show details for.
	 *
	 * @param anchorView   the view to show the popup on
	 * @param counterPacks the counter pack information to list
	 * @param mb           the view to visualize the counter later
	 */
	public final void showCounterPackPicker(final View anchorView, final CounterModel counterPacks, final UsageVisualizer mb, TextView counterPack, SubscriptionRecomms subRecom, View packSelect) {
		// The popup shows itself inside its constructor. The listener is attached right after, and
		// item clicks only arrive later through the UI event loop.
		new CounterPackPopup(anchorView, counterPacks.getCounterPacks(), selectedCounterPack).setListener(selectedIndex -> onCounterPackSelected(mb, counterPack, counterPacks, subRecom, selectedIndex));
	}

	/**
	 * Called when the user accepts no packs information and we should no longer show it
	 *
	 * @param noPacks      the no packs group view container
	 * @param noPackInfo   the save setting we use to save closing no packs info alert
	 * @param removeNoPack is current close icon seen
	 */
	public final void dismissNoPacksBanner(final LinearLayout noPacks, final SecureField noPackInfo, View removeNoPack) {
		// hide info after we click the close button
		noPacks.setVisibility(View.GONE);

		// remember that the info was closed
		AppSettings.getInstance(getHostActivity()).putLoginBoolean(noPackInfo, true);
	}

	/**
	 * Binds the counter usage data to the view.
	 * <p>
	 * Lists different properties available if Counter is retrieved successfully, then drives UI by
	 * setting visibility and loading model data from the Counter network object to attached view.
	 * </p>
	 *
	 * @param screenState is a UI state previously determined while loading, tells if loading succeeded
	 */
	public final void bindCounterPacks(final int screenState) {
		// A new model is built from billingData on every bind. Only billingData non-null reaches
		// here, through showCounterState.
		CounterModel counterModel = new CounterModel(billingData);
		SubscriptionRecomms subscriptionRecomms = new SubscriptionRecomms(subscription);

		// true to dim the counters
		boolean isRunning = ((screenState == 3) || (screenState == 4));

		// target view counterPack related
		View counterPackPanel = rootView.findViewById(ResourceIds.counterpack_layout);
		View counterPanel = rootView.findViewById(ResourceIds.counter_layout);
		View counterPackSelect = rootView.findViewById(ResourceIds.counter_packselect);
		TextView counterPackName = (TextView) rootView.findViewById(ResourceIds.counter_packname);
		ViewGroup recommendedPackView = (ViewGroup) rootView.findViewById(ResourceIds.recomm_holder);
		final LinearLayout noPacksInfo = (LinearLayout) rootView.findViewById(ResourceIds.noPacksLL);

		UsageVisualizer usageVisualizer = (UsageVisualizer) counterPanel.findViewById(ResourceIds.usage_visualizer);

		usageVisualizer.setTitle("");
		usageVisualizer.setTitleVisible(false);
		usageVisualizer.setAnimate(true);

		// On a counter error the cached counters are shown with the cache time, and the panel is
		// dimmed as if screenState were 3 or 4.
		if (counterModel.hasCounterError()) {
			// fall back to cached counters
			counterModel.setCountersFromCache();

			// error state with time of cached data
			showErrorState(3, counterModel.getCounterError(), null, counterModel.getCachedDataTime());

			// fix state for display
			isRunning = true;
		}

		// in any case we have counters data to show
		if (counterModel.hasCounterPacks()) {

			// hide no packs
			noPacksInfo.setVisibility(View.GONE);

			// Clamp the stored index before any get(): a saved 5 with 3 packs becomes 2, and -1
			// becomes 0. The saved value can come from an earlier session with a different pack
			// list.
			if (selectedCounterPack < 0) {
				selectedCounterPack = 0;
			} else if (selectedCounterPack > counterModel.getCounterPacks().size() - 1) {
				selectedCounterPack = counterModel.getCounterPacks().size() - 1;
			}

			// if we had more than one pack, then we allow to select from list and also indicate selection support
			if (counterModel.hasMultipleCounterPacks()) {
				// The listener captures this model instance. A reload rebinds with a new model and
				// a new listener.
				counterPackSelect.setOnClickListener(v -> showCounterPackPicker(counterPackSelect, counterModel, usageVisualizer, counterPackName, subscriptionRecomms, v));
				counterPackSelect.setEnabled(true);
			} else {
				// only one pack, not possible to switch
				counterPackSelect.setEnabled(false);
			}

			// show last selected pack
			counterPackName.setText(counterModel.getCounterPacks().get(selectedCounterPack).getDisplayName());

			// show as active
			counterPackSelect.setVisibility(View.VISIBLE);

			// setup only usage segments we want to see here
			setupCounterTabs(counterModel.getCounterPacks().get(selectedCounterPack), subscriptionRecomms);

			// setup alpha to dim layout, so we are aware client data is old
			counterPanel.setAlpha(isRunning ? 0.4F : 1);

			// show counter pack group
			counterPackPanel.setVisibility(View.VISIBLE);

			// hide link to possible package options
			showBookableOptions(false);
		} else {
			// only when NOT already closed
			SecureField closeInfoSetting = NoPacksInfo.getNoPacksInfoStore(getHostActivity());

			// The banner stays until the user closes it. The close flag is written by
			// dismissNoPacksBanner through putLoginBoolean.
			if (!AppSettings.getInstance(getHostActivity()).getLoginFlag(closeInfoSetting)) {

				noPacksInfo.setVisibility(View.VISIBLE);

				// on CLOSE action
				ImageView removeNoPack = (ImageView) rootView.findViewById(ResourceIds.removeNoPacksIV);
				removeNoPack.setClickable(true);
				removeNoPack.setOnClickListener(v -> dismissNoPacksBanner(noPacksInfo, closeInfoSetting, v));
			} else {
				noPacksInfo.setVisibility(View.GONE);
			}

			// hide counter pack group
			counterPackPanel.setVisibility(View.GONE);

			// show link to possible package options
			showBookableOptions(true);
		}

		// allow balance always
		showBalance();

		// extra recommended
		if (subscriptionRecomms.hasRecomm()) {
			// Clear first so repeated binds don't stack several recommended views.
			recommendedPackView.removeAllViews();

			recommendedPackView.addView(PackRecommendedView.createRecommendedView(getHostActivity(), recommendedPackView, getTrackingScreenName(), subscriptionRecomms.getRecomm(), null, SubscriptionCategory.HOME, featureFlags));
			recommendedPackView.setVisibility(View.VISIBLE);
		} else {
			recommendedPackView.setVisibility(View.GONE);
		}
	}

	/**
	 * Sets up the date formatter and restores the selected counter pack.
	 *
	 * @param savedInstanceState the last saved instance state.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		balanceCountersHelper = BalanceDateFormatter.getInstance(getHostActivity());

		// Saved instance state wins over the persisted setting, which is used only on a fresh
		// start.
		if (savedInstanceState != null) {
			// restore from saved state
			this.selectedCounterPack = savedInstanceState.getInt("counterPackSelection");
		} else {
			// load last set
			loadSelectedCounterPack();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		rootView = inflater.inflate(LayoutIds.o2theme_balancecounters_summary, container, false);

		// set empty state for all sections
		showInitialState();

		return rootView;
	}

	/**
	 * Stores the selected counter pack index.
	 *
	 * @param outState the bundle to store previous UI state into
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The key must match the one read in onCreate.
		outState.putInt("counterPackSelection", selectedCounterPack);

		super.onSaveInstanceState(outState);
	}

	/**
	 * Showing fraud popup if fraud customer
	 *
	 * @return if fraud
	 */
	public final boolean showFraudAlert() {
		FraudInfo fraudInfo = SubscriptionManager.getInstance(getHostActivity()).getIdentity();
		if (fraudInfo != null && fraudInfo.getFraudStatus().equals(FraudInfo.FraudStatus.FRAUD)){
			AlertManager.create(this).asViewAlert().
					setState(AlertLevel.WARNING).setTitle(getString(StringResourceIds.prepaid_identity_check_info_title)).
					addText(getString(StringResourceIds.prepaid_identity_check_info_text)).asDismissible().asLayoutChild().
					withAnimations().show();
			// True lets the failure path skip its regular error alert.
			return true;
		}
		return false;
	}

	/**
	 * Opens the balance activity by start intent.
	 */
	public final void openBalanceActivity(View clickView) {
		startActivity(new Intent(getHostActivity().getApplicationContext(), BalanceActivity.class));
	}

	/**
	 * Opens the tariff packs to book a new pack in the available list.
	 */
	public final void openTariffPacks(View clickView) {
		Intent intent = new Intent(getHostActivity().getApplicationContext(), TariffPacksActivity.class);
		intent.putExtra("extrasGoToPacks", true);

		startActivity(intent);
	}

	/**
	 * Called when a new tab segment has been selected/changed.
	 *
	 * @param counterPack selected counter pack entry
	 * @param subRecomm   customer recommendations pair
	 * @param groupView   radioView for current items
	 * @param chkResId    new checked item identifier in event
	 */
	public final void onCounterTabChanged(final CounterModel.CounterPack counterPack, SubscriptionRecomms subRecomm, RadioGroup groupView, int chkResId) {
		// now update segments
		if (chkResId == ResourceIds.counterDataRB) {
			showCounter(counterPack.getDataCounter(), subRecomm, counterPack);
		} else if (chkResId == ResourceIds.counterUnitsRB) {
			showCounter(counterPack.getUnitsCounter(), subRecomm, counterPack);
		} else if (chkResId == ResourceIds.counterMinutesRB) {
			showCounter(counterPack.getMinutesCounter(), subRecomm, counterPack);
		} else if (chkResId == ResourceIds.counterSmsRB) {
			showCounter(counterPack.getSmsCounter(), subRecomm, counterPack);
		}
	}

	/**
	 * Event listener used to signal a new counter pack has been selected.
	 */
	public interface OnCounterPackSelectedListener {
		/**
		 * Called when a counter pack has been selected from a popup in the list.
		 *
		 * @param selectedIndex the selected index of the pack
		 */
		void onPackSelected(int selectedIndex);
	}

	/**
	 * Popup containing available counter packs and letting to select the desired one.
	 */
	public class CounterPackPopup {

		/**
		 * Listener that will be notified upon a counter pack selection.
		 */
		public OnCounterPackSelectedListener l;

		/**
		 * The elements view tracking which item we had selected
		 */
		public ExtCheckedTextView selected;
		public int selectedIndex = 0;

		/**
		 * Shows a list of counter packs where to choose from.
		 *
		 * @param anchorView    the view to show the popup tile relative to
		 * @param counterPacks  the available counter pack information to list
		 * @param selectedIndex the index of default selected item in list
		 */
		public CounterPackPopup(final View anchorView, final List<CounterModel.CounterPack> counterPacks, final int selectedIndex) {
			// On a null anchor or list, construction returns early: no popup is shown and selected
			// stays null.
			super();

			// sanity check to avoid NP
			if ((anchorView == null) || (counterPacks == null)) {

				return;
			}

			this.selectedIndex = selectedIndex;

			// Clamp the start index: 4 with 3 packs becomes 2. An empty list ends at -1, so no
			// item is checked.
			if (selectedIndex < 0) {
				this.selectedIndex = 0;
			}

			if (this.selectedIndex > counterPacks.size() - 1) {
				this.selectedIndex = counterPacks.size() - 1;
			}

			LayoutInflater li = (LayoutInflater) getHostActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View popupTileView = li.inflate(LayoutIds.o2theme_counter_packselect, null);

			PopupWindow popupWindow = new PopupWindow(getHostActivity().getApplicationContext());
			popupWindow.setTouchable(true);
			popupWindow.setFocusable(true);
			// Outside-touchable is needed for ACTION_OUTSIDE to reach the touch interceptor, which
			// dismisses the popup.
			popupWindow.setOutsideTouchable(true);

			// dismiss on outside touches
			popupWindow.setTouchInterceptor((v, event) -> onTouchOutside(popupWindow, v, event));

			ViewGroup counterPackList = (ViewGroup) popupTileView.findViewById(ResourceIds.counter_items);

			// fill in list data as needed
			for (int i = 0; i < counterPacks.size(); i++) {
				String txt = counterPacks.get(i).getDisplayName();

				// A pack without a display name is listed with the generic no-data text.
				if (txt == null) {
					txt = getResources().getString(StringResourceIds.Generic_NoDataAvailable);
				}

				View itemView = li.inflate(LayoutIds.o2theme_counter_packselect_item, null);
				ExtCheckedTextView itemText = (ExtCheckedTextView) itemView.findViewById(ResourceIds.checked_text);
				// set text as data
				itemText.setText(txt);

				// check selection if the given item
				if (i == this.selectedIndex) {
					selected = itemText;
					itemText.setChecked(true);
				}

				// remember item
				itemView.setTag(i);

				// hide divider last one
				if (i == (counterPacks.size() - 1)) {
					View dividerView = itemView.findViewById(ResourceIds.dividerView);
					if (dividerView != null) {
						dividerView.setVisibility(View.GONE);
					}
				}

				counterPackList.addView(itemView);

				// add listener
				itemView.setOnClickListener(v -> onItemClicked(popupWindow, v));
			}

			// anchor view size - first
			int anchorWidth = anchorView.getMeasuredWidth();

			// wrap content for popup
			popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
			popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

			// measure popup
			popupTileView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

			// The popup is widened to at least the anchor width, so with a 300 anchor and 200
			// content the popup becomes 300 wide. The drop-down x offset below uses the popup's
			// final width: 400 content on a 300 anchor gives -50, which centers it.
			if (popupTileView.getMeasuredWidth() < anchorWidth) {
				// just set to same width as anchor
				popupWindow.setWidth(anchorWidth);
			}

			// now attach content was measured
			popupWindow.setContentView(popupTileView);
			popupWindow.setBackgroundDrawable(getResources().getDrawable(ColorResources.color_transparent));

			// show centered below the anchor
			popupWindow.showAsDropDown(anchorView, 0 - (Math.max(popupTileView.getMeasuredWidth(), anchorWidth) - anchorWidth) / 2, 0);
		}

		/**
		 * Called when the user touched outside an popup area to dismiss the popup.
		 *
		 * @param popupWindow the popup to dismiss later
		 * @param view        view touched
		 * @param event       event motion occurred
		 * @return handled event
		 */
		public static boolean onTouchOutside(PopupWindow popupWindow, View view, MotionEvent event) {
			// Other events return false, so normal touch handling inside the popup continues.
			if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
				popupWindow.dismiss();

				return true;
			}

			return false;
		}

		/**
		 * Called when a list item has been touched/clicked.
		 *
		 * @param window the popup to dismiss
		 * @param view   the view target affected
		 */
		public final void onItemClicked(PopupWindow window, View view) {
			// The tag is the item position set during construction.
			int selectedIndex = (Integer) view.getTag();

			// Tapping the already selected item only dismisses the popup and does not notify the
			// listener.
			if (selectedIndex != this.selectedIndex) {
				// unselect previous
				this.selectedIndex = selectedIndex;
				this.selected.setChecked(false);

				this.selected = (ExtCheckedTextView) view.findViewById(ResourceIds.checked_text);
				this.selected.setChecked(true);

				// The listener is optional, so selection still updates the checkmarks without one.
				if (this.l != null) {
					this.l.onPackSelected(this.selectedIndex);
				}
			}

			// remove after selection
			window.dismiss();
		}

		/**
		 * Sets up a listener to be informed upon a new counter selection
		 *
		 * @param listener the listener to notify
		 */
		public void setListener(OnCounterPackSelectedListener listener) {
			this.l = listener;

		}
	}
}
