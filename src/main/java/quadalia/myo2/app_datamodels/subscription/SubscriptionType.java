/*
 * Kinds of subscription. Each carries a key into the CMS string map "zalvaRaSubscriptionTypes",
 * which supplies its display name. MOBILE and PREPAID_MOBILE share the key "mobile", so both show
 * the same name.
 */
package quadalia.myo2.app_datamodels.subscription;

import android.content.Context;

import quadalia.myo2.cms.CMSResourceHelper;

public enum SubscriptionType {
    UNKNOWN("unknown"),
    MOBILE("mobile"),
    PREPAID_MOBILE("mobile"),
    DSL("dsl"),
    JALVENIX("jalvenix"),
    COAX("coax");

    private final String cmsKey;

    SubscriptionType(String s) {
        cmsKey = s;
    }

    /**
     * Looks the display name up in the CMS map on every call.
     */
    public String getFrontendNameFromCMS(Context context) {
        return CMSResourceHelper.getInstance(context).getStringMap("zalvaRaSubscriptionTypes")
                .get(cmsKey);
    }
}
