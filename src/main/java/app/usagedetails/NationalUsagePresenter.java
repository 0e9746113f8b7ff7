/*
 * Builds the national mobile data usage card by writing titles, status, usage actions, roaming
 * rows and texts into one MessageBuilder, then returns its view state. loadUsage stores the usage
 * model, derives the upsell and FUP flags, registers two forever-observers once and calls
 * refreshAll, which clears the builder and reruns every update step. The observers carry the
 * merged SIM card state and the EU regulation flag. They set hasDataspotHighspeed and isRoaming
 * and call refreshAll again, so the card is rebuilt on each emission. featureFlags must be
 * injected before loadUsage, and removeObservers must run to detach the observers.
 */
package app.usagedetails;

import action.model.ObservableTrigger;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import analytics2.AnalyticsTracker;

import app.base.nav.LiveDataMediators;

import button.model.ButtonAppearance;

import quadalia.myo2.app_datamodels.subscription.OfferType;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCardService;
import quadalia.myo2.mibevo.DeviceStatus;
import quadalia.myo2.mibevo.DeviceStatusLabels;
import quadalia.myo2.mibevo.UsageMonitorModel;

import velsalix.StatusColor;

import app.feature.FeatureFlag;
import app.feature.FeatureManager;

import label.model.SpannedPair;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;


import overview.model.MessageBuilder;
import overview.model.MessageBuilderFactory;
import overview.model.MessageViewState;

import app.subscription.packs.SubscriptionPackRepository;

import app.resources.OfferDisplayGroup;
import app.resources.StringResourceIds;

import app.usage3.WorldZone;

import quadalia.myo2.utils.DefaultValues;

public class NationalUsagePresenter {

	public final SubscriptionManager subscriptionManager;
	public final DeviceStatusLabels usageService;
	public final AnalyticsTracker tracker;
	public final SubscriptionPackRepository dataModel;
	public final CMSResourceHelper cmsHelper;
	public final SimCardService simCardService;

	public final StringResourceFormatter stringResourceFormatter;
	public final NavigationHelper resultSink;

	/**
	 * Single builder created in the constructor; every refresh writes into it, and loadUsage
	 * returns its view model.
	 */
	public final MessageBuilder view;

	// Combined state of both SIM card sources.
	public boolean hasDataspotHighspeed = false;

	// All information about the user's usage.
	public UsageMonitorModel usageInfo = null;

	// Whether the user has flexible data options available.
	public boolean hasFlexibleData = false;

	// Whether the contract is eligible for the usage upsell.
	public boolean showUpsell = false;

	// Whether the user has no time based pack with FUP.
	public boolean hasNoFupPack = true;

	// Whether the EU regulation flag is set.
	public boolean isRoaming = false;

	// Removes both source observers; null while the sources are not observed.
	public Runnable removeObservers;

	/**
	 * Injected after construction by NationalUsagePresenterMembersInjector. The title, header and
	 * EU usage steps read it, so it must be set before loadUsage receives a model.
	 */
	public FeatureManager featureFlags;

	public NationalUsagePresenter(final SubscriptionManager subscriptionManager,
						   final CMSResourceHelper cmsHelper,
						   final DeviceStatusLabels usageService,
						   final AnalyticsTracker tracker,
						   final MessageBuilderFactory viewFactory,
						   final SubscriptionPackRepository dataModel,
						   final SimCardService simCardService,
						   final StringResourceFormatter stringResourceFormatter,
						   final NavigationHelper resultSink) {
		this.subscriptionManager = subscriptionManager;
		this.usageService = usageService;
		this.tracker = tracker;
		this.dataModel = dataModel;
		this.cmsHelper = cmsHelper;
		this.simCardService = simCardService;
		this.stringResourceFormatter = stringResourceFormatter;
		this.resultSink = resultSink;
		this.view = viewFactory.create();
	}

	/**
	 * True only when DefaultValues.isTrue holds for both arguments; it merges the two SIM card
	 * sources into the highspeed flag.
	 */
	public static Boolean bothEnabled(Boolean first, Boolean second) {
		return DefaultValues.isTrue(first) && DefaultValues.isTrue(second);
	}

	/**
	 * Dereferences the response directly, so it needs a non-null ApiResponse; its data is cast to
	 * Boolean and passed through DefaultValues.isTrue.
	 */
	public static Boolean extractEnabled(ApiResponse response) {
		return DefaultValues.isTrue((Boolean) response.getData());
	}

