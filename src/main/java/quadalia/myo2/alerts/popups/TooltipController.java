/*
 * Loads tooltip campaigns, indexes them by screen name and shows them one at a time as popups
 * anchored to tagged views. The constructor restores persisted per-campaign state and starts an
 * asynchronous data request. When that request completes, it indexes the campaigns, rebuilds the
 * visible list and tries to show one. rebuildVisibleList filters and sorts the campaigns of the
 * screen found under the anchor view, and showNextVisible picks the first ready one.
 * scheduleTooltip then waits until that campaign's target view is mostly on screen before
 * showPopupFor builds the popup. The static index and saved states are shared by all instances,
 * and nothing is shown until resume clears the paused flag.
 */
package quadalia.myo2.alerts.popups;

import analytics3.AppLogger;
import app.alerts.model.Campaign;
import app.alerts.model.MessageButton;
import app.alerts.model.TooltipsModel;
import app.alerts.model.UseCase;
import app.json.GsonFactory;
import androidx.collection.ArrayMap;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.prefs.SecureField;
import app.resources.BoolResources;
import app.support.VisibilityObserver;
import dialogs.AlertManager;
import model.RequestModel;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.SubscriptionListener;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.hitogo.alert.core.Alert;
import org.hitogo.alert.core.VisibilityListener;
import org.hitogo.alert.popup.PopupAlert;
import org.hitogo.alert.popup.PopupAlertBuilder;
import org.hitogo.button.core.Button;
import org.hitogo.button.text.TextButtonBuilder;
import org.hitogo.core.HitogoContainer;

public class TooltipController {

    public HitogoContainer container;
    /**
     * Static map from a screen name to a Vector of that screen's campaigns, shared by every
     * controller and filled by indexTooltips.
     */
    public static ArrayMap tooltipsByScreen = new ArrayMap();
    /**
     * Static map from campaign id to its last stored Campaign, created and loaded by the first
     * constructor that finds it null and written back by persistStates.
     */
    public static ArrayMap savedStates;

    public HashMap<String, PopupActionListener> listeners;
    public WeakReference<View> anchorRef;
    /**
     * Eligible campaigns of the current screen whose target view exists, sorted highest rank
     * first.
     */
    public LinkedList visibleTooltips;
    public VisibilityObserver focusObserver;
    public SubscriptionListener subscriptionListener;
    public TooltipsModel config;

    /**
     * The popup now shown, or null; showNextVisible and navigateToTooltip do nothing while it is
     * set.
     */
    public PopupAlert activePopup;
    /**
     * Epoch milliseconds of the last fetch; it is set to 0 after a completion without config,
     * which makes the next resume refetch.
     */
    public long lastFetchTime;

    /**
     * When set, the next resume clears it, reloads the stored states and rebuilds the visible
     * list.
     */
    public static boolean reloadPending;
    /**
     * Starts true, so no popup is scheduled or shown until resume is called.
     */
    public boolean paused = true;

    public RDMProvider provider;
    public Subscription subscription;
    public SubscriptionManager subscriptionState;

    public TooltipController(HitogoContainer container, View anchorView) {
        this.listeners = new HashMap();
        this.visibleTooltips = new LinkedList();
        this.container = container;
        this.anchorRef = new WeakReference(anchorView);
        // getActivity reads from the container, so the container must already hold its activity at
        // construction.
        this.subscriptionState = SubscriptionManager.getInstance(this.getActivity());
        if (savedStates == null) {
            savedStates = new ArrayMap();
            this.loadStoredStates();
        }

        this.requestTooltipData();
        // Each time the anchor becomes visible again the visible list is rebuilt, since the tagged
        // target views may have changed.
        this.focusObserver = new VisibilityObserver(anchorView) {
            @Override
            public void onVisibilityChanged(boolean visible) {
                if (visible) {
                    TooltipController.this.rebuildVisibleList();
                }

            }
        };
        // A subscription change drops the cached Subscription and re-requests every model
        // registered on the provider.
        this.subscriptionListener = (prevSubscription) -> {
            this.onSubscriptionChanged(prevSubscription);
        };
        this.subscriptionState.addListener(this.subscriptionListener);
    }

