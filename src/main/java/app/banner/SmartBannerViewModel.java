/*
 * Loads, filters and shows up to three smart banners in a carousel adapter, and reacts to their
 * close and call-to-action buttons. On load it reads the subscription, then the banner list. For a
 * mobile user with a ZalviLia-or-installation banner it also reads inactive SIM cards, then builds
 * one BannerItem per banner identifier into allBanners. refreshBanners picks the shown subset into
 * displayedBanners, and later expiries, closes, restores and backfills keep that list and the
 * adapter in step through matching notify calls. Closed banners are kept in BannerStorageHelper
 * for their closing duration, while expired ones go into dismissedIds for this view model's life
 * only.
 */
package app.banner;

import app.feature.FeatureFlag;
import app.feature.FeatureManager;
import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.params.ParamKey;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.rating.RatingCounter;
import app.resources.StringResourceIds;
import app.alerts.model.AimType;
import app.alerts.model.ButtonAim;
import app.deeplink.ServiceItemDeepLinkHandler;
import app.support.AppInfo;
import app.support.UrlEncoder;
import action.model.ObservableTrigger;
import analytics2.AnalyticsTracker;
import analytics.AppStoreLauncher;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_datamodels.contract.orderSIM.InactiveSimCardModel;
import quadalia.myo2.app_datamodels.contract.orderSIM.NotActivatedSimCard;
import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.app_datamodels.subscription.OfferType;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.ColorResolver;
import quadalia.myo2.arch.services.DrawableResolver;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.banner.utils.BannerImageManager;
import quadalia.myo2.banner.utils.BannerStorageHelper;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.customer.coms.microfrontend.box7.ConsentsConfigurationsRepository;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.viewmodel.SingleLiveEvent;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