	/**
	 * Create title text for the usage card.
	 *
	 */
	public final void updateNationalTitle() {
		// The FMS title needs both the feature flag and a current FMS subscription; otherwise the
		// header string and the group title are joined with no separator.
		if (featureFlags.isEnabled(FeatureFlag.MA_3294_FMS_HOMESPOT) && subscriptionManager.isCurrentFms()) {
			view.setTitle(stringResourceFormatter.formatString(StringResourceIds.udp_usage_detail_national_without_eu));
		} else {
			view.setTitle(stringResourceFormatter.formatString(StringResourceIds.national_details_ngocs_mobile_data_overview_header) +
					usageInfo.getNationalGroupTitle());
		}
	}

	/**
	 * Create status text for the usage card.
	 *
	 */
	public final void updateNationalStatus() {
		StatusColor color;
		ButtonAppearance buttonColor;
		String buttonText;
		// WARNING maps to the throttled-soon label and colour, DANGER to the throttled ones; any
		// other state sets empty button text with the hint blue colour and the highlight
		// appearance.
		switch (usageInfo.getNationalWarningState()) {
			case WARNING:
				buttonText = usageService.getDeviceLabel(DeviceStatus.THROTTLED_SOON);
				color = DeviceStatus.THROTTLED_SOON.getColor();
				buttonColor = ButtonAppearance.WARNING;
				break;
			case DANGER:
				buttonText = usageService.getDeviceLabel(DeviceStatus.THROTTLED);
				color = DeviceStatus.THROTTLED.getColor();
				buttonColor = ButtonAppearance.DANGER;
				break;
			default:
				buttonText = "";
				color = StatusColor.HINT_BLUE;
				buttonColor = ButtonAppearance.HIGHLIGHT;
		}
		view.setButtonText(buttonText);

		view.setImage(color);
		view.setIcon(buttonColor);
	}

	/**
	 * Create information about the current usage state for the usage card.
	 *
	 */
	public final void updateUsageCards() {
		String usageTitle;
		// There are four outcomes: unlimited data shows a bold label with an empty second part; a
		// positive volume with an activated bill-cycle pack sets only the primary usage value; a
		// positive volume otherwise goes through addTotalUsage; a volume of zero or below shows
		// the usage value, unbolded, beside the title.
		if (usageInfo.hasUnlimitedData()) {
			usageTitle = cmsHelper.getString("usageUnlimitedLabel");
			view.addAction(new SpannedPair("<b>" + usageTitle + "</b>", ""));
		} else {
			usageTitle = cmsHelper.getString("mobileDataOverviewUsageWithoutPayGo");
			if (usageInfo.getDataVolumeMB() > 0d) {
				if (usageInfo.isCurrentBillCyclePackActivated()) {
					view.setPrimaryAction(new SpannedPair("<b>" + usageInfo.getDisplayUsageValueWithUnit() + "</b>",
							stringResourceFormatter.formatString(StringResourceIds.Usage_pack_exchange_usage_label)));
				} else {
					addTotalUsage(usageTitle);
				}
			} else {
				view.addAction(new SpannedPair(usageInfo.getDisplayUsageValueWithUnit(), usageTitle));
			}
		}
	}

	/**
	 * Create information about highspeed data usage for the card.
	 *
	 */
	public final void updateFootnote() {
		// The datacard footnote shows only with the highspeed SIM state and no EU regulation flag;
		// in every other case the header is set to an empty string.
		if (hasDataspotHighspeed && !isRoaming) {
			view.setHeader(cmsHelper.getString("usageMonitorHighspeedUsageDatacardsFootnote"));
		} else {
			view.setHeader("");
		}
	}

	/**
	 * Update usage statistics for speed-limited access.
	 *
	 */
	public final void updateAdditionalUsage() {
		// Adds the throttled usage row only when the model reports additional usage.
		if (usageInfo.hasUsageAdditional()) {
			final String desc = cmsHelper.getString("mobileDataOverviewThrottledUsageWithoutPayGo");
			final String value = "<b>" + usageInfo.getDisplayUsageAdditionalWithUnit() + "</b>";
			view.addAction(new SpannedPair(value, desc));
		}
	}

	/**
	 * Updates the usage monitor details.
	 *
	 * @param usageInfo Subscription data corresponding to a specific usage.
	 */
	public MessageViewState loadUsage(UsageMonitorModel usageInfo) {
		// A null model leaves the stored usageInfo and the observers untouched and only calls
		// setLoading(false) before returning the view model.
		if (usageInfo == null) {
			view.setLoading(false);
		} else {
			this.usageInfo = usageInfo;
			// observeSources runs before refreshAll because it sets showUpsell and hasNoFupPack,
			// which bindUsageActions and clickAction read.
			observeSources();
			refreshAll();
			view.setLoading(true);
		}
		return view.getViewModel();
	}