    public final void requestTooltipData() {
        List<RequestModel> requesting = new ArrayList();
        // Only the tooltip model is registered, without a progress indicator; a Subscription
        // result can also arrive when matchesUseCases requests one through the same provider.
        requesting.add((new TooltipsModel()).setWithProgress(false));
        this.provider = new RDMProvider(this.getActivity()) {
            @Override
            public void onCompleted(List<RDMResult> results) {

                for (RDMResult vResult : results) {
                    if (vResult.isFor(TooltipsModel.class)) {
                        // A failed cast is only logged, so config keeps its earlier value.
                        try {
                            TooltipController.this.config = (TooltipsModel) vResult.getDataModel();
                        } catch (Exception e) {
                            AppLogger.logDebugError("Something went wrong!", e);
                        }

                        // With no usable model, config falls back to the bundled tooltips.json
                        // asset, which itself gives null on any read or parse failure.
                        if (TooltipController.this.config == null) {
                            TooltipController.this.config = TooltipController.this.loadConfig();
                        }

                        // A refresh empties the shared index, so the check below rebuilds it from
                        // the new config.
                        if (vResult.isRefresh()) {
                            tooltipsByScreen.clear();
                        }
                    }

                    if (vResult.isFor(Subscription.class) && vResult.getDataModel() != null) {
                        TooltipController.this.subscription = (Subscription) vResult.getDataModel();
                    }
                }

                if (TooltipController.this.config != null) {
                    TooltipController.this.lastFetchTime = System.currentTimeMillis();
                    // The index is rebuilt only when it is empty, on first load or after a
                    // refresh, not on every completion.
                    if (tooltipsByScreen.isEmpty()) {
                        TooltipController.this.indexTooltips();
                    }

                    TooltipController.this.rebuildVisibleList();
                    TooltipController.this.showNextVisible();
                } else {
                    TooltipController.this.lastFetchTime = 0L;
                }

            }
        }.registerModels(requesting).requestModels();
    }

    /**
     * The fetch time is stamped before requesting, so resume does not request again within the
     * hour while this request runs.
     */
    public final void requestRefresh() {
        this.lastFetchTime = System.currentTimeMillis();
        this.provider.requestModels();
    }

    public final Context getActivity() {
        return this.container.getActivity();
    }

