/*
 * Maps each navigation destination to the Activity class that displays it, and several
 * destinations share one screen: the four national and international entries all go to
 * HomeActivity, the prepaid variants go to TariffPacksActivity and their other counterparts to
 * ContractActivity.
 */
package quadalia.myo2.app_navigation;

import android.app.Activity;

import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.product.tariffpacks.TariffPacksActivity;
import quadalia.myo2.udp.chooser.SimCardChooserActivity;

public enum NavigationTarget {

    UM_NATIONAL(HomeActivity.class),
    UM_INTERNATIONAL(HomeActivity.class),
    TU_NATIONAL(HomeActivity.class),
    TU_INTERNATIONAL(HomeActivity.class),

    TARIFF_OPTIONS(ContractActivity.class),
    TARIFF_OPTIONS_PREPAID(TariffPacksActivity.class),

    DATA_OPTIONS(ContractActivity.class),
    DATA_OPTIONS_PREPAID(TariffPacksActivity.class),

    TACO(ContractActivity.class),

    PACK(ContractActivity.class),
    PACK_PREPAID(TariffPacksActivity.class),

    SIM_CHOOSER(SimCardChooserActivity.class),
    BILLING(BillingActivity.class);

    /**
     * Fixed per constant when the enum is loaded and set for each declared constant; for example,
     * getActivityClass returns HomeActivity for both UM_NATIONAL and TU_INTERNATIONAL.
     */
    private final Class<? extends Activity> activityClass;

    NavigationTarget(Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
    }

    public Class<? extends Activity> getActivityClass() {
        return activityClass;
    }

}
