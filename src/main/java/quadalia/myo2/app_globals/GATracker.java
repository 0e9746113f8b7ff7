/*
 * Sends analytics events to Firebase Analytics through a singleton that also stores state in
 * static fields shared by all callers. The constructor reads the stored consent and app version.
 * initTracker must then succeed once to create the FirebaseAnalytics object, because each instance
 * track method returns without logging until trackerInitDone is true. Every instance event starts
 * from createFBADefaultParams and adds its own keys. The event is dropped when tracking is off or
 * a required string is empty. The static trackCrash and trackLogging methods need no instance and
 * check only the enabled flag and the analytics object. setAnalyticsAllowed saves consent through
 * DataStorage, and updateTariffType and updateTrackVersion refresh values sent with later events.
 */
package quadalia.myo2.app_globals;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.O2Application;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_utils.SysUtils;
import quadalia.myo2.logging.L;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.utils.StringUtils;

import com.google.android.gms.analytics.StandardExceptionParser;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java9.util.Optional;

public class GATracker {

	/**
	 * Public twin of FBA_EVENT_OPEN_SCREEN with the same text. The class itself logs through the
	 * private constant.
	 */
	public static final String EVENT_OPEN_SCREEN = "openScreen";

	/**
	 * Firebase event names passed to logEvent. Several track methods share one name and differ
	 * only in their parameters.
	 */
	private static final String FBA_SCREENVIEW = "customScreenView";
	private static final String FBA_BUTTON = "customButton";
	private static final String FBA_EVENT = "customEvent";
	private static final String FBA_EXCEPTION = "customException";
	private static final String FBA_EVENT_OPEN_SCREEN = "openScreen";

	/**
	 * Bundle keys for event parameters. Every instance event carries screenName, appVersionName,
	 * tariffType and brand when those are non-null.
	 */
	private static final String FBA_PARAM_BRAND = "brand";
	private static final String FBA_PARAM_SCREENNAME = "screenName";
	private static final String FBA_PARAM_APPVERSIONNAME = "appVersionName";
	private static final String FBA_PARAM_TARIFFTYPE = "tariffType";
	private static final String FBA_PARAM_NAME = "name";
	private static final String FBA_PARAM_EXTRAINFO = "extraInfo";
	private static final String FBA_PARAM_REFLINK = "refLink";
	private static final String FBA_PARAM_EVENT_ACTION = "eventAction";
	private static final String FBA_PARAM_EVENT_LABEL = "eventLabel";
	private static final String FBA_PARAM_EVENT_VALUE = "eventValue";

	/**
	 * Keys used only by trackCrash and trackLogging, both of which log under FBA_EXCEPTION.
	 */
	private static final String FBA_EXCEPTION_PARAM_DESCRIPTION = "description";
	private static final String FBA_EXCEPTION_PARAM_ISFATAL = "isFatal";

	/**
	 * Values written to tariffType by setTariffType. The default stays in place until
	 * updateTariffType runs.
	 */
	private static final String FBA_TARIFF_TYPE_DEFAULT = "generic";
	private static final String FBA_TARIFF_TYPE_POSTPAID = "postpaid";
	private static final String FBA_TARIFF_TYPE_POSTPAID_UDP = "postpaid_udp";
	private static final String FBA_TARIFF_TYPE_PREPAID = "prepaid";
	private static final String FBA_TARIFF_TYPE_DSL = "dsl";
	private static final String FBA_TARIFF_TYPE_DSL_COAX = "dslcoax";
	private static final String FBA_TARIFF_TYPE_MY_HANDY = "myhandy";
	private static final String FBA_TARIFF_TYPE_BUSINESS = "business";

	/**
	 * Created lazily by getInstance and never replaced afterwards.
	 */
	private static GATracker trackerInstance;

	/* Context and resources */
	private Context context = null;
	private DataStorage dataStorage = null;

	/**
	 * Becomes true only after initTracker completes without an exception. All instance track
	 * methods require it.
	 */
	private static boolean trackerInitDone = false;
	/**
	 * Set from stored consent when the instance is built, and overwritten by setAnalyticsAllowed.
	 * It gates both static and instance tracking.
	 */
	private static boolean trackingEnabled = false;

