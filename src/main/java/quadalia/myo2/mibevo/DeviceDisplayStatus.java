/*
 * Display states for a device. Each state has a status color and exactly one text source: either
 * Android string and plural resources, or a set of CMS text keys. Constants that use CMS keys pass
 * 0 for both resource ids, and resource-based constants pass null CMS texts. Callers therefore
 * have to check which source a state carries before reading text.
 */
package quadalia.myo2.mibevo;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import quadalia.myo2.R;

import velsalix.StatusColor;

public enum DeviceDisplayStatus {

    /**
     * These throttle states and the SHIPPED and ACTIVATION states get their texts only from CMS
     * keys.
     */
    THROTTLED_SOON(
            StatusColor.ORANGE,
            0, 0,
            DeviceDisplayStatusCms.THROTTLED_SOON),

    THROTTLED(
            StatusColor.RED,
            0, 0,
            DeviceDisplayStatusCms.THROTTLED),

    /**
     * These use Android resources: a per-device string and a plural for summaries over several
     * devices.
     */
    ORDERED(
            StatusColor.GRAY,
            R.string.device_status_ordered,
            R.plurals.device_status_ordered,
            null),

    ORDERED_ESIM(
            StatusColor.HINT_BLUE,
            R.string.device_status_esim_ordered,
            R.plurals.device_status_esim_ordered,
            null),

    SHIPPED(
            StatusColor.HINT_BLUE,
            0, 0,
            DeviceDisplayStatusCms.SHIPPED),

    ACTIVATION(
            StatusColor.HINT_BLUE,
            0, 0,
            DeviceDisplayStatusCms.ACTIVATION),

    DEACTIVATED(
            StatusColor.GRAY,
            R.string.device_status_deactivated,
            R.plurals.device_status_deactivated,
            null),

    BARRED(
            StatusColor.RED,
            R.string.device_status_barred,
            R.plurals.device_status_barred,
            null),

    ACTIVE_ESIM_AVAILABLE_OR_DOWNLOADED(
            StatusColor.ORANGE,
            R.string.device_status_esim_active_available_or_downloaded,
            R.plurals.device_status_esim_active_available_or_downloaded,
            null),

    ACTIVE_ESIM_ERROR(
            StatusColor.RED,
            R.string.device_status_esim_active_error,
            R.plurals.device_status_esim_active_error,
            null),
    ;

    private final StatusColor color;

    /**
     * 0 when the state uses CMS texts instead.
     */
    private final @StringRes
    int deviceText;
    private final @PluralsRes
    int summaryText;

    /**
     * Null for every state that uses Android resources.
     */
    private final DeviceDisplayStatusCms cmsTexts;

    DeviceDisplayStatus(StatusColor color, @StringRes int deviceText, @PluralsRes int summaryText, DeviceDisplayStatusCms cmsTexts) {
        this.color = color;
        this.deviceText = deviceText;
        this.summaryText = summaryText;
        this.cmsTexts = cmsTexts;
    }

    public DeviceDisplayStatusCms getCmsTexts() {
        return cmsTexts;
    }

    public StatusColor getColor() {
        return color;
    }

    public @StringRes
    int getDeviceText() {
        return deviceText;
    }

    public @PluralsRes
    int getSummaryText() {
        return summaryText;
    }

    /**
     * CMS keys for one device's text and for singular and plural summaries.
     */
    enum DeviceDisplayStatusCms {
        THROTTLED_SOON("usageMonitorLimitSoon", "usageMonitorOneDeviceLimitSoon", "usageMonitorMoreDevicesLimitSoon"),
        THROTTLED("usageMonitorLimitNow", "usageMonitorOneDeviceLimitNow", "usageMonitorMoreDevicesLimitNow"),
        SHIPPED("resReadyForActivation", "resOneCardReadyForActivation", "resMoreCardReadyForActivation"),
        /**
         * No summary keys here, so both summary getters return null for ACTIVATION.
         */
        ACTIVATION("resInActivation", null, null),
        ;

        private final String deviceText;
        private final String summaryTextSingular;
        private final String summaryTextPlural;

        DeviceDisplayStatusCms(String deviceText, String summaryTextSingular, String summaryTextPlural) {
            this.deviceText = deviceText;
            this.summaryTextSingular = summaryTextSingular;
            this.summaryTextPlural = summaryTextPlural;
        }

        public String getDeviceText() {
            return deviceText;
        }

        public String getSummaryTextPlural() {
            return summaryTextPlural;
        }

        public String getSummaryTextSingular() {
            return summaryTextSingular;
        }

    }
}
