/*
 * Builds and manages a carousel of CMS-driven banners for the current subscription. loadBannerData
 * fetches the subscription, then the banner list and, for postpaid mobile plans with SIM-related
 * banners, the inactive SIM cards, before building items. Models pass date and pack filters and
 * become one BannerItem per identifier in banner; up to three visible, lowest-ranked items with
 * distinct types go into displayedBanners and the LiveData-held BannerAdapter. Manual closes
 * persist through BannerStorageHelper and can be restored, timed items remove themselves via a
 * main-thread Handler, and each removal pulls the next candidate into the freed slot.
 */
package quadalia.myo2.banner;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_datamodels.contract.orderSIM.InactiveSimCardModel;
import quadalia.myo2.app_datamodels.contract.orderSIM.NotActivatedSimCard;
import quadalia.myo2.app_datamodels.popups.BrowserType;
import quadalia.myo2.app_datamodels.popups.PopupButtonAim;
import app.alerts.model.AimType;
import quadalia.myo2.app_datamodels.popups.PopupButtonBrowser;
import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.app_datamodels.subscription.OfferType;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.PlayStoreUtil;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.ColorResolver;
import quadalia.myo2.arch.services.DrawableResolver;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.banner.model.BannerListModel;
import quadalia.myo2.banner.model.BannerModel;
import quadalia.myo2.banner.utils.BannerImageLoadingHelper;
import quadalia.myo2.banner.utils.BannerStorageHelper;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.deeplink.PackDeeplinkService;
import quadalia.myo2.login.LoginUtils;
import app.packs.SubscriptionPack;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import java9.util.Optional;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * The list fields and the restore fields are changed from request callbacks, click commands and
 * Handler runnables. The LiveData setValue calls here require the main thread.
 */
public class BannerViewModel extends BannerViewModelBase {

    /**
     * Upper bound on displayedBanners: getBannerItemsByPriority limits its result to it, and
     * addNextBanner only inserts while fewer items are shown.
     */
    private static final int DISPLAYED_BANNER_AMOUNT = 3;
    private final BannerRepository bannerRepository;
    private final BannerStorageHelper bannerStorageHelper;
    private final BannerImageLoadingHelper bannerImageLoadingHelper;
    @NonNull
    private final PackDeeplinkService packDeeplinkService;
    private final BaseSubSelector baseSubSelector;
    private final ColorResolver colorAccessor;
    private final DrawableResolver drawableAccessor;
    private final SubscriptionRepository subscriptionRepository;
    private final InactiveSimCardsRepository inactiveSimCardsRepository;
    private final TextAccessor textAccessor;
    private final GATracker gaTracker;
    private final PlayStoreUtil playStoreUtil;
    private final ActivityContextProvider activityContextProvider;
    private final LoginUtils loginUtils;
    private final CMSResourceHelper cmsResourceHelper;
    private final NavigationService navigationService;
    /**
     * Null until processInit creates the adapter. Every update below checks for null, so changes
     * made before then only touch the lists.
     */
    private MutableLiveData<BannerAdapter> bannerAdapter = new MutableLiveData<>();
    /**
     * All items built from the last banner response, including ones not shown. This is the pool
     * getNextBanner draws replacements from, and createListOfBannerItems rebuilds it from scratch.
     */
    private List<BannerItem> banner = new ArrayList<>();
    /**
     * Items currently shown, kept in ascending rank order and passed to the adapter after every
     * change. Indexes here are the positions used in the adapter notify calls.
     */
    private List<BannerItem> displayedBanners = new ArrayList<>();
    /**
     * Bound to the main looper, so auto-remove runnables run on the main thread, where
     * LiveData.setValue is allowed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Ids removed by their display timer. They are held only in memory, so they stay hidden for
     * the lifetime of this view model but are not persisted like manual closes.
     */
    private List<String> autoRemovedIds = new ArrayList<>();
    /**
     * Count of pending auto-remove timers. Each new delay gets 10 ms per pending timer, and the
     * count is decremented, never below 0, when a timer fires.
     */
    private int removeCount;
    private MutableLiveData<Boolean> bannerShouldBeVisible = new MutableLiveData<>();
    /**
     * The last manually closed item and its former index, set by bannerRemove and read by
     * restoreItem. clearTempFields resets them, setting the position to -1.
     */
    private BannerItem removedItem;
    private int removedPosition;
    /**
     * Set by loadBannerData before banners are built. The pack-condition checks, the bookable
     * checks and DATA_OPTIONS navigation read it.
     */
    private Subscription subscription;
    /**
     * Stored only when a non-null SIM list produced a non-empty banner pool. The SIM activation
     * and installation targets read it to find the card behind a clicked banner.
     */
    private InactiveSimCardModel inactiveSimCardList;

