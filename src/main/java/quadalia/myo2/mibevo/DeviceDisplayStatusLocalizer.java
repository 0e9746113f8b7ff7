/*
 * Turns a DeviceDisplayStatus into display text. When the status carries CMS texts, those keys are
 * looked up through the CMS helper. Otherwise the status's own resource ids are read through the
 * TextAccessor. Both methods return null for a null status.
 */
package quadalia.myo2.mibevo;

import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Inject;

public class DeviceDisplayStatusLocalizer {

    private final TextAccessor textAccessor;
    private final CMSResourceHelper cms;

    @Inject
    public DeviceDisplayStatusLocalizer(TextAccessor textAccessor, CMSResourceHelper cms) {
        this.textAccessor = textAccessor;
        this.cms = cms;
    }

    public String getDeviceText(DeviceDisplayStatus deviceDisplayStatus) {
        String deviceText = null;
        if (deviceDisplayStatus != null) {
            DeviceDisplayStatus.DeviceDisplayStatusCms cmsTexts = deviceDisplayStatus.getCmsTexts();
            // CMS texts, when present, take precedence over the resource id held on the status.
            if (cmsTexts != null) {
                deviceText = cms.getCMSResource(cmsTexts.getDeviceText());
            } else {
                deviceText = textAccessor.getText(deviceDisplayStatus.getDeviceText());
            }
        }
        return deviceText;
    }
    public String getSummaryText(DeviceDisplayStatus deviceDisplayStatus, int amount) {
        String deviceText = null;
        if (deviceDisplayStatus != null) {
            DeviceDisplayStatus.DeviceDisplayStatusCms cmsTexts = deviceDisplayStatus.getCmsTexts();
            if (cmsTexts != null) {
                // The singular key is chosen only when amount is exactly 1; then every ${AMOUNT}
                // placeholder is replaced with the number. For example, amount 3 reads the plural
                // key and turns "${AMOUNT} items" into "3 items".
                deviceText = cms.getCMSResourceSafe(amount == 1 ? cmsTexts.getSummaryTextSingular() : cmsTexts.getSummaryTextPlural())
                        .replace("${AMOUNT}", String.valueOf(amount));
            } else {
                // Without CMS texts the quantity resource is read instead, with amount passed in
                // both count positions of getPlural.
                deviceText = textAccessor.getPlural(deviceDisplayStatus.getSummaryText(), amount, amount);
            }
        }
        return deviceText;
    }
}
