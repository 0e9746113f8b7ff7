/*
 * Sends Firebase Analytics events for screens, clicks, banners, purchases and contract
 * cancellation, and stores the user's tracking choices in AppSettings. Callers get the shared
 * instance from getInstance, call initFirebase once, and then call the track methods. Each track
 * method first checks isReady, returns early on empty required text, builds a Bundle from
 * createBundle, createBundleWithGroup or withCommonParams, adds its own keys through putParam and
 * then calls logEvent. The Firebase handle, the enabled flag, the tariff type and the initialised
 * flag are static, so every instance shares them, and detectTariffType changes the tariff_type
 * that every later event carries.
 */
package analytics2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.utils.StringUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.List;

import java9.util.Optional;

import analytics3.AppLogger;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;

import app.support.AppInfo;

import androidx.core.util.Pair;

import com.google.firebase.FirebaseApp;

public class AnalyticsTracker {
    public final Context context;

    /**
     * Set only by initFirebase, and checked against null before use in setTrackingEnabled, because
     * that method can run before Firebase is set up.
     */
    public static FirebaseAnalytics firebaseAnalytics;
    public final AppSettings preferences;
    /**
     * Set by each constructor through initFromContext and then by setTrackingEnabled; it is
     * static, so a new instance resets it for all instances.
     */
    public static boolean trackingEnabled;

    public String appVersion;
    /**
     * Stays "generic" until detectTariffType runs, and createBundle, withCommonParams and
     * createBundleWithGroup read it each time they run.
     */
    public static String tariffType = "generic";

    /**
     * Becomes true only after initFirebase succeeds; until then isReady is false and every track
     * method does nothing.
     */
    public static boolean initialized;

    public static AnalyticsTracker instance = null;

    /**
     * Synchronized lazy creation, so concurrent first calls share one instance; the constructor is
     * still public and can create others.
     */
    public static synchronized AnalyticsTracker getInstance(final Context context) {
        if (instance == null) {
            instance = new AnalyticsTracker(context);
        }
        return instance;
    }

    /**
     * Keeps the application context, while the preferences, the version tag and the tracking flag
     * are read from the context passed in.
     */
    public AnalyticsTracker(final Context context) {
        this.context = context.getApplicationContext();
        this.preferences = AppSettings.getInstance(context);
        initFromContext(context);
    }

    public static void putBundleString(Bundle bundle, String param1, String param2) {
        bundle.putString(param1, param2);
    }

    /**
     * Needs both the stored consent and the in-memory enabled flag; this value decides whether
     * Firebase collects data, while isReady ignores consent.
     */
    public final boolean isAnalyticsAllowed() {
        return preferences.getBoolean(FieldDefinitions.TRACKING_CONSENT) && trackingEnabled;
    }


    public final void initFromContext(final Context context) {
        this.appVersion = AppInfo.buildVersionTag(context);
        trackingEnabled = isTrackingEnabledInPrefs();
    }

    /**
     * Logs "open_screen" with a "name" key; a case-insensitive match on the cancellation overview
     * screen gets the "contract cancellation" grouping instead of "n/a".
     */
    public void trackScreenView(String screenName) {
        if(!isReady()) return;
        if(!StringUtils.isNotEmpty(screenName)) return;

        AppLogger.logWarning(String.format("Screen view: screenName=%s", screenName));
        Bundle bundle;
        if(screenName.equalsIgnoreCase("contract_cancellation_overview")) {
            bundle = createBundleWithGroup(screenName, "contract cancellation");
        } else {
            bundle = createBundle(screenName);
        }


        putParam(bundle, "name", screenName);
        firebaseAnalytics.logEvent("open_screen", bundle);
    }

    public void updateTariffType() {
        detectTariffType();
    }