	// FirebaseAnalytics
	private static FirebaseAnalytics firebaseAnalytics;

	/* Representation of the app for Tracking */
	private static String appVersionName = null;
	/**
	 * Static, so the type chosen by the latest setTariffType call applies to every event sent
	 * afterwards.
	 */
	private static String tariffType = FBA_TARIFF_TYPE_DEFAULT;

	/**
	 * Only the application context is kept, so the singleton does not hold the caller's context.
	 * dataStorage must be assigned before initStaticFields, because isAnalyticsAllowed reads from
	 * it.
	 */
	private GATracker(final Context appContext) {
		this.context = appContext.getApplicationContext();
		this.dataStorage = DataStorage.getInstance(appContext);

		this.initStaticFields(appContext);
	}

	/**
	 * Both overloads write the key only for a non-null value, so an absent value leaves the key
	 * out instead of storing null.
	 */
	private void addFBAParam(@NonNull final Bundle params, @NonNull final String key, @Nullable final Boolean value) {
		Optional.ofNullable(value).ifPresent(v -> params.putBoolean(key, v));
	}

	private void addFBAParam(@NonNull final Bundle params, @NonNull final String key, @Nullable final String value) {
		Optional.ofNullable(value).ifPresent(v -> params.putString(key, v));
	}

	@NonNull
	private Bundle createFBADefaultParams(@Nullable final String screenName) {
		final Bundle params = new Bundle();

		this.addFBAParam(params, FBA_PARAM_SCREENNAME, screenName);
		this.addFBAParam(params, FBA_PARAM_APPVERSIONNAME, appVersionName);
		this.addFBAParam(params, FBA_PARAM_TARIFFTYPE, tariffType);

		this.addFBAParam(params, FBA_PARAM_BRAND, "examplebrand");

		return params;
	}

	/**
	 * Returns the stored collection flag, overridden to false when consent is withdrawn. For
	 * example, a stored true with trackingEnabled false gives false.
	 */
	private boolean getInitValue() {
		boolean initVal = this.dataStorage.parseBoolean(StorageKeys.ANALYTICS_COLLECTION_ENABLED);
		if (!GATracker.trackingEnabled) {
			initVal = false;
		}

		return initVal;
	}

	/**
	 * Get the instance of the GATracker.
	 * @param context a context; its application context is kept
	 * @return the GATracker instance
	 */
	public static synchronized GATracker getInstance(final Context context) {
		if (GATracker.trackerInstance == null) {
			GATracker.trackerInstance = new GATracker(context);
		}

		return GATracker.trackerInstance;
	}

	private void initStaticFields(final Context appContext) {
		GATracker.appVersionName = SysUtils.GetLongAppVersion(appContext);

		GATracker.trackingEnabled = this.isAnalyticsAllowed();
	}

	/**
	 * The checks run in order and the first match wins, so a subscription that is both postpaid
	 * UDP and postpaid mobile reports postpaid_udp. A business login counts only when no
	 * subscription check matched, and the coax flag is read only for DSL.
	 */
	private void setTariffType() {
		final BaseSubSelector baseSubSelector = BaseSubSelector.getInstance();

		if (baseSubSelector.isCurrentSubscriptionPostpaidMobileUdp()) {
			GATracker.tariffType = FBA_TARIFF_TYPE_POSTPAID_UDP;
		} else if (baseSubSelector.isCurrentSubscriptionPostpaidMobile()) {
			GATracker.tariffType = FBA_TARIFF_TYPE_POSTPAID;
		} else if (baseSubSelector.isCurrentSubscriptionPrepaid()) {
			GATracker.tariffType = FBA_TARIFF_TYPE_PREPAID;
		} else if (baseSubSelector.isCurrentSubscriptionPostpaidDSL()) {
			if (baseSubSelector.getCurrentSubscription().isCoax()) {
				GATracker.tariffType = FBA_TARIFF_TYPE_DSL_COAX;
			} else {
				GATracker.tariffType = FBA_TARIFF_TYPE_DSL;
			}
		} else if (baseSubSelector.isCurrentSubscriptionPostpaidJalveNix()) {
			GATracker.tariffType = FBA_TARIFF_TYPE_MY_HANDY;
		} else if (LoginData.getInstance(this.context).isLoginBusiness()) {
			GATracker.tariffType = FBA_TARIFF_TYPE_BUSINESS;
		} else {
			GATracker.tariffType = FBA_TARIFF_TYPE_DEFAULT;
		}
	}