    public final TooltipsModel loadConfig() {
        TooltipsModel result = null;

        try {
            String json = StringUtils.readAsset(this.getActivity(), "tooltips.json");
            Gson gson = GsonFactory.createGson();
            result = (TooltipsModel) gson.fromJson(json, TooltipsModel.class);
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Groups the config's campaigns by screen view id, keeping config order within each Vector; a
     * failure midway is logged and leaves a partial index.
     */
    public final void indexTooltips() {
        tooltipsByScreen.clear();

        try {
            Iterator tooltipIterator = this.config.getTooltips().iterator();

            while (tooltipIterator.hasNext()) {
                Campaign campaign = (Campaign) tooltipIterator.next();
                if (!tooltipsByScreen.containsKey(campaign.getScreenViewId())) {
                    tooltipsByScreen.put(campaign.getScreenViewId(), new Vector());
                }
                ((Vector) tooltipsByScreen.get(campaign.getScreenViewId())).add(campaign);
            }
        } catch (Exception e) {
            AppLogger.logDebugError("Init Tooltips failed!", e);
        }

    }

    /**
     * Only the first index entry, in map iteration order, whose screen name is found under the
     * anchor is used; if none matches, the list stays empty.
     */
    public final void rebuildVisibleList() {
        this.visibleTooltips.clear();
        if (this.getAnchorView() != null) {
            Iterator entryIterator = tooltipsByScreen.entrySet().iterator();

            Map.Entry entry;
            do {
                if (!entryIterator.hasNext()) {
                    return;
                }

                entry = (Map.Entry) entryIterator.next();
            } while (PopupViewUtils.findViewByScreenName(this.getAnchorView(), (String) entry.getKey()) == null);

            Iterator campaignIterator = ((Vector) entry.getValue()).iterator();

            while (campaignIterator.hasNext()) {
                Campaign campaign = (Campaign) campaignIterator.next();
                // Stored state for this id, which may be null, is applied to the campaign before
                // eligibility is checked.
                campaign.setStateFrom((Campaign) savedStates.get(campaign.getId()));
                // The target view is searched from the root view, so it may lie outside the
                // anchor's subtree.
                if (this.isEligible(campaign) && this.getAnchorView().getRootView().findViewWithTag(campaign.getControlId()) != null) {
                    this.visibleTooltips.add(campaign);
                }
            }

            Collections.sort(this.visibleTooltips, (a, b) -> {
                return compareByRank((Campaign) a, (Campaign) b);
            });
        }

    }

    /**
     * Orders by descending rank: for a of rank 3 and b of rank 5 it returns 5 - 3 = 2, which
     * places the rank 5 campaign first.
     */
    public static int compareByRank(Campaign a, Campaign b) {
        return b.getRank() - a.getRank();
    }

    /**
     * A campaign qualifies when it is not done, its subscription type list is empty or contains
     * the current type, and its use cases match.
     */
    public final boolean isEligible(Campaign campaign) {
        return !campaign.isDone()
                && (campaign.getSubscriptionTypes().isEmpty()
                        || campaign.getSubscriptionTypes().contains(this.subscriptionState.getSubscriptionType()))
                && this.matchesUseCases(campaign);
    }

    public final boolean matchesUseCases(Campaign campaign) {
        List<UseCase> useCases = campaign.getUseCases();

        // Removes null entries in place from the list the campaign returned, before evaluation.
        while (useCases.remove((Object) null)) {
            ;
        }

        if (useCases.isEmpty()) {
            return true;
        } else {
            boolean result = false;
            Iterator useCaseIterator = useCases.iterator();

            // Use cases combine with AND: the loop stops at the first false result, while an empty
            // list counts as a match.
            while (useCaseIterator.hasNext()) {
                UseCase useCase = (UseCase) useCaseIterator.next();
                switch (useCase) {
                    case UDP_ENABLED:
                        result = this.subscriptionState.isCurrentUdpEnabled();
                        break;
                    case NOT_UDP_ENABLED:
                        result = !this.subscriptionState.isCurrentUdpEnabled();
                        break;
                    case DATACARD_AVAILABLE:
                        // When logged in, this starts a subscription fetch, but the decision uses
                        // the Subscription already cached, which stays null until a result
                        // arrives.
                        if (this.isUserLoggedIn()) {
                            this.provider.requestModel(new Subscription(), false);
                        }

                        result = this.subscription != null && this.subscription.hasUdpDataCard();
                        break;
                    case MULTI_SUB:
                        result = this.subscriptionState.hasMultipleSubscriptions();
                        break;
                    case TABLET:
                        result = this.getActivity().getResources().getBoolean(BoolResources.isTablet);
                        break;
                    case NOT_TABLET:
                        result = !this.getActivity().getResources().getBoolean(BoolResources.isTablet);
                }

                if (!result) {
                    break;
                }
            }

            return result;
        }
    }

    public final boolean isUserLoggedIn() {
        return ((BaseNavDrawerActivity) this.container.getActivity()).isLoggedIn();
    }

    /**
     * Picks the first campaign in rank order that is valid, ranked, not done and not yet
     * triggered; each call schedules at most one.
     */
    public final void showNextVisible() {
        if (!this.paused && this.activePopup == null) {
            Iterator iterator = this.visibleTooltips.iterator();

            Campaign tooltip;
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                tooltip = (Campaign) iterator.next();
            } while (!tooltip.isValid() || !tooltip.hasRank() || tooltip.isDone() || tooltip.wasTriggered());

            this.scheduleTooltip(tooltip);
        }

    }

    /**
     * Jumps to the visible campaign with this id, scrolling it into view and scheduling it even if
     * it was triggered before.
     */
    public final void navigateToTooltip(String id) {
        if (this.activePopup == null) {
            Iterator iterator = this.visibleTooltips.iterator();

            Campaign tooltip;
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                tooltip = (Campaign) iterator.next();
            } while (!tooltip.getId().equals(id));

            this.scrollToTooltip(tooltip);
            this.scheduleTooltip(tooltip);
        }

    }