	/**
	 * Add a usage ratio, if volume data is available.
	 *	@param description The description to add.
	 */
	public final void addUsageRatio(String description) {
		if (usageInfo.hasDataVolume()) {
			// Both placeholders keep a trailing dollar sign; for example, usage 1.2 GB and volume
			// 5 GB give <b>1.2 GB</b> / 5 GB.
			final String numbers = "<b>${USAGE}$</b> / ${VOLUME}$";
			final String value = numbers.replace("${USAGE}$", usageInfo.getDisplayUsageValueWithUnit()).
					replace("${VOLUME}$", usageInfo.getDisplayVolumeWithUnit());
			view.addAction(new SpannedPair(value, description));
		}
	}

	/**
	 * Adds the usage ratio and throttled rows, then sets the bold total usage as the primary
	 * action. It is reached only for a positive volume without an activated bill-cycle pack.
	 */
	public final void addTotalUsage(String description) {
		addUsageRatio(description);
		updateAdditionalUsage();
		view.setPrimaryAction(new SpannedPair("<b>" + usageInfo.getDisplayTotalUsageWithUnit() + "</b>",
				stringResourceFormatter.formatString(StringResourceIds.national_details_ngocs_mobile_data_overview_details_header)));
	}

	public final void observeSources() {
		// These flags are recomputed on every call, before the early return, so a new model
		// updates them while the observers stay registered only once.
		hasFlexibleData = subscriptionManager.isCurrentUdpEnabled();
		// Unlimited data always turns the upsell off, whatever shouldShowUpsellButton returns.
		showUpsell = !usageInfo.hasUnlimitedData() && usageInfo.shouldShowUpsellButton(OfferDisplayGroup.NATIONAL, false);
		hasNoFupPack = !usageInfo.hasTimeBasePackWithFUP();
		// A non-null removeObservers means the observers are already registered; returning here
		// keeps each emission from reaching the presenter twice.
		if (removeObservers != null) {
			return;
		}

		// The lambda hands the values from observeHasSimCards and observeSimCards to bothEnabled,
		// whose result reaches onHighSpeedChanged.
		LiveData highSpeed = LiveDataMediators.combineTwo(simCardService.observeHasSimCards(),
				simCardService.observeSimCards(),
				(enabled, isDataCard) -> bothEnabled((Boolean) enabled, (Boolean) isDataCard));
		Observer highSpeedObserver = isHighSpeed -> onHighSpeedChanged((Boolean) isHighSpeed);
		highSpeed.observeForever(highSpeedObserver);

		// The EU regulation response is turned into a Boolean by extractEnabled before it reaches
		// onRoamingChanged.
		LiveData roaming = LiveDataMediators.mapSource(dataModel.getEuRegulation(),
				response -> extractEnabled((ApiResponse) response));
		Observer roamingObserver = isEnabled -> onRoamingChanged((Boolean) isEnabled);
		roaming.observeForever(roamingObserver);
		// The runnable resets the field to null first, so a later observeSources registers new
		// observers; NationalUsageViewModel.onCleared runs it.
		removeObservers = () -> {
			removeObservers = null;
			highSpeed.removeObserver(highSpeedObserver);
			roaming.removeObserver(roamingObserver);
		};
	}

	/**
	 * Handles UI updates when the combined SIM card state changes.
	 *
	 * @param speedUsage The combined SIM card state.
	 */
	public final void onHighSpeedChanged(Boolean speedUsage) {
		// refreshAll reads usageInfo, which is non-null here because the observers are registered
		// only after loadUsage stores a model.
		hasDataspotHighspeed = DefaultValues.isTrue(speedUsage);
		refreshAll();
	}

	/**
	 * Update the EU regulation flag for the dependency's UI elements.
	 *
	 * @param isEnabled Whether the EU regulation flag is set.
	 */
	public final void onRoamingChanged(Boolean isEnabled) {
		// Stores the flag and rebuilds the card, so the EU rows and the footnote follow it.
		isRoaming = DefaultValues.isTrue(isEnabled);
		refreshAll();
	}

