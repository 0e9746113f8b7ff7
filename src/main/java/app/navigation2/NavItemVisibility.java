/*
 * Decides whether a navigation entry is shown for the subscription's tariff. The constructor gets
 * the SubscriptionManager singleton and fills visibilityByItem with the tariff types allowed for
 * each NavItem. isVisible then reads the tariff flags on every call and checks the first flag that
 * is set against that item's set.
 */
package app.navigation2;

import android.content.Context;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.cms.CMSResourceHelper;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class NavItemVisibility {

    /**
     * HW_ONLY is matched by the isJalveNix flag in isVisible.
     */
    public static enum TariffType {
        POSTPAID, PREPAID, HW_ONLY, DSL
    }

    /**
     * Keys are NavItem and values are EnumSets of TariffType; WEB and EXTERNALWEB get no entry.
     */
    public Map visibilityByItem = new HashMap();

    public SubscriptionManager tariffStatus ;

    public NavItemVisibility(Context context) {
        tariffStatus = SubscriptionManager.getInstance(context);
        CMSResourceHelper.getInstance(context);
        initVisibilityRules();
    }

    /**
     * Public and can be called again; a second call overwrites the same keys with equal sets.
     */
    public final void initVisibilityRules() {
        // fill Map with the tariff types for which each item is visible
        EnumSet<NavItem> all = EnumSet.allOf(NavItem.class);
        Iterator<NavItem> iterator = all.iterator();
        while (iterator.hasNext()) {
            final NavItem navItem = iterator.next();
            switch (navItem) {
                case RATE_OPTION:
                case PERSONAL_DATA:
                case SUPPORT:
                case SETTINGS:
                    visibilityByItem.put(navItem, EnumSet.allOf(TariffType.class)); // are always visible
                    break;
                case CONSUMPTION:
                case APP2SMS:
                    visibilityByItem.put(navItem, EnumSet.of(TariffType.POSTPAID, TariffType.PREPAID)); // visible for postpaid and prepaid tariffs
                    break;
                case CREDIT_CHARGE:
                    visibilityByItem.put(navItem, EnumSet.of(TariffType.PREPAID)); // visible for prepaid tariff
                    break;
                case INVOICE:
                    visibilityByItem.put(navItem, EnumSet.of(TariffType.POSTPAID, TariffType.DSL)); // visible for mobile and DSL tariff
                    break;
                case ROAMING:
                    visibilityByItem.put(navItem, EnumSet.of(TariffType.POSTPAID)); // visible for mobile tariff only
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Flags are checked in the order mobile, HW-only, DSL, prepaid, and only the first true one
     * decides. For CREDIT_CHARGE, whose set is {PREPAID}, a subscription reporting only isPrepaid
     * gets true, but one that also reports isMobile gets false because POSTPAID is tested instead.
     */
    public boolean isVisible(NavItem navItem) {
        if (navItem != null) {
            if (navItem == NavItem.WEB || navItem == NavItem.EXTERNALWEB) {
                return true;
            }
            boolean isMobile = tariffStatus.isMobile();
            boolean isDsl = tariffStatus.isDsl();
            boolean isJalveNix = tariffStatus.isJalveNix();
            boolean isPrepaid = tariffStatus.isPrepaid();

            Set visibilities = (Set)visibilityByItem.get(navItem);

            if (visibilities != null) {
                if (isMobile) {
                    return visibilities.contains(TariffType.POSTPAID);
                }
                if (isJalveNix) {
                    return visibilities.contains(TariffType.HW_ONLY);
                }
                if (isDsl) {
                    return visibilities.contains(TariffType.DSL);
                }
                if (isPrepaid) {
                    return visibilities.contains(TariffType.PREPAID);
                }
            }
        }
        // Reached for a null item, an item without rules, or when no tariff flag is set.
        return false;
    }
}
