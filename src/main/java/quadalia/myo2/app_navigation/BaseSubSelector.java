/*
 * Gives view models a view of the subscription state held by SubscriptionManager, which this class
 * extends and whose shared instance it expects to be. Most methods pass straight through to a
 * SubscriptionManager method under a name phrased around the current subscription. Subscriptions
 * are handed out as SubscriptionCoreModel objects, made by writing each SubscriptionInfo to JSON
 * with the inherited gson and reading it back, so callers get new objects rather than the
 * manager's own.
 */
package quadalia.myo2.app_navigation;

import android.content.Context;

import app.params.ParamSet;

import quadalia.myo2.app_datamodels.subscription.SubscriptionCoreModel;
import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo;
import quadalia.myo2.app_datamodels.subscription.SubscriptionsAuthorized;

import java.util.ArrayList;
import java.util.List;

/**
 * The subscription selection as the view models see it: the same state as SubscriptionManager
 * (this is its shared instance), asked in terms of the current subscription and handing out
 * subscriptions as SubscriptionCoreModel, which is read from the same JSON as SubscriptionInfo.
 */
public class BaseSubSelector extends SubscriptionManager {

    public BaseSubSelector(Context context) {
        super(context);
    }

    /**
     * Casts the shared SubscriptionManager instance; if that instance was created as a plain
     * SubscriptionManager, the cast throws ClassCastException.
     */
    public static BaseSubSelector getInstance(Context context) {
        return (BaseSubSelector) SubscriptionManager.getInstance(context);
    }

    /**
     * Same cast as above, on the instance that requireInstance gives without a context.
     */
    public static BaseSubSelector getInstance() {
        return (BaseSubSelector) SubscriptionManager.requireInstance();
    }

    /**
     * Round-trips through JSON, so fields are matched by their serialized names: fields
     * SubscriptionCoreModel lacks are dropped, and ones only it has keep their defaults. Null
     * gives null.
     */
    private SubscriptionCoreModel toCoreModel(SubscriptionInfo info) {
        return info == null ? null : gson.fromJson(gson.toJson(info), SubscriptionCoreModel.class);
    }

    /**
     * The list is raw, so each element is cast to SubscriptionInfo; a null element becomes a null
     * entry, and order and size are kept.
     */
    private List<SubscriptionCoreModel> toCoreModels(List infos) {
        List<SubscriptionCoreModel> models = new ArrayList<>();
        for (Object info : infos) {
            models.add(toCoreModel((SubscriptionInfo) info));
        }
        return models;
    }

    /**
     * Takes over a new subscriptions response, as applyCustomerData does for SubscriptionAccount.
     */
    public boolean update(SubscriptionsAuthorized subscriptionsAuthorized) {
        // The response is serialized to JSON and fed through the same path as stored customer
        // JSON; the boolean is whatever applyCustomerJson returns.
        return applyCustomerJson(gson.toJson(subscriptionsAuthorized));
    }

    public void applySubscriptionChange(BaseNavDrawerActivity activity, SubscriptionCoreModel subscription) {
        // A null choice is ignored; otherwise the manager's own SubscriptionInfo with the same id
        // is looked up, so only the model's id matters.
        if (subscription != null) {
            switchToSubscription(activity, findSubscriptionById(subscription.getId()));
        }
    }

    public void showSubSelector(BaseNavDrawerActivity activity) {
        showSubscriptionSwitcher(activity);
    }

    /**
     * Request parameters naming the current subscription.
     */
    public ParamSet getCurrentSubscriptionIdHolder() {
        return getTrackingParams();
    }

    public List<SubscriptionCoreModel> getSubscriptions() {
        return toCoreModels(getAllSubscriptions());
    }

    public List<SubscriptionCoreModel> getDSLSubscriptions() {
        return toCoreModels(getDslSubscriptions());
    }

    public List<SubscriptionCoreModel> getJalveNixSubscriptions() {
        return toCoreModels(getHardwareSubscriptions());
    }

    public SubscriptionCoreModel getSubscriptionForId(String id) {
        return toCoreModel(findSubscriptionById(id));
    }

    public String getCurrentSubscriptionDisplayName() {
        return getCurrentSubscriptionNumber();
    }

    public String getCurrentSubscriptionTariffDisplayName() {
        return getCurrentTariffFrontendName();
    }

    public String getCurrentSubscriptionType() {
        return getCurrentSubscriptionTypeName();
    }

    public String getCustomerFullName() {
        return getFullName();
    }

    public String getDomesticMobileMsisdn() {
        // Gives an empty string instead of calling into a missing current subscription; the next
        // method does the same.
        return hasCurrentSubscription() ? getCurrentSubscription().getDomesticMobileMsisdn() : "";
    }

    public String getPhoneNumberWithSpace() {
        return hasCurrentSubscription() ? getCurrentSubscription().getPhoneNumberWithSpace() : "";
    }

    /**
     * Whether an active subscription other than the current one exists.
     */
    public boolean hasAnotherActiveSubscription() {
        // Example: current id A, with A active and B inactive, gives false; once B is active it
        // gives true. The current subscription itself never counts.
        for (Object o : getAllSubscriptions()) {
            SubscriptionInfo s = (SubscriptionInfo) o;
            if (s.isActive() && !s.getId().equals(getCurrentSubscriptionId())) {
                return true;
            }
        }
        return false;
    }

    public boolean hasSubscription() {
        return hasCurrentSubscription();
    }

    public boolean hasMultipleSubs() {
        return hasMultipleSubscriptions();
    }

    public boolean hasMobileSubs() {
        return hasMobileSubscriptions();
    }

    public boolean hasDSLSubs() {
        return hasDslSubscriptions();
    }

    public boolean hasJalveNixSubs() {
        return hasHardwareSubscriptions();
    }

    public boolean hasNgOcsUsage() {
        return isNgocsUsage();
    }

    public boolean isUdpEnabled() {
        return isCurrentUdpEnabled();
    }

    public boolean isNewZalnoRixCustomer() {
        return isPreActiveWithoutActive();
    }

    public boolean isCurrentSubscriptionActive() {
        return isCurrentActive();
    }

    public boolean isCurrentSubscriptionDeactive() {
        return isCurrentDeactivated();
    }

    public boolean isCurrentSubscriptionPreActive() {
        return isCurrentPreActive();
    }

    public boolean isCurrentSubscriptionMobile() {
        // Case-insensitive, so "mobile" matches too; a null type name gives false.
        return "MOBILE".equalsIgnoreCase(getCurrentSubscriptionTypeName());
    }

    public boolean isCurrentSubscriptionPostpaid() {
        return isPostpaidOrBusiness();
    }

    public boolean isCurrentSubscriptionPostpaidMobile() {
        return isMobile();
    }

    public boolean isCurrentSubscriptionPostpaidMobileUdp() {
        return isMobileWithUdp();
    }

    public boolean isCurrentSubscriptionPostpaidDSL() {
        return isDsl();
    }

    public boolean isCurrentSubscriptionPostpaidJalveNix() {
        return isJalveNix();
    }

    public boolean isCurrentSubscriptionPostpaidCoax() {
        return isCurrentCoax();
    }

    public boolean isCurrentSubscriptionPrepaid() {
        return isPrepaid();
    }

    public boolean isCurrentSubscriptionPrepaidMobile() {
        return isPrepaidMobile();
    }
}
