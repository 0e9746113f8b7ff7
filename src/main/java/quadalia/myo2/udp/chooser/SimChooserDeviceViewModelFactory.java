/*
 * Holds the text, status-localizer, CMS and ICCID formatting services, which are injected once
 * through the constructor. It combines them with a card pair to build one chooser row view model
 * per call.
 */
package quadalia.myo2.udp.chooser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.IccidFormattingService;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.mibevo.DeviceDisplayStatusLocalizer;

import javax.inject.Inject;

public class SimChooserDeviceViewModelFactory {

    @NonNull
    private final TextAccessor textAccessor;

    @NonNull
    private final DeviceDisplayStatusLocalizer localizer;

    @NonNull
    private final CMSResourceHelper cms;

    @NonNull
    private final IccidFormattingService iccidFormattingService;

    @Inject
    public SimChooserDeviceViewModelFactory(@NonNull final TextAccessor textAccessor, @NonNull final DeviceDisplayStatusLocalizer localizer, @NonNull final CMSResourceHelper cms, @NonNull final IccidFormattingService iccidFormattingService) {
        this.textAccessor = textAccessor;
        this.localizer = localizer;
        this.cms = cms;
        this.iccidFormattingService = iccidFormattingService;
    }

    /**
     * Returns a new view model on every call. The replaceDevice argument may be null and is passed
     * on unchanged to the base device view model.
     */
    public SimChooserDeviceViewModel create(@NonNull final UnifiedSimCardModel device, @Nullable final UnifiedSimCardModel replaceDevice) {
        return new SimChooserDeviceViewModel(device, replaceDevice, textAccessor, localizer, cms, iccidFormattingService);
    }


}
