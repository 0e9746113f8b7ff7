/*
 * Builds the bottom tab bar for the activity that ActivityContextProvider currently supplies, and
 * picks one of four layouts from the type of the current subscription reported by BaseSubSelector.
 * createTabbarItemList is the only public entry, and each private builder returns four items in a
 * fixed order: a home or contract tab, a billing, annual-overview or balance tab, the benefits tab
 * and the menu tab. Tabs that lead to an activity are made by createTabBarItem, whose click
 * handler first logs to GATracker and then navigates. Their flags come from whether the current
 * subscription is pre-active or deactive, and from whether another subscription is active.
 */
package quadalia.myo2.app_navigation;

import android.content.Context;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.balancecounters.BalanceActivity;
import quadalia.myo2.benefitsoffers.BenefitsActivity;
import quadalia.myo2.benefitsoffers.BenefitsWebBridgeActivity;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.home.PrepaidHomeActivity;

import java.util.Collections;
import java.util.List;

import java9.util.Lists;

import javax.inject.Inject;

public class TabBarItemListCreator {

    private final ActivityContextProvider activityContextProvider;
    /**
     * Every subscription check goes through this selector, and the flags are queried again for
     * each list built rather than cached here, so a rebuilt list follows subscription changes.
     */
    private final BaseSubSelector baseSubSelector;
    private final GATracker gaTracker;
    private final FeatureManager featureManager;

    @Inject
    public TabBarItemListCreator(final ActivityContextProvider activityContextProvider,
                                 final BaseSubSelector baseSubSelector,
                                 final GATracker gaTracker,
                                 final FeatureManager featureManager) {
        this.activityContextProvider = activityContextProvider;
        this.baseSubSelector = baseSubSelector;
        this.gaTracker = gaTracker;
        this.featureManager = featureManager;
    }

    /**
     * Shared by all four layouts, so the third tab is always this one.
     * BenefitsWebBridgeActivity.isAvailable picks both the title and the target class, so they
     * always match. The enabled value is true when the current subscription is pre-active or
     * deactive.
     */
    private TabBarItem createBenefitsItem(final BaseNavDrawerActivity activity) {

        return createTabBarItem(R.drawable.o2theme_ic_tabbar_offers_sl,
                isZalnoRixUser() || isDeactive(), // enabled
                activity,
                BenefitsWebBridgeActivity.isAvailable(activity) ? R.string.Nav_MenuItem_Tabbar_Explore : R.string.Nav_MenuItem_Tabbar_Benefits,
                BenefitsWebBridgeActivity.isAvailable(activity) ? BenefitsWebBridgeActivity.class : BenefitsActivity.class, "btn_clicked_tabbar_Angebote");
    }

    /**
     * Built directly rather than through createTabBarItem because its click toggles the navigation
     * drawer instead of launching an activity. It passes false for both boolean arguments, and it
     * logs a menu event with the current screen name before the toggle.
     */
    private TabBarItem createMenuItem(final BaseNavDrawerActivity activity) {

        return new TabBarItem(
                R.drawable.o2theme_ic_tabbar_menu_sl,
                R.string.Nav_MenuItem_Menu, false, false,
                v -> {
                    gaTracker.trackEvent("menuBarOpenClick", "click - menu bar open", null, null, activity.getTrackScreenname());
                    activity.toggleNavDrawer();
                }
        );
    }

    /**
     * The third argument is whether the calling activity is already an instance of the target
     * class, so the tab for the screen being shown is the one marked. The click lambda captures
     * the activity and logs the tracking label against its screen name before it calls
     * actionGotoActivity.
     */
    private TabBarItem createTabBarItem(final int drawableId,
                                        final boolean enabled,
                                        final BaseNavDrawerActivity activity,
                                        final int titleId,
                                        final Class<? extends BaseNavDrawerActivity> activityToLaunch,
                                        final String tracking) {
        return new TabBarItem(drawableId, titleId,
                activity.isInstanceOf(activityToLaunch), enabled,
                v -> {
                    gaTracker.trackButtonClick(activity.getTrackScreenname(), tracking);
                    activity.actionGotoActivity(activityToLaunch);
                }
        );
    }

    private List<TabBarItem> getDslTabBarItems(final BaseNavDrawerActivity activity) {

        final boolean enabledContractFeatured = isZalnoRixUser() || isDeactive();
        final TabBarItem tabContractItem = createTabBarItem(
                R.drawable.o2theme_ic_tabbar_my_contract_sl,
                enabledContractFeatured,
                activity,
                R.string.Nav_MenuItem_Tabbar_Contract,
                HomeActivity.class,
                "btn_clicked_tabbar_Startseite"
        );

        // True only when pre-active and no other subscription is active. For example, pre-active
        // with a second active subscription gives true && false, which is false.
        final boolean enabledBillingFeatured = isZalnoRixUser() && !hasActiveSubscriptions();
        final TabBarItem tabBillItem = createTabBarItem(
                R.drawable.o2theme_ic_tabbar_bill_sl,
                enabledBillingFeatured,
                activity,
                R.string.Nav_MenuItem_Tabbar_Billing,
                BillingActivity.class,
                "btn_clicked_tabbar_Rechnung"
        );

        final TabBarItem tabOffersItem = createBenefitsItem(activity);

        final TabBarItem tabMenuItem = createMenuItem(activity);

        return Lists.of(
                tabContractItem,
                tabBillItem,
                tabOffersItem,
                tabMenuItem
        );
    }