	/**
	 * Logs a fatal customException whose description the exception parser builds from the thread
	 * name and throwable. It does nothing when tracking is off, the analytics object is still
	 * null, or either argument is null. trackerInitDone is not checked.
	 */
	public static void trackCrash(final Thread appThread, final Throwable appException) {
		if (GATracker.trackingEnabled && (GATracker.firebaseAnalytics != null) && (appThread != null) && (appException != null)) {
			// Build description from app thread and exception
			final StandardExceptionParser exceptionParser = new StandardExceptionParser(O2Application.getAppContext(), null);
			final String description = exceptionParser.getDescription(appThread.getName(), appException);

			// Set params for exception event
			final Bundle params = new Bundle();
			params.putString(FBA_EXCEPTION_PARAM_DESCRIPTION, description);
			params.putBoolean(FBA_EXCEPTION_PARAM_ISFATAL, true);

			firebaseAnalytics.logEvent(FBA_EXCEPTION, params);
		}
	}

	/**
	 * Reuses the exception event with isFatal false. For example, tag "Net" and msg "timeout" give
	 * the description "Net: timeout".
	 */
	public static void trackLogging(final String tag, final String msg) {
		// If analytics enabled and analytics instance created and tag and msg string set
		if (GATracker.trackingEnabled && (GATracker.firebaseAnalytics != null) && StringUtils.isNotEmpty(tag) && StringUtils.isNotEmpty(msg)) {
			// Build description from TAG and message string
			final String description = tag + ": " + msg;

			// Set params for log event
			final Bundle params = new Bundle();
			params.putString(FBA_EXCEPTION_PARAM_DESCRIPTION, description);
			params.putBoolean(FBA_EXCEPTION_PARAM_ISFATAL, false);

			firebaseAnalytics.logEvent(FBA_EXCEPTION, params);
		}
	}

	/**
	 * Only the first successful call does the work. If anything throws, trackerInitDone stays
	 * false and a later call retries, although firebaseAnalytics may already be assigned.
	 * Collection starts enabled only when getInitValue allows it.
	 */
	public void initTracker() {
		if (!GATracker.trackerInitDone) {
			try {
				FirebaseApp.initializeApp(this.context);

				GATracker.firebaseAnalytics = FirebaseAnalytics.getInstance(this.context);
				GATracker.firebaseAnalytics.setAnalyticsCollectionEnabled(this.getInitValue());

				GATracker.trackerInitDone = true;
			} catch (final Exception e) {
				L.e(e);
			}
		}
	}

	/**
	 * Consent counts as withdrawn only when the stored long equals the marker 123456L that
	 * setAnalyticsAllowed(false) writes. Any other stored value reads as allowed.
	 */
	public boolean isAnalyticsAllowed() {
		return this.dataStorage.parseLong(StorageKeys.ANALYTICS_DISALLOWED) != 123456L;
	}

	/**
	 * True only after setAnalyticsAllowed has written the marker, whichever choice was made.
	 */
	public boolean isAnalyticsPrefsSet() {
		return this.dataStorage.parseLong(StorageKeys.ANALYTICS_PREFS_SET) == 123456L;
	}

	/**
	 * Dereferences firebaseAnalytics directly, so initTracker must have created it first. Enabling
	 * removes the disallowed marker rather than writing another value. Both branches then mark the
	 * preferences as set.
	 */
	public void setAnalyticsAllowed(final boolean enabled) {
		GATracker.trackingEnabled = enabled;
		GATracker.firebaseAnalytics.setAnalyticsCollectionEnabled(enabled);

		if (enabled) {
			this.dataStorage.removeValue(StorageKeys.ANALYTICS_DISALLOWED);
		} else {
			this.dataStorage.putLong(StorageKeys.ANALYTICS_DISALLOWED, 123456L);
		}

		// Mark analytics prefs as set
		this.dataStorage.putLong(StorageKeys.ANALYTICS_PREFS_SET, 123456L);
	}

