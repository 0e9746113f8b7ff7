/*
 * Holds six shared dependencies and builds one UsageDeviceViewModel per create call, combining
 * them with per-device arguments. The fields are final and set once in the constructor, so every
 * model from one factory receives the same dependency instances.
 */
package quadalia.myo2.mibevo;

import app.subscription.packs.SubscriptionPackRepository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCard;

public class UsageViewModelFactory {
    public final SubscriptionPackRepository subscriptionPackRepository;
    public final CMSResourceHelper cmsHelper;
    public final UsageLiveData upstream;
    public final StringResourceFormatter stringResourceFormatter;
    public final DeviceStatusLabels deviceStatusLabels;
    public final VolumeFormatter volumeFormatter;

    public UsageViewModelFactory(
            UsageLiveData upstream,
            StringResourceFormatter stringResourceFormatter,
            VolumeFormatter volumeFormatter,
            DeviceStatusLabels deviceStatusLabels,
            CMSResourceHelper cmsHelper,
            SubscriptionPackRepository subscriptionPackRepository
    ) {
        this.upstream = upstream;
        this.stringResourceFormatter = stringResourceFormatter;
        this.volumeFormatter = volumeFormatter;
        this.deviceStatusLabels = deviceStatusLabels;
        this.cmsHelper = cmsHelper;
        this.subscriptionPackRepository = subscriptionPackRepository;
    }


    /**
     * Each call returns a new model. The four call arguments go first and the stored dependencies
     * follow in a fixed order, which must match the UsageDeviceViewModel constructor.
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
                this.stringResourceFormatter,
                this.volumeFormatter,
                this.deviceStatusLabels,
                this.cmsHelper,
                this.subscriptionPackRepository
        );
    }

}
