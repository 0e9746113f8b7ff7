/*
 * Presents one SIM card, with an optional swap card, as a row of a usage device list: it derives a
 * display status, a link text showing the used data volume, a sub-line with the MSISDN and an
 * unlimited label, and a throttled flag. getStatusLiveData merges the base status with the
 * used-volume ratio, the main data pack and the unlimited-tariff flag. getLinkTextLiveData
 * combines that status with this card's national or roaming volume. processInit runs
 * bindIsThrottledStatus after the base initialisation so the status is mirrored into an
 * ObservableBoolean. isNationalVolume is fixed at construction and selects national or roaming
 * usage; it also gates the throttle states and the unlimited handling.
 */
package quadalia.myo2.mibevo;

import android.os.Bundle;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.UnboxUtil;

import java.util.EnumSet;
import java.util.Set;

public class UdpUsageDeviceViewModel extends DeviceViewModelBase {

    /**
     * A status in this set, with no status from getLanlaNexDisplayStatus, makes isThrottledStatus
     * true.
     */
    private static final Set<DeviceDisplayStatus> THROTTLED_STATES = EnumSet.of(
            DeviceDisplayStatus.THROTTLED_SOON, DeviceDisplayStatus.THROTTLED
    );

    private final DataVolumeFormatter dataVolumeFormatter;
    private final SimCardUsageService simCardUsageService;
    private final CMSResourceHelper cms;
    private final PackService packService;

    /**
     * True selects national usage for the volume. Only then can the throttle states or the
     * unlimited label appear.
     */
    private final boolean isNationalVolume;
    /**
     * Used-to-available volume ratio; getStatusLiveData compares it against 1.0 and 0.8.
     */
    private final LiveData<Double> dataVolumeRatioLiveData;
    /**
     * Written only by the binding set up in processInit, so it reads false until then.
     */
    private final ObservableBoolean isThrottledStatus = new ObservableBoolean();


    public UdpUsageDeviceViewModel(UnifiedSimCardModel device, UnifiedSimCardModel swapDevice, boolean isNationalVolume, LiveData<Double> dataVolumeRatioLiveData,
                                   SimCardUsageService simCardUsageService, TextAccessor textAccessor,
                                   DataVolumeFormatter dataVolumeFormatter, DeviceDisplayStatusLocalizer localizer,
                                   CMSResourceHelper cms, PackService packService) {
        super(textAccessor, localizer, device, swapDevice);
        this.isNationalVolume = isNationalVolume;
        this.dataVolumeRatioLiveData = dataVolumeRatioLiveData;
        this.simCardUsageService = simCardUsageService;
        this.dataVolumeFormatter = dataVolumeFormatter;
        this.cms = cms;
        this.packService = packService;
    }


    private void bindIsThrottledStatus() {
        // A null status gives false, because EnumSet.contains(null) returns false.
        bind(getStatusLiveData(), isThrottledStatus, status -> getLanlaNexDisplayStatus() == null && THROTTLED_STATES.contains(status));
    }

    /**
     * Returns the empty string when there is no device, or when the eSIM needs neither install nor
     * activation. Install is checked first, so it wins if both flags are set.
     */
    private String determineEntryText() {
        String entryText = "";
        if (getDevice() != null) {
            if (getDevice().isESimToInstall()) {
                entryText = textAccessor.getText(R.string.device_list_install);
            } else if (getDevice().isESimToActivate()) {
                entryText = textAccessor.getText(R.string.device_list_activate);
            }
        }
        return entryText;
    }


    private LiveData<ApiResponse<DataVolume>> getTotalVolumeForSimCard() {
        // For each usage record, current and throttled usage are summed into one volume.
        SimCardUsageService.VolumeExtractor extractor = usage -> dataVolumeFormatter.add(usage.getCurrentUsageAsVolume(), usage.getThrottledUsageAsVolume());
        return isNationalVolume ? simCardUsageService.getNationalDataUsage(getDevice(), extractor)
                : simCardUsageService.getRoamingDataUsage(getDevice(), extractor);
    }

    @Override
    protected String createSubLineText() {
        SpannableStringBuilder subLine = new SpannableStringBuilder();

        // Unlike the link-text lambda, this method assumes getDevice() is non-null.
        if (getDevice().getSimCardType().isMultiCardType() && getDevice().getMsisdn() != null) {
            subLine.append(getDevice().getMsisdn());
        }

        if (getDevice().isUnlimitedUsage() && UnboxUtil.safeUnbox(isNationalVolume)) {
            if (subLine.length() > 0) {
                // The separator goes in only when an MSISDN was appended, giving "MSISDN ∙ label";
                // with no MSISDN the label stands alone.
                subLine.append(" \u2219 ");
            }
            subLine.append(cms.getCMSResource("usageMonitorDeviceUnlimited"));
        }

        return subLine.toString();

    }