    /**
     * The items go in unchanged as a Parcelable array under "items"; Arrays.toString is used only
     * for the log line.
     */
    public void trackViewItemList(String screenName, Bundle[] items ) {
        if(!isReady()) return;
        if(!StringUtils.isNotEmpty(screenName)) return;

        AppLogger.logWarning(String.format("view_item_list - screenName: %s, items: %s", screenName, Arrays.toString(items)));

        Bundle bundle = createBundle(screenName);
        bundle.putParcelableArray("items", items);
        firebaseAnalytics.logEvent("view_item_list", bundle);
    }

    /**
     * Adds the common keys to the caller's own Bundle, so the caller's object is changed, and
     * screenName is not checked for emptiness.
     */
    public void trackPurchase(String screenName, Bundle params) {

        if(isReady())
            firebaseAnalytics.logEvent("purchase", withCommonParams(screenName, params) );
    }

    public void trackSelectItem(String screenName, Bundle params) {

        if(isReady())
            firebaseAnalytics.logEvent("select_item", withCommonParams(screenName, params) );
    }

    public void trackViewItem(String screenName, Bundle params) {

        if(isReady())
            firebaseAnalytics.logEvent("view_item", withCommonParams(screenName, params) );
    }

    /**
     * Logged as "custom_display"; the teaser label goes under "extra_info" and the screen name is
     * also repeated under "name".
     */
    public void trackTeaserView(String screenName, String teaserLabel) {
        if(!isReady()) return;
        if(!StringUtils.isNotEmpty(screenName)) return;
        if(!StringUtils.isNotEmpty(teaserLabel)) return;

        AppLogger.logWarning(String.format("Teaser view: screenName=%s, teaserLabel: %s", screenName, teaserLabel));

        Bundle bundle = createBundle(screenName);
        putParam(bundle, "name", screenName);
        putParam(bundle, "extra_info", teaserLabel);
        firebaseAnalytics.logEvent("custom_display", bundle);
    }

    /**
     * Same event name as trackScreenView, but without a log line and without the extra "name" key.
     */
    public void trackOpenScreen(String screenName) {
        if(!isReady()) return;
        if(!StringUtils.isNotEmpty(screenName)) return;

        Bundle bundle = createBundle(screenName);
        firebaseAnalytics.logEvent("open_screen", bundle);
    }

    /**
     * Records an "open_screen" event that also carries the deep link under "ref_link"; either
     * value empty means nothing is sent.
     */
    public void trackDeepLink(String screenName, String refLink) {
        if(!isReady()) return;
        if(!StringUtils.isNotEmpty(screenName)) return;
        if(!StringUtils.isNotEmpty(refLink)) return;

        AppLogger.logWarning(String.format("DeepLink openScreen - screenName: %s, refLink: %s", screenName, refLink));

        Bundle bundle = createBundle(screenName);
        putParam(bundle, "ref_link", refLink);
        firebaseAnalytics.logEvent("open_screen", bundle);
    }

    /**
     * eventAction becomes event_action, componentName goes to extra_info, the category is fixed to
     * "interaction" and the null label becomes "n/a".
     */
    public void trackTeaserClick(String screenName, String eventAction, String componentName) {
        if(!isReady()) return;
        if(!StringUtils.isNotEmpty(screenName)) return;
        if(!StringUtils.isNotEmpty(eventAction)) return;
        if(!StringUtils.isNotEmpty(componentName)) return;

        AppLogger.logWarning(String.format("Teaser click: screenName: %s, buttonName: %s, teaserLabel: %s", screenName, eventAction, componentName));

        List<Pair> trackingParams = Arrays.asList(Pair.create("extra_info", componentName));
        trackCustomInteractionWithExtras(screenName, eventAction, "interaction", null, trackingParams);
    }

    /**
     * The event name is sent as event_action with category "interaction"; there is no extra_info
     * key.
     */
    public void trackCustomEvent(String screenName, String name) {
        if(!isReady()) return;
        if(!StringUtils.isNotEmpty(screenName)) return;
        if(!StringUtils.isNotEmpty(name)) return;

        AppLogger.logWarning(String.format("Custom Event : screenName: %s, eventName: %s", screenName, name));
        trackCustomInteraction(screenName, name, "interaction", null);
    }

