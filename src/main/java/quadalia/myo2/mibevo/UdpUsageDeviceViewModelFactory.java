/*
 * Holds the services shared by every device row and builds one UdpUsageDeviceViewModel per card,
 * so callers supply only the per-card values.
 */
package quadalia.myo2.mibevo;

import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

import javax.inject.Inject;

public class UdpUsageDeviceViewModelFactory {

    private final SimCardUsageService simCardUsageService;
    private final TextAccessor textAccessor;
    private final DataVolumeFormatter dataVolumeFormatter;
    private final DeviceDisplayStatusLocalizer localizer;
    private final CMSResourceHelper cms;
    private final PackService packService;

    /**
     * Dependencies arrive through injection, and each created view model shares these instances.
     */
    @Inject
    public UdpUsageDeviceViewModelFactory(SimCardUsageService simCardUsageService, TextAccessor textAccessor, DataVolumeFormatter dataVolumeFormatter,
                                          DeviceDisplayStatusLocalizer localizer, CMSResourceHelper cms, PackService packService) {
        this.simCardUsageService = simCardUsageService;
        this.textAccessor = textAccessor;
        this.dataVolumeFormatter = dataVolumeFormatter;
        this.localizer = localizer;
        this.cms = cms;
        this.packService = packService;
    }

    /**
     * swapDevice may be null. isNationalVolume chooses national or roaming usage, and
     * dataVolumeRatioLiveData drives the throttle statuses.
     */
    public UdpUsageDeviceViewModel create(UnifiedSimCardModel device, UnifiedSimCardModel swapDevice, boolean isNationalVolume, LiveData<Double> dataVolumeRatioLiveData) {
        return new UdpUsageDeviceViewModel(device, swapDevice, isNationalVolume, dataVolumeRatioLiveData,
                simCardUsageService, textAccessor,
                dataVolumeFormatter, localizer,
                cms, packService
        );
    }

}
