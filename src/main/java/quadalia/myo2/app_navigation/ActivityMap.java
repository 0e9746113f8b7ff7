/*
 * Classifies a SubscriptionInfo into one of eight SubscriptionState values, then uses two static
 * lookup tables to decide which activity classes may be shown in that state and which one to start
 * with. The constructor and updateState store the resolved state, and isAllowed, getFirstActivity
 * and getDefaultActivity read the tables with it, so updateState must be called again when the
 * subscription changes. Every state has an entry in both tables, so a lookup with a resolved state
 * never returns null. Both tables are built once, during class initialisation.
 */
package quadalia.myo2.app_navigation;

import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo;
import quadalia.myo2.balancecounters.BalanceActivity;
import quadalia.myo2.benefitsoffers.BenefitsActivity;
import quadalia.myo2.benefitsoffers.BenefitsWebBridgeActivity;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.billing.HighBillWebViewStatusActivity;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.help.HelpContactActivity;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.home.PrepaidHomeActivity;
import quadalia.myo2.login.LoginActivity;
import quadalia.myo2.netspeed.NetActivity;
import quadalia.myo2.order.OrderActivity;
import quadalia.myo2.preferences.PrefsActivity;
import quadalia.myo2.product.tariffpacks.TariffPacksActivity;
import quadalia.myo2.roaming.RoamingMainActivity;
import quadalia.myo2.udp.chooser.SimCardChooserActivity;

import java.util.List;
import java.util.Map;

import java9.util.Lists;
import java9.util.Maps;

public class ActivityMap {

    /**
     * resolvePostpaidState produces the postpaid states; UNKNOWN covers a null subscription or an
     * unmapped type, and its only allowed screen is LoginActivity.
     */
    public enum SubscriptionState {
        UNKNOWN, POSTPAID_MOBILE, POSTPAID_MOBILE_UDP, POSTPAID_JALVENIX, POSTPAID_DSL, POSTPAID_PREACTIVE, POSTPAID_DEACTIVE, PREPAID_MOBILE
    }

    /**
     * Marker meaning "no default screen", since Map.of-style factories reject null values;
     * getDefaultActivity returns null in its place.
     */
    public interface NoScreen {}

    /**
     * Written only by updateState, and never null after construction because resolveState returns
     * UNKNOWN rather than null.
     */
    public SubscriptionState state;
    /**
     * Maps each state to its default activity class, or to NoScreen.class.
     */
    public static final Map DEFAULT_ACTIVITY_BY_STATE = createDefaultActivities();
    /**
     * Maps each state to its allowed activity classes; order matters because getFirstActivity
     * takes element 0.
     */
    public static final Map ACTIVITIES_BY_STATE = createActivityLists();

    public ActivityMap(SubscriptionInfo sub) {
        updateState(sub);
    }

    public void updateState(SubscriptionInfo sub) {
        this.state = resolveState(sub);
    }

    /**
     * A null subscription yields UNKNOWN. MOBILE and DSL go through resolvePostpaidState so
     * pre-active or deactivated contracts get restricted states; JALVENIX and PREPAID_MOBILE map
     * directly and skip those checks.
     */
    public final SubscriptionState resolveState(SubscriptionInfo sub) {
        if (sub != null) {
            switch (sub.getSubscriptionType()) {
                case MOBILE:
                case DSL:
                    return resolvePostpaidState(sub);
                case JALVENIX:
                    return SubscriptionState.POSTPAID_JALVENIX;
                case PREPAID_MOBILE:
                    return SubscriptionState.PREPAID_MOBILE;
                default:
                    return SubscriptionState.UNKNOWN;
            }
        }
        return SubscriptionState.UNKNOWN;
    }

    /**
     * Expects a non-null sub. Pre-activation is tested before deactivation, so a subscription
     * reporting both gets POSTPAID_PREACTIVE. Example: an active MOBILE subscription with UDP
     * enabled gives POSTPAID_MOBILE_UDP, which additionally allows SimCardChooserActivity.
     */
    public final SubscriptionState resolvePostpaidState(SubscriptionInfo sub) {
        if (sub.isPreActive()) {
            return SubscriptionState.POSTPAID_PREACTIVE;
        } else if (sub.isDeactivated()) {
            return SubscriptionState.POSTPAID_DEACTIVE;
        } else {
            switch (sub.getSubscriptionType()) {
                case MOBILE:
                    return sub.isUdpEnabled() ? SubscriptionState.POSTPAID_MOBILE_UDP : SubscriptionState.POSTPAID_MOBILE;
                case DSL:
                    return SubscriptionState.POSTPAID_DSL;
                case PREPAID_MOBILE:
                case JALVENIX:
                default:
                    return SubscriptionState.UNKNOWN;
            }
        }
    }