    /**
     * Works the same way as trackCustomEvent, with the component name sent as event_action.
     */
    public void trackStandardClick(String screenName, String componentName) {
        if(!isReady()) return;
        if(!StringUtils.isNotEmpty(screenName)) return;
        if(!StringUtils.isNotEmpty(componentName)) return;

        AppLogger.logWarning(String.format("Custom Interaction Standard Click : screenName: %s, buttonName: %s", screenName, componentName));
        trackCustomInteraction(screenName, componentName, "interaction", null);
    }

    /**
     * Checks each argument, then routes through trackCustomInteractionWithExtras; isReady and
     * screenName are checked again there.
     */
    public void trackCustomEventWithInfo(String screenName, String eventAction, String extraInfo) {
        if(!isReady()) return;
        if(!StringUtils.isNotEmpty(screenName)) return;
        if(!StringUtils.isNotEmpty(eventAction)) return;
        if(!StringUtils.isNotEmpty(extraInfo)) return;

        AppLogger.logWarning(String.format("Custom Event with extra info : screenName: %s, buttonName: %s, extraInfo: %s", screenName, eventAction, extraInfo));

        List<Pair> trackingParams = Arrays.asList(Pair.create("extra_info", extraInfo));
        trackCustomInteractionWithExtras(screenName, eventAction, "interaction", null, trackingParams);
    }

    public void trackStandardClickWithInfo(String screenName, String eventAction, String extraInfo) {
        if(!isReady()) return;
        if(!StringUtils.isNotEmpty(screenName)) return;
        if(!StringUtils.isNotEmpty(eventAction)) return;
        if(!StringUtils.isNotEmpty(extraInfo)) return;

        AppLogger.logWarning(String.format("Custom Interaction Standard Click with extran info : screenName: %s, buttonName: %s, extraInfo: %s", screenName, eventAction, extraInfo));

        List<Pair> trackingParams = Arrays.asList(Pair.create("extra_info", extraInfo));
        trackCustomInteractionWithExtras(screenName, eventAction, "interaction", null, trackingParams);
    }

    /**
     * Unlike trackContractEvent, no event_label key is added at all.
     */
    public void trackContractCancellation(String screenName, String eventAction, String eventCategory) {
        if(!isReady()) return;
        if(!StringUtils.isNotEmpty(screenName)) return;

        Bundle bundle = createBundleWithGroup(screenName, "contract cancellation");
        putParam(bundle, "event_action", orNotAvailable(eventAction));
        putParam(bundle, "event_category", orNotAvailable(eventCategory));
        firebaseAnalytics.logEvent("custom_interaction", bundle);
    }

    public void trackContractEvent(String screenName, String eventAction, String eventCategory, String eventLabel) {
        if(!isReady()) return;
        if(!StringUtils.isNotEmpty(screenName)) return;

        Bundle bundle = createBundleWithGroup(screenName, "contract cancellation");
        putParam(bundle, "event_action", orNotAvailable(eventAction));
        putParam(bundle, "event_category", orNotAvailable(eventCategory));
        // A null label becomes "-" here, not the "n/a" that the other methods use.
        putParam(bundle, "event_label", orDash(eventLabel));
        firebaseAnalytics.logEvent("custom_interaction", bundle);
    }

    /**
     * Null action, category or label are sent as "n/a"; an empty string is sent as it is, because
     * only null is replaced.
     */
    public void trackCustomInteraction(String screenName, String eventAction, String eventCategory, String eventLabel) {
        if(!isReady()) return;
        if(!StringUtils.isNotEmpty(screenName)) return;

        Bundle bundle = createBundle(screenName);
        putParam(bundle, "event_action", orNotAvailable(eventAction));
        putParam(bundle, "event_category", orNotAvailable(eventCategory));
        putParam(bundle, "event_label", orNotAvailable(eventLabel));
        firebaseAnalytics.logEvent("custom_interaction", bundle);
    }

