/*
 * Keeps the logged-in customer's subscription state. It parses a subscriptions account, taken from
 * the response cache at construction or refresh or handed in as JSON or an object, into mobile,
 * DSL and hardware lists. It then selects a current subscription and persists its id, active flag
 * and type in login-scoped preferences. updateCurrentSubscription applies a chosen subscription;
 * when the id changes it clears cached responses, notifies SubscriptionListeners and hides the
 * usage widget. Most queries derive their answer from currentSubscription or mySubscription and
 * fall back to an empty string, false or UNKNOWN when none is set.
 */
package quadalia.myo2.app_navigation;

import app.json.GsonFactory;

import app.params.ParamKey;
import app.params.ParamSet;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.prefs.ResponseCache;

import analytics2.AnalyticsTracker;
import analytics3.AppLogger;

import app.subscription.model.ManagementAction;
import quadalia.myo2.app_datamodels.common.ForbiddenUseCaseEnum;

import android.content.Context;

import quadalia.myo2.app_datamodels.customer.ConsentRequirement;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.customer.EmailVerificationStatus;
import quadalia.myo2.app_datamodels.subscription.BillingSystem;
import quadalia.myo2.app_datamodels.subscription.FeatureAvailability;
import quadalia.myo2.app_datamodels.subscription.FraudInfo;
import quadalia.myo2.app_datamodels.subscription.LoginInfo;
import quadalia.myo2.app_datamodels.subscription.LoginType;
import quadalia.myo2.app_datamodels.subscription.SubscriptionAccount;
import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo;
import quadalia.myo2.app_datamodels.subscription.SubscriptionType;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.udp.switcher.SubscriptionSwitcherActivity;
import quadalia.myo2.mibevo.widget.UsageWidgetHelper;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public class SubscriptionManager {

    /**
     * Instance
     */
    public static SubscriptionManager instance;

    public final Gson gson;

    /**
     * The application context is kept rather than the caller's, because this object is held as the
     * shared static instance.
     */
    public final Context context;

    public final AppConfig appConfig;

    public final AppSettings preferences;

    public Customer customer;

    /**
     * Both names start empty, so getFullName returns a single space until customer data has been
     * applied.
     */
    public String firstName = "";
    public String lastName = "";

    public boolean userBlocked;

    /**
     * The three lists are filled only by applyCustomerData and are raw lists of SubscriptionInfo,
     * cast where they are read. FMS mobile subscriptions go into dslSubscriptions, and types other
     * than MOBILE, PREPAID_MOBILE, DSL and JALVENIX go into none of the three.
     */
    public final List mobileSubscriptions;
    public final List dslSubscriptions;
    public final List hardwareSubscriptions;
    /**
     * applyCustomerData sets this to true when any subscription reports UDP as ENABLED but never
     * sets it back to false; only reset does, so it can stay true after a later apply that has no
     * such subscription.
     */
    public boolean udpEnabledFound;
    /**
     * Identity info from the login response
     */
    public FraudInfo identity;


    /**
     * Email verification status for current login
     */
    public EmailVerificationStatus emailVerificationStatus;
    /**
     * Email verification reset status for current login
     */
    public ConsentRequirement emailVerificationResetStatus;
    /**
     * Copied from the last applied account and returned by shouldShowEmailVerificationTeaser.
     */
    public boolean emailVerificationTeaser;

    public boolean pkkCodeAvailable;
    public String pkkCodeDisplayStatus;

    /**
     * Current active subscription
     */
    public SubscriptionInfo currentSubscription,previousSubscription;
    /**
     * Holds the subscription flagged isMySubscription in the applied data, and serves as the
     * fallback current subscription when the stored id is not found.
     */
    public SubscriptionInfo mySubscription;

    /**
     * Keyed by ManagementAction names; it stays null until customer data has been applied, and
     * until then hasForbiddenUseCase answers false.
     */
    public Map forbiddenUseCases;

    /**
     * Holds SubscriptionListeners in insertion order; updateCurrentSubscription calls each one
     * when the subscription id changes.
     */
    public final List listeners = new LinkedList();

    /**
     * Set by startSubscriptionSwitcher to the screen that opened the switcher, so that
     * switchSubscription can check it for unsaved view changes.
     */
    public BaseNavDrawerActivity navDrawerActivity;

    /**
     * True once addListener has given a listener an immediate callback; reset clears it and
     * isNavReady reads it.
     */
    public boolean listenersNotified= false;

    public SubscriptionManager(final Context context) {
        this.context = context.getApplicationContext();
        preferences = AppSettings.getInstance(this.context);
        gson= GsonFactory.createGson();
        appConfig = new AppConfig();
        mobileSubscriptions = new ArrayList();
        dslSubscriptions = new ArrayList();
        hardwareSubscriptions = new ArrayList();

        // Restores state from the cached subscriptions response if one exists. The lists and
        // preferences are created before this step because applyCustomerData clears the lists and
        // reads the stored subscription id.
        if (ResponseCache.getInstance(this.context).isCached(RequestUrls.getSubscriptionsAuthorizedDataCacheId())) {
            applyCustomerJson(ResponseCache.getInstance(this.context).getData(RequestUrls.getSubscriptionsAuthorizedDataCacheId()));
        } else {
            // Without a cached response everything stays empty, and no current subscription is
            // selected until applyCustomerJson or applyCustomerData runs.
            AppLogger.logInfo("Cannot restore State.");
        }
    }

    /**
     * Never creates the instance; it throws until getInstance has run once.
     */
    public static synchronized SubscriptionManager requireInstance() {
        if (instance == null) {
            throw new RuntimeException(SubscriptionManager.class.getSimpleName() + ": No Instance created yet.");
        }
        return instance;
    }

    public static synchronized SubscriptionManager getInstance(Context context) {
        if (instance == null) {
            // Only the first call builds the instance, as a BaseSubSelector; later calls ignore
            // their context and return the same object.
            instance = new BaseSubSelector(context);
        }

        return instance;

    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setIdentity(FraudInfo info) {
        this.identity = info;
    }

    public FraudInfo getIdentity() {
        return identity;
    }

    public final void setPreviousSubscription(SubscriptionInfo previousSubscription) {
        this.previousSubscription = previousSubscription;
    }

    /**
     * Sets the current subscription and stores it in the preferences
     */
    public final void updateCurrentSubscription(SubscriptionInfo subs) {
        // Counts as a change unless both the old and new subscriptions are non-null with equal
        // ids, so replacing anything with null still counts. For example, old null and new null
        // gives true, and the listeners then receive null.
        boolean isChanged = !(this.currentSubscription != null && subs != null && this.currentSubscription.getId().equals(subs.getId()));
        // The previous value is saved before it is overwritten, even when the id is unchanged.
        setPreviousSubscription(currentSubscription);
        this.currentSubscription = subs;
        // Preferences are written only for a non-null subscription; passing null leaves the last
        // stored id, flag and type in place.
        if (hasCurrentSubscription()) {
            preferences.putLoginString(FieldDefinitions.CURRENT_SUBSCRIPTION_ID, this.currentSubscription.getId());
            preferences.putLoginBoolean(FieldDefinitions.CURRENT_SUBSCRIPTION_ACTIVE, this.currentSubscription.isActive());
            preferences.putLoginString(FieldDefinitions.CURRENT_SUBSCRIPTION_TYPE, this.currentSubscription.getSubscriptionType().name());
        }
        if (isChanged) {
            // Cached responses are cleared before the listeners run, so listeners that reload do
            // not read responses cached for the previous subscription.
            ResponseCache.getInstance(context).clearObjects();
            for (SubscriptionListener li : (List<SubscriptionListener>) listeners) {
                li.onSubscriptionChanged(subs);
            }

            // reset the widget
            if (UsageWidgetHelper.isWidgetVisible(context)) {
                UsageWidgetHelper.setWidgetVisible(context, false);
            }

        }

    }

    public final void setMySubscription(SubscriptionInfo mySubscription) {
        this.mySubscription = mySubscription;
    }

    public SubscriptionInfo getMySubscription() {
        return mySubscription;
    }

    public boolean hasDslSubscriptions() {
        return !dslSubscriptions.isEmpty();
    }

    public boolean hasHardwareSubscriptions() {
        return !hardwareSubscriptions.isEmpty();
    }

    public boolean hasMobileSubscriptions() {
        return !mobileSubscriptions.isEmpty();
    }

    public void removeListener(SubscriptionListener listener) {
        // List.remove drops only the first occurrence, so a listener added twice must be removed
        // twice.
        listeners.remove(listener);
    }

    public void addListener(SubscriptionListener listener) {
        // Duplicates are allowed, and a listener added twice is notified twice for each change.
        listeners.add(listener);
        // Only the first listener added since construction or reset gets an immediate callback,
        // possibly with null; later listeners wait for the next change.
        if (!listenersNotified) {
            listener.onSubscriptionChanged(currentSubscription);
            listenersNotified =true;
        }

    }

    public final String formatMsisdn(String msisdn) {
        String formatted = msisdn;
        try {
            if ((msisdn != null) && (!msisdn.isEmpty())) {
                // The slash is tried first and the dash only when the slash gives fewer than two
                // parts; for example, "0176/1234567" becomes "0176 " followed by the grouped form
                // of "1234567".
                String[] parts = msisdn.split("/");
                if (parts.length < 2) {
                    // split drops trailing empty strings, so "0176/" yields a single part and
                    // falls through to grouping the whole text.
                    parts = msisdn.split("-");
                }
                if (parts.length > 1) {
                    formatted = parts[0] + " " + StringUtils.formatGrouped(parts[1]);
                } else {
                    formatted = StringUtils.formatGrouped(msisdn);

                }
            } else {
                formatted = "";
            }
        } catch (Exception e) {
            // fallthrough
        }
        // If any exception is thrown, formatted still holds the unchanged input.
        return formatted;
    }

    public boolean isPostpaid() {
        // Reads mySubscription, whereas isPrepaid and isPostpaidOrBusiness read the current
        // subscription.
        return mySubscription != null && "POSTPAID".equalsIgnoreCase(mySubscription.getTariffType());
    }

    public boolean isPostpaidOrBusiness() {
        // A business login counts whatever the tariff type is; with no current subscription the
        // tariff type is "", so only the login decides.
        return getCurrentTariffType().equalsIgnoreCase("POSTPAID") || LoginData.getInstance(context).isLoginBusiness();
    }

    public boolean isPrepaid() {
        return getCurrentTariffType().equalsIgnoreCase("PREPAID");
    }

    public boolean isMobileType() {
        // Reads the type persisted by updateCurrentSubscription, so it still answers from the last
        // stored value after reset has cleared the current subscription.
        return SubscriptionType.MOBILE.name().equals(preferences.getString(preferences.scopeToLogin(FieldDefinitions.CURRENT_SUBSCRIPTION_TYPE)));
    }

    public boolean isPrivateCustomer() {
        // Case-insensitive match against two customer type values; false while no customer or
        // customer type is set.
        return getCustomer() != null
                && getCustomer().getCustomerType() != null
                && (getCustomer().getCustomerType().equalsIgnoreCase("PRIVAT") || getCustomer().getCustomerType().equalsIgnoreCase("PERSONENHAFTER"));
    }

    public boolean isCustomerInvoiceShowForbidden() {
        return hasForbiddenUseCase(ManagementAction.CUSTOMER_INVOICE_SHOW);
    }

    public SubscriptionInfo getCurrentSubscription() {
        return currentSubscription;
    }

    public SubscriptionType getSubscriptionType() {
        return hasCurrentSubscription() ? currentSubscription.getSubscriptionType() : SubscriptionType.UNKNOWN;
    }

    public boolean hasCurrentSubscription() {
        return currentSubscription != null;
    }

    /** The port-in/out choice is offered while the current subscription may port its number out. */
    public boolean isInOutSelectionEnabled() {
        return hasCurrentSubscription()
                && !currentSubscription.hasForbiddenUseCase(ForbiddenUseCaseEnum.SUBSCRIPTION_PHONE_NUMBER_OUT_PORTING);
    }

    public String getCurrentSubscriptionId() {
        return hasCurrentSubscription() ? currentSubscription.getId() : "";
    }

    public String getPhoneNumber() {
        if (mySubscription != null) {

            return mySubscription.getPhoneNumberWithSpace();

        }
        return "";
    }

    public String getFullName() {
        return firstName + " " + lastName;
    }

    public EmailVerificationStatus getEmailVerificationStatus() {
        return emailVerificationStatus;
    }

    public ConsentRequirement getEmailVerificationResetStatus() {
        return emailVerificationResetStatus;
    }

    public boolean hasMultipleSubscriptions() {
        // Counts entries across the three lists. For example, one mobile plus one hardware
        // subscription gives 2 and true, while hasMultipleMobileOrDsl sees 1 and returns false;
        // subscriptions held in no list are not counted.
        return getMobileCount() + getDslCount() + getHardwareCount() > 1;
    }

    public boolean hasMultipleMobileOrDsl() {
        return getMobileCount() + getDslCount() > 1;
    }

    public String getCurrentVariationCode() {
        return getVariationCode(currentSubscription);
    }

    public String getCurrentSubscriptionNumber() {
        return getSubscriptionNumber(currentSubscription);
    }

    public String getMobileMsisdn() {
        if (mySubscription != null) {
            return mySubscription.getDomesticMobileMsisdn();
        }
        return "";
    }

    public String getCurrentSubscriptionTitle() {
        return getSubscriptionTitle(currentSubscription);
    }

    public String getCurrentTariffFrontendName() {
        return getTariffFrontendName2(currentSubscription);
    }

    public String getPkkCodeDisplayStatus() {
        return pkkCodeDisplayStatus;
    }

    public String getCurrentLabel() {
        return getLabelOf(currentSubscription);
    }

    public BillingSystem getUsageSource2() {
        return getCurrentSubscription() != null ? getCurrentSubscription().getUsageSource() : BillingSystem.NONE;
    }

    public boolean isCurrentCoaxPreActive()
    {
        return (isCurrentCoax() && isCurrentPreActive());
    }

    public boolean isPreActiveWithoutActive()
    {
        // True when the current subscription is pre-active and no subscription in any of the lists
        // is active.
        return (isCurrentPreActive() && !hasActiveSubscription());
    }

    public boolean isCurrentDeactivated() {
        return hasCurrentSubscription() && currentSubscription.isDeactivated();
    }

    public boolean isCurrentActive() {
        return hasCurrentSubscription() && currentSubscription.isActive();
    }

    public boolean isCurrentPreActive()
    {
        return (hasCurrentSubscription() && currentSubscription.isPreActive());
    }


    public boolean isCurrentCoax() {
        // Unlike isCurrentPreActive, this also requires a postpaid tariff or a business login;
        // isCurrentFms and isCurrentFtth apply the same gate.
        return hasCurrentSubscription() && isPostpaidOrBusiness() && currentSubscription.isCoax();
    }

    public boolean isCurrentMySubscription() {
        return hasCurrentSubscription() && currentSubscription.isMySubscription();
    }

    public String getCurrentTariffType() {
        return hasCurrentSubscription() ? currentSubscription.getTariffType() : "";
    }

    public String getCurrentSubscriptionTypeName() {
        return hasCurrentSubscription() ? currentSubscription.getSubscriptionType().name() : "";
    }

    public boolean isNgocsUsage() {
        return getCurrentSubscription() != null && getCurrentSubscription().getUsageSource() == BillingSystem.NGOCS;
    }

    public boolean isFlexDuration2() {
        // False without a current subscription; otherwise the value is read from the tariff
        // identifier.
        return getCurrentSubscription() != null ? getCurrentSubscription().getTariffInfo().getTariffIdentifier().isFlexDuration() : false;
    }

    public boolean isAtLeastOneYear() {
        return getCurrentSubscription() != null ? getCurrentSubscription().getTariffInfo().getTariffIdentifier().isAtLeast1YearDuration() : false;
    }

    public boolean isCurrentFms() {
        return hasCurrentSubscription() && isPostpaidOrBusiness() && currentSubscription.isFms();
    }

    public boolean isCurrentFtth() {
        return hasCurrentSubscription() && isPostpaidOrBusiness() && currentSubscription.isFtth();
    }

    public boolean isMobileOrPrepaid() {
        // Tests the type name only, without the tariff-type or business gate that isMobile and
        // isPrepaidMobile add.
        return getCurrentSubscriptionTypeName().equalsIgnoreCase("MOBILE") ||
                getCurrentSubscriptionTypeName().equalsIgnoreCase("PREPAID_MOBILE");
    }

    public boolean isPrepaidMobile() {
        return isPrepaid() && getCurrentSubscriptionTypeName().equalsIgnoreCase("PREPAID_MOBILE");
    }

    public boolean isMobile() {
        return isPostpaidOrBusiness() && getCurrentSubscriptionTypeName().equalsIgnoreCase("MOBILE");
    }

    public boolean isMobileWithUdp() {
        return isMobile() && isCurrentUdpEnabled();
    }

    public Class getTargetActivityClass() {
        // A new ActivityMap is built on every call from the current subscription, which may be
        // null.
        return new ActivityMap(getCurrentSubscription()).getFirstActivity();
    }

    public boolean isCurrentUdpEnabled() {
        return getCurrentSubscription() != null ? getCurrentSubscription().isUdpEnabled() : false;

    }

    public boolean isDsl() {
        return isPostpaidOrBusiness() && getCurrentSubscriptionTypeName().equalsIgnoreCase("DSL");
    }

    public boolean isJalveNix() {
        return isPostpaidOrBusiness() && getCurrentSubscriptionTypeName().equalsIgnoreCase("JALVENIX");
    }

    public int getMobileCount() {
        return mobileSubscriptions.size();
    }

    public int getDslCount() {
        return dslSubscriptions.size();
    }

    public int getHardwareCount() {
        return hardwareSubscriptions.size();
    }

    public List getMobileSubscriptions() {
        return mobileSubscriptions;
    }

    public List getDslSubscriptions() {
        return dslSubscriptions;
    }

    public List getHardwareSubscriptions() {
        return hardwareSubscriptions;
    }

    public List getAllSubscriptions() {
        // Returns a new list on each call, in the order mobile, then DSL, then hardware, so
        // callers may change it without touching the stored lists.
        List list = new ArrayList<>();
        list.addAll(mobileSubscriptions);
        list.addAll(dslSubscriptions);
        list.addAll(hardwareSubscriptions);
        return list;
    }

    public List getActiveSubscriptions() {
        // Keeps only the active entries, in the same order, as a new list.
        return (List) StreamSupport.stream(getAllSubscriptions()).filter(subscription -> ((SubscriptionInfo) subscription).isActive()).collect(Collectors.toList());

    }

    public SubscriptionInfo findSubscriptionById(String id) {
        // Searches linearly over a freshly combined list and returns the first id match or null;
        // types held in no list are never found.
        for (SubscriptionInfo s : (List<SubscriptionInfo>) getAllSubscriptions()) {
            if (s.getId().equals(id)) {
                return s;
            }
        }
        return null;
    }

    public boolean hasActiveSubscription() {
        boolean hasActive = false;
        // Stops at the first active subscription; the result is false when all lists are empty.
        for (SubscriptionInfo s : (List<SubscriptionInfo>) getAllSubscriptions()) {
            if (s.isActive()) {
                hasActive = true;
                break;
            }
        }
        return hasActive;

    }

    /**
     * A cable (coax) customer whose login the app does not support: every subscription of the
     * account is a coax line.
     */
    public boolean isCoaxZalnoRixUser() {
        List<SubscriptionInfo> all = (List<SubscriptionInfo>) getAllSubscriptions();
        for (SubscriptionInfo s : all) {
            if (!s.isCoax()) {
                return false;
            }
        }
        // Reached only when every entry is coax; the emptiness check makes an account with no
        // subscriptions return false.
        return !all.isEmpty();
    }

    public boolean hasPrepaidMobileSubscription() {
        // Only the mobile list is scanned, so a prepaid FMS subscription, which is kept in
        // dslSubscriptions, does not count.
        for (SubscriptionInfo s : (List<SubscriptionInfo>) mobileSubscriptions) {
            if (s.getSubscriptionType().equals(SubscriptionType.PREPAID_MOBILE)) {
                return true;
            }
        }
        return false;
    }


    public boolean hasUdpEnabledSubscription() {
        return udpEnabledFound;
    }

    public boolean isUserBlocked() {
        return userBlocked;
    }

    /**
     * Data changes are restricted while the customer's identity is flagged as fraud.
     */
    public boolean isEditRestricted() {
        return identity != null && identity.getFraudStatus() == FraudInfo.FraudStatus.FRAUD;
    }

    public boolean isOffline() {
        // A ConnectionService is obtained from the context on every call.
        return ConnectionService.fromContext(context).isOffline();
    }

    /**
     * Customer data has been applied and a current subscription is selected.
     */
    public boolean isDataLoaded() {
        return hasCurrentSubscription();
    }

    /**
     * The current subscription's data wants loading: this manager keeps no copy of it that could be
     * fresh, so it is stale once a subscription is selected; each getter then picks cache or network.
     */
    public boolean isDataStale() {
        return isDataLoaded();
    }

    public boolean canRefresh() {
        // Requires both a connection and a logged-in session that has not expired.
        return !isOffline() && isSessionValid();
    }

    /**
     * The subscription listeners have been told the current subscription.
     */
    public boolean isNavReady() {
        return listenersNotified && isDataLoaded();
    }

    public boolean isNavigationAllowed() {
        return !isUserBlocked();
    }

    public boolean isSessionValid() {
        LoginData loginData = LoginData.getInstance(context);
        return loginData.isLoggedIn() && !loginData.isLoginExpired();
    }


    public String getMySubscriptionId() {
        // Returns the stored current subscription id, not mySubscription's id, and the literal
        // "my_subscription_id" when nothing is stored.
        String id = preferences.getString(preferences.scopeToLogin(FieldDefinitions.CURRENT_SUBSCRIPTION_ID));
        return (!StringUtils.isNotEmpty(id)) ? "my_subscription_id" : id;
    }


    /**
     * Replaces the current subscription with another one
     */
    public void switchToSubscription(final BaseNavDrawerActivity activity, final SubscriptionInfo subscription) {
        // Ignores null and any subscription equal to the current one, so a switch that changes
        // nothing sends no broadcast.
        if ((subscription != null) && (!subscription.equals(getCurrentSubscription()))) {

            // The subscription is updated before the broadcast, so receivers see the new current
            // subscription.
            updateCurrentSubscription(subscription);
            AnalyticsTracker.getInstance(context).updateTariffType();

            // notify current activity
            activity.broadcastAction("telefonica.de.o2business_APP_SUBSCRIPTION_CHANGED_ACTION");

        }

    }


    /**
     * Called after the customer data has been applied.
     */
    public final void onCustomerUpdated() {
    }

    public synchronized boolean applyCustomerData(SubscriptionAccount data) {
        try {
            final LoginInfo logged = data.getLoginAccountInfo();
            String currentId = preferences.getString(preferences.scopeToLogin(FieldDefinitions.CURRENT_SUBSCRIPTION_ID));

            // When nothing is stored, an email login starts from the main MSISDN subscription;
            // other login types keep the empty id and fall back to mySubscription.
            if (StringUtils.isEmpty(currentId)) {
                if (logged.getLoginType() == LoginType.EMAIL) {
                    currentId = data.getMainMsisdnSubId();
                }
            }

            // Read before the loop because updateCurrentSubscription overwrites this stored flag
            // with the state of the subscription it selects.
            final boolean wasActive = preferences.getLoginFlag(FieldDefinitions.CURRENT_SUBSCRIPTION_ACTIVE);

            firstName = data.getFirstName();
            lastName = data.getLastName();
            userBlocked = data.getUserBlocked();
            emailVerificationStatus = data.getEmailVerificationStatus();

            emailVerificationResetStatus = data.getEmailVerificationResetStatus();
            emailVerificationTeaser = data.shouldShowEmailVerificationTeaser();

            pkkCodeAvailable = data.isPKKCodeAvailable();
            pkkCodeDisplayStatus = data.getPkkCodeDisplayStatus();

            final List<SubscriptionInfo> subs = data.getSubscriptionCoreModels();

            // The lists are cleared before refilling, so each apply replaces them; mySubscription,
            // identity and udpEnabledFound are not cleared here.
            mobileSubscriptions.clear();
            dslSubscriptions.clear();
            hardwareSubscriptions.clear();

            boolean found = false;

            for (final SubscriptionInfo s : subs) {

                switch (s.getSubscriptionType()) {
                    case MOBILE:
                    case PREPAID_MOBILE:
                        // FMS subscriptions are counted as DSL even when their type is MOBILE or
                        // PREPAID_MOBILE.
                        if (s.isFms()) {
                            dslSubscriptions.add(s);
                        } else {
                            mobileSubscriptions.add(s);
                        }
                        break;
                    case DSL:
                        dslSubscriptions.add(s);
                        break;
                    case JALVENIX:
                        hardwareSubscriptions.add(s);
                        break;
                    // Other types join no list but can still become mySubscription or the current
                    // subscription.
                    default:
                        break;

                }
                // check for udp
                if (s.getSubTypeModel().getUdpStatus() == FeatureAvailability.ENABLED) {
                    udpEnabledFound = true;
                }


                if (s.isMySubscription()) {
                    // If several subscriptions are flagged, the last one in the response wins.
                    setMySubscription(s);
                }
                // the stored subscription
                if ((StringUtils.isNotEmpty(currentId)) && (s.getId().equals(currentId))) {
                    // The stored subscription is rejected only when it is now deactivated and was
                    // stored as active; for example, a deactivated subscription with a stored flag
                    // of false is still selected.
                    if ((!s.isDeactivated()) || (!wasActive)) {
                        updateCurrentSubscription(s);
                        found = true;
                    }
                }
            }

            // Falls back to mySubscription, which may come from an earlier apply or be null; null
            // still counts as a change and notifies the listeners.
            if (!found) {
                updateCurrentSubscription(getMySubscription());
            }

            // When the data has no identity, the previous identity is kept.
            if (data.getIdentity() != null) {
                this.setIdentity(data.getIdentity());
            }

            // Mobile entries are sorted by MSISDN in string order, while DSL and hardware entries
            // keep the response order.
            Collections.sort(mobileSubscriptions, (lhs, rhs) -> compareByMsisdn((SubscriptionInfo) lhs, (SubscriptionInfo) rhs));

            forbiddenUseCases = data.getForbiddenUseCases();
        } catch (final Exception io) {
            AppLogger.logDebugError("Cannot parse content", io);
        }
        // Runs even after a failed parse.
        onCustomerUpdated();
        // Reports whether a current subscription exists afterwards, which after a failed apply can
        // be one left from before.
        return getCurrentSubscription() != null;

    }

    /**
     * Rebuilds the lists from the cached subscriptions response, as the constructor does.
     */
    public void refresh() {
        // Unlike the constructor, a missing cache entry is silently ignored and the present state
        // is kept.
        if (ResponseCache.getInstance(context).isCached(RequestUrls.getSubscriptionsAuthorizedDataCacheId())) {
            applyCustomerJson(ResponseCache.getInstance(context).getData(RequestUrls.getSubscriptionsAuthorizedDataCacheId()));
        }
    }

    public synchronized boolean applyCustomerJson(String json) {
        try {
            // A parse failure is logged and returns false without changing any state.
            return applyCustomerData(gson.fromJson(json, SubscriptionAccount.class));
        } catch (final Exception io) {
            AppLogger.logDebugError("Cannot parse content", io);
            return false;
        }
    }

    public boolean hasForbiddenUseCase(ManagementAction useCase) {
        // Matches on the action's name; false for a null action or before forbidden use cases have
        // been loaded.
        return useCase != null && forbiddenUseCases != null && forbiddenUseCases.containsKey(useCase.name());
    }

    public void reset() {
        // Clears only the in-memory lists and selection. Stored preferences, customer, identity,
        // email and PKK fields, forbidden use cases, previousSubscription and listeners all
        // remain, so the next apply can reselect the stored id.
        firstName = "";
        lastName = "";
        userBlocked = false;
        udpEnabledFound = false;
        mobileSubscriptions.clear();
        dslSubscriptions.clear();
        hardwareSubscriptions.clear();
        currentSubscription = null;
        mySubscription = null;
        listenersNotified =false;
    }

    /**
     * Display the screen to select a subscription
     */
    public void showSubscriptionSwitcher(final BaseNavDrawerActivity activity) {
        if (activity == null) {
            return;
        }
        startSubscriptionSwitcher(activity);

    }

    public boolean shouldShowEmailVerificationTeaser() {
        return emailVerificationTeaser;
    }

    public ParamSet getTrackingParams() {
        // The subscription id is "" when no current subscription is set.
        return ParamSet.builder()
                .putString(
                        ParamKey.SUBSCRIPTION_ID,
                        getCurrentSubscriptionId());
    }

    public final void startSubscriptionSwitcher(final BaseNavDrawerActivity activity) {
        if (activity == null) {
            return;
        }
        // Remembered so that switchSubscription can check this screen for unsaved changes.
        navDrawerActivity=activity;
        activity.actionGotoActivity(SubscriptionSwitcherActivity.class);
    }



    public void switchSubscription(SubscriptionSwitcherActivity activity, SubscriptionInfo subscription) {

        // Asks before discarding only when the opening screen is known, has no navigation and
        // reports a changed view state; otherwise it switches at once.
        if ((navDrawerActivity != null) && (!navDrawerActivity.hasNavigation()) && navDrawerActivity.isViewStateChanged()) {

            activity.askForDiscardBySubscriptionChange(activity, subscription);

        } else {

            switchAndFinish(activity, subscription);

        }
    }

    public void switchAndFinish(SubscriptionSwitcherActivity activity, SubscriptionInfo subscription) {
        // There is no equality check here: choosing the current subscription again still
        // broadcasts and finishes, but updateCurrentSubscription notifies listeners only for a new
        // id.
        updateCurrentSubscription(subscription);
        AnalyticsTracker.getInstance(context).updateTariffType();
        // notify current activity
        activity.broadcastAction("telefonica.de.o2business_APP_SUBSCRIPTION_CHANGED_ACTION");

        // The switcher closes only after the broadcast has been sent.
        activity.finish();
    }

    public static int compareByMsisdn(SubscriptionInfo lhs, SubscriptionInfo rhs) {
        // Uses plain string order; for example, "01511" sorts before "0176" because '5' precedes
        // '7'.
        return lhs.getMsisdn().compareTo(rhs.getMsisdn());
    }

    public final String getLabelOf(SubscriptionInfo subs) {
        String label = "";
        if (subs != null) {
            switch (subs.getSubscriptionType()) {
                case MOBILE:
                case PREPAID_MOBILE:
                    // A custom label wins; otherwise the tariff frontend name is used, or the
                    // article name for JALVENIX.
                    label = (subs.getLabel() != null) ? subs.getLabel() : subs.getTariffInfo().getTariffFrontendName();
                    break;
                case JALVENIX:
                    label = (subs.getLabel() != null) ? subs.getLabel() : articleNameOf(subs);
                    break;
                case DSL:
                    label = subs.getLabel() != null ? subs.getLabel() : subs.getTariffInfo().getTariffFrontendName();
                    break;
                default:
                    label = "";
                    break;
            }
        }
        return label;
    }

    public final String articleNameOf(SubscriptionInfo subs) {
        return subs != null ? subs.getSubTypeModel().getArticleName() : "";
    }

    public final String getVariationCode(SubscriptionInfo subs) {
        // UNKNOWN subscriptions and null both give "" without touching tariff info.
        return subs != null ? (SubscriptionType.UNKNOWN.equals(subs.getSubscriptionType()) ? "" : subs.getTariffInfo().getTariffIdentifier().getTariffVariationCode()) : "";
    }

    public final String getTariffFrontendName2(SubscriptionInfo subs) {
        return subs != null ? (SubscriptionType.UNKNOWN.equals(subs.getSubscriptionType()) ? "" : subs.getTariffInfo().getTariffFrontendName()) : "";
    }

    public final String getSubscriptionNumber(SubscriptionInfo subs) {
        String number = "";
        if (subs != null) {
            switch (subs.getSubscriptionType()) {
                case MOBILE:
                case PREPAID_MOBILE:
                    // FMS subscriptions show the Genion fixed-line number
                    if (subs.isFms()) {
                        number = subs.getGenionFLN();
                    } else {
                        number = getDisplayMsisdn(subs);
                    }
                    break;
                case JALVENIX:
                    number = getContractNumber2(subs);
                    break;
                case DSL:
                    number = getDslNumber(subs);
                    break;
                default:
                    number = "";
                    break;
            }
        }
        return number;
    }

    public final String getContractNumber2(SubscriptionInfo subs) {
        return subs != null ? subs.getSubTypeModel().getContractNumber() : "";
    }

    public final String getDisplayMsisdn(SubscriptionInfo subs) {
        String domesticMsisdn = "";
        if (subs != null) {
            // In mock mode the raw domestic number is returned without formatMsisdn grouping.
            if (appConfig.isMockMode()) {
                domesticMsisdn = subs.getDomesticMsisdn();//mockMode
            } else {
                domesticMsisdn = formatMsisdn(subs.getDomesticMsisdn());
            }
        }
        return domesticMsisdn;
    }

    /**
     * Computes the same value as getDisplayMsisdn.
     */
    public final String getDslNumber(SubscriptionInfo subs) {
        String dslNumber = "";
        if (subs != null) {
            if (appConfig.isMockMode()) {
                dslNumber = subs.getDomesticMsisdn();
            } else {
                dslNumber = formatMsisdn(subs.getDomesticMsisdn());
            }
        }
        return dslNumber;
    }

    public final String getSubscriptionTitle(SubscriptionInfo subs) {
        String title = "";
        if (subs != null) {
            switch (subs.getSubscriptionType()) {
                case MOBILE:
                case PREPAID_MOBILE:
                    // Titles show the number for mobile and DSL and the article name for hardware,
                    // whereas getLabelOf prefers the custom label.
                    title = getDisplayMsisdn(subs);
                    break;
                case JALVENIX:
                    title = articleNameOf(subs);
                    break;
                case DSL:
                    title = getDslNumber(subs);
                    break;
                default:
                    title = "";
                    break;
            }
        }
        return title;
    }

}