    /**
     * Close action for one banner: persists the close, refreshes the list and offers a restore.
     */
    private final Command<BannerItem> bannerRemove = new Command<BannerItem>() {

        @Override
        public void execute(BannerItem item) {
            removedItem = item;
            // The index must be read before removeItem runs, because afterwards indexOf returns -1
            // and restoreItem could not put the item back in its slot.
            removedPosition = displayedBanners.indexOf(item);
            removeItem(removedItem, false);
            // askForRestore comes from the base class. The second argument of each getCMSResource
            // call is a string-resource fallback text.
            askForRestore(removedItem, removedPosition, cmsResourceHelper.getCMSResource("lightboxDeleteText",
                    textAccessor.getText(quadalia.myo2.R.string.banner_lightbox_deleted_fallback_text)),
                    cmsResourceHelper.getCMSResource("lightboxRestoreText",
                            textAccessor.getText(quadalia.myo2.R.string.banner_lightbox_restore_fallback_text)));
        }
    };

    /**
     * Click action: logs an analytics event with the current screen name and the item's tag, then
     * follows the banner target if there is one.
     */
    private final Command<BannerItem> bannerClick = new Command<BannerItem>() {
        @Override
        public void execute(BannerItem item) {
            // Casts the context to BaseNavDrawerActivity to read its screen name, so the provider
            // must supply such an activity when a banner is clicked.
            gaTracker.trackButtonClickExtraInfo(
                    ((BaseNavDrawerActivity) activityContextProvider.getContext()).getTrackScreenname(),
                    "banner_click", item.getAnalyticsTag());
            if (item.getBannerTarget() != null) {
                handleBannerClick(item.getBannerTarget(), item);
            }
        }
    };


    /**
     * Injected constructor. It stores the collaborators and points the image helper at its
     * directory before any image is loaded or cleaned.
     */
    @Inject
    public BannerViewModel(
            ActivityContextProvider activityContextProvider,
            CMSResourceHelper cmsResourceHelper,
            BannerRepository bannerRepository,
            BannerStorageHelper bannerStorageHelper,
            BaseSubSelector baseSubSelector,
            BannerImageLoadingHelper bannerImageLoadingHelper,
            DrawableResolver drawableAccessor,
            ColorResolver colorAccessor,
            TextAccessor textAccessor,
            SubscriptionRepository subscriptionRepository,
            InactiveSimCardsRepository inactiveSimCardsRepository,
            GATracker gaTracker,
            PlayStoreUtil playStoreUtil,
            LoginUtils loginUtils,
            NavigationService navigationService,
            PackDeeplinkService packDeeplinkService) {
        super(activityContextProvider, cmsResourceHelper, gaTracker);
        this.activityContextProvider = activityContextProvider;
        this.bannerStorageHelper = bannerStorageHelper;
        this.bannerImageLoadingHelper = bannerImageLoadingHelper;
        this.cmsResourceHelper = cmsResourceHelper;
        this.bannerRepository = bannerRepository;
        this.baseSubSelector = baseSubSelector;
        this.drawableAccessor = drawableAccessor;
        this.colorAccessor = colorAccessor;
        this.textAccessor = textAccessor;
        this.subscriptionRepository = subscriptionRepository;
        this.inactiveSimCardsRepository = inactiveSimCardsRepository;
        this.gaTracker = gaTracker;
        this.playStoreUtil = playStoreUtil;
        this.loginUtils = loginUtils;
        this.navigationService = navigationService;
        this.packDeeplinkService = packDeeplinkService;
        this.bannerImageLoadingHelper.setImageDir("bannerImages");// set root path for all images
    }

    /**
     * Hides the banner first, so nothing shows until data arrives. When the CMS flag (default
     * true) is on, expired closing entries are purged before loading, so isClosedBanner sees
     * current storage. The adapter is created before loadBannerData so that the build can push
     * items into it.
     */
    @Override
    protected void processInit(@Nullable Bundle paramBundle) {
        super.processInit(paramBundle);
        setBannerShouldBeVisible(false);
        if (cmsResourceHelper.getCMSResourceFlag("dynamicContentBannerEnabled", true)) {
            bannerStorageHelper.cleanStorageFromExpiredClosingDurations();
            bannerAdapter.setValue(new BannerAdapter(this, activityContextProvider, gaTracker));
            loadBannerData();
        } else {
            setBannerShouldBeVisible(false);
        }
    }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    public void setBannerShouldBeVisible(boolean b) {
        bannerShouldBeVisible.setValue(b);
    }

    public MutableLiveData<BannerAdapter> getBannerAdapter() {
        return bannerAdapter;
    }

    public Command getBannerClick() {
        return bannerClick;
    }

    public Command getBannerRemove() {
        return bannerRemove;
    }

    public MutableLiveData<Boolean> getBannerShouldBeVisible() {
        return bannerShouldBeVisible;
    }