    @Override
    protected LiveData<String> getLinkTextLiveData() {
        // Checks run in order. First, an eSIM with no swap card that still needs install or
        // activation shows that prompt. Next, SHIPPED shows the volume for an eSIM with a swap
        // card when the response succeeded, and the activate text otherwise. Then an unlimited
        // tariff on the national view shows nothing. A failed or pending response shows zero MB.
        // Anything else shows the formatted volume.
        return multiBind(getTotalVolumeForSimCard(), getStatusLiveData(), packService.isUnlimitedTariff(), (response, status, isUnlimited) -> {
            if (getDevice() != null && getDevice().isESim() && getSwapDevice() == null) {
                String entryText = determineEntryText();
                if (StringUtils.isNotEmpty(entryText)) {
                    return entryText;
                }
            }
            if (status == DeviceDisplayStatus.SHIPPED) {
                if (getDevice() != null && getDevice().isESim() && getSwapDevice() != null) {
                    if (response != null && response.isSuccessful() && response.getBody() != null) {
                        return dataVolumeFormatter.formatDataVolume(response.getBody(), true);
                    }
                }
                return textAccessor.getText(R.string.device_list_activate);
            }


            // An unlimited tariff hides the national volume, but only after the eSIM and SHIPPED
            // cases above have had their turn.
            if (UnboxUtil.safeUnbox(isUnlimited) && isNationalVolume) {
                return "";
            }
            if (response == null || !response.isSuccessful() || response.getBody() == null) {
                // A missing or failed response shows zero MB rather than an empty link.
                return dataVolumeFormatter.formatDataVolume(DataVolume.ZERO_MB);
            }

            return dataVolumeFormatter.formatDataVolume(response.getBody(), true);
        });
    }

    @NonNull
    @Override
    protected LiveData<DeviceDisplayStatus> getStatusLiveData() {
        // A non-null status from the base class wins. Only when it is null is a throttle status
        // computed here.
        return multiBind(super.getStatusLiveData(),
                dataVolumeRatioLiveData, packService.getMainDataPack(), packService.isUnlimitedTariff(), (status, ratio, mainDataPack, isUnlimited) -> {
                    if (status != null) {
                        // takes preference in case of already appropriate status
                        return status;
                    }

                    // Until the main data pack has a body, no throttle status is derived.
                    if (mainDataPack == null || mainDataPack.getBody() == null) {
                        return null;
                    }

                    // With no data volumes on the main pack, neither throttle status is returned.
                    boolean noDataPacks = mainDataPack.getBody().getVolumes().isEmpty();

                    // Throttle states apply only to devices whose status is one of the
                    // data-volume-sharing states.
                    if (!UdpUsageDeviceListViewModel.DATA_VOLUME_SHARING_STATES.contains(getDevice().getStatus())) {
                        return null;
                    }

                    // The 1.0 test must come first, because any ratio of 1.0 or more also passes
                    // 0.8. For example, 1.2 gives THROTTLED, 0.85 gives THROTTLED_SOON and 0.5
                    // gives null. All cases require the national view, no unlimited tariff and no
                    // unlimited usage on the device.
                    if (isNationalVolume && !UnboxUtil.safeUnbox(isUnlimited) && !getDevice().isUnlimitedUsage() && UnboxUtil.safeUnbox(ratio) >= 1.0 && !noDataPacks) {
                        return DeviceDisplayStatus.THROTTLED;
                    } else if (isNationalVolume && !UnboxUtil.safeUnbox(isUnlimited) && !getDevice().isUnlimitedUsage() && UnboxUtil.safeUnbox(ratio) >= 0.8 && !noDataPacks) {
                        return DeviceDisplayStatus.THROTTLED_SOON;
                    }

                    return null;
                });
    }

    @Override
    public ObservableBoolean isThrottledStatus() {
        return isThrottledStatus;
    }

    @Override
    protected void processInit(@Nullable Bundle savedInstanceState) {
        super.processInit(savedInstanceState);
        // Must follow super.processInit so the base state exists before the status LiveData is
        // bound.
        bindIsThrottledStatus();
    }

}