    /**
     * Null counts as not visible. A view taller than 20% of the screen needs more than 10% of its
     * area shown, and a smaller one more than 50%: on a 2000 px screen, a 500 px view uses the 10%
     * bar.
     */
    public final boolean isViewVisible(View target) {
        return target != null && PopupViewUtils.isMostlyVisible(target);
    }

    /**
     * Marks the campaign triggered at once so showNextVisible skips it, then checks its target
     * after 1000 ms if ranked or 500 ms otherwise.
     */
    public final void scheduleTooltip(final Campaign campaign) {
        if (this.getAnchorView() != null) {
            campaign.setAsTriggered();
            this.getAnchorView().postDelayed(new Runnable() {
                private final Runnable self = this;
                private final WeakReference<View> anchorRef;
                private ViewTreeObserver.OnDrawListener drawListener;

                {
                    // The target view is resolved once, when the runnable is created, and held
                    // weakly.
                    this.anchorRef = new WeakReference(TooltipController.this.findAnchorViewOf(campaign));
                }

                @Override
                public void run() {
                    // When not paused and the target is not mostly visible, one draw listener is
                    // installed, and each later draw reposts this runnable after the same delay.
                    // When the target view is gone, nothing is reposted and the campaign stays
                    // triggered.
                    if (!TooltipController.this.paused && !TooltipController.this.isViewVisible((View) this.anchorRef.get())) {
                        if (this.anchorRef.get() != null && this.drawListener == null) {
                            ViewTreeObserver observer = ((View) this.anchorRef.get()).getViewTreeObserver();
                            if (observer != null) {
                                observer.addOnDrawListener(this.drawListener = () -> {
                                    postRetry(campaign);
                                });
                            }
                        }
                    } else {
                        // Once the target is visible or the controller is paused, removal of the
                        // draw listener is posted to the view's queue.
                        if (this.anchorRef.get() != null && this.drawListener != null) {
                            ((View) this.anchorRef.get()).post(() -> {
                                removeDrawListener();
                            });
                        }

                        // A pause clears the triggered mark, so the campaign can be scheduled
                        // again after resume.
                        if (TooltipController.this.paused) {
                            campaign.resetTriggered();
                        } else if (TooltipController.this.activePopup == null) {
                            TooltipController.this.showPopupFor(campaign);
                        }
                    }

                }

                public final void postRetry(Campaign campaign) {
                    if (this.anchorRef.get() != null) {
                        ((View) this.anchorRef.get()).postDelayed(this.self, (long) (campaign.hasRank() ? 1000 : 500));
                    }

                }

                public final void removeDrawListener() {
                    if (this.anchorRef.get() != null) {
                        ViewTreeObserver observer = ((View) this.anchorRef.get()).getViewTreeObserver();
                        if (observer != null) {
                            observer.removeOnDrawListener(this.drawListener);
                            this.drawListener = null;
                        }
                    }

                }
            }, (long) (campaign.hasRank() ? 1000 : 500));
        }

    }