    public void trackCustomInteractionWithExtras(String screenName, String eventAction, String eventCategory, String eventLabel, List<Pair> params) {
        if(!isReady()) return;
        if(!StringUtils.isNotEmpty(screenName)) return;

        Bundle bundle = createBundle(screenName);
        putParam(bundle, "event_action", orNotAvailable(eventAction));
        putParam(bundle, "event_category", orNotAvailable(eventCategory));
        putParam(bundle, "event_label", orNotAvailable(eventLabel));
        // The extras are written after the standard keys, so a pair whose key is "event_action"
        // replaces that value; pairs with a null second value are skipped.
        if(params != null) {
            for (Pair param : params) {
                putParam(bundle, (String) param.first, (String) param.second);
            }
        }
        firebaseAnalytics.logEvent("custom_interaction", bundle);
    }

    /**
     * The category is normalised first so the comparisons below never see null; a null category
     * becomes "n/a" and matches neither branch.
     */
    public void trackBannerClick(String screenName, String eventAction, String eventCategory, String componentName, int position, String color, String size) {
        if(!isReady()) return;
        if(!StringUtils.isNotEmpty(screenName)) return;

        eventCategory = orNotAvailable(eventCategory);

        Bundle bundle = createBundle(screenName);
        putParam(bundle, "event_action", orNotAvailable(eventAction));
        putParam(bundle, "event_category", eventCategory);
        putParam(bundle, "event_label", orNotAvailable(componentName));

        // The match is exact and case-sensitive: "smart banner" and "loyalty banner" add a
        // position, "bottom banner" adds color and size, and any other category adds nothing more.
        if (eventCategory.equals("smart banner") || eventCategory.equals("loyalty banner")) {
            // Negative positions are sent as 0, so -3 gives "0" and 2 gives "2".
            bundle.putString("position", String.valueOf(clampPosition(position)));
        } else if (eventCategory.equals("bottom banner")) {
            bundle.putString("color", orNotAvailable(color));
            bundle.putString("size", orNotAvailable(size));
        }
        firebaseAnalytics.logEvent("custom_interaction", bundle);
    }

    /**
     * Uses the fixed screen name "contact_options", and content_grouping is overwritten from "n/a"
     * to "contact options".
     */
    public void trackContactOptions(String eventAction, String eventLabel) {
        if(!isReady()) return;

        Bundle bundle = createBundle("contact_options");
        putParam(bundle, "event_action", orNotAvailable(eventAction));
        putParam(bundle, "event_category", "service-contact options");
        putParam(bundle, "event_label", orNotAvailable(eventLabel));
        putParam(bundle, "content_grouping", "contact options");
        firebaseAnalytics.logEvent("contact_options", bundle);
    }

    public void trackContactOptionsScreen(String content) {
        if(!isReady()) return;

        Bundle bundle = createBundle("contact_options");
        bundle.putString("content_grouping", "contact options");
        // Written with Bundle.putString directly, so a null content is stored under the key rather
        // than skipped as putParam would.
        bundle.putString("content", content);
        firebaseAnalytics.logEvent("open_screen", bundle);
    }