    /**
     * Tests membership in the current state's list by Class equality; for UNKNOWN only
     * LoginActivity passes.
     */
    public boolean isAllowed(Class activityClass) {
        return ((List) ACTIVITIES_BY_STATE.get(state)).contains(activityClass);
    }

    /**
     * Returns the mapped class, or null where the table holds NoScreen; for example
     * POSTPAID_DEACTIVE gives ContractActivity and POSTPAID_MOBILE gives null.
     */
    public Class getDefaultActivity() {
        return DEFAULT_ACTIVITY_BY_STATE.get(this.state) == NoScreen.class ? null : (Class) DEFAULT_ACTIVITY_BY_STATE.get(this.state);
    }

    /**
     * Returns the head of the allowed list, for example OrderActivity for POSTPAID_PREACTIVE and
     * PrepaidHomeActivity for PREPAID_MOBILE; every list has at least one entry, so get(0) does
     * not fail.
     */
    public Class getFirstActivity() {
        return (Class) ((List) ACTIVITIES_BY_STATE.get(this.state)).get(0);
    }

    /**
     * Arguments alternate key and value; a state added to the enum needs an entry here, or
     * isAllowed and getFirstActivity will dereference null.
     */
    public static Map createActivityLists() {
        return Maps.of(
                // @formatter:off
                SubscriptionState.POSTPAID_MOBILE,          Lists.of(HomeActivity.class, ContractActivity.class, BenefitsActivity.class, BenefitsWebBridgeActivity.class, RoamingMainActivity.class, BillingActivity.class, CustomerDataMainActivity.class, OrderActivity.class, HelpContactActivity.class, NetActivity.class, PrefsActivity.class, HighBillWebViewStatusActivity.class),
                SubscriptionState.POSTPAID_MOBILE_UDP,      Lists.of(HomeActivity.class, ContractActivity.class, SimCardChooserActivity.class, BenefitsActivity.class, BenefitsWebBridgeActivity.class, RoamingMainActivity.class, BillingActivity.class, CustomerDataMainActivity.class, OrderActivity.class, HelpContactActivity.class, NetActivity.class, PrefsActivity.class, HighBillWebViewStatusActivity.class),
                SubscriptionState.POSTPAID_JALVENIX,          Lists.of(HomeActivity.class, BenefitsActivity.class, BenefitsWebBridgeActivity.class, BillingActivity.class, CustomerDataMainActivity.class, OrderActivity.class, HelpContactActivity.class, PrefsActivity.class, HighBillWebViewStatusActivity.class),
                SubscriptionState.POSTPAID_DSL,             Lists.of(HomeActivity.class, BenefitsActivity.class, BenefitsWebBridgeActivity.class, BillingActivity.class, CustomerDataMainActivity.class, OrderActivity.class, HelpContactActivity.class, PrefsActivity.class, HighBillWebViewStatusActivity.class),
                SubscriptionState.POSTPAID_PREACTIVE,       Lists.of(OrderActivity.class, CustomerDataMainActivity.class, HelpContactActivity.class, PrefsActivity.class),
                SubscriptionState.POSTPAID_DEACTIVE,        Lists.of(ContractActivity.class, OrderActivity.class, BillingActivity.class, CustomerDataMainActivity.class, HelpContactActivity.class, PrefsActivity.class),
                SubscriptionState.PREPAID_MOBILE,           Lists.of(PrepaidHomeActivity.class, BalanceActivity.class, TariffPacksActivity.class, BenefitsActivity.class, BenefitsWebBridgeActivity.class, CustomerDataMainActivity.class, NetActivity.class, HelpContactActivity.class, PrefsActivity.class, HighBillWebViewStatusActivity.class),
                SubscriptionState.UNKNOWN,                  Lists.of(LoginActivity.class)
                // @formatter:on
        );
    }

    /**
     * Uses the same alternating layout; only POSTPAID_JALVENIX, POSTPAID_PREACTIVE and
     * POSTPAID_DEACTIVE name a real activity.
     */
    public static Map createDefaultActivities() {
        return Maps.of(
                // @formatter:off
                SubscriptionState.POSTPAID_MOBILE,          NoScreen.class,
                SubscriptionState.POSTPAID_MOBILE_UDP,      NoScreen.class,
                SubscriptionState.POSTPAID_JALVENIX,          HomeActivity.class,
                SubscriptionState.POSTPAID_DSL,             NoScreen.class,
                SubscriptionState.POSTPAID_PREACTIVE,       OrderActivity.class,
                SubscriptionState.POSTPAID_DEACTIVE,        ContractActivity.class,
                SubscriptionState.PREPAID_MOBILE,           NoScreen.class,
                SubscriptionState.UNKNOWN,                  NoScreen.class
                // @formatter:on
        );
    }

}
