/*
 * Turns a DeviceStatus into display text. CMS keys are read through CMSResourceHelper when the
 * status has CmsTexts; otherwise local resource ids go through StringResourceFormatter. A null
 * status yields null.
 */
package quadalia.myo2.mibevo;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

public class DeviceStatusLabels {

    public final StringResourceFormatter textService;

    public final CMSResourceHelper cmsHelper;

    public DeviceStatusLabels(StringResourceFormatter textSubscriptionService, CMSResourceHelper cmsHelper) {
        this.textService = textSubscriptionService;
        this.cmsHelper = cmsHelper;
    }

    /**
     * CMS-backed states look up their device key with getString, and the other states format their
     * local device id.
     */
    public String getDeviceLabel(DeviceStatus status) {
        if(status != null) {
            DeviceStatus.CmsTexts cmsTexts = status.getCmsTexts();
            return cmsTexts != null ?
                    cmsHelper.getString(cmsTexts.getDeviceText()) :
                    textService.formatString(status.getDeviceText());
        }
        return null;
    }

    /**
     * Returns the summary text for the given amount of devices.
     */
    public String getSummaryLabel(DeviceStatus status, int amount) {
        if (status == null) {
            return null;
        }
        DeviceStatus.CmsTexts cmsTexts = status.getCmsTexts();
        if(cmsTexts != null) {
            // The singular key is used only for exactly 1, while 0 and counts of 2 or more take
            // the plural key. ${AMOUNT} is then replaced by the count, so 3 devices put "3" in its
            // place.
            String summaryText = amount == 1 ? cmsTexts.getSummaryTextSingular() : cmsTexts.getSummaryTextPlural();
            return cmsHelper.getText(summaryText).replace("${AMOUNT}", String.valueOf(amount));
        } else {
            return textService.formatPlural(status.getSummaryText(), amount, amount);
        }
    }
}