    /**
     * Same keys as trackCustomInteraction, but logged as "custom_display".
     */
    public void trackDisplay(String screenName, String eventAction, String eventCategory, String eventLabel) {
        if(!isReady()) return;
        if(!StringUtils.isNotEmpty(screenName)) return;

        Bundle bundle = createBundle(screenName);
        putParam(bundle, "event_action", orNotAvailable(eventAction));
        putParam(bundle, "event_category", orNotAvailable(eventCategory));
        putParam(bundle, "event_label", orNotAvailable(eventLabel));
        firebaseAnalytics.logEvent("custom_display", bundle);
    }

/**
 * Same branching as trackBannerClick, logged as "custom_display".
 */
public void trackBannerDisplay(String screenName, String eventAction, String eventCategory, String eventLabel, int position, String color, String size) {
    if(!isReady()) return;
    if(!StringUtils.isNotEmpty(screenName)) return;

    eventCategory = orNotAvailable(eventCategory);

    Bundle bundle = createBundle(screenName);
    putParam(bundle, "event_action", orNotAvailable(eventAction));
    putParam(bundle, "event_category", eventCategory);
    putParam(bundle, "event_label", orNotAvailable(eventLabel));

    if (eventCategory.equals("smart banner") || eventCategory.equals("loyalty banner")) {
        bundle.putString("position", String.valueOf(clampPosition(position)));
    } else if (eventCategory.equals("bottom banner")) {
        bundle.putString("color", orNotAvailable(color));
        bundle.putString("size", orNotAvailable(size));
    }
    firebaseAnalytics.logEvent("custom_display", bundle);
}

    /**
     * The caller picks the event name; the screen name is not checked, so a null screenName leaves
     * screen_name out, and null optional fields are also left out, not set to "n/a".
     */
    public void trackEvent(String name, String eventAction, String eventLabel, String value, String screenName, String extraInfo) {
        if(!isReady()) return;
        if(!StringUtils.isNotEmpty(name)) return;

        Bundle bundle = createBundle(screenName);
        putParam(bundle, "event_action", eventAction);
        putParam(bundle, "event_label", eventLabel);
        putParam(bundle, "event_value", value);
        putParam(bundle, "extra_info", extraInfo);
        putParam(bundle, "event_category", "interaction");
        firebaseAnalytics.logEvent(name, bundle);
    }

    /**
     * Writes the value only when it is non-null; an existing key with the same name is replaced.
     */
    public final void putParam(Bundle bundle, String param1, String param2) {
        Optional.ofNullable(param2).ifPresent(param -> AnalyticsTracker.putBundleString(bundle, param1, param));
    }

    public final int clampPosition(int value) {
        return Math.max(value, 0);
    }

    public final String orNotAvailable(String s) {
        return (s != null) ? s: "n/a";
    }

    public final String orDash(String s) {
        return (s != null) ? s: "-";
    }

    /**
     * Builds a new Bundle holding the five keys that every event shares; a null screenName or
     * appVersion leaves out that key.
     */
    public final Bundle createBundle(String screenName) {
        Bundle bundle = new Bundle();
        putParam(bundle, "screen_name", screenName);
        putParam(bundle, "app_version_name", appVersion);
        putParam(bundle, "tariff_type", tariffType);
        putParam(bundle, "brand", "samplebrand");
        putParam(bundle, "content_grouping", "n/a");
        return bundle;
    }

    /**
     * Writes the same five keys into the given Bundle, replacing any values the caller had set for
     * them.
     */
    public final Bundle withCommonParams(String screenName, Bundle bundle) {
        putParam(bundle, "screen_name", screenName);
        putParam(bundle, "app_version_name", appVersion);
        putParam(bundle, "tariff_type", tariffType);
        putParam(bundle, "brand", "samplebrand");
        putParam(bundle, "content_grouping", "n/a");
        return bundle;
    }

    /**
     * Differs from createBundle only in content_grouping, which comes from the caller.
     */
    public final Bundle createBundleWithGroup(String screenName, String contentGrouping) {
        Bundle bundle = new Bundle();
        putParam(bundle, "screen_name", screenName);
        putParam(bundle, "app_version_name", appVersion);
        putParam(bundle, "tariff_type", tariffType);
        putParam(bundle, "brand", "samplebrand");
        putParam(bundle, "content_grouping", contentGrouping);
        return bundle;
    }

    public String getTariffType() {
        return AnalyticsTracker.tariffType;
    }

