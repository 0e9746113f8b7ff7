/*
 * Decides which configured in-app popups apply to the screens present in the current view tree,
 * shows them one at a time as dialogs, site alerts or consent overlays, and records what the user
 * did with them. Lifecycle calls drive the flow: resume or resumeLifecycle calls refreshPopups,
 * which fetches the popup list when forced or older than 30 minutes and indexes it by screen id.
 * Customer data is loaded only if some popup could apply, and onDataReady then rebuilds the
 * priority-sorted queue and calls showNextPopup. The static popupsByScreen, savedStates and
 * needsReload are shared by every instance; create must run before anything reads savedStates, and
 * a subscription change empties the index and forces a reload. Button, close and dismiss handlers
 * persist show records through markShown and clear currentAlert so the next queued popup can
 * appear.
 */
package quadalia.myo2.alerts.popups;

import app.resources.StringResourceIds;

import app.verification2.EmailVerificationEligibility;
import app.verification2.VerificationRouter;

import app.base.nav.LifecycleHost;

import app.subscription.model.SubscriptionPack;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import quadalia.myo2.O2Application;
import quadalia.myo2.app_datamodels.subscription.BillingSystem;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo;
import quadalia.myo2.app_datamodels.subscription.SubscriptionFlag;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.NavigationRequest;
import quadalia.myo2.app_navigation.NavigationTarget;
import quadalia.myo2.app_navigation.SubscriptionListener;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.PopupsRepository;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.customer.coms.microfrontend.box7.ConsentsConfigurationsRepository;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

import com.google.gson.reflect.TypeToken;

import com.nostra13.universalimageloader.core.ImageLoader;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import drawables.GradientColorDrawable;
import com.nostra13.universalimageloader.core.assist.FailReason;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.Vector;

import javax.inject.Inject;

import java9.util.stream.StreamSupport;

import app.alerts.model.Alert2;
import app.alerts.model.AlertBackground;
import app.alerts.model.AimType;
import app.alerts.model.PopupButton;
import app.alerts.model.PopupList;
import app.alerts.model.TargetingCondition;

import org.hitogo.alert.core.Alert;
import org.hitogo.alert.core.VisibilityListener;
import org.hitogo.alert.dialog.DialogAlert;
import org.hitogo.alert.dialog.DialogAlertBuilder;
import org.hitogo.button.core.Button;
import org.hitogo.button.text.TextButtonBuilder;
import org.hitogo.core.HitogoContainer;

import app.feature.FeatureFlag;
import app.feature.FeatureManager;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.prefs.SecureField;

import app.json.GsonFactory;
import app.params.ParamKey;
import app.params.ParamSet;
import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import dialogs.AlertManager;
import analytics2.AnalyticsTracker;
import analytics.AppStoreLauncher;
import analytics3.AppLogger;
import app.support.AppInfo;
import app.support.UrlEncoder;
import app.support.VisibilityObserver;
import androidx.collection.ArrayMap;

public class PopupController extends LifecycleHost {
    /**
     * Shared by all instances: maps a screen id to a Vector of the alerts configured for that
     * screen. It is filled only while empty, by indexPopupsByScreen, and emptied on a subscription
     * change or on a config response that carries data.
     */
    public static ArrayMap popupsByScreen = new ArrayMap();
    /**
     * Show records by alert id, shared by all instances and persisted as JSON under the
     * login-scoped popup states key. It stays null until the first create call, so every method
     * that reads it needs create to have run first.
     */
    public static ArrayMap savedStates;
    /**
     * Set by onSubscriptionChanged; the next refreshPopups clears it and reloads savedStates and
     * the queue before it fetches or shows anything.
     */
    public static boolean needsReload = false;
    @Inject
    public PopupsRepository configRepository;
    @Inject
    public MySubscriptionRepository customerRepository;
    @Inject
    public ConsentsConfigurationsRepository consentsRepository;
    @Inject
    public SubscriptionManager subscriptionState;
    @Inject
    public FeatureManager remoteConfig;
    @Inject
    public EmailVerificationEligibility emailVerificationEligibility;
    @Inject
    public AppStoreLauncher appStoreLauncher;
    @Inject
    public LoginUtils loginUtils;
    @Inject
    public VerificationRouter verificationRouter;
    @Inject
    public AnalyticsTracker tracker;
    @Inject
    public NavigationHelper navigator;
    @Inject
    public CMSResourceHelper cmsResourceHelper;
    /**
     * Alerts eligible for the screens present in the view, sorted by ascending priority value in
     * rebuildQueue; showNextPopup walks it from the front.
     */
    public LinkedList pendingPopups = new LinkedList<>();
    /**
     * Last usable popup list from the repository; null before the first successful fetch.
     */
    public PopupList popupConfig;
    /**
     * Supplies the activity used as context and is the target every dialog and button builder is
     * created for.
     */
    public HitogoContainer hostContainer;
    /**
     * Constructor flag; the sunset popup can only take over when it is true, see isSunsetActive.
     */
    public boolean sunsetMode;
    /**
     * Customer data loaded on demand by onPopupConfigLoaded; null until then and reset on a
     * subscription change, and while null every check that needs it fails.
     */
    public Subscription customer;
    public SubscriptionListener subscriptionListener;
    /**
     * The dialog on screen; while it is non-null, showNextPopup and showSunsetDialog do nothing.
     * The visibility listener clears it when the dialog is dismissed or closed.
     */
    public DialogAlert currentAlert;
    /**
     * Id of a popup requested by deeplink; deeplinkable popups qualify only when their id equals
     * it, and it is cleared once that popup has been shown.
     */
    public String deeplinkId;
    /**
     * Screen id on which the current dialog or overlay opened, taken from findVisibleScreen and
     * reset on dismiss.
     */
    public String visibleScreenId;
    /**
     * Wall-clock millis of the last usable config response; a value of 0 makes the next refresh
     * fetch.
     */
    public long lastFetchTime;
    public PopupCallback callback;
    public VisibilityObserver visibilityObserver;
    /**
     * Weak, so the controller does not keep the host view alive; getView returns null once the
     * view is collected or before one is set.
     */
    public WeakReference viewRef;
    /**
     * True while a download started by preloadImage is running; preloadImage starts no further
     * downloads while it is set.
     */
    public boolean imageLoading;

    public PopupController(HitogoContainer hitogoContainer, View view, boolean z) {
        O2Application.getAppComponent().inject(this);
        this.hostContainer = hitogoContainer;
        this.sunsetMode = z;
        // Injection must come before this check because it reads cmsResourceHelper, and
        // hostContainer must be set before showSunsetDialog builds a dialog. On the sunset path
        // the constructor returns before viewRef and visibilityObserver are set, so getView stays
        // null and rebuildQueue queues nothing.
        if (isSunsetActive()) {
            showSunsetDialog(getSunsetPopup());
            return;
        }
        this.viewRef = new WeakReference(view);
        // Each time the observed view becomes visible, the queue gets another chance to show a
        // popup.
        this.visibilityObserver = new VisibilityObserver(view) {
            @Override
            public void onVisibilityChanged(boolean z2) {
                if (z2) {
                    PopupController.this.showNextPopup();
                }
            }
        };
    }

    /**
     * Replaces the in-memory records with the JSON stored for the current login.
     */
    private void loadStates() {
        // Cleared first, so records from an earlier load never survive a missing value or a parse
        // error; both cases leave the map empty.
        savedStates.clear();
        AppSettings settings = AppSettings.getInstance(getContext());
        String string = settings.getString(settings.scopeToLogin(getStatesKey()));
        if (StringUtils.isNotEmpty(string)) {
            try {
                // The TypeToken hands Gson the generic String to PopupShowRecord type, so values
                // deserialize as records rather than as plain maps.
                savedStates = (ArrayMap) GsonFactory.createGson().fromJson(string, new TypeToken<ArrayMap<String, PopupShowRecord>>() {
                }.getType());
            } catch (Exception e) {
                AppLogger.logDebugError("Load States failed!", e);
            }
        }
    }

    /**
     * Writes every record back as JSON under the login scope; an empty map is not written, so the
     * stored value keeps its previous content.
     */
    private void saveStates() {
        if (savedStates.isEmpty()) {
            return;
        }
        try {
            String json = GsonFactory.createGson().toJson(savedStates, new TypeToken<ArrayMap>() {
            }.getType());
            AppSettings.getInstance(getContext()).putLoginString(getStatesKey(), json);
        } catch (Exception e) {
            AppLogger.logDebugError("Save States failed!", e);
        }
    }