    /**
     * Builds a popup anchored to the campaign's control tag, with a dismiss button at index 0 and,
     * when the campaign has buttons, its first button at index 1. When the popup shows, the
     * campaign is counted and its state persisted.
     */
    public final void showPopupFor(final Campaign campaign) {
        VisibilityListener visibilityListener = new VisibilityListener() {
            @Override
            public void onShow(Alert alert) {
                this.countShown((PopupAlert) alert);
            }

            public void countShown(PopupAlert popupAlert) {
                campaign.count();
                TooltipController.this.storeState(campaign);
            }
        };
        Button[] buttons = new Button[campaign.getButtons().size() + 1];
        buttons[0] = ((TextButtonBuilder) ((TextButtonBuilder) ((TextButtonBuilder) AlertManager.create(this.container).asTextButton()).addText("")).setButtonListener((alert, o) -> {
            this.onDismissClicked(alert, o);
        })).build();
        if (campaign.hasButtons()) {
            final MessageButton button = (MessageButton) campaign.getButtons().get(0);
            buttons[1] = ((TextButtonBuilder) ((TextButtonBuilder) ((TextButtonBuilder) AlertManager.create(this.container).asTextButton()).addText(button.getTitle())).setButtonListener((alert, o) -> {
                this.onActionClicked(campaign, button, alert, o);
            })).build();
        }

        this.activePopup = (PopupAlert) ((PopupAlertBuilder) ((PopupAlertBuilder) ((PopupAlertBuilder) ((PopupAlertBuilder) ((PopupAlertBuilder) ((PopupAlertBuilder) AlertManager.create(this.container).asPopupAlert(TooltipPopup.class)).setAnchor(campaign.getControlId())).setTitle(campaign.getTitle())).addText(campaign.getMessage())).addButton(buttons).dismissByLayoutClick(true)).addVisibilityListener(visibilityListener)).build();
        this.activePopup.show();
    }

    /**
     * Dismissal clears the active popup and moves on to the next ready campaign.
     */
    public final void onDismissClicked(Alert vAlert, Object o) {
        this.activePopup = null;
        this.showNextVisible();
    }

    public final void onActionClicked(Campaign campaign, MessageButton button, Alert vAlert, Object o) {
        this.activePopup = null;
        this.handleAction(campaign, button);
    }

    /**
     * NEXT jumps to the destination tooltip, NAVIGATE shows nothing more, and any other action
     * continues with the next ready campaign; the listener for the campaign id is notified in
     * every case.
     */
    public final void handleAction(Campaign campaign, MessageButton button) {
        switch (button.getAction()) {
            case NEXT:
                this.navigateToTooltip(button.getDestinationId());
                break;
            case NAVIGATE:
                break;
            default:
                this.showNextVisible();
        }

        this.notifyListener(campaign.getId(), button);
    }

    public final View findAnchorViewOf(Campaign campaign) {
        return this.getAnchorView() != null ? this.getAnchorView().getRootView().findViewWithTag(campaign.getControlId()) : null;
    }

    public final View getAnchorView() {
        return (View) this.anchorRef.get();
    }

    /**
     * Clearing the subscription makes DATACARD_AVAILABLE fail until a fresh Subscription result
     * arrives.
     */
    public final void onSubscriptionChanged(SubscriptionInfo vPrevSubscription) {
        this.subscription = null;
        this.provider.requestModels();
    }

    public static SecureField storageKey() {
        return FieldDefinitions.TOOLTIP_STATES;
    }

    /**
     * Replaces savedStates with the map parsed from settings; on a parse failure it stays as the
     * cleared map.
     */
    public final void loadStoredStates() {
        savedStates.clear();
        String savedString = AppSettings.getInstance(this.getActivity()).getValue(storageKey());
        if (StringUtils.isNotEmpty(savedString)) {
            try {
                Gson gson = GsonFactory.createGson();
                Type listType = (new TypeToken<ArrayMap<String, Campaign>>() {
                }).getType();
                savedStates = (ArrayMap) gson.fromJson(savedString, listType);
            } catch (Exception e) {
                AppLogger.logDebugError("Load States failed!", e);
            }
        }

    }