    /**
     * Runs the setup once; if any step throws, the exception is logged, initialized stays false,
     * and a later call tries again.
     */
    public synchronized void initFirebase() {
        if(initialized) return;

        try {
            FirebaseApp.initializeApp(context);
            AnalyticsTracker.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            // Collection is switched on only if consent and the enabled flag allow it at this
            // moment; setTrackingEnabled updates it later.
            AnalyticsTracker.firebaseAnalytics.setAnalyticsCollectionEnabled(isAnalyticsAllowed());
            initialized = true;
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }

    // 123456L marks a stored flag as set
    public boolean isTrackingEnabledInPrefs() {
        // Tracking counts as enabled only when the opt-out key does not hold the marker and
        // consent is stored as true.
        return preferences.getLong(FieldDefinitions.TRACKING_OPT_OUT) != 123456L && preferences.getBoolean(FieldDefinitions.TRACKING_CONSENT);
    }

    /**
     * True once setTrackingEnabled has been called at least once, whatever value was passed,
     * because that method always writes the decision marker.
     */
    public boolean hasLegacyOptOut() {
        return preferences.getLong(FieldDefinitions.TRACKING_DECISION) == 123456L;
    }

    /**
     * Does not check consent; with consent off, events still reach logEvent, but collection was
     * turned off in Firebase.
     */
    public boolean isReady() {
        return trackingEnabled && initialized;
    }

    /**
     * Updates the static flag first, so isAnalyticsAllowed below already sees the new value.
     */
    public void setTrackingEnabled(final boolean enabled) {
        trackingEnabled = enabled;
        if (enabled) {
            preferences.removeValue(FieldDefinitions.TRACKING_OPT_OUT);
        } else {
            preferences.putLong(FieldDefinitions.TRACKING_OPT_OUT, 123456L);
        }
        // Written on every call, enable or disable, to record that the user has made a choice.
        preferences.putLong(FieldDefinitions.TRACKING_DECISION, 123456L);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.setAnalyticsCollectionEnabled(isAnalyticsAllowed());
        }
    }

    /**
     * Requires both the stored marker and consent, so withdrawing consent makes this false without
     * clearing the flag.
     */
    public boolean isCustomFlagSet() {
        return preferences.getLong(FieldDefinitions.CUSTOM_FLAG) == 123456L && preferences.getBoolean(FieldDefinitions.TRACKING_CONSENT);
    }

    /**
     * Stores the marker when set and deletes the key when cleared.
     */
    public void setCustomFlag(final boolean flag) {
        if (flag) {
            preferences.putLong(FieldDefinitions.CUSTOM_FLAG, 123456L);
        } else {
            preferences.removeValue(FieldDefinitions.CUSTOM_FLAG);
        }
    }

    /**
     * The checks run in order and the first true one wins, so isMobileWithUdp must come before
     * isMobile; business login is consulted only when no subscription type matches.
     */
    public final void detectTariffType() {
        SubscriptionManager subManager = SubscriptionManager.requireInstance();
        // detect mobile and UDP
        if (subManager.isMobileWithUdp()) {
            AnalyticsTracker.tariffType = "postpaid_udp";
        } else if (subManager.isMobile()) {
            AnalyticsTracker.tariffType = "postpaid";
        } else if (subManager.isPrepaid()) {
            AnalyticsTracker.tariffType = "prepaid";
        } else if (subManager.isDsl()) {
            // A DSL subscription is split further by whether the current subscription is coax.
            if (subManager.getCurrentSubscription().isCoax()) {
                AnalyticsTracker.tariffType = "dslcoax";
            } else {
                AnalyticsTracker.tariffType = "dsl";
            }
        } else if (subManager.isJalveNix()) {
            AnalyticsTracker.tariffType = "myhandy";
        } else if (LoginData.getInstance(context).isLoginBusiness()) {
            AnalyticsTracker.tariffType = "business";
        } else {
            AnalyticsTracker.tariffType = "generic";
        }
    }

    /**
     * Creates a Handler on the main looper for each call, so the runnable always runs on the main
     * thread after about delayMillis.
     */
    public void runDelayed(Runnable runnable, long delayMillis) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(runnable, delayMillis);
    }
}
