/*
 * Backs the minutes and SMS usage card. onLoad requests usage data only when caching is off and
 * the current subscription is active and mobile; otherwise it hides the card. A valid response
 * fills the formatted SMS and minute totals and sets visibility from hasUsage. It also keeps a
 * UsageMonitorModel, which detailsClickListener passes to the detail screen when either total is
 * tapped.
 */
package quadalia.myo2.mibevo.elements;

import action.model.ObservableTrigger;

import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.mibevo.UsageMonitorModel;

import app.resources.StringResourceIds;

import app.usage2.UsageDetailType;

import app.usage3.UsageSubscription;

import analytics2.AnalyticsTracker;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

/**
 * ViewModel for minutes and sms usage in usage monitor
 */
public class MinutesSmsUsageViewModel extends ViewModelBase {

    public final UsageMonitorRepository usageRepository;
    public final SubscriptionManager subscriptionManager;
    public final StringResourceFormatter textFormatter;
    public final AppConfig appConfig;
    public final MutableLiveData smsCountText = new MutableLiveData<>();
    public final MutableLiveData minutesCountText = new MutableLiveData<>();
    public final AnalyticsTracker tracker;
    public final NavigationHelper navigator;

    /**
     * Written only by onUsageLoaded and read by detailsClickListener; it is null until the first
     * valid response, and that null is what a tap passes on before then.
     */
    public UsageMonitorModel usageSummary;

    /**
     * Has no value at construction. onLoad sets it to false on the skipped path, and onUsageLoaded
     * sets it to the hasUsage result.
     */
    public final MutableLiveData usageVisible = new MutableLiveData();

    public final ObservableTrigger<String> detailsClickListener = new ObservableTrigger<String>() {
        @Override
        public void execute(String data) {
            // The string constant comes first, so a null argument simply matches neither branch.
            // Any value other than SMS or MINUTES does nothing, and both branches log the same
            // click event name.
            if ("SMS".equals(data)) {
                tracker.trackStandardClick(getScreenName(),"showVoiceSmsDetailsInfoClicked");
                navigator.open(IntentFactory.openMinSmsDetail(UsageDetailType.DETAILS_NATIONAL_SMS,usageSummary));
            } else if ("MINUTES".equals(data)) {
                tracker.trackStandardClick(getScreenName(),"showVoiceSmsDetailsInfoClicked");
                navigator.open(IntentFactory.openMinSmsDetail(UsageDetailType.DETAILS_NATIONAL_MIN,usageSummary));
            }
        }
    };

    public MinutesSmsUsageViewModel(UsageMonitorRepository usageRepository,
                                    SubscriptionManager subscriptionManager,
                                    NavigationHelper navigator, AnalyticsTracker tracker,
                                    StringResourceFormatter textFormatter,
                                    AppConfig appConfig) {
        super();
        this.usageRepository = usageRepository;
        this.subscriptionManager = subscriptionManager;
        this.navigator = navigator;
        this.tracker = tracker;
        this.textFormatter = textFormatter;
        this.appConfig = appConfig;

    }

    private void onUsageLoaded(ApiResponse response) {
        if (isResponseValid(response)) {
            UsageSubscription data = (UsageSubscription) response.getData();
            // The first constructor argument is passed as null; only the subscription data is
            // supplied.
            usageSummary = new UsageMonitorModel(null, data);
            smsCountText.setValue(
                    textFormatter.toSpanned(textFormatter.formatString(StringResourceIds.um_total_sms_count, data.getTotalUsedSMS())));

            minutesCountText
                    .setValue(
                            textFormatter.toSpanned(textFormatter.formatString(StringResourceIds.um_total_minutes_count, data.getTotalUsedMinutes())));

            // An invalid response skips this whole block, so on the loading path the card's
            // visibility stays unset.
            usageVisible.setValue(hasUsage(data));
        }
    }

    /**
     * True if either total is positive: 0 SMS and 12 minutes gives true, while 0 and 0 gives
     * false. The data argument must not be null.
     */
    public final boolean hasUsage(UsageSubscription data) {
        return data.getTotalUsedSMS() > 0 || data.getTotalUsedMinutes() > 0;
    }

    @Override
    public void onLoad(Bundle parameters) {
        super.onLoad(parameters);
        // This condition is the reverse of CountryZonesAndFeesViewModel, which loads only when
        // caching is enabled.
        if (!appConfig.isCacheEnabled() && subscriptionManager.isCurrentActive() && subscriptionManager.isMobile()) {
            observeAndTrack(usageRepository.readData(subscriptionManager.getTrackingParams(), false), (Observer<ApiResponse>) this::onUsageLoaded);
        }else {
            usageVisible.setValue(false);
        }
    }

    public MutableLiveData getUsageVisible() {
        return usageVisible;
    }

    public ObservableTrigger getDetailsClickListener() {
        return this.detailsClickListener;
    }

    public MutableLiveData getMinutesCountText() {
        return this.minutesCountText;
    }

    public MutableLiveData getSmsCountText() {
        return this.smsCountText;
    }
}