	/**
	 * Add information on estimated usage if available.
	 *
	 */
	public final void updateEstimatedUsage() {
		// When the counter was reset in the current bill cycle, the aggregated SIM total text is
		// added before the estimated usage text.
		if (usageInfo.shouldShowEstimatedUsage()) {
			if (usageInfo.isCounterResetInCurrentBillCycle()) {
				String description =
						stringResourceFormatter.formatString(StringResourceIds.Usage_pack_exchange_aggregated_usage_info,
								usageInfo.getSimcardTotalUsageWithUnit());
				view.addText(description);
			}
			final String message = stringResourceFormatter.formatString(
                    StringResourceIds.national_details_ngocs_mobile_data_overview_estimated_usage_info).
                    replace("${USAGE}$", usageInfo.getDisplayUsageEstimatedWithUnit());
			view.addText(message);
		}
	}

	/**
	 * Initialize and assign functionality to the usage buttons.
	 *
	 */
	public final void bindUsageActions() {
		view.setCallback(clickAction);
		// Cancelable follows showUpsell, the same flag that, together with hasNoFupPack, enables
		// clickAction.
		view.setCancelable(showUpsell);
	}

	/**
	 * Update text labels for the usage card.
	 *
	 */
	public final void updateTitleHeader() {
		if (featureFlags.isEnabled(FeatureFlag.MA_3294_FMS_HOMESPOT) && subscriptionManager.isCurrentFms()) {
			view.setSubtitle(stringResourceFormatter.
					formatString(StringResourceIds.national_details_ngocs_mobile_data_overview_title));
		} else {
			// Uses the CMS header when available, with the formatted Roaming_MobileData_Header as
			// the default.
			view.setSubtitle(cmsHelper.getStringOrDefault("roamingDetailsDataConsumptionHeader",
					stringResourceFormatter.formatString(StringResourceIds.Roaming_MobileData_Header)));
		}
	}

	/**
	 * EU rows are added before the footnote header is set.
	 */
	public final void updateRoamingSections() {
		updateEuUsage();
		updateFootnote();
	}

	public final void updateEuUsage() {
		// EU rows appear only when the FMS feature flag is off and the current subscription is not
		// FMS. Even then, they need the EU regulation flag or the highspeed SIM state.
		if (!featureFlags.isEnabled(FeatureFlag.MA_3294_FMS_HOMESPOT) &&
				!subscriptionManager.isCurrentFms()) {
			if (isRoaming || hasDataspotHighspeed) {
				view.addSecondaryAction(new SpannedPair(stringResourceFormatter.formatString(StringResourceIds.udp_usage_detail_usage_national),
						usageInfo.getDisplayTotalDataNationalUsageWithUnit()));

				// With the EU regulation flag set, the WZ_1 roaming usage is shown; otherwise, the
				// WZ1 usage counted as national is shown.
				String w = isRoaming ? usageInfo.getRoamingDataDisplayUsageWithUnit(WorldZone.WZ_1) :
						usageInfo.getWZ1DataDisplayUsageConsideredNationalWithUnit();
				view.addSecondaryAction(new SpannedPair(
						stringResourceFormatter.formatString(StringResourceIds.national_details_ngocs_mobile_data_overview_usage_detail_usage_eu), w));
			}
		}
	}

	public final ObservableTrigger clickAction = new ObservableTrigger() {
		@Override
		public boolean isEnabled(Object model) {
			// Enabled only when the upsell is shown and no time based pack with FUP exists.
			return showUpsell && hasNoFupPack;
		}
		@Override
		public void execute(Object model) {
			// Flexible data with a subscription opens the pack offer with the bookable data
			// offers. Otherwise the recommended upgrade offer is booked, and a null offer means
			// nothing is tracked or opened.
			if(hasFlexibleData && usageInfo.getSubscription() != null) {
				tracker.trackStandardClick("details", "increase_data_clicked");
				resultSink.open(IntentFactory.openPackOffer(usageInfo.getSubscription().getOfferInfoOptionsBookable(OfferType.DATA), usageInfo.getSubscription()));
			} else {
				app.packs.SubscriptionPack offer = usageInfo.getRecommData().getDataUpgradeOffer();
				if(offer != null) {
					tracker.trackStandardClick("details", "increase_data_clicked");
					// Snack offers are booked in the short-term category and all others as
					// recommendations.
					resultSink.open(IntentFactory.openBookPack(offer,
							offer.isSnack() ? SubscriptionCategory.SHORTTERM : SubscriptionCategory.RECOMMENDATION, usageInfo.getDataPack(), offer.isChangeableBookableDataPack()));
				}
			}
		}
	};

	public final void refreshAll() {
		// Each refresh clears the builder and then reruns every step, so the add calls below run
		// once per refresh.
		view.clear();
		updateTitleHeader();
		updateNationalTitle();
		updateNationalStatus();
		updateUsageCards();
		updateRoamingSections();
		bindUsageActions();
		updateEstimatedUsage();
	}
}