    /**
     * The contract tab here depends only on the pre-active state, unlike the DSL and postpaid
     * layouts, which also accept deactive. The second tab reuses BillingActivity but has its own
     * title and tracking label.
     */
    private List<TabBarItem> getJalveNixTabBarItems(final BaseNavDrawerActivity activity) {

        final TabBarItem tabContractItem = createTabBarItem(
                R.drawable.o2theme_ic_tabbar_my_contract_sl,
                isZalnoRixUser(),
                activity,
                R.string.Nav_MenuItem_Tabbar_Contract,
                HomeActivity.class,
                "btn_clicked_tabbar_Startseite"
        );

        final boolean enabledAnualOverview = isZalnoRixUser() || isDeactive();
        final TabBarItem tabAnualOverviwItem = createTabBarItem(
                R.drawable.o2theme_ic_tabbar_bill_sl,
                enabledAnualOverview,
                activity,
                R.string.Nav_MenuItem_Tabbar_AnualOverview,
                BillingActivity.class,
                "btn_clicked_tabbar_Jahresuebersicht"
        );

        final TabBarItem tabOffersItem = createBenefitsItem(activity);

        final TabBarItem tabMenuItem = createMenuItem(activity);

        return Lists.of(
                tabContractItem,
                tabAnualOverviwItem,
                tabOffersItem,
                tabMenuItem
        );
    }

    /**
     * Same as the DSL layout except for the home icon and title on the first tab; both open
     * HomeActivity.
     */
    private List<TabBarItem> getPostpaidTabBarItems(final BaseNavDrawerActivity activity) {

        final boolean enabledHome = isZalnoRixUser() || isDeactive();
        final TabBarItem tabHomeItem = createTabBarItem(
                R.drawable.o2theme_ic_tabbar_home_sl,
                enabledHome,
                activity,
                R.string.Nav_MenuItem_Tabbar_Home,
                HomeActivity.class,
                "btn_clicked_tabbar_Startseite"
        );

        final boolean enabledBillingFeatured = isZalnoRixUser() && !hasActiveSubscriptions();
        final TabBarItem tabBillItem = createTabBarItem(
                R.drawable.o2theme_ic_tabbar_bill_sl,
                enabledBillingFeatured,
                activity,
                R.string.Nav_MenuItem_Tabbar_Billing,
                BillingActivity.class,
                "btn_clicked_tabbar_Rechnung"
        );

        final TabBarItem tabOffersItem = createBenefitsItem(activity);

        final TabBarItem tabMenuItem = createMenuItem(activity);

        return Lists.of(
                tabHomeItem,
                tabBillItem,
                tabOffersItem,
                tabMenuItem
        );
    }

    /**
     * The first tab opens PrepaidHomeActivity instead of HomeActivity. The balance tab depends
     * only on the pre-active state.
     */
    private List<TabBarItem> getPrepaidTabBarItems(final BaseNavDrawerActivity activity) {

        final boolean enabledContractFeatured = isZalnoRixUser() || isDeactive();
        final TabBarItem tabHomeItem = createTabBarItem(
                R.drawable.o2theme_ic_tabbar_home_sl,
                enabledContractFeatured,
                activity,
                R.string.Nav_MenuItem_Tabbar_Home,
                PrepaidHomeActivity.class,
                "btn_clicked_tabbar_Startseite"
        );

        final TabBarItem tabBalanceItem = createTabBarItem(
                R.drawable.o2theme_ic_tabbar_balance_sl,
                isZalnoRixUser(),
                activity,
                R.string.Nav_MenuItem_Tabbar_Balance,
                BalanceActivity.class,
                "btn_clicked_tabbar_MeinGuthaben"
        );

        final TabBarItem tabOffersItem = createBenefitsItem(activity);

        final TabBarItem tabMenuItem = createMenuItem(activity);

        return Lists.of(
                tabHomeItem,
                tabBalanceItem,
                tabOffersItem,
                tabMenuItem
        );
    }

    /**
     * Asks about another active subscription, not about the current one.
     */
    private boolean hasActiveSubscriptions() {
        return baseSubSelector.hasAnotherActiveSubscription();
    }

    private boolean isDeactive() {
        return baseSubSelector.isCurrentSubscriptionDeactive();
    }

    /**
     * Delegates to isCurrentSubscriptionPreActive.
     */
    private boolean isZalnoRixUser() {
        return baseSubSelector.isCurrentSubscriptionPreActive();
    }

    /**
     * Returns an empty list in three cases: the context is not a BaseNavDrawerActivity, there is
     * no subscription, or none of the four type checks match. The types are tested in the order
     * postpaid mobile, prepaid mobile, postpaid JalveNix and postpaid DSL, and the first match
     * wins.
     */
    public List<TabBarItem> createTabbarItemList() {

        final Context context = activityContextProvider.getContext();
        // The casts below rely on this check; any other context, such as a non-drawer activity,
        // gets an empty bar.
        if (context instanceof BaseNavDrawerActivity) {

            if (!baseSubSelector.hasSubscription())
                return Collections.emptyList();

            if (baseSubSelector.isCurrentSubscriptionPostpaidMobile())
                return getPostpaidTabBarItems((BaseNavDrawerActivity) context);

            else if (baseSubSelector.isCurrentSubscriptionPrepaidMobile())
                return getPrepaidTabBarItems((BaseNavDrawerActivity) context);

            else if (baseSubSelector.isCurrentSubscriptionPostpaidJalveNix())
                return getJalveNixTabBarItems((BaseNavDrawerActivity) context);

            else if (baseSubSelector.isCurrentSubscriptionPostpaidDSL())
                return getDslTabBarItems((BaseNavDrawerActivity) context);
        }

        return Collections.emptyList();
    }
}
