/*
 * Lists navigation destinations, each bound to the Activity class that opens it. NavIntent uses
 * getActivityClass of its first remaining destination.
 */
package quadalia.myo2.app_navigation;

import android.app.Activity;

import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.product.tariffpacks.TariffPacksActivity;
import quadalia.myo2.udp.chooser.SimCardChooserActivity;

/**
 * Enum list for navigationService
 */

public enum NavDest {
    /**
     * These four destinations all open HomeActivity. They differ only by the constant itself,
     * which a receiver can test with NavIntent.hasDest.
     */
    UM_NATIONAL(HomeActivity.class),
    UM_INTERNATIONAL(HomeActivity.class),
    TU_NATIONAL(HomeActivity.class),
    TU_INTERNATIONAL(HomeActivity.class),
    TARIFF_OPTIONS(ContractActivity.class),
    /**
     * The prepaid variants map to TariffPacksActivity, while their counterparts without that
     * suffix map to ContractActivity.
     */
    TARIFF_OPTIONS_PREPAID(TariffPacksActivity.class),
    DATA_OPTIONS(ContractActivity.class),
    DATA_OPTIONS_PREPAID(TariffPacksActivity.class),
    TACO(ContractActivity.class),
    PACK(ContractActivity.class),
    PACK_PREPAID(TariffPacksActivity.class),
    SIM_CHOOSER(SimCardChooserActivity.class),
    BILLING(BillingActivity.class);

    public Class<? extends Activity> getActivityClass() {
        return activityClass;
    }

    private final Class<? extends Activity> activityClass;

    NavDest(Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
    }
}