    /**
     * Stores the campaign under its id, replacing any earlier entry, then writes the whole map to
     * settings.
     */
    public final synchronized void storeState(Campaign campaign) {
        savedStates.put(campaign.getId(), campaign);
        this.persistStates();
    }

    /**
     * Nothing is written while the map is empty; otherwise the whole map is serialized with Gson
     * and saved under storageKey.
     */
    public final void persistStates() {
        if (!savedStates.isEmpty()) {
            try {
                Gson gson = GsonFactory.createGson();
                Type listType = (new TypeToken<ArrayMap>() {
                }).getType();
                String savedString = gson.toJson(savedStates, listType);
                AppSettings.getInstance(this.getActivity()).putValue(storageKey(), savedString);
            } catch (Exception e) {
                AppLogger.logDebugError("Save States failed!", e);
            }
        }

    }

    /**
     * Swaps the weakly held anchor and points the focus observer at it; the visible list is not
     * rebuilt here.
     */
    public void setAnchorView(View anchorView) {
        this.anchorRef = new WeakReference(anchorView);
        this.focusObserver.setView(anchorView);
    }

    /**
     * Keeps one listener per tooltip id, so registering again replaces the previous one.
     */
    public void registerListener(String tooltipId, PopupActionListener listener) {
        this.listeners.put(tooltipId, listener);
    }

    public final void notifyListener(String tooltipId, MessageButton button) {
        if (this.listeners.containsKey(tooltipId)) {
            PopupActionListener listener = (PopupActionListener) this.listeners.get(tooltipId);
            listener.onAction(button);
        }

    }

    /**
     * Refetches when the last fetch is more than an hour old (3600000 ms), which always holds with
     * lastFetchTime 0; otherwise it tries to show the next ready campaign.
     */
    public synchronized void resume() {
        this.paused = false;
        if (reloadPending) {
            reloadPending = false;
            this.loadStoredStates();
            this.rebuildVisibleList();
        }

        if (this.lastFetchTime + 3600000L < System.currentTimeMillis()) {
            this.requestRefresh();
        } else {
            this.showNextVisible();
        }

    }

    /**
     * Closes any open popup; delayed runnables that fire while paused reset their campaign's
     * triggered mark.
     */
    public synchronized void pause() {
        this.paused = true;
        if (this.activePopup != null) {
            this.activePopup.close();
            this.activePopup = null;
        }

    }

    /**
     * Undoes the constructor's observer and subscription registrations and closes an open popup.
     */
    public void onDestroy() {
        this.focusObserver.pause();
        this.subscriptionState.removeListener(this.subscriptionListener);
        if (this.activePopup != null) {
            this.activePopup.close();
        }

    }

    /**
     * Scrolls only when the target, searched under the anchor, exists, is not mostly visible and
     * has a ScrollView ancestor.
     */
    public final void scrollToTooltip(Campaign tooltip) {
        if (this.getAnchorView() != null) {
            View tooltipView = this.getAnchorView().findViewWithTag(tooltip.getControlId());
            if (tooltipView != null && !PopupViewUtils.isMostlyVisible(tooltipView)) {
                ScrollView scrollView = PopupViewUtils.findScrollParent(tooltipView);
                if (scrollView != null) {
                    Point tooltipPos = PopupViewUtils.getScreenLocation(tooltipView);
                    Point scrollPos = PopupViewUtils.getScreenLocation(scrollView);
                    // Offset of the target from the ScrollView top minus half the target's height:
                    // a target at y 1500, a scroll view at 200 and a height of 100 give 1250,
                    // which is added to the current scroll.
                    int returnPos = tooltipPos.y - scrollPos.y - tooltipView.getHeight() / 2;
                    scrollView.smoothScrollTo(scrollView.getScrollX(), scrollView.getScrollY() + returnPos);
                }

            }
        }
    }
}