    /**
     * Chains the requests. The subscription is loaded first because the pack checks read it while
     * banners are filtered. If the subscription response is not a complete success, no banners are
     * read and visibility is left unchanged.
     */
    public synchronized void loadBannerData() {
        bindOnce(subscriptionRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(),
                false), subscriptionApiResponse -> {
            if (isCompleteSuccessResponse(subscriptionApiResponse)) {
                subscription = subscriptionApiResponse.getBody();
                bindOnce(bannerRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(),
                        true), responseBannerList -> {
                    // response is successful and contains banners
                    if (isCompleteSuccessResponse(responseBannerList) && !responseBannerList.getBody().getBanners().isEmpty()) {
                        // remove stored entries whose ids are no longer used
                        bannerStorageHelper.deleteModelFromStorageWithUnusedId(responseBannerList.getBody().getBanners());
                        // check type of current subscription
                        if (baseSubSelector.isCurrentSubscriptionPostpaidMobile() &&
                                StreamSupport.stream(responseBannerList.getBody().getBanners())
                                        .anyMatch(BannerViewModel::isZalviLiaOrInstallation)) {
                            // Postpaid mobile plans with at least one SIM-related banner need the
                            // inactive SIM list first, because those banners only yield items for
                            // identifiers that match an inactive card.
                            loadInactiveSimCards(responseBannerList.getBody());
                        } else {
                            // No SIM list is fetched here, so SIM-related banners add no items,
                            // because handleZalviLiaBanner receives null.
                            createListOfBannerItems(responseBannerList.getBody(), null);
                        }
                    } else {
                        setBannerShouldBeVisible(false);
                    }
                    // Checked separately from the success branch. For a non-empty success it is
                    // false, so it only hides the banner again for error responses.
                    if (isErrorResponse(responseBannerList)) {
                        setBannerShouldBeVisible(false);
                    }
                });
            }
        });
    }

    /**
     * Override of the base-class removal hook: fills the freed slot with the next candidate and
     * refreshes the adapter.
     */
    @Override
    protected void onItemRemoved(@NonNull BannerItemBase toDelete, int removedPosition) {
        addNextBanner((BannerItem) toDelete, false, removedPosition);
    }

    /**
     * Override of the base-class restore hook, delegating to restoreItem.
     */
    @Override
    protected void onRestoreItem(@NonNull BannerItemBase toRestore) {
        restoreItem(toRestore);
    }

    /**
     * Inserts the best remaining candidate after a removal when fewer than three banners are
     * shown. For manual removals it also clears the restore fields once a replacement is in and
     * always calls notifyDataSetChanged; auto-removals skip both. It hides the banner when nothing
     * remains.
     */
    private void addNextBanner(BannerItem item, boolean bIsAutoRemove, int iRemovedPosition) {
        // search next banner to show
        Optional<BannerItem> nxtBanner = getNextBanner(item.getId());
        if (nxtBanner.isPresent() && displayedBanners.size() < DISPLAYED_BANNER_AMOUNT) {
            BannerItem nextItem = nxtBanner.get();
            int insertPos = 0;
            // find position in list af already displayed items and add next bannerItem at correct position
            for (int i = 0; i < displayedBanners.size(); i++) {
                // Example: displayed ranks [1, 4, 7] and a candidate of rank 5. Steps i=0 and i=1
                // set insertPos to 1, then 2. At i=2, 5 < 7 breaks with insertPos 2. Equal ranks
                // go after the existing item, which keeps ascending order.
                if (nextItem.getRank() < displayedBanners.get(i).getRank()) {
                    // The first displayed item with a higher rank decides the position. An empty
                    // list inserts at 0.
                    insertPos = i;
                    break;
                } else {
                    insertPos = i + 1;
                }
            }

            displayedBanners.add(insertPos, nextItem);

            if (bannerAdapter.getValue() != null) {
                bannerAdapter.getValue().updateData(displayedBanners);
                bannerAdapter.getValue().notifyItemInserted(insertPos);
                // Items from insertPos onward have shifted, so their bound positions are
                // refreshed.
                bannerAdapter.getValue().notifyItemRangeChanged(insertPos, displayedBanners.size());

                // Scrolls back to where the removed item was if that index is still inside the
                // list; -1 or an index past the end skips the scroll.
                if (iRemovedPosition > -1 && iRemovedPosition < displayedBanners.size()) {
                    bannerAdapter.getValue().getRecyclerView().smoothScrollToPosition(iRemovedPosition);
                }
            }
            // Clearing happens only after a replacement was inserted. A manual removal without a
            // replacement leaves removedItem and removedPosition set.
            if (!bIsAutoRemove) {
                clearTempFields(item);
            }
        }
        if (!bIsAutoRemove) {
            if (bannerAdapter.getValue() != null) {
                bannerAdapter.getValue().notifyDataSetChanged();
            }
        }
        if (displayedBanners.isEmpty()) {
            setBannerShouldBeVisible(false);
        }
    }

    /**
     * Resets the restore state only when it belongs to the given item, so a call for another item
     * leaves a pending restore intact. Expects removedItem to be non-null.
     */
    private void clearTempFields(@NonNull BannerItemBase toRestore) {
        if (removedItem.equals(toRestore)) {
            removedItem = null;
            removedPosition = -1;
        }
    }

    /**
     * Replaces the display list with the top-priority visible items, hands it to the adapter and
     * starts a removal timer for each item with a positive display duration. Timers are started
     * only here, for the items in this list.
     */
    private void createBannerListForDisplay() {
        displayedBanners.clear();
        displayedBanners.addAll(getBannerItemsByPriority(banner));
        if (bannerAdapter.getValue() != null) {
            bannerAdapter.getValue().setItems(displayedBanners);
        }
        // items with a display duration are removed automatically
        StreamSupport.stream(displayedBanners)
                .filter(BannerViewModel::hasPositiveDuration)
                .forEach(this::startTimerForAutoRemove);
        // banner should be visible
        setBannerShouldBeVisible(!displayedBanners.isEmpty());
    }

    /**
     * Rebuilds the whole item pool, then removes stored images that no item references, then
     * builds the display list. An empty pool hides the banner.
     */
    private void createListOfBannerItems(@NonNull BannerListModel bannerList, @Nullable InactiveSimCardModel inactiveSimCards) {
        banner.clear();
        // build banner items from all eligible models
        StreamSupport.stream(bannerList.getBanners())
                .filter(this::isEligibleBanner)
                .forEach(bannerModel -> processBannerModel(inactiveSimCards, bannerModel));

        // delete images not used from file
        bannerImageLoadingHelper.removeUnusedImagesFromStorage(banner);
        // create list for display
        if (!banner.isEmpty()) {
            createBannerListForDisplay();
            // The SIM list is kept only when items were built, for later SIM activation and
            // installation clicks.
            if (inactiveSimCards != null) {
                this.inactiveSimCardList = inactiveSimCards;
            }
        } else {
            setBannerShouldBeVisible(false);
        }
    }

    /**
     * A model qualifies when it passes its own validity check, today fits its timing rules and its
     * pack conditions match the loaded subscription.
     */
    private boolean isEligibleBanner(BannerModel bannerModel) {
        return bannerModel.isValidBanner() && isBannerInTimeRange(bannerModel) && matchesPackConditions(bannerModel);
    }

    /**
     * Plain banners become one item per identifier. SIM-related ones, by type or by linking, only
     * yield items for identifiers that match an inactive SIM card.
     */
    private void processBannerModel(InactiveSimCardModel inactiveSimCards, BannerModel bannerModel) {
        if (!bannerModel.isZalviLiaOrInstallationType() && !bannerModel.hasZalviLiaOrInstallationLinking()) {
            StreamSupport.stream(bannerModel.getStringListOfIdentifiers())
                    .forEach(identifier -> addIdentifierBannerItem(bannerModel, identifier));
        } else {
            handleZalviLiaBanner(bannerModel, inactiveSimCards);
        }
    }

    /**
     * Compares days rather than instants: today and each entry are both formatted as yyyy-MM-dd in
     * the default time zone.
     */
    private boolean dateIsInTimingList(List<String> dateList) {
        //current date
        Date dateNow = new Date();
        //simple date format
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // check if current date is in timing list
        return StreamSupport.stream(dateList)
                .anyMatch(dateStr -> isDateMatching(dateFormat, dateNow, dateStr));
    }

    /**
     * Drops closed and auto-removed items and keeps one item per non-null type, the first one met
     * in pool order before sorting. It then sorts by ascending rank and keeps at most three.
     * Example: pool A (rank 5, type x), B (rank 2, type x), C (rank 3, no type). B is dropped as a
     * second x, so the result is C then A.
     */
    private List<BannerItem> getBannerItemsByPriority(@NonNull List<BannerItem> banner) {

        List<BannerItem> displayedBanners = new ArrayList<>();
        //find items which should be displayed now
        StreamSupport.stream(banner)
                .filter(this::isVisibleItem).forEach(it -> addIfUnique(displayedBanners, it));

        return StreamSupport.stream(displayedBanners)
                .sorted((banner1, banner2) -> Integer.compare(banner1.getRank(), banner2.getRank()))
                .limit(DISPLAYED_BANNER_AMOUNT).collect(Collectors.toList());
    }

    @Nullable
    private SubscriptionPack getBookablePack(@NonNull String packCode) {
        app.subscription.model.SubscriptionPack myPack = subscription != null ? subscription.getOfferForPackId(packCode) : null;
        if (myPack != null && myPack.isBookable()) {
            return new SubscriptionPack.SubscriptionBuilder(activityContextProvider.getContext())
                    .fromEntryWithSubscription(myPack, subscription);
        }
        return null;
    }

    /**
     * Picks the lowest-ranked pool item that is not the removed id, shares no id or type with a
     * displayed item, and is neither closed nor auto-removed. The result is empty when no item
     * qualifies.
     */
    private Optional<BannerItem> getNextBanner(String id) {
        return StreamSupport.stream(banner)
                .filter(bannerItem -> matchesNextCandidate(id, bannerItem))
                .sorted((item1, item2) -> Integer.compare(item1.getRank(), item2.getRank()))
                .findFirst();
    }

    /**
     * Routes by target type. EXTERNAL targets open the in-app web bridge only when a browser is
     * given and its type is INTERNAL; otherwise the aim goes to login handover. Types not listed
     * here do nothing.
     */
    private void handleBannerClick(@NonNull PopupButtonAim bannerTarget, @NonNull BannerItem item) {
        switch (bannerTarget.getType()) {
            case APP_STORE:
                playStoreUtil.openInPlayStore();
                break;
            case EXTERNAL:
                PopupButtonBrowser browser = bannerTarget.getBrowser();
                if (browser != null && browser.getBrowserType().equals(BrowserType.INTERNAL)) {
                    navigationService.navigate(NavigationTargets.toWebBridgeBrowser(WebBridgeConfig.fromPopupButtonAim(bannerTarget)));
                    break;
                }
                loginUtils.startLoginHandover(bannerTarget.getAim());
                break;
            case INTERNAL:
                jumpToInternalPage(bannerTarget, item);
                break;
            case PACK:
                packDeeplinkService.tryNavigateToPackBooking(bannerTarget.getAim(), activityContextProvider.getContext());
                break;
            default:
                //nothing
        }
    }

    /**
     * handles Sim activation banner model and adds a banner item for every identifier
     * that belongs to an inactive sim card
     *
     * @param bannerModel       single model from CMS
     * @param inactiveSimCardList list of all inactiveSimCards, received via
     *                          {@link InactiveSimCardsRepository}
     */
    private void handleZalviLiaBanner(@NonNull BannerModel bannerModel, @Nullable InactiveSimCardModel inactiveSimCardList) {
        //are all identifiers an entry in the storage?
        if (!bannerStorageHelper.allIdentifiersInStorage(bannerModel.getStringListOfIdentifiers())) {
            //remove all identifiers of a bannerModel from storage
            bannerStorageHelper.removeItemsForIdentifiers(bannerModel.getStringListOfIdentifiers());

            // Reached only when not every identifier was stored; the whole set was cleared above.
            // If every identifier is already stored, nothing is removed and no item is built. With
            // a null or empty SIM list the storage is still cleared, but no item is added.
            if (inactiveSimCardList != null && !inactiveSimCardList.getInactiveSimCards().isEmpty()) {
                // add a banner for every identifier that is available as inactiveSimCard
                StreamSupport.stream(bannerModel.getStringListOfIdentifiers())
                        .filter(iccid -> checkInactiveSim(inactiveSimCardList, iccid))
                        .forEach(iccid -> addSimBanner(bannerModel, iccid));
            }
        }
    }

    /**
     * Scans the inactive cards for an exact ICCID match. The card list must be non-null.
     */
    private boolean inactiveSimAvailable(InactiveSimCardModel inactiveSimCardList, String iccid) {
        return StreamSupport.stream(inactiveSimCardList.getInactiveSimCards())
                //if an iccid is in list, return true
                .anyMatch(sim -> matchesIccid(iccid, sim));
    }

    /**
     * If no inclusion or exclusion dates are set, the result is true. An inclusion list gives true
     * only if today is in it. A matching exclusion date always gives false. Example: including
     * today and also excluding today gives false, because bExclude makes both halves of the
     * condition true.
     */
    private boolean isBannerInTimeRange(@Nullable BannerModel bannerModel) {
        boolean bInclude = false;
        boolean bHasInclusion = false;
        boolean bExclude = false;
        // check for 'including' & 'excluding' dates
        if (bannerModel != null &&
                bannerModel.getTiming() != null) {

            // does date have 'including' dates array?
            if (bannerModel.getTiming().getIncludingDates() != null
                    &&
                    !bannerModel.getTiming().getIncludingDates().isEmpty()) {
                bHasInclusion = true;
                bInclude = dateIsInTimingList(bannerModel.getTiming().getIncludingDates());
            }

            if (bannerModel.getTiming().getExcludingDates() != null &&
                    !bannerModel.getTiming().getExcludingDates().isEmpty()) {
                bExclude = dateIsInTimingList(bannerModel.getTiming().getExcludingDates());
            }
        }
        return !((bInclude || bHasInclusion || bExclude) && (!bInclude || bExclude));
    }

    /**
     * Only banners whose linking aims at a PACK are restricted. They pass when the subscription is
     * loaded and the aimed pack is both bookable and not yet booked. A null model, a missing
     * linking or any other aim type passes.
     */
    private boolean isBookablePack(@Nullable BannerModel bannerModel) {
        if (bannerModel != null
                && bannerModel.getLinking() != null
                && bannerModel.getLinking().getButton().getAim().getType() == AimType.PACK) {
            if (subscription == null) {
                return false;
            }
            List<String> packs = Collections.singletonList(bannerModel.getLinking().getButton().getAim().getAim());
            return subscription.hasBookablePacks(packs) &&
                    subscription.hasNotBookedPacks(packs);
        }
        return true;
    }

    /**
     * Routes INTERNAL targets by the aim string; unknown aims do nothing.
     */
    private void jumpToInternalPage(PopupButtonAim bannerTarget, BannerItem item) {
        switch (bannerTarget.getAim()) {
            case "BILLING":
                navigationService.navigate(NavigationTargets.toBilling());
                break;
            case "SIM_CHOOSER":
                navigationService.navigate(NavigationTargets.toSimChooser());
                break;
            case "SIMCARD_ACTIVATION":
                // Looks for the inactive card whose ICCID equals the banner id; no match means no
                // navigation. eSIM cards go to a separate flow from physical cards.
                Optional<NotActivatedSimCard> modelActivation = StreamSupport.stream(inactiveSimCardList.getInactiveSimCards())
                        .filter(sim -> isActivationSim(item, sim))
                        .findFirst();
                if(modelActivation.isPresent()) {
                    UnifiedSimCardModel simCard = new UnifiedSimCardModel.Builder()
                            .applyInactiveSimCardModel(modelActivation.get())
                            .build();
                    if(simCard.isESim()) {
                        navigationService.navigate(NavigationTargets.toSeparatedEZalviLia(simCard));
                    } else {
                        navigationService.navigate(NavigationTargets.toSimCardActivation(simCard));
                    }
                }
                break;
            case "SIMCARD_INSTALLATION":
                // Uses the same ICCID lookup as activation, but a match always goes to the
                // second-factor screen.
                Optional<NotActivatedSimCard> modelInstallation = StreamSupport.stream(inactiveSimCardList.getInactiveSimCards())
                        .filter(sim -> isInstallationSim(item, sim))
                        .findFirst();
                if(modelInstallation.isPresent()) {
                    UnifiedSimCardModel simCard = new UnifiedSimCardModel.Builder()
                            .applyInactiveSimCardModel(modelInstallation.get())
                            .build();
                    navigationService.navigate(NavigationTargets.toSecondFactor(simCard));
                }
                break;
            case "DATA_OPTIONS":
                // Postpaid plans open the bookable data option group when the subscription offers
                // one and the contract screen otherwise. Prepaid plans open tariff packs, and any
                // other plan does nothing.
                if (baseSubSelector.isCurrentSubscriptionPostpaidMobile()) {
                    DisplayGroup group = subscription != null ? subscription.getOfferInfoOptionsBookable(OfferType.DATA) : null;
                    if (group != null) {
                        navigationService.navigate(NavigationTargets.toPackOffer(group, subscription));
                    } else {
                        navigationService.navigate(NavigationTargets.toContract());
                    }
                } else if (baseSubSelector.isCurrentSubscriptionPrepaidMobile()) {
                    navigationService.navigate(NavigationTargets.toTariffPacks());
                }
                break;
            default:
                // nothing
        }
    }

    /**
     * Items with 0 or a negative duration get no removal timer.
     */
    static boolean hasPositiveDuration(BannerItem bannerItem) {
        return bannerItem.getDisplayDuration() > 0;
    }

    /**
     * Parses the entry, formats it back and compares it with today's formatted date, so time of
     * day plays no part. An unparseable string counts as no match instead of failing the whole
     * check.
     */
    private static boolean isDateMatching(SimpleDateFormat dateFormat, Date dateNow, String dateStr) {
        Date timingDate;
        try {
            timingDate = dateFormat.parse(dateStr);
        } catch (ParseException e) {
            return false;
        }
        return timingDate != null && dateFormat.format(timingDate).equals(dateFormat.format(dateNow));
    }

    /**
     * Hidden when the id is closed in persistent storage or was auto-removed during this view
     * model's lifetime.
     */
    private boolean isVisibleItem(BannerItem bannerItem) {
        return !bannerStorageHelper.isClosedBanner(bannerItem.getId()) &&
                !autoRemovedIds.contains(bannerItem.getId());
    }

    /**
     * Adds the candidate unless it is already present or, when it has a type, an item of that type
     * is already in the list. Untyped items are checked only for equality.
     */
    private void addIfUnique(List<BannerItem> displayed, BannerItem candidate) {
        if (!displayed.contains(candidate) &&
                (candidate.getType() == null || candidate.getType() != null &&
                        !listContainsType(displayed, candidate.getType()))) {
            displayed.add(candidate);
        }
    }

    /**
     * Used by getNextBanner: excludes the removed id itself, anything that clashes with a
     * displayed item by id or type, and hidden items.
     */
    private boolean matchesNextCandidate(String id, BannerItem bannerItem) {
        return !id.equals(bannerItem.getId()) &&
                StreamSupport.stream(displayedBanners)
                        .noneMatch(displayed -> isSameBanner(bannerItem, displayed)) &&
                isVisibleItem(bannerItem);
    }

    /**
     * Checks if inactive sim card is available in {@link InactiveSimCardModel}
     *
     * @param inactiveSimCardList list of inactive sim cards
     * @param iccid      iccid which should be checked
     * @return {@code true} if iccid exists in list, {@code false} if not
     */
    private boolean checkInactiveSim(InactiveSimCardModel inactiveSimCardList, String iccid) {
        return inactiveSimAvailable(inactiveSimCardList, iccid);
    }

    /**
     * adds new Identifier banner item to list to display
     *
     * @param bannerModel           model for banner which should be added
     * @param identifier            identifier of the banner item
     */
    private void addSimBanner(BannerModel bannerModel, String identifier) {
        // add a banner item
        banner.add(new BannerItem.Builder()
                .buildFrom(identifier, bannerModel, bannerImageLoadingHelper, drawableAccessor, colorAccessor));
    }

    /**
     * Exact ICCID comparison. The card's ICCID must be non-null.
     */
    static boolean matchesIccid(String iccid, NotActivatedSimCard sim) {
        return sim.getIccid().equals(iccid);
    }

    /**
     * Matches the card whose ICCID equals the banner id.
     */
    static boolean isInstallationSim(BannerItem bannerItem, NotActivatedSimCard sim) {
        return sim.getIccid().equals(bannerItem.getId());
    }

    static boolean isActivationSim(BannerItem bannerItem, NotActivatedSimCard sim) {
        return sim.getIccid().equals(bannerItem.getId());
    }

    /**
     * A model counts as SIM-related when either its type or its linking says so. loadBannerData
     * uses this to decide whether inactive SIM cards must be fetched.
     */
    static boolean isZalviLiaOrInstallation(BannerModel bannerModel) {
        return bannerModel.isZalviLiaOrInstallationType() ||
                bannerModel.hasZalviLiaOrInstallationLinking();
    }

    /**
     * adds new Identifier banner item to list to display
     *
     * @param bannerModel           model for banner which should be added
     * @param identifier            identifier of the banner item
     */
    private void addIdentifierBannerItem(BannerModel bannerModel, String identifier) {
        // add a banner item
        banner.add(new BannerItem.Builder()
                .buildFrom(identifier, bannerModel, bannerImageLoadingHelper, drawableAccessor, colorAccessor));
    }

    /**
     * Two items clash when their ids match or when both carry the same non-null type. Two untyped
     * items clash only by id.
     */
    static boolean isSameBanner(BannerItem tmp, BannerItem displayedBanner) {
        return tmp.getId().equals(displayedBanner.getId()) ||
                tmp.getType() != null
                        && displayedBanner.getType() != null &&
                        tmp.getType().equals(displayedBanner.getType());
    }

    /**
     * Timer callback: removes the item as an auto-removal and frees one pending-timer slot,
     * floored at 0.
     */
    private void autoRemoveItem(BannerItem item) {
        removeItem(item, true);
        removeCount = removeCount > 0 ? removeCount - 1 : 0;
    }

    private boolean listContainsType(List<BannerItem> list, String type) {
        return StreamSupport.stream(list)
                .anyMatch(item -> hasSameType(type, item));
    }

    static boolean hasSameType(String type, BannerItem bannerItem) {
        return StringUtils.equals(bannerItem.getType(), type);
    }

    /**
     * The FAILURE_SELF_HANDLED parameter is set to whether the current subscription is pre-active.
     * A complete success builds the banners with the card list and an error builds them without
     * it. Any other response leaves the pool unchanged.
     */
    private void loadInactiveSimCards(BannerListModel bannerList) {
        // read inactive simcards to check if there are new banner to display
        bindOnce(inactiveSimCardsRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder().setValue(
                ApiParameterKeys.FAILURE_SELF_HANDLED, baseSubSelector.isCurrentSubscriptionPreActive()),
                true), inactiveSimCardResponse -> {
            // valid response
            if (isCompleteSuccessResponse(inactiveSimCardResponse)) {
                createListOfBannerItems(bannerList, inactiveSimCardResponse.getBody());
            } else if (isErrorResponse(inactiveSimCardResponse)) {
                createListOfBannerItems(bannerList, null);
            }
        });
    }

    /**
     * Checks if bannerModel fulfills Conditions (packs) related to subscription
     *
     * @param bannerModel model which should be checked with condition
     * @return {@code true} if negative and/or positive package condition is
     * matched
     */
    private boolean matchesPackConditions(@Nullable BannerModel bannerModel) {

        if (bannerModel.getConditions() != null) {
            List<String> bookedPacks = bannerModel.getConditions().getBookedPacks();
            List<String> bookedPacksBlacklist = bannerModel.getConditions().getBookedPacksBlacklist();

            // Example: bookedPacks [A] and blacklist [B]. Subscription packs {A, C} pass, while
            // {A, B} or {C} fail. A blacklist alone rejects the banner if any booked pack code is
            // listed and otherwise accepts it, without the bookable-pack check.
            boolean bNoPositiveRestriction = bookedPacks == null || bookedPacks.isEmpty();
            boolean bNoNegativeRestriction = bookedPacksBlacklist == null || bookedPacksBlacklist.isEmpty();

            //no pack restrictions: only the bookable pack of the linking decides
            if (bNoPositiveRestriction && bNoNegativeRestriction) {
                return isBookablePack(bannerModel);
            } else if (bNoPositiveRestriction) {
                if (subscription.getPacks() != null) {
                    for (app.subscription.model.SubscriptionPack pack : subscription.getPacks()) {
                        if (bookedPacksBlacklist.contains(pack.getServiceItemCode())) {
                            return false;
                        }
                    }
                }
                return true;
            }
            // return whether a positive rule is fulfilled
            return matchesWhiteAndBlacklist(bookedPacks, bookedPacksBlacklist);
        } else {
            return isBookablePack(bannerModel);
        }
    }

    /**
     * A subscription whose pack list is null never matches. Each booked pack code is checked
     * against both lists in a single pass.
     */
    private boolean matchesWhiteAndBlacklist(List<String> bookedPacks, List<String> bookedPacksBlacklist) {
        boolean isWhitePacks = false;
        boolean isBlackPacks = false;
        if (subscription.getPacks() == null) {
            return false;
        }
        for (app.subscription.model.SubscriptionPack pack : subscription.getPacks()) {
            if (bookedPacks != null && bookedPacks.contains(pack.getServiceItemCode())) {
                isWhitePacks = true;
            }
            if (bookedPacksBlacklist != null && bookedPacksBlacklist.contains(pack.getServiceItemCode())) {
                isBlackPacks = true;
            }
        }
        // there must be one positive AND no negative rule fulfilled
        return isWhitePacks && !isBlackPacks;
    }

    /**
     * Removes the item from the display list and records the removal. Auto-removals go to
     * autoRemovedIds in memory and refill their slot here. Manual closes are persisted with the
     * item's close duration.
     */
    private void removeItem(BannerItem item, boolean bIsAutoRemove) {
        // Read before removal, because the notify calls need the old position.
        int removedIndex = displayedBanners.indexOf(item);
        displayedBanners.remove(item);
        if (bIsAutoRemove) {
            autoRemovedIds.add(item.getId());
        } else if (item.getBannerModel().getIdentifier().size() > 1) {
            bannerStorageHelper.putClosedIdListInDataStorage(item.getBannerModel().getStringListOfIdentifiers(),
                    item.getCloseDuration());
        } else {
            bannerStorageHelper.putClosedIdInDataStorage(item.getId(), item.getCloseDuration());
        }
        if (bannerAdapter.getValue() != null) {
            bannerAdapter.getValue().updateData(displayedBanners);
            bannerAdapter.getValue().notifyItemRemoved(removedIndex);
            bannerAdapter.getValue().notifyItemRangeChanged(removedIndex, displayedBanners.size());
        }
        if (bIsAutoRemove) {
            addNextBanner(item, true, removedIndex);
        }
        if (displayedBanners.isEmpty()) {
            setBannerShouldBeVisible(false);
        }
    }

    /**
     * Reverses a manual close. It clears the stored close entries for all identifiers of the model
     * and reinserts the item at removedPosition, which must still hold the index recorded by
     * bannerRemove. Visibility is switched on only when an adapter exists.
     */
    private void restoreItem(@NonNull BannerItemBase toRestore) {
        BannerItem item = (BannerItem) toRestore;
        bannerStorageHelper.removeItemsForIdentifiers(item.getBannerModel().getStringListOfIdentifiers());
        displayedBanners.add(removedPosition, item);
        if (bannerAdapter.getValue() != null) {
            bannerAdapter.getValue().updateData(displayedBanners);
            bannerAdapter.getValue().notifyItemInserted(removedPosition);
            bannerAdapter.getValue().notifyItemRangeChanged(removedPosition, displayedBanners.size());
            bannerAdapter.getValue().getRecyclerView().smoothScrollToPosition(removedPosition);
            setBannerShouldBeVisible(true);
        }
        clearTempFields(toRestore);
    }

    /**
     * Example: two items with 5 seconds each get delays of 5010 ms and 5020 ms, because
     * removeCount is 1, then 2, when each one is posted.
     */
    private synchronized void startTimerForAutoRemove(BannerItem item) {
        removeCount++;
        // display duration is in seconds; pending removals are slightly staggered
        handler.postDelayed(() -> autoRemoveItem(item),
                item.getDisplayDuration() * 1000L + removeCount * 10);
    }
}
