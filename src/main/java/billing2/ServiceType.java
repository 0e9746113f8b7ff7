/*
 * Maps each kind of usage to the string resource shown for it; UsageRecord falls back to UNKNOWN
 * when the parsed service type is null.
 */
package billing2;

import app.resources.StringResourceIds;

public enum ServiceType {

    UNKNOWN(StringResourceIds.Itemised_ServiceTypeUnknown),
    DATA(StringResourceIds.Itemised_ServiceTypeData),
    VOICE(StringResourceIds.Itemised_ServiceTypeVoice),
    SMS(StringResourceIds.Itemised_ServiceTypeSMS),
    MMS(StringResourceIds.Itemised_ServiceTypeMMS),
    COMPOSITE(StringResourceIds.Itemised_ServiceTypeComposite);

    private int resId;

    ServiceType(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }

}
