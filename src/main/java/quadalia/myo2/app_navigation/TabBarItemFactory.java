/*
 * Builds four tab bar items for the activity currently tracked by ActivityTracker: a main tab, a
 * second tab, a benefits tab and a menu tab. createItems picks the set from the subscription kind
 * that SubscriptionManager reports. Each item is marked clicked when the current activity is an
 * instance of its target and gets a visibility flag from the subscription's state. On click, an
 * item logs an analytics event before navigating or toggling the drawer.
 */
package quadalia.myo2.app_navigation;

import app.resources.DrawableIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.view.View;

import analytics2.AnalyticsTracker;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.balancecounters.BalanceActivity;
import quadalia.myo2.benefitsoffers.BenefitsActivity;
import quadalia.myo2.benefitsoffers.BenefitsWebBridgeActivity;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.home.PrepaidHomeActivity;

import java.util.Collections;
import java.util.List;

import java9.util.Lists;

/**
 * Utility class for creating tabbar items depending on subscription
 */
public class TabBarItemFactory {

	public final ActivityTracker contextProvider;
	public final SubscriptionManager subSelector;
	public final AnalyticsTracker tracker;

	public TabBarItemFactory(ActivityTracker contextProvider, SubscriptionManager subSelector, AnalyticsTracker tracker) {
		this.contextProvider = contextProvider;
		this.subSelector = subSelector;
		this.tracker = tracker;
	}

	 /**
	  * Returns an empty list when the current context is not a BaseNavDrawerActivity, when there
	  * is no current subscription, or when no kind matches. Kinds are tested in the order mobile,
	  * prepaid, JalveNix, DSL, so the first true check wins.
	  */
	 public List createItems() {
		Context currentContext = this.contextProvider.getCurrentContext();
		if (currentContext instanceof BaseNavDrawerActivity) {
			if (!subSelector.hasCurrentSubscription()) {
				return Collections.emptyList();
			}
			if (subSelector.isMobile()) {
				return createHomeTabs((BaseNavDrawerActivity) currentContext);
			}
			if (subSelector.isPrepaidMobile()) {
				return createPrepaidTabs((BaseNavDrawerActivity) currentContext);
			}
			if (subSelector.isJalveNix()) {
				return createContractAnnualTabs((BaseNavDrawerActivity) currentContext);
			}
			if (subSelector.isDsl()) {
				return createContractTabs((BaseNavDrawerActivity) currentContext);
			}
		}
		return Collections.emptyList();
	}

	/**
	 * The first and benefits tabs are flagged visible when the subscription is pre-active or
	 * deactivated, and the billing tab only when it is pre-active and hasActiveSubscription is
	 * false. createHomeTabs applies the same rules with a home icon and title.
	 */
	public final List createContractTabs(BaseNavDrawerActivity bna) {
		return Lists.of(
			createItem(DrawableIds.o2theme_ic_tabbar_my_contract_sl, StringResourceIds.Nav_MenuItem_Tabbar_Contract, bna, HomeActivity.class, "btn_clicked_tabbar_Startseite", isPostpaid() || hasContractInfo())
			, createItem(DrawableIds.o2theme_ic_tabbar_bill_sl, StringResourceIds.Nav_MenuItem_Tabbar_Billing, bna, BillingActivity.class, "btn_clicked_tabbar_Rechnung", isPostpaid() && !isBillingAvailable())
			, createBenefitsItem(bna),
			createMenuItem(bna));
	}

	/**
	 * Here the first tab is flagged visible only for a pre-active subscription, and the second
	 * tab, titled as an annual overview, for a pre-active or deactivated one.
	 */
	public final List createContractAnnualTabs(BaseNavDrawerActivity bna) {
		return Lists.of(
			createItem(DrawableIds.o2theme_ic_tabbar_my_contract_sl, StringResourceIds.Nav_MenuItem_Tabbar_Contract, bna, HomeActivity.class, "btn_clicked_tabbar_Startseite", isPostpaid())
			, createItem(DrawableIds.o2theme_ic_tabbar_bill_sl, StringResourceIds.Nav_MenuItem_Tabbar_AnualOverview, bna, BillingActivity.class, "btn_clicked_tabbar_Jahresuebersicht", isPostpaid() || hasContractInfo())
			, createBenefitsItem(bna)
			, createMenuItem(bna));
	}

