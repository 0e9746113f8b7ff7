/*
 * Backs the billcap card in the usage monitor. onLoad hides the card and then, for an active
 * mobile subscription, subscribes to usage data. When a valid response carries a BILLCAP counter,
 * the handler builds a UsageMonitorModel and publishes its volume and bandwidth values and units
 * as formatted text. The card's visibility after that comes from hasBillcapFlag.
 */
package quadalia.myo2.mibevo.elements;

import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.mibevo.UsageMonitorModel;

import app.usage3.UsageSubscription;
import app.usage3.UsageType;

import app.feature.FeatureManager;

/**
 * ViewModel for billcap in usage monitor
 */
public class MobileUsageBillcapViewModel extends ViewModelBase {

    public final UsageMonitorRepository usageRepository;
    public final SubscriptionManager subscriptionManager;
    public final StringResourceFormatter textFormatter;

    public final FeatureManager featureManager;

    public final CMSResourceHelper cmsHelper;

    /**
     * Volume and bandwidth, each with its unit, are filled together in onBillcapLoaded and stay
     * empty until a matching response arrives.
     */
    public final MutableLiveData billcapVolume = new MutableLiveData<>();
    public final MutableLiveData billcapVolumeUnit = new MutableLiveData<>();
    public final MutableLiveData billcapBandwidth = new MutableLiveData<>();
    public final MutableLiveData billcapBandwidthUnit = new MutableLiveData<>();

    public final MutableLiveData billcapTitle = new MutableLiveData<>();
    /**
     * Set only when a response contains a BILLCAP counter; null before that.
     */
    public UsageMonitorModel billcapUsage;

    public final MutableLiveData billcapVisible = new MutableLiveData();

    public MobileUsageBillcapViewModel(UsageMonitorRepository usageRepository,
                                       SubscriptionManager subscriptionManager,
                                       FeatureManager featureManager,
                                       StringResourceFormatter textFormatter, CMSResourceHelper cmsHelper) {
        super();
        this.usageRepository = usageRepository;
        this.subscriptionManager = subscriptionManager;
        this.featureManager = featureManager;
        this.textFormatter = textFormatter;
        this.cmsHelper = cmsHelper;

    }

    /**
     * Returns false in every case, so the value written to billcapVisible on a billcap response is
     * also false.
     */
    public final boolean hasBillcapFlag() {
        return false;
    }

    private void onBillcapLoaded(ApiResponse response) {

        if (isResponseValid(response)) {
            UsageSubscription data = (UsageSubscription) response.getData();

            if (data != null) {
                // Checks only the counter group returned by getSecond(); a response without a
                // BILLCAP counter there leaves every value unchanged.
                if (data.getB2BCounterGroups().getSecond().hasCounter(UsageType.BILLCAP)) {
                    billcapUsage = new UsageMonitorModel(null, data);
                    billcapVisible.setValue(hasBillcapFlag());
                    // Each value goes through toSpanned before it is posted, so the bound views
                    // receive the formatter's spanned result.
                    billcapVolume.setValue(textFormatter.toSpanned(billcapUsage.getBillcapVolume()));
                    billcapVolumeUnit.setValue(textFormatter.toSpanned(billcapUsage.getBillcapVolumeUnit()));
                    billcapBandwidth.setValue(textFormatter.toSpanned(billcapUsage.getBillcapBandwidth()));
                    billcapBandwidthUnit.setValue(textFormatter.toSpanned(billcapUsage.getBillcapBandwidthUnit()));
                }

            }
        }
    }

    @Override
    public void onLoad(Bundle parameters) {
        super.onLoad(parameters);
        // Reset before each load so the card starts hidden on every onLoad, including when the
        // subscription check below fails and no request is made.
        billcapVisible.setValue(false);
        if (subscriptionManager.isCurrentActive() && subscriptionManager.isMobile()) {

            observeAndTrack(
                    usageRepository.readData(subscriptionManager.getTrackingParams(), false),
                    (Observer<ApiResponse>) this::onBillcapLoaded);

        }
    }

    public MutableLiveData getBillcapBandwidth() {
        return this.billcapBandwidth;
    }

    public MutableLiveData getBillcapBandwidthUnit() {
        return billcapBandwidthUnit;
    }

    public MutableLiveData getBillcapTitle() {
        return billcapTitle;
    }

    public MutableLiveData getBillcapVolume() {
        return billcapVolume;
    }

    public MutableLiveData getBillcapVolumeUnit() {
        return billcapVolumeUnit;
    }

    public MutableLiveData getBillcapVisible() {
        return billcapVisible;
    }
}