	/**
	 * Both strings must be non-empty. The button name goes under the name key of a customButton
	 * event.
	 */
	public void trackButtonClick(final String screenName, final String buttonName) {
		if (GATracker.trackingEnabled && GATracker.trackerInitDone && StringUtils.isNotEmpty(screenName) && StringUtils.isNotEmpty(buttonName)) {
			L.v(String.format("Button click: screenName: %s, buttonName: %s", screenName, buttonName));

			final Bundle params = this.createFBADefaultParams(screenName);
			this.addFBAParam(params, FBA_PARAM_NAME, buttonName);

			GATracker.firebaseAnalytics.logEvent(FBA_BUTTON, params);
		}
	}

	/**
	 * All three strings are required. An empty extraInfo drops the whole event instead of logging
	 * it without that key.
	 */
	public void trackButtonClickExtraInfo(final String screenName, final String buttonName, final String extraInfo) {
		if (GATracker.trackingEnabled && GATracker.trackerInitDone && StringUtils.isNotEmpty(screenName)
				&& StringUtils.isNotEmpty(buttonName) && StringUtils.isNotEmpty(extraInfo)) {
			L.v(String.format("Button click: screenName: %s, buttonName: %s, extraInfo: %s", screenName,
					buttonName, extraInfo));

			final Bundle params = this.createFBADefaultParams(screenName);
			this.addFBAParam(params, FBA_PARAM_NAME, buttonName);
			this.addFBAParam(params, FBA_PARAM_EXTRAINFO, extraInfo);

			GATracker.firebaseAnalytics.logEvent(FBA_BUTTON, params);
		}
	}

	/**
	 * Logs customEvent with the event name under the name key. Compare the five-argument overload,
	 * where the category itself becomes the event name.
	 */
	public void trackEvent(final String screenName, final String eventName) {
		if (GATracker.trackingEnabled && GATracker.trackerInitDone && StringUtils.isNotEmpty(screenName) && StringUtils.isNotEmpty(eventName)) {
			L.v(String.format("Event: screenName: %s, eventName: %s", screenName, eventName));

			final Bundle params = this.createFBADefaultParams(screenName);
			this.addFBAParam(params, FBA_PARAM_NAME, eventName);

			GATracker.firebaseAnalytics.logEvent(FBA_EVENT, params);
		}
	}

	public void trackEventExtraInfo(final String screenName, final String eventName, final String extraInfo) {
		if (GATracker.trackingEnabled && GATracker.trackerInitDone && StringUtils.isNotEmpty(screenName)
				&& StringUtils.isNotEmpty(eventName) && StringUtils.isNotEmpty(extraInfo)) {
			L.v(String.format("customEvent: screenName: %s, eventName: %s, extraInfo: %s", screenName,
					eventName, extraInfo));

			final Bundle params = this.createFBADefaultParams(screenName);
			this.addFBAParam(params, FBA_PARAM_NAME, eventName);
			this.addFBAParam(params, FBA_PARAM_EXTRAINFO, extraInfo);

			GATracker.firebaseAnalytics.logEvent(FBA_EVENT, params);
		}
	}

	/**
	 * Needs a non-empty refLink. It logs openScreen with the screen name only in the default
	 * parameters, and no name key.
	 */
	public void trackOpenScreen(final String screenName, final String refLink) {
		if (GATracker.trackingEnabled && GATracker.trackerInitDone && StringUtils.isNotEmpty(screenName) && StringUtils.isNotEmpty(refLink)) {
			L.v(String.format("DeepLink openScreen - screenName: screenName: %s, refLink: %s", screenName, refLink));

			// Set params for event
			final Bundle params = this.createFBADefaultParams(screenName);
			this.addFBAParam(params, FBA_PARAM_REFLINK, refLink);

			GATracker.firebaseAnalytics.logEvent(FBA_EVENT_OPEN_SCREEN, params);
		}
	}