	public final List createHomeTabs(BaseNavDrawerActivity bna) {
		return Lists.of(
			createItem(DrawableIds.o2theme_ic_tabbar_home_sl, StringResourceIds.Nav_MenuItem_Tabbar_Home, bna, HomeActivity.class, "btn_clicked_tabbar_Startseite", isPostpaid() || hasContractInfo())
			, createItem(DrawableIds.o2theme_ic_tabbar_bill_sl, StringResourceIds.Nav_MenuItem_Tabbar_Billing, bna, BillingActivity.class, "btn_clicked_tabbar_Rechnung", isPostpaid() && !isBillingAvailable())
			, createBenefitsItem(bna)
			, createMenuItem(bna));
	}

	/**
	 * The home tab targets PrepaidHomeActivity, and the balance tab is flagged visible only when
	 * the subscription is pre-active.
	 */
	public final List createPrepaidTabs(BaseNavDrawerActivity bna) {
		return Lists.of(
			createItem(DrawableIds.o2theme_ic_tabbar_home_sl, StringResourceIds.Nav_MenuItem_Tabbar_Home, bna, PrepaidHomeActivity.class, "btn_clicked_tabbar_Startseite", isPostpaid() || hasContractInfo())
			, createItem(DrawableIds.o2theme_ic_tabbar_balance_sl, StringResourceIds.Nav_MenuItem_Tabbar_Balance, bna, BalanceActivity.class, "btn_clicked_tabbar_MeinGuthaben", isPostpaid())
			, createBenefitsItem(bna)
			, createMenuItem(bna));
	}


	public final boolean isBillingAvailable() {
		return subSelector.hasActiveSubscription();
	}

	public final boolean hasContractInfo() {
		return subSelector.isCurrentDeactivated();
	}

	public final boolean isPostpaid() {
		return subSelector.isCurrentPreActive();
	}

	/**
	 * The target is chosen once, when the item is built: BenefitsWebBridgeActivity when its
	 * isEnabled check passes, otherwise BenefitsActivity. The tab is visible when the subscription
	 * is pre-active or deactivated.
	 */
	public final NavMenuItem createBenefitsItem(BaseNavDrawerActivity bna) {
		return createItem(DrawableIds.o2theme_ic_tabbar_offers_sl, StringResourceIds.Nav_MenuItem_Tabbar_Benefits, bna, BenefitsWebBridgeActivity.isEnabled(bna) ? BenefitsWebBridgeActivity.class : BenefitsActivity.class, "btn_clicked_tabbar_Angebote", isPostpaid() || hasContractInfo());
	}

	/**
	 * Created with visible and clicked both false and with the menu title, which makes NavMenuItem
	 * keep this listener unwrapped; a click logs the menu event and toggles the drawer.
	 */
	public final NavMenuItem createMenuItem(BaseNavDrawerActivity bna) {
		return new NavMenuItem("menuBarOpenClick", DrawableIds.o2theme_ic_tabbar_menu_sl, StringResourceIds.Nav_MenuItem_Menu, false, false, v -> onMenuClick(bna, v));
	}

	/**
	 * clickName serves both as the item's label and as the tracked click name.
	 */
	public final NavMenuItem createItem(int iconResource, int titleResource, BaseNavDrawerActivity bna, Class activityClass, String clickName, boolean visible) {
		return new NavMenuItem(clickName, iconResource, titleResource, bna.isInstanceOf(activityClass), visible, v -> onItemClick(bna, clickName, activityClass, v));
	}

	public final void onMenuClick(BaseNavDrawerActivity bna, View v) {
		tracker.trackEvent("menuBarOpenClick", "click - menu bar open", null, null, bna.getTrackScreenname(), null);
		bna.toggleNavDrawer();
	}

	public final void onItemClick(BaseNavDrawerActivity bna, String clickName, Class activityClass, View v) {
		tracker.trackStandardClick(bna.getTrackScreenname(), clickName);
		bna.actionGotoActivity(activityClass);
	}
}
