/*
 * Lists the device states shown to the user and pairs each one with a StatusColor and its texts.
 * The texts come from one of two sources: two local string ids, one for the device label and one
 * for the count-based summary, or a CmsTexts entry that holds CMS keys. Entries that use CMS pass
 * 0 for both ids, and entries that use ids pass null for CmsTexts. DeviceStatusLabels checks
 * CmsTexts first and falls back to the ids only when it is null.
 */
package quadalia.myo2.mibevo;

import app.resources.StringIds;
import app.resources.StringResourceIds;

import velsalix.StatusColor;

public enum DeviceStatus {

    /**
     * For CMS-backed states both int ids are 0, and DeviceStatusLabels never reads them because
     * getCmsTexts is non-null.
     */
    THROTTLED_SOON(StatusColor.ORANGE, 0, 0, CmsTexts.THROTTLED_SOON),
    THROTTLED(StatusColor.RED, 0, 0, CmsTexts.THROTTLED),
    ORDERED(StatusColor.GRAY, StringResourceIds.device_status_ordered, StringIds.device_status_ordered, null),
    ORDERED_ESIM(StatusColor.HINT_BLUE, StringResourceIds.device_status_esim_ordered, StringIds.device_status_esim_ordered, null),
    SHIPPED(StatusColor.HINT_BLUE, 0, 0, CmsTexts.SHIPPED),
    ACTIVATION(StatusColor.HINT_BLUE, 0, 0, CmsTexts.ACTIVATION),
    DEACTIVATED(StatusColor.GRAY, StringResourceIds.device_status_deactivated, StringIds.device_status_deactivated, null),
    BARRED(StatusColor.RED, StringResourceIds.device_status_barred, StringIds.device_status_barred, null),

    /**
     * Sonderfall: eSIM wurde bereits aktiviert, ist gesperrt oder wurde noch nicht runtergeladen.
     */
    ACTIVE_ESIM_AVAILABLE_OR_DOWNLOADED(StatusColor.ORANGE, StringResourceIds.device_status_esim_active_available_or_downloaded, StringIds.device_status_esim_active_available_or_downloaded, null),

    /**
     * Sonderfall für invalides Profil.
     */
    ACTIVE_ESIM_ERROR(StatusColor.RED, StringResourceIds.device_status_esim_active_error, StringIds.device_status_esim_active_error, null);

    /**
     * Texte aus StringIds
     */
    private final int deviceText;

    /**
     * Null for states that use local string ids, and callers branch on this to choose the text
     * source.
     */
    public CmsTexts getCmsTexts() {
        return cmsTexts;
    }

    public StatusColor getColor() {
        return color;
    }

    /**
     * Local id for the single-device label, or 0 for CMS-backed states.
     */
    public int getDeviceText() {
        return deviceText;
    }

    /**
     * Local id that is formatted as a plural with the device count, or 0 for CMS-backed states.
     */
    public int getSummaryText() {
        return summaryText;
    }

    private final int summaryText;

    private final StatusColor color;

    /**
     * Dynamic CMS text of the device status string
     */
    private final CmsTexts cmsTexts;

    DeviceStatus(StatusColor color, int deviceText, int summaryText, CmsTexts cmsTexts) {
        this.color = color;
        this.deviceText = deviceText;
        this.summaryText = summaryText;
        this.cmsTexts = cmsTexts;
    }

    /**
     * Holds three CMS keys per entry: the label for one device, the summary used when the count is
     * exactly 1, and the summary for any other count, including 0.
     */
    public enum CmsTexts {
        THROTTLED_SOON("usageMonitorLimitSoon",
                "usageMonitorOneDeviceLimitSoon",
                "usageMonitorMoreDevicesLimitSoon"
        ),
        THROTTLED("usageMonitorLimitNow",
                "usageMonitorOneDeviceLimitNow",
                "usageMonitorMoreDevicesLimitNow"
        ),
        SHIPPED("resReadyForActivation",
                "resOneCardReadyForActivation",
                "resMoreCardReadyForActivation"
        ),
        /**
         * ACTIVATION has only a device key, so both of its summary getters return null.
         */
        ACTIVATION("resInActivation",
                null, null);

        private final String deviceText;

        private final String summaryTextSingular;

        private final String summaryTextPlural;

        CmsTexts(String deviceText, String summaryTextSingular, String summaryTextPlural) {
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