	/**
	 * The screen name appears twice, under screenName and under name, in a customScreenView event.
	 */
	public void trackScreenView(final String screenName) {
		if (GATracker.trackingEnabled && GATracker.trackerInitDone && StringUtils.isNotEmpty(screenName)) {
			L.v(String.format("Screen view: screenName=%s", screenName));

			final Bundle params = this.createFBADefaultParams(screenName);
			this.addFBAParam(params, FBA_PARAM_NAME, screenName);

			GATracker.firebaseAnalytics.logEvent(FBA_SCREENVIEW, params);
		}
	}

	public void trackScreenViewExtraInfo(final String screenName, final String extraInfo) {
		if (GATracker.trackingEnabled && GATracker.trackerInitDone && StringUtils.isNotEmpty(screenName)
				&& StringUtils.isNotEmpty(extraInfo)) {
			L.v(String.format("Screen view: screenName=%s, extraInfo: %s", screenName,
					extraInfo));

			final Bundle params = this.createFBADefaultParams(screenName);
			this.addFBAParam(params, FBA_PARAM_NAME, screenName);
			this.addFBAParam(params, FBA_PARAM_EXTRAINFO, extraInfo);

			GATracker.firebaseAnalytics.logEvent(FBA_SCREENVIEW, params);
		}
	}

	/**
	 * Teaser clicks count as customButton events, with the teaser label carried as extraInfo.
	 */
	public void trackTeaserClick(final String screenName, final String buttonName, final String teaserLabel) {
		if (GATracker.trackingEnabled && GATracker.trackerInitDone && StringUtils.isNotEmpty(screenName)
				&& StringUtils.isNotEmpty(buttonName) && StringUtils.isNotEmpty(teaserLabel)) {
			L.v(String.format("Teaser click: screenName: %s, buttonName: %s, teaserLabel: %s", screenName,
					buttonName, teaserLabel));

			final Bundle params = this.createFBADefaultParams(screenName);
			this.addFBAParam(params, FBA_PARAM_NAME, buttonName);
			this.addFBAParam(params, FBA_PARAM_EXTRAINFO, teaserLabel);

			GATracker.firebaseAnalytics.logEvent(FBA_BUTTON, params);
		}
	}

	/**
	 * Teaser views count as screen views. The name key holds the screen name and the teaser label
	 * goes in extraInfo.
	 */
	public void trackTeaserView(final String screenName, final String teaserLabel) {
		if (GATracker.trackingEnabled && GATracker.trackerInitDone && StringUtils.isNotEmpty(screenName)
				&& StringUtils.isNotEmpty(teaserLabel)) {
			L.v(String.format("Teaser view: screenName=%s, teaserLabel: %s", screenName, teaserLabel));

			final Bundle params = this.createFBADefaultParams(screenName);
			this.addFBAParam(params, FBA_PARAM_NAME, screenName);
			this.addFBAParam(params, FBA_PARAM_EXTRAINFO, teaserLabel);

			GATracker.firebaseAnalytics.logEvent(FBA_SCREENVIEW, params);
		}
	}

	/**
	 * Call this after the current subscription or login changes, so that later events carry the
	 * new tariff type.
	 */
	public void updateTariffType() {
		this.setTariffType();
	}

	/**
	 * Re-reads the version string used by createFBADefaultParams for every later event.
	 */
	public void updateTrackVersion() {
		appVersionName = SysUtils.GetLongAppVersion(this.context);
	}

	/**
	 * The category becomes the Firebase event name itself, and only the category is checked. Null
	 * action, label, value or screenName values are left out, but empty strings are still added,
	 * because addFBAParam tests only for null. For example, ("cat", null, "l", null, null) logs
	 * "cat" with eventLabel "l" plus the default parameters.
	 */
	public void trackEvent(@NonNull final String category, @Nullable final String action, @Nullable final String label,
	                       @Nullable final String value, @Nullable final String screenName) {
		if (GATracker.trackingEnabled && GATracker.trackerInitDone && StringUtils.isNotEmpty(category)) {

			final Bundle params = this.createFBADefaultParams(screenName);
			this.addFBAParam(params, FBA_PARAM_EVENT_ACTION, action);
			this.addFBAParam(params, FBA_PARAM_EVENT_LABEL, label);
			this.addFBAParam(params, FBA_PARAM_EVENT_VALUE, value);

			GATracker.firebaseAnalytics.logEvent(category, params);
		}
	}
}