import banner2.Banner;
import banner2.BannerIdentifier;
import banner2.BannerResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import java9.util.Optional;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public class SmartBannerViewModel extends BaseBannerAction {
    /**
     * Upper bound on banners shown at once; sortAndLimit cuts the sorted list to it, and
     * insertBannerSorted applies the same bound of three as a literal.
     */
    private final int MAX_SIZE = 3;

    public final BannerRequest dataSource;
    public final ActivityTracker activityTracker;
    public final CMSResourceHelper cmsResourceHelper;
    public final BannerStorageHelper bannerStorage;
    public final BannerImageManager bannerRepository;
    public final DrawableResolver drawableResolver;
    public final StringResourceFormatter stringResolver;
    public final ColorResolver colorResolver;
    public final SubscriptionManager userSession;
    public final LoginUtils loginHandover;
    public final AppStoreLauncher storeNavigator;
    public final ServiceItemDeepLinkHandler talroVik;
    public final NavigationHelper navigator;
    public final AnalyticsTracker analytics;
    public final RatingCounter ratingCounter;
    public final AppSettings preferences;
    public final FeatureManager featureToggles;
    public final ConsentsConfigurationsRepository consentsRepository;
    public final MySubscriptionRepository mySubscriptionRepository;
    public final InactiveSimCardsRepository inactiveSimCardsRepository;
    /**
     * Set from the first valid subscription response; hasBookablePack and the DATA_OPTIONS aim
     * read it and treat null as having no pack.
     */
    public Subscription subscriptionInfo = null;
    /**
     * Replaced only when showBanners receives non-null card data, so a later load without SIM data
     * keeps the earlier value; the SIM aims in handleInternalAim read it.
     */
    public InactiveSimCardModel orderSimInfo = null;
    public MutableLiveData<BannerAdapter> bannerAdapterLiveData = new MutableLiveData<>();
    public final SingleLiveEvent uiState = new SingleLiveEvent();
    /**
     * Only ever set to true, in refreshBanners when an adapter exists; hasBannersLiveData is the
     * flag that goes on and off as the shown list fills or empties.
     */
    public final MutableLiveData<Boolean> visibleLiveData = new MutableLiveData<>(false);
    /**
     * Position the closed banner held before it was removed; restoreBanner reinserts there, and
     * clearSelectionIfSelected resets it to -1.
     */
    public int selectedIndex;
    /**
     * allBanners holds every eligible item from the last showBanners call, one per identifier;
     * displayedBanners is the ordered subset bound to the adapter.
     */
    public final List<BannerItem> allBanners = new ArrayList<>();
    public final List<BannerItem> displayedBanners = new ArrayList<>();
    /**
     * Ids of banners whose display duration ran out; kept in memory only, unlike closed banners,
     * which go to bannerStorage with a closing duration.
     */
    public final List<String> dismissedIds = new ArrayList<>();
    /**
     * Bound to the main looper so delayed removals run on the UI thread, where LiveData setValue
     * and adapter notifications must happen.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Counts scheduled expiries; it spaces their delays apart and onDelayedBannerShown keeps it
     * from going below zero.
     */
    public int pendingRemovalCount;
    public final MutableLiveData<Boolean> hasBannersLiveData = new MutableLiveData<>();
    /**
     * While true, banners carrying the app rating identifier fail isPromptAllowed; onLoad resets
     * it to false.
     */
    public boolean suppressed;

    public SmartBannerViewModel(ActivityTracker activityTracker, CMSResourceHelper cmsResourceHelper2, BannerRequest bannerRequest, BannerStorageHelper bannerStorage, SubscriptionManager userSession2, BannerImageManager bannerRepository2, DrawableResolver drawableResolver, ColorResolver colorResolver, StringResourceFormatter stringResolver2, MySubscriptionRepository mySubscriptionRepository, InactiveSimCardsRepository inactiveSimCardsRepository, AnalyticsTracker analyticsTracker, AppStoreLauncher storeNavigator2, LoginUtils loginUtils, NavigationHelper navigationHelper, ServiceItemDeepLinkHandler bookBundleDeepLink, RatingCounter ratingCounter, AppSettings ratingPrefs, ConsentsConfigurationsRepository consentsRepository2, FeatureManager featureToggles2) {
        super(activityTracker, cmsResourceHelper2, analyticsTracker);
        this.activityTracker = activityTracker;
        this.bannerStorage = bannerStorage;
        this.bannerRepository = bannerRepository2;
        this.cmsResourceHelper = cmsResourceHelper2;
        this.dataSource = bannerRequest;
        this.userSession = userSession2;
        this.drawableResolver = drawableResolver;
        this.colorResolver = colorResolver;
        this.stringResolver = stringResolver2;
        this.mySubscriptionRepository = mySubscriptionRepository;
        this.inactiveSimCardsRepository = inactiveSimCardsRepository;
        this.analytics = analyticsTracker;
        this.storeNavigator = storeNavigator2;
        this.loginHandover = loginUtils;
        this.navigator = navigationHelper;
        this.talroVik = bookBundleDeepLink;
        this.ratingCounter = ratingCounter;
        this.preferences = ratingPrefs;
        this.consentsRepository = consentsRepository2;
        this.featureToggles = featureToggles2;
        // Set before any banner is loaded so the image manager stores and finds banner images in
        // this folder.
        bannerRepository2.setImageDir("bannerImages");
    }

    @Override
    public void onLoad(Bundle arguments) {
        super.onLoad(arguments);
        // Hidden first so nothing stale shows while the request chain runs; refreshBanners turns
        // it on again when items remain.
        setBannersVisible(false);
        resetExpiredState();
        // CMS switch: when off, no adapter is created and no request is made, so the banners stay
        // hidden.
        if (cmsResourceHelper.getBool("dynamicContentBannerEnabled", false)) {
            // Lapsed closing entries are purged before the new list is judged, so banners whose
            // closing duration has passed can show again.
            bannerStorage.removeExpired();
            // The adapter must exist before any response arrives, because refreshBanners and the
            // removal methods only push items when this LiveData holds a value.
            bannerAdapterLiveData.setValue(new BannerAdapter(this, activityTracker, analytics));
            loadConsentData();
        }
        suppressed = false;
    }

    public void setBannersVisible(boolean visible) {
        hasBannersLiveData.setValue(visible);
    }

    // Clears the stored rating prompt status once its expiry time has passed.
    public final void resetExpiredState() {
        // Both sides are epoch milliseconds; once the status is removed, isRatingDone returns
        // false and rating banners can pass isPromptAllowed again.
        if (System.currentTimeMillis() > preferences.getLong(FieldDefinitions.RATING_PROMPT_ME_EXPIRY)) {
            preferences.remove(FieldDefinitions.RATING_PROMPT_ME_STATUS);
        }
    }

    public synchronized void loadConsentData() {
        // Starts the request chain with the subscription read; the banners are requested only from
        // its callback, so hasBookablePack already sees subscriptionInfo when banners are judged.
        observeOnce(mySubscriptionRepository.readData(userSession.getTrackingParams(), false), response -> handleSubscriptionResponse(response));
    }

    public final void handleSubscriptionResponse(ApiResponse<Subscription> response) {
        // An invalid response ends the chain here and leaves the banners hidden, as onLoad set
        // them.
        if (isResponseValid(response)) {
            subscriptionInfo = response.getData();
            if (featureToggles.isEnabled(FeatureFlag.MA_3659_NEWS_BANNER_IMPLEMENTATION)) {
                // The stored campaign id, or an empty string when none is stored, travels with the
                // banner request under CONSENTS_CAMPAIGN_ID.
                String campaignId = preferences.getValue(FieldDefinitions.CAMPAIGN_ID) != null ? preferences.getValue(FieldDefinitions.CAMPAIGN_ID) : "";
                observeOnce(dataSource.readData(userSession.getTrackingParams().putString(ParamKey.CONSENTS_CAMPAIGN_ID, campaignId), true), response2 -> {
                    handleBannersResponse(response2);
                });
            } else {
                observeOnce(dataSource.readData(userSession.getTrackingParams(), true), response2 -> {
                    handleSimBannersResponse(response2);
                });
            }
        }
    }

    public final void handleBannersResponse(ApiResponse<BannerResponse> response) {
        if (isResponseValid(response) && !response.getData().getBanners().isEmpty()) {
            bannerStorage.removeListed(response.getData().getBanners());
            // Only a mobile user with at least one ZalviLia-or-installation banner needs the
            // inactive SIM list, so that read runs first and showBanners is called from its
            // callback; everyone else goes straight to showBanners without card data, where such
            // banners yield no items.
            if (userSession.isMobile() && StreamSupport.stream(response.getData().getBanners()).anyMatch(b -> isZalviLiaOrLinked(b))) {
                showSelfHandledBanners(response.getData());
            } else {
                showBanners(response.getData(), null);
            }
        } else {
            setBannersVisible(false);
        }
        // Checked apart from validity, so an error response always ends with the banners hidden.
        if (isResponseError(response)) {
            setBannersVisible(false);
        }
    }

    /**
     * Same decision as handleBannersResponse, reached when the news banner flag is off.
     */
    public final void handleSimBannersResponse(ApiResponse<BannerResponse> response) {
        if (isResponseValid(response) && !response.getData().getBanners().isEmpty()) {
            bannerStorage.removeListed(response.getData().getBanners());
            if (userSession.isMobile() && StreamSupport.stream(response.getData().getBanners()).anyMatch(b -> isZalviLiaOrInstallation(b))) {
                showSelfHandledBanners(response.getData());
            } else {
                showBanners(response.getData(), null);
            }
        } else {
            setBannersVisible(false);
        }
        if (isResponseError(response)) {
            setBannersVisible(false);
        }
    }

    /**
     * Both this and isZalviLiaOrInstallation apply the same test, on type or on linking.
     */
    public static boolean isZalviLiaOrLinked(Banner b) {
        return b.isZalviLiaOrInstallationType() || b.hasZalviLiaOrInstallationLinking();
    }

    public static boolean isZalviLiaOrInstallation(Banner b) {
        return b.isZalviLiaOrInstallationType() || b.hasZalviLiaOrInstallationLinking();
    }

    public final void showSelfHandledBanners(BannerResponse bannerResponse) {
        // The params carry FAILURE_SELF_HANDLED set true; the banner response is captured in the
        // lambda so it can be shown once the card read answers.
        observeOnce(inactiveSimCardsRepository.readData(userSession.getTrackingParams().putBoolean(ParamKey.FAILURE_SELF_HANDLED, true), true), response -> handleOrderResponse(bannerResponse, response));
    }

    public final void handleOrderResponse(BannerResponse bannerResponse, ApiResponse<InactiveSimCardModel> response) {
        if (isResponseValid(response)) {
            showBanners(bannerResponse, response.getData());
        } else if (isResponseError(response)) {
            showBanners(bannerResponse, null);
        }
    }

    public final void showBanners(BannerResponse bannerResponse, InactiveSimCardModel orderSimCard) {
        // Rebuilt from scratch on each call, so items from an earlier response drop out;
        // dismissedIds is not cleared here.
        allBanners.clear();
        StreamSupport.stream(bannerResponse.getBanners())
                .filter(b -> isBannerEligible(b))
                .forEach(banner -> showInternalBanner(orderSimCard, banner));
        // The image manager gets the full candidate list, not only the three that end up shown.
        bannerRepository.setBanners(allBanners);
        if (!allBanners.isEmpty()) {
            refreshBanners();
            if (orderSimCard != null) {
                orderSimInfo = orderSimCard;
            }
        } else {
            setBannersVisible(false);
        }
    }

    public final boolean isBannerEligible(Banner b) {
        // Short-circuit order: the cheap validity check runs first, date parsing in
        // isInTimingWindow next, and the subscription and rating checks last.
        return b.isValidBanner()
                && isInTimingWindow(b)
                && isBannerConditionMet(b)
                && isPromptAllowed(b);
    }

    public final void showInternalBanner(InactiveSimCardModel orderSimCard, Banner banner) {
        // Three routes, each turning one banner into one item per identifier: SIM banners by card
        // match, and other banners by campaign check or unconditionally, depending on the news
        // banner flag.
        if (banner.isZalviLiaOrInstallationType() || banner.hasZalviLiaOrInstallationLinking())
            handleSimBanner(banner, orderSimCard);
        else if (featureToggles.isEnabled(FeatureFlag.MA_3659_NEWS_BANNER_IMPLEMENTATION)) {
            // Skipped when the banner's campaign id contains the stored campaign id, which
            // handleClose and handleConsentResponse write.
            if (!isCampaignActive(banner)) {
                StreamSupport.stream(banner.getStringListOfIdentifiers())
                        .forEach(id -> addBanner(banner, id));
            }
        } else {
                StreamSupport.stream(banner.getStringListOfIdentifiers())
                        .forEach(id -> addBannerCopy(banner, id));
        }
    }

    public final void handleSimBanner(Banner banner, InactiveSimCardModel orderSimCard) {
        // If any of the banner's identifiers is still in storage, the whole banner is skipped.
        if (!bannerStorage.containsAny(banner.getStringListOfIdentifiers())) {
            bannerStorage.removeAll(banner.getStringListOfIdentifiers());
            if (orderSimCard != null && !orderSimCard.getInactiveSimCards().isEmpty()) {
                // Identifiers act as ICCIDs here: a banner with identifiers A and B plus one
                // inactive card whose ICCID is B yields a single item, for B; with no card data it
                // yields none.
                StreamSupport.stream(banner.getStringListOfIdentifiers()).
                        filter(bannerId -> hasInactiveSimMatch(orderSimCard, bannerId))
                        .forEach(id -> addBannerEntry(banner, id));
            }
        }
    }

    public final void addBanner(Banner banner, String id) {
        // addBanner, addBannerCopy and addBannerEntry build items the same way, with the
        // identifier as the item id.
        BannerItem bannerItem = (BannerItem) new BannerItem.BannerItemBuilder().fromModel(id, banner, bannerRepository, drawableResolver, colorResolver);
        allBanners.add(bannerItem);
    }

    public final void addBannerCopy(Banner banner, String id) {
        BannerItem bannerItem = (BannerItem) new BannerItem.BannerItemBuilder().fromModel(id, banner, bannerRepository, drawableResolver, colorResolver);
        allBanners.add(bannerItem);
    }

    public final void addBannerEntry(Banner banner, String id) {
        BannerItem bannerItem = (BannerItem) new BannerItem.BannerItemBuilder().fromModel(id, banner, bannerRepository, drawableResolver, colorResolver);
        allBanners.add(bannerItem);
    }

    public final boolean hasInactiveSimMatch(InactiveSimCardModel orderSimCard, String bannerId) {
        return hasInactiveSimIccid(orderSimCard, bannerId);
    }

    public final boolean hasInactiveSimIccid(InactiveSimCardModel orderSimCard, String iccid) {
        return StreamSupport.stream(orderSimCard.getInactiveSimCards())
                .anyMatch(sim -> matchesIccid(iccid, sim));
    }

    public static boolean matchesIccid(String iccid, NotActivatedSimCard sim) {
        // Exact, case-sensitive comparison of the card's ICCID with the banner identifier.
        return sim.getIccid().equals(iccid);
    }

    public final void refreshBanners() {
        displayedBanners.clear();
        // Replaced wholesale, and the adapter then receives this same list object.
        displayedBanners.addAll(sortAndLimit(allBanners));
        if (bannerAdapterLiveData.getValue() != null) {
            visibleLiveData.setValue(true);
            bannerAdapterLiveData.getValue().setItems(displayedBanners);
        }
        // Each shown banner with a positive display duration gets a timed expiry; items added
        // later by insertBannerSorted or restoreBanner are not scheduled.
        StreamSupport.stream(displayedBanners)
                .filter(b -> hasDisplayDelay(b))
                .forEach(banner -> scheduleDelayedRemoval(banner));
        setBannersVisible(!displayedBanners.isEmpty());
    }

    public static boolean hasDisplayDelay(BannerItem b) {
        // The duration is in seconds; scheduleDelayedRemoval multiplies it by 1000.
        return b.getDisplayDuration2() > 0;
    }

    public final List<BannerItem> sortAndLimit(List<BannerItem> banners) {
        List<BannerItem> displayedBanners = new ArrayList<>();
        // Deduplication runs in allBanners order before sorting, so of two items sharing a type2
        // the first listed survives even if the other ranks lower: X(type T, rank 5), Y(type T,
        // rank 1), Z(no type, rank 3) keeps X and Z, then sorts to Z, X.
        StreamSupport.stream(banners)
                .filter(b -> isNotHidden(b))
                .forEach(item -> addUniqueBanner(displayedBanners, item));
        // Ascending rank, so a lower rank shows earlier; at most MAX_SIZE items are returned.
        return StreamSupport.stream(displayedBanners).sorted((p1, p2) -> compareByPriority(p1, p2)).limit(MAX_SIZE).collect(Collectors.toList());
    }

    public static int compareByPriority(BannerItem p1, BannerItem p2) {
        return Integer.compare(p1.getRank(), p2.getRank());
    }

    public final boolean isNotHidden(BannerItem b) {
        // Hidden while stored as closed or after expiring in this session.
        return !bannerStorage.isActive(b.getId()) && !dismissedIds.contains(b.getId());
    }

    public final void addUniqueBanner(List<BannerItem> displayed, BannerItem item) {
        if (!displayed.contains(item)) {
            // Items without a type2 are never blocked; typed items are blocked once an item with
            // the same type2 is already kept.
            if (item.getType2() == null || !containsSameCampaign(displayed, item.getType2())) {
                displayed.add(item);
            }
        }
    }

    public final boolean containsSameCampaign(List<BannerItem> banners, String type) {
        return StreamSupport.stream(banners).anyMatch(b -> sameCampaign(type, b));
    }

    public static boolean sameCampaign(String type, BannerItem b) {
        return StringUtils.equalsNullSafe(b.getType2(), type);
    }

    public final synchronized void scheduleDelayedRemoval(BannerItem item) {
        pendingRemovalCount++;
        // A 5-second duration for the first pending item gives 5000 + 1 × 10 = 5010 ms; a second
        // one scheduled before it fires gets 5020 ms, so expiries never land together.
        long delayMs = item.getDisplayDuration2() * 1000L;
        int index = pendingRemovalCount;
        mainHandler.postDelayed(() -> {
            // The item is removed as expired, which records its id in dismissedIds and backfills
            // its slot.
            onDelayedBannerShown(item);
        }, delayMs + (index * 10));
    }

    public final void onDelayedBannerShown(BannerItem item) {
        removeBanner(item, true);
        if (pendingRemovalCount > 0) pendingRemovalCount--;
        else pendingRemovalCount = 0;
    }

    public final void removeBanner(BannerItem item, boolean isExpired) {
        // The index is read before removal so the notify calls below point at the vacated slot.
        int index = displayedBanners.indexOf(item);
        displayedBanners.remove(item);
        // An expiry is remembered in memory only; a close is stored for the closing duration,
        // under all identifiers when the banner has several, so its sibling items also stay hidden
        // after the next load.
        if (isExpired) dismissedIds.add(item.getId());
        else if (item.getBanner().getIdentifier().size() > 1)
            bannerStorage.addAll(item.getBanner().getStringListOfIdentifiers(), item.getClosingDuration2());
        else bannerStorage.add(item.getId(), item.getClosingDuration2());

        if (bannerAdapterLiveData.getValue() != null) {
            // replaceItems must come before the notify calls so the adapter's positions match the
            // new list.
            bannerAdapterLiveData.getValue().replaceItems(displayedBanners);
            bannerAdapterLiveData.getValue().notifyItemRemoved(index);
            bannerAdapterLiveData.getValue().notifyItemRangeChanged(index, displayedBanners.size());
        }
        // Only an expiry backfills immediately; after a close the slot stays free until
        // onBannerClosed, leaving room for restoreBanner.
        if (isExpired) insertBannerSorted(item, true, index);
        if (displayedBanners.isEmpty()) setBannersVisible(false);
    }

    public final void insertBannerSorted(BannerItem banner, boolean isExpired, int newSelection) {
        Optional<BannerItem> bannerItemOptional = findBannerById(banner.getId());
        // Fills only when fewer than three banners are shown and some candidate from
        // findBannerById qualifies.
        if (bannerItemOptional.isPresent() && displayedBanners.size() < 3) {
            BannerItem b = bannerItemOptional.get();
            int insertIndex = 0;
            // The item goes before the first shown banner with a higher rank, with ties placed
            // after: ranks [1, 4] and a candidate of rank 3 give index 1, so [1, 3, 4]; a
            // candidate of rank 5 gives index 2.
            for (int i = 0; i < displayedBanners.size(); i++) {
                BannerItem d = displayedBanners.get(i);
                if (b.getRank() < d.getRank()) {
                    insertIndex = i;
                    break;
                } else {
                    insertIndex = i + 1;
                }
            }
            displayedBanners.add(insertIndex, b);
            if (bannerAdapterLiveData.getValue() != null) {
                bannerAdapterLiveData.getValue().replaceItems(displayedBanners);
                bannerAdapterLiveData.getValue().notifyItemInserted(insertIndex);
                bannerAdapterLiveData.getValue().notifyItemRangeChanged(insertIndex, displayedBanners.size());
                // Scrolls back only when the former position still exists in the new list.
                if (newSelection > -1 && newSelection < displayedBanners.size()) {
                    bannerAdapterLiveData.getValue().getRecyclerView().smoothScrollToPosition(newSelection);
                }
            }
            // After a close, the selection is cleared once a replacement has taken the slot.
            if (!isExpired) clearSelectionIfSelected(banner);
        }
        // On the close path the whole adapter refreshes even when no candidate was inserted.
        if (!isExpired && bannerAdapterLiveData.getValue() != null)
            bannerAdapterLiveData.getValue().notifyDataSetChanged();
        if (displayedBanners.isEmpty()) setBannersVisible(false);
    }

    public final Optional<BannerItem> findBannerById(String id) {
        // Returns the lowest-ranked item of allBanners that isDuplicateBanner accepts, or an empty
        // Optional.
        return StreamSupport.stream(allBanners)
                .filter(b -> isDuplicateBanner(id, b))
                .sorted((p1, p2) -> compareByPosition(p1, p2))
                .findFirst();
    }

    public static int compareByPosition(BannerItem p1, BannerItem p2) {
        return Integer.compare(p1.getRank(), p2.getRank());
    }

    public final boolean isDuplicateBanner(String bannerId, BannerItem b) {
        // Accepts an item whose id differs from the given id, that shares neither id nor type2
        // with any shown item, and that is neither stored as closed nor dismissed.
        return !bannerId.equals(b.getId()) && StreamSupport.stream(displayedBanners).noneMatch(p -> isSameBanner(b, p)) && !bannerStorage.isActive(b.getId()) && !dismissedIds.contains(b.getId());
    }

    public static boolean isSameBanner(BannerItem b, BannerItem p) {
        // Because && binds tighter than ||: same id, or both type2 values non-null and equal.
        return b.getId().equals(p.getId()) || b.getType2() != null && p.getType2() != null && b.getType2().equals(p.getType2());
    }

    public final void clearSelectionIfSelected(BannerViewModel banner) {
        // Expects selectedBanner to be non-null, as handleClose leaves it.
        if (selectedBanner.equals(banner)) {
            selectedBanner = null;
            selectedIndex = -1;
        }
    }

    /**
     * Set by the close listener and cleared by clearSelectionIfSelected.
     */
    public BannerItem selectedBanner;

    public final ObservableTrigger closeListener = new ObservableTrigger() {
        @Override
        public void execute(Object obj) {
            handleClose((BannerItem) obj);
        }

        public void handleClose(BannerItem banner) {
            selectedBanner = banner;
            analytics.trackBannerClick(getScreenName(), "click - close", "smart banner", banner.getTrackingName(), banner.getPosition(), null, null);
            // The campaign id is stored only when none is stored yet, so the first closed campaign
            // banner decides which campaign isCampaignActive hides afterwards.
            if (featureToggles.isEnabled(FeatureFlag.MA_3659_NEWS_BANNER_IMPLEMENTATION) && banner.getBanner() != null && banner.getBanner().getCampaignId() != null && preferences.getValue(FieldDefinitions.CAMPAIGN_ID) == null) {
                preferences.putString(FieldDefinitions.CAMPAIGN_ID, banner.getBanner().getCampaignId());
            }
            // Read before removeBanner, while the banner still occupies its position.
            selectedIndex = displayedBanners.indexOf(banner);
            removeBanner(selectedBanner, false);
            // Texts come from CMS, with string resources as fallback.
            showLightbox(selectedBanner,
                    selectedIndex,
                    cmsResourceHelper.getStringOrDefault("lightboxDeleteText", stringResolver.formatString(StringResourceIds.banner_lightbox_deleted_fallback_text)),
                    cmsResourceHelper.getStringOrDefault("lightboxRestoreText", stringResolver.formatString(StringResourceIds.banner_lightbox_restore_fallback_text)));
        }
    };

    public final ObservableTrigger ctaListener = new ObservableTrigger() {
        @Override
        public void execute(Object obj) {
            handleCta((BannerItem) obj);
        }

        public void handleCta(BannerItem banner) {
            analytics.trackBannerClick(getScreenName(), "click - cta", "smart banner", banner.getTrackingName(), banner.getPosition(), null, null);
            // Without an aim or a banner model, the click is only tracked.
            if (banner.getAim2() != null && banner.getBanner() != null) {
                // With the flag on, a banner carrying a campaign id opens the consent flow instead
                // of its aim.
                if (featureToggles.isEnabled(FeatureFlag.MA_3659_NEWS_BANNER_IMPLEMENTATION)) {
                    if (banner.getBanner().getCampaignId() != null) {
                        loadConsentConfirmation(banner.getBanner().getCampaignId());
                    } else {
                        handleAim(banner.getAim2(), banner);
                    }
                } else
                    handleAim(banner.getAim2(), banner);
            }
        }
    };

    public final void loadConsentConfirmation(String campaignId) {
        // The request is marked with the CONSENT_CONFIRMATION param; the response data is handled
        // as a raw Map.
        observeAndTrack(consentsRepository.readData(userSession.getTrackingParams().putString(ParamKey.CONSENT_CONFIRMATION, "CONSENT_CONFIRMATION"), true), response -> handleConsentResponse(campaignId, (ApiResponse<Map>) response));
    }

    public final void handleConsentResponse(String campaignId, ApiResponse<Map> response) {
        // Nothing opens when the data is null or carries no "goto" URL.
        if (response.getData() != null) {
            String url = (String) response.getData().get("goto");
            if (url != null) {
                // A fresh trace id is made for each opening.
                String traceId = UUID.randomUUID().toString();
                Map<String, String> queryParams = new HashMap<>();
                // Absent keys become empty strings and present values are URL-encoded; campaignId
                // and the fixed values are added without encoding.
                queryParams.put("lifecycle", response.getData().containsKey("lifecycle") ? UrlEncoder.urlEncode((String) response.getData().get("lifecycle")) : "");
                queryParams.put("mode", response.getData().containsKey("mode") ? UrlEncoder.urlEncode((String) response.getData().get("mode")) : "");
                queryParams.put("apiuri", response.getData().containsKey("apiuri") ? UrlEncoder.urlEncode((String) response.getData().get("apiuri")) : "");
                queryParams.put("occluri", response.getData().containsKey("occluri") ? UrlEncoder.urlEncode((String) response.getData().get("occluri")) : "");
                queryParams.put("vonr", response.getData().containsKey("vonr") ? UrlEncoder.urlEncode((String) response.getData().get("vonr")) : "");
                queryParams.put("campaignId", campaignId);
                queryParams.put("stylecontext", "android");
                queryParams.put("mfversion", "v2");
                queryParams.put("traceid", traceId);
                queryParams.put("gagranted", Boolean.TRUE.toString());
                queryParams.put("channel", "App");
                queryParams.put("overlay", Boolean.FALSE.toString());
                queryParams.put("screen_name", getScreenName());
                queryParams.put("brand", "o2business");
                queryParams.put("tariff_type", analytics.getTariffType());
                queryParams.put("app_version_name", AppInfo.buildVersionTag(activityTracker.getCurrentContext()));
                queryParams.put("partnerId", response.getData().containsKey("partnerId") ? UrlEncoder.urlEncode((String) response.getData().get("partnerId")) : "" );
                queryParams.put("utm_content", response.getData().containsKey("utmContent") ? UrlEncoder.urlEncode((String) response.getData().get("utmContent")) : "");
                queryParams.put("utm_medium", response.getData().containsKey("utmMedium") ? UrlEncoder.urlEncode ((String) response.getData().get("utmMedium")) : "");
                queryParams.put("utm_campaign", response.getData().containsKey("utmCampaign") ? UrlEncoder.urlEncode ((String) response.getData().get("utmCampaign")) : "");
                queryParams.put("utm_term", response.getData().containsKey("utmTerm") ? UrlEncoder.urlEncode ((String) response.getData().get("utmTerm")) : "");
                queryParams.put("utm_source", response.getData().containsKey ("utmSource") ? UrlEncoder.urlEncode ((String) response.getData().get("utmSource")) : "");

                // Stored only when no campaign id is stored yet, matching handleClose.
                if (preferences.getValue(FieldDefinitions.CAMPAIGN_ID) == null) {
                    preferences.putString(FieldDefinitions.CAMPAIGN_ID, campaignId);
                }
                WebBridgeConfig config = new WebBridgeConfig();
                config.setTitle("Einwilligungen");
                // The map is a HashMap, so the order of the query parameters is not fixed.
                config.setUrl(buildUrl(url, queryParams));
                config.setTrackScreenId("comsMicroFrontEnd");
                config.setBridgeEnabled(true);
                config.setRetryAfter401Enabled(true);
                navigator.open(IntentFactory.openWebBridgeBrowser(config));
            }
        }
    }

    public final String buildUrl(String baseUrl, Map<String, String> queryParams) {
        // A null or empty map returns the base URL unchanged.
        String queryString = queryParams != null && !queryParams.entrySet().isEmpty() ? buildQueryString(queryParams) : "";
        return baseUrl + queryString;
    }

    public final String buildQueryString(Map<String, String> queryParams) {
        // Reduces from an empty string: entries a=1 and b=2 give "a=1", then "a=1&b=2", and the
        // method returns "?a=1&b=2".
        String queryParamsString = StreamSupport.stream(queryParams.entrySet())
                .map(entry -> entryToQuery(entry))
                .reduce("", (p1, p2) -> appendQueryParam(p1, p2));
        return "?" + queryParamsString;
    }

    public static String entryToQuery(Map.Entry<String, String> entry) {
        return entry.getKey() + "=" + entry.getValue();
    }

    public static String appendQueryParam(String param1, String param2) {
        // The first piece is appended as it is; each later one follows an ampersand.
        return !"".equals(param1) ? param1 + "&" + param2 : param2;
    }

    public final void handleAim(ButtonAim aim, BannerItem item) {
        // Dispatches on the aim type; unknown types do nothing.
        switch (aim.getType()) {
            case INTERNAL:
                handleInternalAim(aim, item);
                break;
            case APP_STORE:
                storeNavigator.open();
                break;
            case PACK:
                // The aim string is passed to the deep link handler together with the current
                // context.
                talroVik.handleDeepLink(aim.getAim(), activityTracker.getCurrentContext());
                break;
            case EXTERNAL:
                aim.getBrowser();
                // The aim string is handed to the login handover.
                loginHandover.startLoginHandover(aim.getAim());
                break;
            default:
                break;
        }
    }

    public final void handleInternalAim(ButtonAim aim, BannerItem item) {
        Optional<NotActivatedSimCard> simCardOptional;
        // Internal aims are matched by their string value; unknown values do nothing.
        switch (aim.getAim()) {
            case "SIMCARD_INSTALLATION":
                // The banner id is used as the ICCID, so this needs orderSimInfo set by a load
                // that fetched inactive cards.
                simCardOptional = StreamSupport.stream(orderSimInfo.getInactiveSimCards())
                        .filter(sim -> matchesEntryIccid(item, sim))
                        .findFirst();
                if (simCardOptional.isPresent()) {
                    SimCard simCard = new SimCard.SimCardBuilder().fromOrderSimCard(simCardOptional.get()).build();
                    navigator.open(IntentFactory.openSecondFactor(simCard));
                }
                break;
            case "SIMCARD_ACTIVATION":
                simCardOptional = StreamSupport.stream(orderSimInfo.getInactiveSimCards())
                        .filter(sim -> matchesBannerIccid(item, sim))
                        .findFirst();
                if (simCardOptional.isPresent()) {
                    SimCard simCard = new SimCard.SimCardBuilder().fromOrderSimCard(simCardOptional.get()).build();
                    // eSIM cards and other cards go to different activation screens.
                    if (simCard.isESim())
                        navigator.open(IntentFactory.openSeparatedEZalviLia(simCard));
                    else
                        navigator.open(IntentFactory.openCardActivationForSim(simCard));
                }
                break;
            case "SIM_CHOOSER":
                navigator.open(IntentFactory.openSimCardChooser());
                break;
            case "DATA_OPTIONS":
                // A mobile user goes to the bookable data offer when one exists and to the
                // contract otherwise; a prepaid user goes to tariff packs; any other user goes
                // nowhere.
                if (userSession.isMobile()) {
                    DisplayGroup packDisplayGroup = subscriptionInfo != null ? subscriptionInfo.getOfferInfoOptionsBookable(OfferType.DATA) : null;
                    if (packDisplayGroup != null)
                        navigator.open(IntentFactory.openPackOffer(packDisplayGroup, subscriptionInfo));
                    else
                        navigator.open(IntentFactory.openContract());
                } else if (userSession.isPrepaidMobile()) navigator.open(IntentFactory.openTariffPacks());
                break;
            case "BILLING":
                navigator.open(IntentFactory.openBilling());
                break;
            default:
                break;
        }
    }

    public static boolean matchesBannerIccid(BannerItem banner, NotActivatedSimCard sim) {
        // matchesBannerIccid and matchesEntryIccid apply the same comparison.
        return sim.getIccid().equals(banner.getId());
    }

    public static boolean matchesEntryIccid(BannerItem banner, NotActivatedSimCard sim) {
        return sim.getIccid().equals(banner.getId());
    }

    @Override
    public void onBannerClicked(BannerViewModel banner) {
        restoreBanner(banner);
    }

    public final void restoreBanner(BannerViewModel banner) {
        BannerItem item = (BannerItem) banner;
        // Stored identifiers are cleared so the banner is not hidden on the next load.
        bannerStorage.removeAll(item.getBanner().getStringListOfIdentifiers());
        // selectedIndex must lie between 0 and the list size, as handleClose leaves it.
        displayedBanners.add(selectedIndex, item);
        if (bannerAdapterLiveData.getValue() != null) {
            bannerAdapterLiveData.getValue().replaceItems(displayedBanners);
            bannerAdapterLiveData.getValue().notifyItemInserted(selectedIndex);
            bannerAdapterLiveData.getValue().notifyItemRangeChanged(selectedIndex, displayedBanners.size());
            bannerAdapterLiveData.getValue().getRecyclerView().smoothScrollToPosition(selectedIndex);
            setBannersVisible(true);
        }
        clearSelectionIfSelected(banner);
    }

    @Override
    public void onBannerClosed(BannerViewModel banner, int position) {
        // Closing without restoring backfills the free slot with the next candidate and then
        // clears the selection.
        insertBannerSorted((BannerItem) banner, false, position);
    }

    public MutableLiveData<BannerAdapter> getBannerAdapterLiveData() {
        return bannerAdapterLiveData;
    }

    public ObservableTrigger getCloseListener() {
        return closeListener;
    }

    public ObservableTrigger getCtaListener() {
        return ctaListener;
    }

    public SingleLiveEvent getUiState() {
        return uiState;
    }

    public NavigationHelper getNavigator() {
        return navigator;
    }

    public MutableLiveData<Boolean> getVisibleLiveData() {
        return visibleLiveData;
    }

    public MutableLiveData<Boolean> getHasBannersLiveData() {
        return hasBannersLiveData;
    }

    public void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
        // Suppressing also removes a rating banner at once; lifting suppression removes nothing.
        if (suppressed) dismissRatingBanner();
    }

    public final boolean isPromptAllowed(Banner b) {
        // checkCondition returns true whenever checkConditions does, and checkConditions returns
        // true, so this reduces to having the rating identifier and a rating status of done.
        boolean isRatingDone = hasAppRatingIdentifier(b) && checkCondition(b) && isRatingDone();
        // Banners without the rating identifier always pass; rating banners pass only while not
        // suppressed and before the rating is done.
        return !hasAppRatingIdentifier(b) || (!suppressed && !isRatingDone);
    }

    public final boolean isRatingDone() {
         String value = preferences.getValue(FieldDefinitions.RATING_PROMPT_ME_STATUS);
         // The stored status is compared without regard to case.
         return value != null && value.equalsIgnoreCase("rate_me_done");

    }

    public final void dismissRatingBanner() {
        // Scans allBanners and removes only the first rating item as a close, so it is stored for
        // its closing duration.
        if (allBanners.isEmpty()) return;

        for (BannerItem item : allBanners) {
            if (hasAppRatingIdentifier(item.getBanner())) {
                removeBanner(item, false);
                return;
            }
        }
    }

    public final boolean hasAppRatingIdentifier(Banner b) {
        if (b.getIdentifier().isEmpty()) {
            return false;
        }
        for (BannerIdentifier i : b.getIdentifier()) {
            // Null ids count as empty; the match ignores case.
            if (StringUtils.nullToEmpty(i.getId()).equalsIgnoreCase("appRatingBanner")) return true;
        }
        return false;
    }

    public final boolean isCampaignActive(Banner campaignId) {
        String code = preferences.getValue(FieldDefinitions.CAMPAIGN_ID);
         if (campaignId != null && campaignId.getCampaignId() != null && code != null) {
            // A substring test: a stored id "ABC" matches a banner campaign id "ABC-12".
            return campaignId.getCampaignId().contains(code);
         }else
             return false;
    }

    public boolean checkCondition(Banner b) {
        if (checkConditions(b))
            return true;
        return b.getConditions() != null;
    }

    public final boolean checkConditions(Banner b) {
        b.getConditions();
        return true;
    }

    public final boolean isBannerConditionMet(Banner b) {
        return b != null && checkConditions(b) && hasBookablePack(b);
    }

    // Shown when there are no including dates or today is one of them, and today is not an excluding date.
    public final boolean isInTimingWindow(Banner b) {
        boolean isIncludingOnly = false;
        boolean isIncludingAndNotExcluding = false;
        boolean isExcluding = false;

        if (b != null && b.getTiming() != null) {
            if (b.getTiming().getIncludingDates() != null && !b.getTiming().getIncludingDates().isEmpty()) {
                boolean inIncludingDates = isInDateRange(b.getTiming().getIncludingDates());
                isIncludingOnly = true;
                isIncludingAndNotExcluding = inIncludingDates;
            }
            if (b.getTiming().getExcludingDates() != null && !b.getTiming().getExcludingDates().isEmpty()) {
                isExcluding = isInDateRange(b.getTiming().getExcludingDates());
            }
        }

        // Traces: no timing gives true; including dates with today gives true; including dates
        // without today gives false; excluding dates with today gives false, with or without
        // including dates.
        boolean isIncluded = isIncludingAndNotExcluding || isIncludingOnly || isExcluding;
        boolean isAllowed = !isIncludingAndNotExcluding || isExcluding;
        return !(isIncluded && isAllowed);
    }

    public final boolean isInDateRange(List<String> dates) {
        Date currentDate = new Date();

        // A new parser per call, using the default time zone for both parsing and formatting.
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd");

        return StreamSupport.stream(dates)
                .anyMatch(date -> isDateMatching(parser, currentDate, date));
    }

    public static boolean isDateMatching(SimpleDateFormat sdf, Date currentDate, String date) {
        try {
            Date parsedDate = sdf.parse(date);
            if (parsedDate == null) return false;

            // Parsing and reformatting normalizes the string, so the comparison is by calendar
            // day; an unparseable entry counts as no match.
            String formatedDate = sdf.format(parsedDate);
            String formatedCurrentDate = sdf.format(currentDate);

            return formatedDate.equals(formatedCurrentDate);
        } catch (ParseException e) {
            return false;
        }
    }

    public final boolean hasBookablePack(Banner b) {
        // Only banners whose button aims at a pack need a subscription check; the aim string is
        // used as the pack's microsite code.
        if (b != null && b.getLinking() != null && b.getLinking().getButton().getAim().getType() == AimType.PACK) {
            if (subscriptionInfo == null) return false;
            List<String> micrositeCodesOfPack = Collections.singletonList(b.getLinking().getButton().getAim().getAim());

            boolean hasBookablePacks = subscriptionInfo.hasBookablePacks(micrositeCodesOfPack);
            boolean hasNotBookedPacks = subscriptionInfo.hasNotBookedPacks(micrositeCodesOfPack);
            // The pack must be bookable and not yet booked.
            return hasBookablePacks && hasNotBookedPacks;

        }
        // Banners without a PACK aim pass this check.
        return true;
    }

}