    /**
     * Tracking params marked FAILURE_SELF_HANDLED; the response handlers treat an
     * isSelfHandledFailure result as a finished load and go on through onDataReady.
     */
    private ParamSet selfHandledParams() {
        return this.subscriptionState.getTrackingParams().putBoolean(ParamKey.FAILURE_SELF_HANDLED, true);
    }

    /**
     * The context is the host container's activity; several methods cast it to
     * BaseNavDrawerActivity or AppCompatActivity.
     */
    private Context getContext() {
        return this.hostContainer.getActivity();
    }

    public static SecureField getStatesKey() {
        return FieldDefinitions.POPUP_STATES;
    }

    /**
     * Read from CMS resources on every call; null when no such resource is present.
     */
    private Alert2 getSunsetPopup() {
        return (Alert2) this.cmsResourceHelper.getObjectOfClass("sunset_and", Alert2.class);
    }

    /**
     * The response is handled by onPopupConfigLoaded.
     */
    public final void fetchPopupConfig() {
        bindOnce(this.configRepository.readData(selfHandledParams(), true), response -> onPopupConfigLoaded((ApiResponse) response));
    }

    /**
     * Rebinds the controller to a new host view. When the sunset popup applies, it shows that
     * dialog instead and keeps the previous view reference.
     */
    public void onViewAttached(View view) {
        if (isSunsetActive()) {
            showSunsetDialog(getSunsetPopup());
            return;
        }
        this.viewRef = new WeakReference(view);
        // A controller built on the sunset path has no observer yet, so one is created here;
        // otherwise the existing observer is pointed at the new view.
        if (this.visibilityObserver == null) {
            this.visibilityObserver = new VisibilityObserver(view) {
                @Override
                public void onVisibilityChanged(boolean z2) {
                    if (z2) {
                        PopupController.this.showNextPopup();
                    }
                }
            };
        } else {
            this.visibilityObserver.setView(view);
        }
    }

    public final View getView() {
        WeakReference weakReference = this.viewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public void create() {
        super.create();
        // Static, so only the first create in the process builds the map and loads stored records;
        // later instances reuse the same map.
        if (savedStates == null) {
            savedStates = new ArrayMap();
            loadStates();
        }
        // Kept in a field so destroy can unregister the very same listener instance.
        this.subscriptionListener = subscription -> onSubscriptionChanged(subscription);
        this.subscriptionState.addListener(this.subscriptionListener);
    }

    @Override
    public void resume() {
        super.resume();
        if (isSunsetActive()) {
            showSunsetDialog(getSunsetPopup());
        } else {
            refreshPopups(false);
        }
    }

    /**
     * Like resume, but true forces a fresh config fetch whatever the 30-minute staleness rule
     * says. It calls the base resume directly rather than this class's resume, so refreshPopups
     * runs only once.
     */
    public void resumeLifecycle(boolean z) {
        super.resume();
        if (isSunsetActive()) {
            showSunsetDialog(getSunsetPopup());
        } else {
            refreshPopups(z);
        }
    }

    /**
     * All five conditions must hold. The popup is read from CMS again for each test, so a missing
     * resource stops at the second test before any getter is called.
     */
    public final boolean isSunsetActive() {
        return this.sunsetMode && getSunsetPopup() != null && Objects.equals(getSunsetPopup().getId(), "sunset_and") && getSunsetPopup().isInTimeRange() && getSunsetPopup().versionMatches();
    }

    /**
     * Forgets the site alerts the user has seen: it clears the list in hand and removes the stored
     * value.
     */
    public void resetPopups() {
        clearSeenPopups();
        AppSettings.getInstance(getContext()).removeValue(FieldDefinitions.SEEN_POPUP_IDS);
    }

    public final void clearSeenPopups() {
        getSeenPopupIds().clear();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Pauses visibility callbacks, unregisters from subscription updates and closes any open
        // dialog, so nothing reaches a destroyed host.
        VisibilityObserver visibilityObserver = this.visibilityObserver;
        if (visibilityObserver != null) {
            visibilityObserver.pause();
        }
        this.subscriptionState.removeListener(this.subscriptionListener);
        DialogAlert dialogAlert = this.currentAlert;
        if (dialogAlert != null) {
            dialogAlert.close();
        }
    }

    public void setCallback(PopupCallback popupCallback) {
        this.callback = popupCallback;
    }

    public void setDeeplinkId(String str) {
        this.deeplinkId = str;
    }

    /**
     * Lets the alert update its own count, then replaces any earlier record under its id with a
     * fresh one and persists the whole map. It is synchronized with refreshPopups and onDataReady,
     * which read the same map.
     */
    public final synchronized void markShown(Alert2 alert2) {
        alert2.count();
        savedStates.put(alert2.getId(), new PopupShowRecord(alert2));
        saveStates();
    }

    /**
     * Seen list for site alerts: the id is appended without a duplicate check and the whole list
     * is stored again.
     */
    public void markAsSeen(Alert2 alert2) {
        AppSettings appSettings = AppSettings.getInstance(getContext());
        ArrayList seenPopupIds = getSeenPopupIds();
        seenPopupIds.add(alert2.getId());
        appSettings.putObject(FieldDefinitions.SEEN_POPUP_IDS, seenPopupIds);
    }

    public final ArrayList getSeenPopupIds() {
        Object object = AppSettings.getInstance(getContext()).getObject(FieldDefinitions.SEEN_POPUP_IDS);
        // When nothing is stored a new empty list is returned, so callers can always iterate the
        // result.
        return Objects.isNull(object) ? new ArrayList() : (ArrayList) object;
    }

    public final boolean isAlreadySeen(Alert2 alert2) {
        return getSeenPopupIds().contains(alert2.getId());
    }

    public final boolean isFetchStale() {
        // Stale once more than 1,800,000 ms (30 minutes) have passed since the last fetch.
        // Example: fetched at t, a check at t + 1,799,999 is not stale; after
        // onSubscriptionChanged sets 0, any current time counts as stale.
        return this.lastFetchTime + 1800000L < System.currentTimeMillis();
    }

    /**
     * Rebuilds the queue from the screen index, using only screens whose view exists in the
     * current hierarchy, shown or not. An alert filed under two present screens is added once per
     * screen. With no view the queue stays empty.
     */
    public final void rebuildQueue() {
        this.pendingPopups.clear();
        if (getView() != null) {
            Iterator it2 = popupsByScreen.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry = (Map.Entry) it2.next();
                if (PopupViewUtils.findViewByScreenName(getView(), (String) entry.getKey()) != null) {
                    Iterator it3 = ((Vector) entry.getValue()).iterator();
                    while (it3.hasNext()) {
                        Alert2 alert2 = (Alert2) it3.next();
                        // Restores the alert's state from its saved record before any eligibility
                        // check reads it.
                        alert2.setStateFrom((PopupShowRecord) savedStates.get(alert2.getId()));
                        // Ordinary popups also start their image download here, so the image may
                        // already be cached when showNextPopup needs it; site alerts use their own
                        // checks and get no preload.
                        if (!alert2.isInSiteAlert() && isEligible(alert2)) {
                            this.pendingPopups.addLast(alert2);
                            preloadImage(alert2);
                        } else if (alert2.isInSiteAlert() && isSiteAlertEligible(alert2)) {
                            this.pendingPopups.addLast(alert2);
                        }
                    }
                }
            }
            // Ascending by priority value, so a lower number comes first.
            Collections.sort(this.pendingPopups, (first, second) -> comparePriority((Alert2) first, (Alert2) second));
        }
    }

    /**
     * Negative when the first alert has the lower priority value. Example: priorities 2 and 7 give
     * -5, which puts the priority-2 alert first.
     */
    public static int comparePriority(Alert2 alert2, Alert2 alert22) {
        return alert2.getPriority() - alert22.getPriority();
    }

    /**
     * Builds the screen index from popupConfig, but only when the index is empty, so it does
     * nothing until something clears it. Each alert is added under every screen id it names; a
     * parse failure is logged and keeps the entries added so far.
     */
    public final void indexPopupsByScreen() {
        PopupList popupList;
        if (popupsByScreen.isEmpty() && (popupList = this.popupConfig) != null && !popupList.isEmpty()) {
            try {
                Iterator<Alert2> it2 = this.popupConfig.getPopups().iterator();
                while (it2.hasNext()) {
                    Alert2 next = it2.next();
                    Iterator<String> it3 = next.getScreenIds().iterator();
                    while (it3.hasNext()) {
                        String next2 = it3.next();
                        if (!popupsByScreen.containsKey(next2)) {
                            popupsByScreen.put(next2, new Vector());
                        }
                        ((Vector) popupsByScreen.get(next2)).add(next);
                    }
                }
            } catch (Exception e) {
                AppLogger.logDebugError("Parsing Popups failed!", e);
            }
        }
    }

