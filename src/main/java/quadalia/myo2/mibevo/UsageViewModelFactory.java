package quadalia.myo2.mibevo;

import app.subscription.packs.SubscriptionPackRepository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCard;

/**
 * Holds the shared dependencies once and builds one UsageDeviceViewModel per subscription. Only
 * the four arguments of create vary between view models.
 */
public class UsageViewModelFactory {
    public final SubscriptionPackRepository resourceSource;
    public final CMSResourceHelper cmsHelper;
    public final UsageLiveData upstream;
    public final StringResourceFormatter trackingService;
    public final DeviceStatusLabels customerRepository;
    public final VolumeFormatter repository;

    public UsageViewModelFactory(
            UsageLiveData upstream,
            StringResourceFormatter trackingService,
            VolumeFormatter repository,
            DeviceStatusLabels customerRepository,
            CMSResourceHelper cmsHelper,
            SubscriptionPackRepository resourceSource
    ) {
        this.upstream = upstream;
        this.trackingService = trackingService;
        this.repository = repository;
        this.customerRepository = customerRepository;
        this.cmsHelper = cmsHelper;
        this.resourceSource = resourceSource;
    }


    /**
     * The per-call arguments come first, then the stored dependencies, in the order the
     * UsageDeviceViewModel constructor expects. Every view model built here shares the same
     * dependency instances.
     */
    public UsageDeviceViewModel create(
            SimCard subscription,
            SimCard subscriptionSubType,
            boolean packInfoActive,
            LiveData packRemainig
    ) {
        return new UsageDeviceViewModel(
                subscription,
                subscriptionSubType,
                packInfoActive,
                packRemainig,
                this.upstream,
                this.trackingService,
                this.repository,
                this.customerRepository,
                this.cmsHelper,
                this.resourceSource
        );
    }

}