    public boolean isNoAlertShown() {
        return this.currentAlert == null;
    }

    /**
     * Cheap pre-check over the whole config, made before customer data is loaded. It is true if
     * some alert is not done, has a valid config, matches OS and version, passes
     * requiresSubscription and names a screen present in the view; onPopupConfigLoaded uses it to
     * skip the customer request when nothing could show.
     */
    public final boolean hasPendingPopup() {
        PopupList popupList = this.popupConfig;
        if (popupList != null) {
            Iterator<Alert2> it2 = popupList.getPopups().iterator();
            while (it2.hasNext()) {
                Alert2 next = it2.next();
                // The saved state must be applied before isDone is read.
                next.setStateFrom((PopupShowRecord) savedStates.get(next.getId()));
                if (!next.isDone() && next.isConfigValid() && next.osMatches() && next.versionMatches() && next.requiresSubscription() && hasVisibleScreen(next.getScreenIds())) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean hasVisibleScreen(List list) {
        return anyScreenVisible(list, false);
    }

    public final boolean anyScreenShown(List list) {
        return anyScreenVisible(list, true);
    }

    /**
     * With z false a screen only has to exist in the view tree; with z true its view must also be
     * shown. An empty list gives false.
     */
    public final boolean anyScreenVisible(List list, boolean z) {
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            String str = (String) it2.next();
            View findViewByScreenName = PopupViewUtils.findViewByScreenName(getView(), str);
            if (findViewByScreenName != null && (!z || findViewByScreenName.isShown())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Logs the reason when the condition fails and returns the condition unchanged, so checks can
     * be chained with && and ||.
     */
    public final boolean assertCondition(Alert2 alert2, boolean z, String str) {
        if (!z) {
            AppLogger.logError("Ignoring Popup with Id " + alert2.getId() + ": " + str + " mismatches.");
        }
        return z;
    }

    public final boolean isConfigValid(Alert2 alert2) {
        return assertCondition(alert2, alert2.isConfigValid(), "Mandatory Configuration");
    }

    /**
     * Checks for ordinary popups run left to right; the first failing check ends the evaluation,
     * so only that one is logged. Deeplink matching is checked last, and only for these popups.
     */
    public final boolean isEligible(Alert2 alert2) {
        return (alert2.isDone() || !isConfigValid(alert2) || !alert2.osMatches() || !matchesAppVersion(alert2) || !matchesSubscriptionType(alert2) || !passesAudienceFilters(alert2) || !matchesFlags(alert2) || !campaignFlagsMatch(alert2) || !matchesDeeplink(alert2)) ? false : true;
    }

    public final boolean matchesDeeplink(Alert2 alert2) {
        // A deeplinkable popup needs an exact id match with deeplinkId; with no deeplink pending
        // it never qualifies.
        if (alert2.getConditions().isDeeplinkable()) {
            if (this.deeplinkId == null) {
                return false;
            }
            return alert2.getId().equals(this.deeplinkId);
        }
        return true;
    }

    /**
     * Site alerts skip the done, config and deeplink checks of isEligible and use the seen-id list
     * and isValidInSiteAlert instead; the remaining checks are the same.
     */
    public final boolean isSiteAlertEligible(Alert2 alert2) {
        return (isAlreadySeen(alert2) || !alert2.isValidInSiteAlert() || !alert2.osMatches() || !matchesAppVersion(alert2) || !matchesSubscriptionType(alert2) || !passesAudienceFilters(alert2) || !matchesFlags(alert2) || !campaignFlagsMatch(alert2)) ? false : true;
    }

    public final boolean matchesAppVersion(Alert2 alert2) {
        return assertCondition(alert2, alert2.versionMatches(), "AppVersion");
    }

    public final boolean matchesSubscriptionType(Alert2 alert2) {
        // An empty type list means every subscription type qualifies.
        return assertCondition(alert2, alert2.getSubscriptionTypes().isEmpty() || alert2.getSubscriptionTypes().contains(this.subscriptionState.getSubscriptionType()), "SubscriptionType");
    }

    /**
     * Every PACK button needs loaded customer data and a bookable offer for its pack id, and the
     * first failing button rejects the popup. Buttons with other aim types pass.
     */
    public final boolean packButtonsAvailable(Alert2 alert2) {
        Iterator it2 = alert2.getButtons().iterator();
        while (it2.hasNext()) {
            PopupButton popupButton = (PopupButton) it2.next();
            // A PACK button needs a bookable offer for its pack id
            if (!assertCondition(alert2, popupButton.getAim().getType() != AimType.PACK || (this.customer != null && buildOfferForPack(this.customer, popupButton.getAim().getAim()) != null), "Button " + popupButton.getName() + " Aim PACK")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Site alerts skip button checks. For other popups, an INTERNAL button must name an aim that
     * matchesInternalAim accepts for the current subscription; other aim types pass.
     */
    public final boolean buttonsMatch(Alert2 alert2) {
        if (alert2.isInSiteAlert()) {
            return true;
        }
        Iterator it2 = alert2.getButtons().iterator();
        while (it2.hasNext()) {
            PopupButton popupButton = (PopupButton) it2.next();
            if (!assertCondition(alert2, popupButton.getAim().getType() != AimType.INTERNAL || matchesInternalAim(popupButton.getAim().getAim()), "Ignoring Popup with Id " + alert2.getId() + ": Button " + popupButton.getName() + " Conditions")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Audience checks run in a fixed order and stop at the first failure. For each pack or tariff
     * list, an empty list passes and a non-empty list needs customer data that satisfies it, so a
     * missing customer rejects the popup.
     */
    public final boolean passesAudienceFilters(Alert2 alert2) {
        boolean isEmpty;
        boolean isEmpty2;
        boolean isEmpty3;
        boolean isEmpty4;
        // The email-verification feature check applies only to non-site popups and needs both
        // verification eligibility and the teaser flag.
        if (!alert2.isInSiteAlert() && !assertCondition(alert2, !"EMAIL_VERIFICATION".equals(alert2.getFeature()) || (this.emailVerificationEligibility.shouldShowVerification() && this.subscriptionState.shouldShowEmailVerificationTeaser()), "shouldShowEmailVerificationTeaser")) {
            return false;
        }
        if (alert2.getBookedPacksBlacklist().isEmpty()) {
            isEmpty = true;
        } else {
            // Passes when none of the listed packs is booked.
            isEmpty = this.customer != null && this.customer.hasNotBookedPacks(alert2.getBookedPacksBlacklist());
        }
        if (!assertCondition(alert2, isEmpty, "bookedPacksBlacklist")) {
            return false;
        }
        if (alert2.getBookedPacksWhitelist().isEmpty()) {
            isEmpty2 = true;
        } else {
            // Passes when the customer has the listed packs booked, as hasBookedPacks reports.
            isEmpty2 = this.customer != null && this.customer.hasBookedPacks(alert2.getBookedPacksWhitelist());
        }
        if (!assertCondition(alert2, isEmpty2, "bookedPacksWhitelist")) {
            return false;
        }
        if (alert2.getBookablePacks().isEmpty()) {
            isEmpty3 = true;
        } else {
            isEmpty3 = this.customer != null && this.customer.hasBookablePack(alert2.getBookablePacks());
        }
        if (!assertCondition(alert2, isEmpty3, "bookablePacks")) {
            return false;
        }
        if (alert2.getTariffVariationCodes().isEmpty()) {
            isEmpty4 = true;
        } else {
            isEmpty4 = this.customer != null && this.customer.isTariffVariationCodeContainedIn(alert2.getTariffVariationCodes());
        }
        if (!assertCondition(alert2, isEmpty4, "tariffVariationCodes")) {
            return false;
        }
        // Passes when the list is empty, or when customer data is loaded and its tariff variation
        // code is not in the list. Example: blacklist [X] with customer code Y passes; with no
        // customer loaded the same blacklist fails.
        boolean isEmpty5 = alert2.getTariffVariationCodesBlacklist().isEmpty();
        if (this.customer != null && !this.customer.isTariffVariationCodeContainedIn(alert2.getTariffVariationCodesBlacklist())) {
            isEmpty5 = true;
        }
        if (!assertCondition(alert2, isEmpty5, "tariffVariationCodesBlacklist")) {
            return false;
        }
        // Button checks come last, after every audience list has passed.
        if (!packButtonsAvailable(alert2)) {
            return false;
        }
        return buttonsMatch(alert2);
    }

    /**
     * With neither list configured the check passes. Otherwise each campaign flag of the customer
     * is scanned: any blacklisted flag rejects at once, and a whitelist, if set, needs at least
     * one match. Example: whitelist [A] with campaigns [B, A] passes; blacklist [B] with the same
     * campaigns fails on B.
     */
    public final boolean campaignFlagsMatch(Alert2 alert2) {
        if ((alert2.getPriorityCampaignFlags() == null) && (alert2.getPriorityCampaignFlagsBlacklist() == null)) {
            return true;
        }
        if (this.customer != null && this.customer.getPriority() != null && this.customer.getPriority().getCampaigns() != null) {
            Iterator<SubscriptionFlag> it2 = this.customer.getPriority().getCampaigns().iterator();
            boolean z = false;
            while (it2.hasNext()) {
                SubscriptionFlag next = it2.next();
                if (alert2.getPriorityCampaignFlagsBlacklist() != null && alert2.getPriorityCampaignFlagsBlacklist().contains(next.getFlag())) {
                    return false;
                }
                if (alert2.getPriorityCampaignFlags() != null && alert2.getPriorityCampaignFlags().contains(next.getFlag())) {
                    z = true;
                }
            }
            return alert2.getPriorityCampaignFlags() == null || z;
        }
        // Without campaign data, only site alerts pass when a flag list is configured.
        return alert2.isInSiteAlert();
    }

    /**
     * Each non-null condition overwrites the result and the loop stops at the first false, so only
     * that failure is logged. Null entries and conditions without a case leave the result true.
     */
    public final boolean matchesFlags(Alert2 alert2) {
        boolean z = true;
        for (TargetingCondition targetingCondition : alert2.getFlags()) {
            if (targetingCondition != null) {
                switch (targetingCondition) {
                    case UDP:
                        z = assertCondition(alert2, this.subscriptionState.isCurrentUdpEnabled(), "Flag UDP - isUdpEnabled()");
                        break;
                    case NON_UDP:
                        z = assertCondition(alert2, !this.subscriptionState.isCurrentUdpEnabled(), "Flag NON_UDP - !isUdpEnabled()");
                        break;
                    case NGOCS:
                        z = assertCondition(alert2, this.subscriptionState.getUsageSource2() == BillingSystem.NGOCS, "Flag NGOCS - getUsageSource()");
                        break;
                    case NON_NGOCS:
                        z = assertCondition(alert2, this.subscriptionState.getUsageSource2() != BillingSystem.NGOCS, "Flag NON_NGOCS - getUsageSource()");
                        break;
                    case BILLING_USAGE:
                        z = assertCondition(alert2, this.subscriptionState.getUsageSource2() == BillingSystem.BILLING, "Flag BILLING_USAGE - getUsageSource()");
                        break;
                    case NON_BILLING_USAGE:
                        z = assertCondition(alert2, this.subscriptionState.getUsageSource2() != BillingSystem.BILLING, "Flag NON_BILLING_USAGE - getUsageSource()");
                        break;
                    case ESIM:
                    case NO_ESIM:
                    case VVL_ALLOWED:
                    case VVL_NOT_ALLOWED:
                    case HAS_CANCELED:
                        // These five need customer data and are handled by checkSpecialFlag.
                        z = checkSpecialFlag(alert2, targetingCondition);
                        break;
                    case SUBSCRIPTION_1Y:
                        z = assertCondition(alert2, this.subscriptionState.isAtLeastOneYear(), "Flag SUBSCRIPTION_1Y - isAtLeast1YearDuration()");
                        break;
                    case SUBSCRIPTION_FLEX:
                        z = assertCondition(alert2, this.subscriptionState.isFlexDuration2(), "Flag SUBSCRIPTION_FLEX - isFlexDuration()");
                        break;
                    case HAS_DSL:
                        z = assertCondition(alert2, this.subscriptionState.hasDslSubscriptions(), "Flag HAS_DSL - hasDSLSubs()");
                        break;
                    case HAS_MOBILE:
                        z = assertCondition(alert2, this.subscriptionState.hasMobileSubscriptions(), "Flag HAS_MOBILE - hasMobileSubs()");
                        break;
                    case HAS_JALVENIX:
                        z = assertCondition(alert2, this.subscriptionState.hasHardwareSubscriptions(), "Flag HAS_JALVENIX - hasJalveNixSubs()");
                        break;
                    case HAS_PREPAID_MOBILE:
                        z = assertCondition(alert2, this.subscriptionState.hasPrepaidMobileSubscription(), "Flag HAS_PREPAID_MOBILE - hasPrepaidMobileSubs()");
                        break;
                    case HAS_NO_DSL:
                        z = assertCondition(alert2, !this.subscriptionState.hasDslSubscriptions(), "Flag HAS_NO_DSL - !hasDSLSubs()");
                        break;
                    case HAS_NO_MOBILE:
                        z = assertCondition(alert2, !this.subscriptionState.hasMobileSubscriptions(), "Flag HAS_NO_MOBILE - !hasMobileSubs()");
                        break;
                    case HAS_NO_JALVENIX:
                        z = assertCondition(alert2, !this.subscriptionState.hasHardwareSubscriptions(), "Flag HAS_NO_JALVENIX - !hasJalveNixSubs()");
                        break;
                    case HAS_NO_PREPAID_MOBILE:
                        z = assertCondition(alert2, !this.subscriptionState.hasPrepaidMobileSubscription(), "Flag HAS_NO_PREPAID_MOBILE - !hasPrepaidMobileSubs()");
                        break;
                    default:
                        break;
                }
                if (!z) {
                    break;
                }
            }
        }
        return z;
    }

    /**
     * Every case needs loaded customer data, so all five fail while customer is null. Any other
     * condition returns false.
     */
    public final boolean checkSpecialFlag(Alert2 alert2, TargetingCondition targetingCondition) {
        Subscription subscription = this.customer;
        switch (targetingCondition) {
            case ESIM:
                return assertCondition(alert2, subscription != null && subscription.hasAnyEsim(), "Flag ESIM - hasAnyEsim()");
            case NO_ESIM:
                return assertCondition(alert2, subscription != null && !subscription.hasAnyEsim(), "Flag NO_ESIM - !hasAnyEsim()");
            case VVL_ALLOWED:
                return assertCondition(alert2, subscription != null && subscription.isContractExtensible(), "Flag VVL_ALLOWED - isContractExtensible()");
            case VVL_NOT_ALLOWED:
                return assertCondition(alert2, subscription != null && !subscription.isContractExtensible(), "Flag VVL_NOT_ALLOWED - !isContractExtensible()");
            case HAS_CANCELED:
                return assertCondition(alert2, subscription != null && subscription.getContractExtensionDetail() != null && this.customer.getContractExtensionDetail().isContractCancelled(), "Flag HAS_CANCELED - !Has_Cancelled");
            default:
                return false;
        }
    }

    /**
     * Decides whether an INTERNAL button target fits the current subscription. Unknown aims return
     * false, which makes buttonsMatch reject the popup; the accepted names are the INTERNAL
     * targets that handleButtonAim navigates to.
     */
    public final boolean matchesInternalAim(String str) {
        switch (str) {
            case "UM_NATIONAL":
            case "TU_NATIONAL":
            case "TU_INTERNATIONAL":
            case "UM_INTERNATIONAL":
            case "TACO":
                return this.subscriptionState.isMobile();
            case "EMAIL_VERIFICATION":
                return this.subscriptionState != null && this.subscriptionState.shouldShowEmailVerificationTeaser();
            case "DATA_OPTIONS":
                return this.subscriptionState.isMobile() || this.subscriptionState.isPrepaidMobile();
            case "BILLING":
                return this.subscriptionState.isPostpaidOrBusiness();
            case "SIM_CHOOSER":
                return this.subscriptionState.isMobileWithUdp();
            default:
                return false;
        }
    }

    /**
     * Starts a background download into the image cache. It is skipped while another download is
     * running, when there is no URL, when the device is offline, or when the file is already
     * cached.
     */
    public final synchronized void preloadImage(Alert2 alert2) {
        if (this.imageLoading || alert2.getImageurl().isEmpty() || !AppInfo.isOnline(getContext()) || ImageLoader.getInstance().getDiskCache().get(alert2.getImageurl()).exists()) {
            return;
        }
        ImageLoader.getInstance().loadImage(alert2.getImageurl(), new ImageLoadingListener() {
            @Override
            public void onLoadingCancelled(String str, View view) {
                PopupController.this.imageLoading = false;
            }

            @Override
            public void onLoadingComplete(String str, View view, Bitmap bitmap) {
                AppLogger.logError(str + " - loadImage complete!");
                PopupController.this.imageLoading = false;
                // Once the image is cached, the popup that was waiting for it may now be ready, so
                // the queue is tried again.
                PopupController.this.showNextPopup();
            }

            @Override
            public void onLoadingFailed(String str, View view, FailReason failReason) {
                AppLogger.logErrorWithThrowable(str + " - loadImage failed!", failReason.getCause());
                PopupController.this.imageLoading = false;
            }

            @Override
            public void onLoadingStarted(String str, View view) {
                // The busy flag is set when the loader reports the start and reset by each of the
                // three end callbacks.
                PopupController.this.imageLoading = true;
            }
        });
    }

    /**
     * Playable means inside its time window, not done, one of its screens shown right now, and its
     * timestamp earlier than the current time.
     */
    public final boolean isPlayable(Alert2 alert2) {
        return alert2.isInTimeRange() && !alert2.isDone() && anyScreenShown(alert2.getScreenIds()) && alert2.getTs() < System.currentTimeMillis();
    }

    /**
     * A subscription switch drops everything tied to the old one: the shared index, the cached
     * customer data and the fetch time, which makes the next refresh fetch again.
     */
    public final void onSubscriptionChanged(SubscriptionInfo subscription2) {
        popupsByScreen.clear();
        needsReload = true;
        this.lastFetchTime = 0L;
        this.customer = null;
    }

    /**
     * Does nothing without a current subscription. A pending reload first restores records and
     * rebuilds the queue; then either a fetch starts, when forced or stale, or the existing queue
     * is tried at once.
     */
    public final synchronized void refreshPopups(boolean z) {
        if (this.subscriptionState.hasCurrentSubscription()) {
            if (needsReload) {
                needsReload = false;
                loadStates();
                rebuildQueue();
            }
            if (z || isFetchStale()) {
                fetchPopupConfig();
            } else {
                showNextPopup();
            }
        }
    }

    /**
     * End of every load path, success or self-handled failure: the queue is rebuilt from the
     * latest index and customer data, the first playable popup is shown, and the callback receives
     * onReady.
     */
    public final synchronized void onDataReady() {
        rebuildQueue();
        showNextPopup();
        if (this.callback != null) {
            this.callback.onReady();
        }
    }

    /**
     * A usable response stores the list and the fetch time. The index is cleared only when the
     * response carries data and is then rebuilt; customer data is requested only when
     * hasPendingPopup finds a candidate. A self-handled failure resets the fetch time so the next
     * refresh retries, and still finishes through onDataReady; any other response ends the flow
     * without it.
     */
    public final void onPopupConfigLoaded(ApiResponse apiResponse) {
        if (apiResponse.isUsable()) {
            this.popupConfig = (PopupList) apiResponse.getData();
            this.lastFetchTime = System.currentTimeMillis();
            if (apiResponse.hasData()) {
                popupsByScreen.clear();
            }
            indexPopupsByScreen();
            if (hasPendingPopup()) {
                bindOnce(this.customerRepository.readData(selfHandledParams(), true), response -> onCustomerLoaded((ApiResponse) response));
                return;
            } else {
                onDataReady();
                return;
            }
        }
        if (apiResponse.isSelfHandledFailure()) {
            this.lastFetchTime = 0L;
            AppLogger.logVerbose("Get Popups failed!");
            onDataReady();
        }
    }

    /**
     * Customer data feeds the pack, tariff, campaign and special-flag checks; after a self-handled
     * failure the flow goes on without it, so those checks fail for popups that need it.
     */
    public final void onCustomerLoaded(ApiResponse apiResponse) {
        if (apiResponse.isUsable()) {
            this.customer = (Subscription) apiResponse.getData();
            onDataReady();
        } else if (apiResponse.isSelfHandledFailure()) {
            AppLogger.logVerbose("Get Customer failed!");
            onDataReady();
        }
    }

    /**
     * True if any queued alert is playable right now; closeCurrent uses it to choose between
     * showing the next popup and reporting onClose.
     */
    public boolean hasVisiblePopup() {
        Iterator it2 = this.pendingPopups.iterator();
        while (it2.hasNext()) {
            if (isPlayable((Alert2) it2.next())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing happens while a dialog is open, the host is not resumed or the consent overlay
     * fragment is attached. Only the first playable alert in priority order is handled; if it
     * cannot show yet, its image is preloaded and later alerts wait.
     */
    public final void showNextPopup() {
        if (this.currentAlert == null && isResumed() && !isOverlayShowing()) {
            Iterator it2 = this.pendingPopups.iterator();
            while (it2.hasNext()) {
                Alert2 alert2 = (Alert2) it2.next();
                // Only the first playable popup is handled
                if (isPlayable(alert2)) {
                    // Branch order matters: unseen site alerts come first, then consent overlays,
                    // then ordinary dialogs. shouldShowByFrequency is reached only when the
                    // earlier parts of its condition hold, because each call updates the stored
                    // frequency data.
                    if (alert2.isInSiteAlert() && !isAlreadySeen(alert2)) {
                        showSiteAlert(alert2);
                        return;
                    } else if (this.remoteConfig.isEnabled(FeatureFlag.MA_3774_DIRECT_CONSENT) && alert2.isPermissionOverlay() && alert2.isReady() && shouldShowByFrequency(alert2)) {
                        showConsentOverlay(alert2.getId(), alert2);
                        return;
                    } else if (!alert2.isInSiteAlert() && alert2.isReady() && !alert2.isPermissionOverlay()) {
                        showTeaserDialog(alert2);
                        return;
                    } else {
                        // Every other playable alert, such as a site alert already seen or one
                        // that is not yet ready, only triggers a preload and ends the scan.
                        preloadImage(alert2);
                        return;
                    }
                }
            }
        }
    }

    /**
     * A consent overlay does not set currentAlert, so its presence is detected by the fragment tag
     * that showDirectConsent uses.
     */
    private boolean isOverlayShowing() {
        return getContext() instanceof AppCompatActivity && ((AppCompatActivity) getContext()).getSupportFragmentManager().findFragmentByTag("directConsentDialogFragment") != null;
    }

    public final void showSiteAlert(Alert2 alert2) {
        this.verificationRouter.showPopup(this, alert2);
    }

    /**
     * Needs a BaseNavDrawerActivity host for the screen name used in tracking. Action buttons
     * navigate through createButton; the optional close button marks the popup shown, runs
     * closeCurrent and tracks the close.
     */
    public final void showTeaserDialog(final Alert2 alert2) {
        String trackScreenname = ((BaseNavDrawerActivity) getContext()).getTrackScreenname();
        Button build = alert2.hasDefaultCloseButton() ? ((TextButtonBuilder) ((TextButtonBuilder) AlertManager.create(this.hostContainer).asTextButton().addText("close")).setButtonListener((alert, obj) -> onTeaserCloseClicked(alert2, trackScreenname, alert, obj))).build() : null;
        ArrayList arrayList = new ArrayList();
        Button[] buttonArr = new Button[alert2.getButtons().size()];
        for (int i = 0; i < alert2.getButtons().size(); i++) {
            buttonArr[i] = createButton(alert2, (PopupButton) alert2.getButtons().get(i));
            arrayList.add(((PopupButton) alert2.getButtons().get(i)).getStyle());
        }
        Bundle bundle = new Bundle();
        PopupStyle popupStyle = new PopupStyle();
        popupStyle.setCloseButtonStyle(alert2.getCloseButtonStyle());
        popupStyle.setButtonStyles(arrayList);
        // The image comes only from the disk cache filled by preloadImage. If reading it fails,
        // the error is logged and the dialog is not shown, leaving currentAlert null so a later
        // call can try again.
        if (!alert2.getImageurl().isEmpty()) {
            try {
                FileInputStream fileInputStream = new FileInputStream(ImageLoader.getInstance().getDiskCache().get(alert2.getImageurl()));
                try {
                    popupStyle.setImage(new BitmapDrawable(getContext().getResources(), fileInputStream));
                    fileInputStream.close();
                } catch (Throwable th) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
            } catch (Exception e) {
                AppLogger.logErrorWithThrowable("Failed to load cached Image!", e);
            }
        }
        AlertBackground background = alert2.getBackground();
        // Two or more colors give a gradient, exactly one gives a solid color, and an empty list
        // keeps the default background; the dark flag is copied only when colors exist.
        if (background != null) {
            List<Integer> gradientColorList = background.getGradientColorList();
            if (!gradientColorList.isEmpty()) {
                if (gradientColorList.size() > 1) {
                    popupStyle.setBackground(new GradientColorDrawable(gradientColorList));
                } else {
                    popupStyle.setBackground(new ColorDrawable(gradientColorList.get(0).intValue()));
                }
                popupStyle.setDark(alert2.getBackground().isDark());
            }
        }
        // The dialog is shown only if the popup has no image or its image was loaded.
        if (alert2.getImageurl().isEmpty() || popupStyle.getImage() != null) {
            bundle.putSerializable("POPUP_ARGUMENTS", popupStyle);
            this.currentAlert = (DialogAlert) ((DialogAlertBuilder) ((DialogAlertBuilder) ((DialogAlertBuilder) AlertManager.create(this.hostContainer).asDialogAlert(alert2.isTeaser() ? SimpleDialogAlert.class : DialogAlertBase.class).setTitle(alert2.getHeading()).addText(alert2.getDescription()).asDismissible(build).addButton(buttonArr)).addVisibilityListener(createVisibilityListener(alert2))).setBundle(bundle)).build();
            this.currentAlert.show();
            this.tracker.trackDisplay(trackScreenname, "display", "fullscreen teaser", alert2.getId());
            // Clears a consumed deeplink so the same deeplinkable popup does not qualify again.
            if (this.deeplinkId != null && alert2.getId().equals(this.deeplinkId)) {
                this.deeplinkId = null;
            }
            this.visibleScreenId = findVisibleScreen(alert2);
        }
    }

    /**
     * Shared by the dialogs: dismissing clears currentAlert and visibleScreenId, which lets
     * showNextPopup run again, and deletes the cached image of an alert that is done. onClose goes
     * through the same path.
     */
    public final VisibilityListener createVisibilityListener(final Alert2 alert2) {
        return new VisibilityListener() {
            public void onDismissed(DialogAlert dialogAlert) {
                PopupController.this.currentAlert = null;
                PopupController.this.visibleScreenId = null;
                if (alert2.isDone() && !alert2.getImageurl().isEmpty()) {
                    ImageLoader.getInstance().getDiskCache().remove(alert2.getImageurl());
                }
            }

            @Override
            public void onClose(Alert alert) {
                onDismissed((DialogAlert) alert);
            }
        };
    }

    /**
     * Used for the sunset dialog; heading and description must be non-null, or
     * Objects.requireNonNull throws before anything is shown.
     */
    public final void showDialog(final Alert2 alert2, Button[] buttonArr, Bundle bundle) {
        Button build = alert2.hasDefaultCloseButton() ? ((TextButtonBuilder) ((TextButtonBuilder) AlertManager.create(this.hostContainer).asTextButton().addText("close")).setButtonListener((alert, obj) -> onCloseClicked(alert2, alert, obj))).build() : null;
        this.currentAlert = (DialogAlert) ((DialogAlertBuilder) ((DialogAlertBuilder) ((DialogAlertBuilder) AlertManager.create(this.hostContainer).asDialogAlert(alert2.isTeaser() ? SimpleDialogAlert.class : DialogAlertBase.class).setTitle((String) Objects.requireNonNull(alert2.getHeading()))).addText((String) Objects.requireNonNull(alert2.getDescription()))).asDismissible(build).addButton(buttonArr)).addVisibilityListener(createVisibilityListener(alert2)).setBundle(bundle).build();
        this.currentAlert.show();
    }

    /**
     * Link buttons only record the show and call neither closeCurrent nor handleButtonAim; the
     * sunset popup's EXTERNAL button also opens its URL in a viewing activity.
     */
    public final Button createLinkButton(final Alert2 alert2, final PopupButton popupButton) {
        return ((TextButtonBuilder) ((TextButtonBuilder) AlertManager.create(this.hostContainer).asTextButton().addText(popupButton.getName())).setButtonListener((alert, obj) -> onLinkButtonClicked(alert2, popupButton, alert, obj))).build();
    }

    public final void onLinkButtonClicked(Alert2 alert2, PopupButton popupButton, Alert alert, Object obj) {
        markShown(alert2);
        if (alert2.getId().equals("sunset_and") && popupButton.getAim().getType() == AimType.EXTERNAL) {
            getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(popupButton.getAim().getAim())));
        }
    }

    /**
     * Buttons of ordinary dialogs: a click records the show, carries out the button aim, then
     * tracks the click.
     */
    public final Button createButton(final Alert2 alert2, final PopupButton popupButton) {
        return ((TextButtonBuilder) ((TextButtonBuilder) AlertManager.create(this.hostContainer).asTextButton().addText(popupButton.getName())).setButtonListener((alert, obj) -> onButtonClickedNavigate(alert2, popupButton, alert, obj))).build();
    }

    /**
     * Records the show before closeCurrent decides whether another popup follows.
     */
    public final void onCloseClicked(Alert2 alert2, Alert alert, Object obj) {
        markShown(alert2);
        closeCurrent();
    }

    public final void onTeaserCloseClicked(Alert2 alert2, String str, Alert alert, Object obj) {
        markShown(alert2);
        closeCurrent();
        this.tracker.trackCustomInteraction(str, "click - close", "fullscreen teaser", alert2.getId());
    }

    public final void onButtonClickedNavigate(Alert2 alert2, PopupButton popupButton, Alert alert, Object obj) {
        markShown(alert2);
        handleButtonAim(popupButton);
        trackButtonClick(alert2, popupButton);
    }

    /**
     * The label is "click - " plus the button name, or "click - n/a" for an empty name; a button
     * named Buy tracks "click - Buy".
     */
    public final void trackButtonClick(Alert2 alert2, PopupButton popupButton) {
        String str;
        String trackScreenname = ((BaseNavDrawerActivity) getContext()).getTrackScreenname();
        String name2 = popupButton.getName();
        if (!name2.isEmpty()) {
            str = "click - " + name2;
        } else {
            str = "click - n/a";
        }
        this.tracker.trackCustomInteraction(trackScreenname, str, "fullscreen teaser", alert2.getId());
    }

    /**
     * Does not dismiss the dialog itself. It either asks showNextPopup for the next playable
     * popup, which does nothing while currentAlert is still set, or tells the callback that popups
     * are finished.
     */
    public final void closeCurrent() {
        if (hasVisiblePopup()) {
            showNextPopup();
            return;
        }
        PopupCallback popupCallback = this.callback;
        if (popupCallback != null) {
            popupCallback.onClose();
        }
    }

    public final void notifyNavigation() {
        PopupCallback popupCallback = this.callback;
        if (popupCallback != null) {
            popupCallback.onNavigation();
        }
    }

    /**
     * Runs only when the host activity is a BaseNavDrawerActivity; otherwise a click does nothing
     * beyond marking and tracking. Cases that navigate call notifyNavigation, while unknown aims
     * and aim types fall back to closeCurrent.
     */
    public final void handleButtonAim(PopupButton popupButton) {
        if (this.hostContainer.getActivity() instanceof BaseNavDrawerActivity) {
            BaseNavDrawerActivity baseNavDrawerActivity = (BaseNavDrawerActivity) this.hostContainer.getActivity();
            switch (popupButton.getAim().getType()) {
                case ACTION:
                    String aim = popupButton.getAim().getAim();
                    // Unknown ACTION names behave like CLOSE.
                    switch (aim) {
                        case "CLOSE":
                            closeCurrent();
                            return;
                        case "EXIT":
                            baseNavDrawerActivity.onAppExitClicked(true);
                            return;
                        case "BACK":
                            baseNavDrawerActivity.onBackPressed();
                            return;
                        case "LOGOUT":
                            baseNavDrawerActivity.onLogoutClicked();
                            return;
                        default:
                            closeCurrent();
                            return;
                    }
                case PACK:
                    // Mobile and prepaid subscriptions use different target pairs; any other
                    // subscription ignores the click.
                    if (this.subscriptionState.isMobile()) {
                        baseNavDrawerActivity.navigateTo(new NavigationRequest(buildOfferForPack(this.customer, popupButton.getAim().getAim()), NavigationTarget.TARIFF_OPTIONS, NavigationTarget.PACK));
                        notifyNavigation();
                        return;
                    } else if (this.subscriptionState.isPrepaidMobile()) {
                        baseNavDrawerActivity.navigateTo(new NavigationRequest(buildOfferForPack(this.customer, popupButton.getAim().getAim()), NavigationTarget.TARIFF_OPTIONS_PREPAID, NavigationTarget.PACK_PREPAID));
                        notifyNavigation();
                        return;
                    } else {
                        return;
                    }
                case APP_STORE:
                    this.appStoreLauncher.open();
                    notifyNavigation();
                    return;
                case EXTERNAL:
                    popupButton.getAim().getBrowser();
                    // The page opens in the in-app web bridge, titled from a string resource, and
                    // the popup flow then continues through closeCurrent.
                    String string = baseNavDrawerActivity.getString(StringResourceIds.banner_loyalty_benefits);
                    WebBridgeConfig webBridgeConfig = new WebBridgeConfig();
                    webBridgeConfig.setTitle(string);
                    webBridgeConfig.setUrl(popupButton.getAim().getAim());
                    this.navigator.open(IntentFactory.openWebBridgeBrowser(webBridgeConfig));
                    closeCurrent();
                    return;
                case INTERNAL:
                    String aim2 = popupButton.getAim().getAim();
                    // Each target is a navigation path; for example TU_INTERNATIONAL navigates
                    // through UM_INTERNATIONAL to TU_INTERNATIONAL. DATA_OPTIONS picks mobile or
                    // prepaid targets and does nothing for other subscriptions.
                    switch (aim2) {
                        case "TU_INTERNATIONAL":
                            baseNavDrawerActivity.navigateTo(new NavigationRequest(new NavigationTarget[]{NavigationTarget.UM_INTERNATIONAL, NavigationTarget.TU_INTERNATIONAL}));
                            notifyNavigation();
                            return;
                        case "EMAIL_VERIFICATION":
                            this.navigator.open(IntentFactory.openEmailVerification());
                            notifyNavigation();
                            return;
                        case "TU_NATIONAL":
                            baseNavDrawerActivity.navigateTo(new NavigationRequest(new NavigationTarget[]{NavigationTarget.UM_NATIONAL, NavigationTarget.TU_NATIONAL}));
                            notifyNavigation();
                            return;
                        case "SIM_CHOOSER":
                            baseNavDrawerActivity.navigateTo(new NavigationRequest(new NavigationTarget[]{NavigationTarget.SIM_CHOOSER}));
                            notifyNavigation();
                            return;
                        case "TACO":
                            baseNavDrawerActivity.navigateTo(new NavigationRequest(new NavigationTarget[]{NavigationTarget.TARIFF_OPTIONS, NavigationTarget.TACO}));
                            notifyNavigation();
                            return;
                        case "UM_INTERNATIONAL":
                            baseNavDrawerActivity.navigateTo(new NavigationRequest(new NavigationTarget[]{NavigationTarget.UM_INTERNATIONAL}));
                            notifyNavigation();
                            return;
                        case "UM_NATIONAL":
                            baseNavDrawerActivity.navigateTo(new NavigationRequest(new NavigationTarget[]{NavigationTarget.UM_NATIONAL}));
                            notifyNavigation();
                            return;
                        case "DATA_OPTIONS":
                            if (this.subscriptionState.isMobile()) {
                                baseNavDrawerActivity.navigateTo(new NavigationRequest(new NavigationTarget[]{NavigationTarget.TARIFF_OPTIONS, NavigationTarget.DATA_OPTIONS}));
                                notifyNavigation();
                                return;
                            } else if (this.subscriptionState.isPrepaidMobile()) {
                                baseNavDrawerActivity.navigateTo(new NavigationRequest(new NavigationTarget[]{NavigationTarget.TARIFF_OPTIONS_PREPAID, NavigationTarget.DATA_OPTIONS_PREPAID}));
                                notifyNavigation();
                                return;
                            } else {
                                return;
                            }
                        case "BILLING":
                            baseNavDrawerActivity.navigateTo(new NavigationRequest(new NavigationTarget[]{NavigationTarget.BILLING}));
                            notifyNavigation();
                            return;
                        default:
                            closeCurrent();
                            return;
                    }
                default:
                    closeCurrent();
                    return;
            }
        }
    }

    /**
     * Returns null when the subscription has no offer for the pack id or the offer is not
     * bookable; otherwise it wraps the offer together with its subscription. The subscription must
     * be non-null, because getOfferForPackId is called on it directly.
     */
    public final app.packs.SubscriptionPack buildOfferForPack(Subscription subscription, String str) {
        app.packs.SubscriptionPack entryWithSubscription;
        SubscriptionPack offerForPackId = subscription.getOfferForPackId(str);
        if (offerForPackId != null && offerForPackId.isBookable()) {
            entryWithSubscription = new app.packs.SubscriptionPack.SubscriptionBuilder(getContext()).fromEntryWithSubscription(offerForPackId, subscription);
        } else {
            entryWithSubscription = null;
        }
        return entryWithSubscription;
    }

    /**
     * The decision is taken before the current time is recorded, so this check does not count
     * against itself. The record is written whether or not the show is allowed, and the show
     * count then moves on once the alert's day window has passed.
     */
    public final boolean shouldShowByFrequency(Alert2 alert2) {
        boolean isAllowed = PopupFrequencyStore.isFrequencyAllowed(alert2.getFrequency(), alert2.getNumberOfDays(), getContext());
        PopupFrequencyStore.updateTimeStamp(System.currentTimeMillis(), getContext(), alert2.getNumberOfDays());
        PopupFrequencyStore.incrementFrequency(alert2.getNumberOfDays(), getContext());
        return isAllowed;
    }

    /**
     * Fetches the consent configuration for the permission overlay, marked with
     * CONSENT_CONFIRMATION; openWebBridge receives the response together with the popup id, which
     * becomes the campaign id.
     */
    public final void showConsentOverlay(final String str, final Alert2 alert2) {
        bindOnce(this.consentsRepository.readData(this.subscriptionState.getTrackingParams().putString(ParamKey.CONSENT_CONFIRMATION, "CONSENT_PERMISSION_OVERLAY"), true), response -> openWebBridge(str, alert2, (ApiResponse) response));
    }

    /**
     * Builds the micro-frontend URL from the response map; without data or a goto URL nothing
     * happens. Optional keys are URL-encoded and fall back to empty strings, while the other
     * values are fixed or come from the app and go in unencoded. The overlay opens only while the
     * direct-consent feature flag is on.
     */
    public final void openWebBridge(String str, final Alert2 alert2, ApiResponse apiResponse) {
        if (apiResponse.getData() != null) {
            String str2 = (String) ((Map) apiResponse.getData()).get("goto");
            if (str2 != null) {
                // A new random trace id is created for each request.
                final String uuid = UUID.randomUUID().toString();
                final HashMap hashMap = new HashMap();
                hashMap.put("lifecycle", ((Map) apiResponse.getData()).containsKey("lifecycle") ? UrlEncoder.urlEncode((String) ((Map) apiResponse.getData()).get("lifecycle")) : "");
                hashMap.put("mode", ((Map) apiResponse.getData()).containsKey("mode") ? UrlEncoder.urlEncode((String) ((Map) apiResponse.getData()).get("mode")) : "");
                hashMap.put("apiuri", ((Map) apiResponse.getData()).containsKey("apiuri") ? UrlEncoder.urlEncode((String) ((Map) apiResponse.getData()).get("apiuri")) : "");
                hashMap.put("occluri", ((Map) apiResponse.getData()).containsKey("occluri") ? UrlEncoder.urlEncode((String) ((Map) apiResponse.getData()).get("occluri")) : "");
                hashMap.put("vonr", ((Map) apiResponse.getData()).containsKey("vonr") ? UrlEncoder.urlEncode((String) ((Map) apiResponse.getData()).get("vonr")) : "");
                hashMap.put("campaignId", str);
                hashMap.put("stylecontext", "android");
                hashMap.put("mfversion", "v2");
                hashMap.put("traceid", uuid);
                hashMap.put("gagranted", Boolean.TRUE.toString());
                hashMap.put("channel", "App");
                hashMap.put("brand", "examplebrand");
                hashMap.put("overlay", "true");
                hashMap.put("tariff_type", this.tracker.getTariffType());
                hashMap.put("screen_name", ((BaseNavDrawerActivity) getContext()).getTrackScreenname());
                hashMap.put("app_version_name", AppInfo.buildVersionTag(getContext()));
                hashMap.put("partnerId", ((Map) apiResponse.getData()).containsKey("partnerId") ? UrlEncoder.urlEncode((String) ((Map) apiResponse.getData()).get("partnerId")) : "");
                hashMap.put("utm_content", ((Map) apiResponse.getData()).containsKey("utmContent") ? UrlEncoder.urlEncode((String) ((Map) apiResponse.getData()).get("utmContent")) : "");
                hashMap.put("utm_medium", ((Map) apiResponse.getData()).containsKey("utmMedium") ? UrlEncoder.urlEncode((String) ((Map) apiResponse.getData()).get("utmMedium")) : "");
                hashMap.put("utm_campaign", ((Map) apiResponse.getData()).containsKey("utmCampaign") ? UrlEncoder.urlEncode((String) ((Map) apiResponse.getData()).get("utmCampaign")) : "");
                hashMap.put("utm_term", ((Map) apiResponse.getData()).containsKey("utmTerm") ? UrlEncoder.urlEncode((String) ((Map) apiResponse.getData()).get("utmTerm")) : "");
                hashMap.put("utm_source", ((Map) apiResponse.getData()).containsKey("utmSource") ? UrlEncoder.urlEncode((String) ((Map) apiResponse.getData()).get("utmSource")) : "");
                WebBridgeConfig webBridgeConfig = new WebBridgeConfig();
                webBridgeConfig.setTitle("");
                // HashMap iteration order is unspecified, so the order of parameters in the URL is
                // not fixed.
                webBridgeConfig.setUrl(appendQuery(str2, hashMap));
                webBridgeConfig.setTrackScreenId("comsMicroFrontEnd");
                webBridgeConfig.setBridgeEnabled(true);
                webBridgeConfig.setRetryAfter401Enabled(true);
                if (this.remoteConfig.isEnabled(FeatureFlag.MA_3774_DIRECT_CONSENT)) {
                    showDirectConsent(alert2, webBridgeConfig);
                }
            }
        }
    }

    /**
     * Popups without an image URL show no overlay and are not tracked. Otherwise the overlay
     * appears only after the image has loaded, while the display is tracked as soon as loading is
     * requested, whether or not the load later succeeds.
     */
    public final void showDirectConsent(final Alert2 alert2, final WebBridgeConfig webBridgeConfig) {
        final String trackScreenname = ((BaseNavDrawerActivity) getContext()).getTrackScreenname();
        if (alert2.getImageurl().isEmpty()) {
            return;
        }
        if (StringUtils.isNotEmpty(alert2.getImageurl())) {
            ImageLoader.getInstance().loadImage(alert2.getImageurl(), new ImageLoadingListener() {
                @Override
                public void onLoadingCancelled(String str, View view) {
                }

                @Override
                public void onLoadingComplete(String str, View view, Bitmap bitmap) {
                    AppLogger.logError(str + " - loadImage complete!");
                    PopupController.this.visibleScreenId = PopupController.this.findVisibleScreen(alert2);
                    FragmentManager supportFragmentManager = ((AppCompatActivity) PopupController.this.getContext()).getSupportFragmentManager();
                    Bundle bundle = webBridgeConfig.toBundle();
                    bundle.putString("image", alert2.getImageurl());
                    bundle.putString("imageURL", alert2.getImageurl());
                    bundle.putString("desc", alert2.getDescription());
                    bundle.putString("title", alert2.getHeading());
                    bundle.putString("screen_name", trackScreenname);
                    bundle.putString("campaign_id", alert2.getId());
                    PermissionOverlayFragment newInstance = PermissionOverlayFragment.newInstance(bundle);
                    // isOverlayShowing looks for this tag, which blocks further popups while the
                    // overlay is attached.
                    newInstance.show(supportFragmentManager, "directConsentDialogFragment");
                    newInstance.setListener(() -> onOverlayDismissed(alert2));
                }

                @Override
                public void onLoadingFailed(String str, View view, FailReason failReason) {
                    AppLogger.logErrorWithThrowable(str + " - loadImage failed!", failReason.getCause());
                }

                @Override
                public void onLoadingStarted(String str, View view) {
                }

                // Repeats the cleanup of the dialog dismiss listener and also records the show
                // through markShown.
                public final void onOverlayDismissed(Alert2 dismissedPopup) {
                    PopupController.this.currentAlert = null;
                    PopupController.this.visibleScreenId = null;
                    if (dismissedPopup.isDone() && !dismissedPopup.getImageurl().isEmpty()) {
                        ImageLoader.getInstance().getDiskCache().remove(dismissedPopup.getImageurl());
                    }
                    PopupController.this.markShown(dismissedPopup);
                }
            });
        }
        AnalyticsTracker.getInstance(getContext()).trackDisplay(trackScreenname, "display", "permission overlay", alert2.getId());
    }

    /**
     * Returns the first screen id whose view is currently shown, or an empty string when none is.
     */
    public final String findVisibleScreen(Alert2 alert2) {
        Iterator<String> it2 = alert2.getScreenIds().iterator();
        while (it2.hasNext()) {
            String next = it2.next();
            View findViewByScreenName = PopupViewUtils.findViewByScreenName(getView(), next);
            if (findViewByScreenName != null && findViewByScreenName.isShown()) {
                return next;
            }
        }
        return "";
    }

    /**
     * Only one dialog at a time: an open alert suppresses the sunset dialog. Its buttons are link
     * buttons that buildButtonStyles writes into buttonArr before showDialog uses them.
     */
    public final void showSunsetDialog(Alert2 alert2) {
        if (this.currentAlert != null) {
            return;
        }
        preloadImage(alert2);
        Button[] buttonArr = new Button[alert2.getButtons().size()];
        Bundle bundle = new Bundle();
        bundle.putSerializable("POPUP_ARGUMENTS", buildDialogArgs(alert2, buildButtonStyles(alert2, new PopupStyle(), buttonArr)));
        showDialog(alert2, buttonArr, bundle);
    }

    public final PopupStyle buildDialogArgs(Alert2 alert2, PopupStyle popupStyle) {
        attachPopup(alert2, popupStyle);
        AlertBackground background = alert2.getBackground();
        if (background != null) {
            List<Integer> gradientColorList = background.getGradientColorList();
            if (!gradientColorList.isEmpty()) {
                if (gradientColorList.size() > 1) {
                    popupStyle.setBackground(new GradientColorDrawable(gradientColorList));
                } else {
                    popupStyle.setBackground(new ColorDrawable(gradientColorList.get(0).intValue()));
                }
                popupStyle.setDark(alert2.getBackground().isDark());
            }
        }
        return popupStyle;
    }

    public final PopupStyle attachPopup(Alert2 alert2, PopupStyle popupStyle) {
        popupStyle.setPopup(alert2);
        return popupStyle;
    }

    /**
     * Fills buttonArr in place, so the array must have one slot per button; the styles are
     * collected in the same order.
     */
    public final PopupStyle buildButtonStyles(Alert2 alert2, PopupStyle popupStyle, Button[] buttonArr) {
        ArrayList arrayList = new ArrayList();
        if (alert2.getButtons().size() != 0) {
            for (int i = 0; i < alert2.getButtons().size(); i++) {
                buttonArr[i] = createLinkButton(alert2, (PopupButton) alert2.getButtons().get(i));
                arrayList.add(((PopupButton) alert2.getButtons().get(i)).getStyle());
            }
        }
        return popupStyle.setButtonStyles(arrayList);
    }

    /**
     * Reducer step: the empty start value yields the pair alone, and later pairs are joined with
     * &. Example: pairs a=1 and b=2 give "" then "a=1" then "a=1&b=2".
     */
    public static String joinQuery(String str, String str2) {
        if ("".equals(str)) {
            return str2;
        }
        return str + "&" + str2;
    }

    /**
     * No encoding happens here; the values that needed it were encoded when the map was built.
     */
    public static String entryToQueryPair(Map.Entry entry) {
        return ((String) entry.getKey()) + "=" + ((String) entry.getValue());
    }

    /**
     * Appends "?" and the pairs only for a non-empty map; a null or empty map returns the base URL
     * unchanged. Example: base u with a=1 gives u?a=1.
     */
    public final String appendQuery(String str, Map map) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append((map == null || map.entrySet().isEmpty()) ? "" : buildQueryString(map));
        return sb.toString();
    }

    public final String buildQueryString(Map map) {
        return "?" + ((String) StreamSupport.stream(map.entrySet())
                .map(entry -> entryToQueryPair((Map.Entry) entry))
                .reduce("", (first, second) -> joinQuery((String) first, (String) second)));
    }
}
