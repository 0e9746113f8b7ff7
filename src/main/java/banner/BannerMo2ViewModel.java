/*
 * Drives a list of loyalty banners. When the CMS flag is on, onLoad creates the BannerAdapter,
 * publishes it through adapterData and starts loading. Loading reads the subscription repository
 * first; only when that response is valid does it fetch the banner list from BannerNetworkModule.
 * A valid banner list rebuilds banners, skipping invalid banners and ids the storage helper holds
 * as dismissed. Deleting a banner removes it, stores its id and shows a lightbox. onBannerClicked
 * puts the saved item back at the saved index and removes its id from storage. emptyState is true
 * while banners exist and false when there are none or on error.
 */
package banner;

import app.resources.StringResourceIds;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import action.model.ObservableTrigger;

import app.banner.BannerViewModel;
import app.banner.BaseBannerAction;

import app.banner2.ActionType;
import app.banner2.Banner;
import app.banner2.BannerList;

import app.deeplink.DeepLinkRouter;

import app.params.ParamKey;
import app.params.ParamSet;

import analytics2.AnalyticsTracker;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.banner.more_o2.utils.BannerMo2StorageHelper;
import quadalia.myo2.banner.utils.BannerImageManager;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

import java.util.ArrayList;
import java.util.List;

import java9.util.stream.StreamSupport;

public class BannerMo2ViewModel extends BaseBannerAction {
    public final NavigationHelper router;
    public final LoginUtils loginUtils;
    public final StringResourceFormatter resources;
    public final DeepLinkRouter deepLinkRouter;
    public final SubscriptionManager subscriptionManager;
    public final BannerMo2StorageHelper storageHelper;
    public final BannerNetworkModule networkModule;
    public final MySubscriptionRepository repository;
    public final BannerImageManager bannerUtils;
    public final ActivityTracker activityTracker;
    public final CMSResourceHelper cmsHelper2;
    public final AnalyticsTracker tracker3;
    /**
     * Null until onLoad runs with the CMS flag on; every adapter update checks for null first.
     */
    public final MutableLiveData<BannerAdapter> adapterData = new MutableLiveData<>();
    /**
     * Banners in display order; the adapter receives copies of this list, so each change here is
     * followed by updateItems plus item notifications.
     */
    public final List<BannerItem> banners = new ArrayList();
    public final MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    /**
     * Set together with selectedIndex on delete so addBanner can reinsert the item where it was.
     * After that item is reinserted they are reset to null and -1.
     */
    public BannerItem selectedBanner;
    public int selectedIndex;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    /**
     * Becomes true once setBanners pushes items into an existing adapter.
     */
    public final MutableLiveData<Boolean> adapterAttached = new MutableLiveData<>(false);
    public final ObservableTrigger deleteListener = new ObservableTrigger() {
        @Override
        public void execute(Object obj) {
            onDeleteClicked((BannerItem) obj);
        }

        public void onDeleteClicked(BannerItem item) {
            selectedBanner = item;
            // The index is read before removeBannerItem runs, so it is the slot the item occupied.
            // For example, deleting the third banner stores 2.
            selectedIndex = banners.indexOf(item);
            removeBannerItem(item, true);
            // Lightbox texts come from CMS keys, falling back to local string resources when the
            // keys are missing.
            showLightbox(selectedBanner, selectedIndex, cmsHelper2.getStringOrDefault("mehro2LightboxDeleteText", resources.formatString(StringResourceIds.banner_lightbox_deleted_fallback_text)), cmsHelper2.getStringOrDefault("mehro2LightboxRestoreText", resources.formatString(StringResourceIds.banner_lightbox_restore_fallback_text)));
            tracker3.trackBannerClick(getScreenName(), "click - close", "loyalty banner", item.getTrackingName(), item.getPosition(), null, null);
        }
    };
    public final ObservableTrigger ctaListener = new ObservableTrigger() {
        @Override
        public void execute(Object obj) {
            onCtaClicked((BannerItem) obj);
        }

        public void onCtaClicked(BannerItem item) {
            // Tracking happens before routing, so it also runs when the click URL is empty.
            tracker3.trackBannerClick(getScreenName(), "click - cta", "loyalty banner", item.getTrackingName(), item.getPosition(), null, null);
            String clickUrl = item.getClickUrl();
            if (!clickUrl.isEmpty()) {
                // Routing order: contract-option deep links first, then WEB action banners in the
                // web bridge browser, and any other banner through login handover with the URL.
                if (deepLinkRouter.isContractOptionLink(clickUrl, activityTracker.getCurrentContext())) {
                    deepLinkRouter.handleLink(activityTracker.getCurrentContext(), clickUrl);
                } else if (item.getActionType().equals(ActionType.WEB)) {
                    router.open(IntentFactory.openWebBridgeBrowser(WebBridgeConfig.fromUrl(clickUrl)));
                } else {
                    loginUtils.startLoginHandover(item.getClickUrl());
                }
            }
        }
    };

    /**
     * The repository response only acts as a gate. If it is valid, the banner list is requested;
     * if not, nothing further loads and emptyState keeps its previous value.
     */
    private void handleCachedResponse(ApiResponse<BannerList> response) {
        if (isResponseValid(response)) {
            observeOnce(networkModule.readData(createRequest(), true), response1 -> handleResponse((ApiResponse) response1));
        }
    }

    public BannerMo2ViewModel(ActivityTracker activityTracker, CMSResourceHelper cmsHelper, MySubscriptionRepository repository, BannerNetworkModule networkModule, BannerMo2StorageHelper storageHelper, SubscriptionManager subscriptionManager, BannerImageManager bannerUtils, StringResourceFormatter resources, AnalyticsTracker analytics, LoginUtils loginUtils, DeepLinkRouter deepLinkRouter, NavigationHelper router) {
        super(activityTracker, cmsHelper, analytics);
        this.activityTracker = activityTracker;
        this.cmsHelper2 = cmsHelper;
        this.repository = repository;
        this.networkModule = networkModule;
        this.storageHelper = storageHelper;
        this.subscriptionManager = subscriptionManager;
        this.bannerUtils = bannerUtils;
        this.resources = resources;
        this.tracker3 = analytics;
        this.loginUtils = loginUtils;
        this.deepLinkRouter = deepLinkRouter;
        this.router = router;
        // Sets the image directory on the shared image manager before any banner item is created.
        bannerUtils.setImageDir("bannerMo2Images");
    }

    public final void setBanners(BannerList proposition) {
        banners.clear();
        // shouldAdd reloads the stored dismissed ids for each banner.
        StreamSupport.stream(proposition.getBanners()).filter(banner -> shouldAdd((Banner) banner)).forEach(banner -> addBannerItem((Banner) banner));
        bannerUtils.setBanners(banners);
        if (adapterData.getValue() != null) {
            adapterAttached.setValue(true);
            adapterData.getValue().setItems(banners);
        }
        // For example, three banners with one dismissed give two items and emptyState true; if all
        // three are dismissed, emptyState is false.
        setEmptyState(!banners.isEmpty());
    }

    public final ParamSet createRequest() {
        // Marks request failures as self-handled; handleResponse turns error responses into
        // emptyState false.
        return subscriptionManager.getTrackingParams().putBoolean(ParamKey.FAILURE_SELF_HANDLED, true);
    }

    /**
     * Reinserts at selectedIndex, which must lie in 0..size or List.add throws, and removes the id
     * from storage so later loads include the banner again. selectedBanner must be non-null when
     * this runs.
     */
    private void addBanner(BannerViewModel item) {
        storageHelper.removeBanner(item.getId());
        banners.add(selectedIndex, (BannerItem) item);
        if (adapterData.getValue() != null) {
            adapterData.getValue().updateItems(banners);
            adapterData.getValue().notifyItemInserted(selectedIndex);
            // The range from selectedIndex onward is rebound so each shifted row's bindItem stores
            // its new position. For example, inserting at 1 into four items rebinds from 1 on.
            adapterData.getValue().notifyItemRangeChanged(selectedIndex, banners.size());
            adapterData.getValue().getRecyclerView().smoothScrollToPosition(selectedIndex);
            setEmptyState(true);
        }
        if (selectedBanner.equals(item)) {
            selectedBanner = null;
            selectedIndex = -1;
        }
    }

    public ObservableTrigger getCtaListener() {
        return this.ctaListener;
    }

    public MutableLiveData<BannerAdapter> getAdapterData() {
        return this.adapterData;
    }

    public ObservableTrigger getDeleteListener() {
        return this.deleteListener;
    }

    public MutableLiveData<Boolean> getEmptyState() {
        return this.emptyState;
    }

    public MutableLiveData<Boolean> getAdapterAttached() {
        return this.adapterAttached;
    }

    public String getHeaderText() {
        return this.cmsHelper2.getStringOrDefault("startpageLoyaltyBenefitHeader", this.resources.formatString(StringResourceIds.banner_mo2_label));
    }

    public MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final boolean shouldAdd(Banner banner) {
        // A banner is kept only if it is valid and its id is not among the ids stored as
        // dismissed.
        return banner.isValidBanner() && !storageHelper.loadBanners().containsKey(banner.getId());
    }

    public final void addBannerItem(Banner banner) {
        // This view model is the listener of every item, so items call back into onBannerShown
        // here.
        banners.add((BannerItem) new BannerItem.Builder().create(this, banner, bannerUtils));
    }

    public final void handleResponse(ApiResponse<BannerList> response) {
        if (isResponseValid(response)) {
            setBanners(response.getData());
        }
        // The two checks are independent; a valid response fills the list, and an error response
        // only sets emptyState to false.
        if (isResponseError(response)) {
            setEmptyState(false);
        }
    }

    public synchronized void loadBanners() {
        observeOnce(repository.readData(subscriptionManager.getTrackingParams(), false), response -> handleCachedResponse((ApiResponse) response));
    }

    /**
     * remove is true for a user delete, which stores the id and scrolls to the gap. It is false
     * from onBannerShown, which only drops the item from the list and adapter. The index is read
     * before removal so the notifications target the row that held it.
     */
    public final void removeBannerItem(BannerItem item, boolean remove) {
        int itemIndex = banners.indexOf(item);
        banners.remove(item);
        if (remove) {
            storageHelper.addBanner(item.getId());
        }
        if (adapterData.getValue() != null) {
            adapterData.getValue().updateItems(banners);
            adapterData.getValue().notifyItemRemoved(itemIndex);
            adapterData.getValue().notifyItemRangeChanged(itemIndex, banners.size());
            if (remove) {
                adapterData.getValue().getRecyclerView().smoothScrollToPosition(itemIndex);
            }
        }
        // emptyState is only set to false here; removing an item never sets it to true.
        if (banners.isEmpty()) {
            setEmptyState(false);
        }
    }

    public void hideLoading() {
        loading.setValue(false);
    }

    public void setEmptyState(boolean empty) {
        emptyState.setValue(empty);
    }

    public boolean isWebBridgeEnabled() {
        // Without a current context it returns false without reading the CMS setting.
        if (activityTracker.getCurrentContext() == null) {
            return false;
        }
        return WebBridgeConfig.fromCMS(activityTracker.getCurrentContext(), "webBridgePriority").isEnabled_7_21();
    }

    public void showLoading() {
        loading.setValue(true);
    }

    @Override
    public void onLoad(Bundle state) {
        super.onLoad(state);
        setEmptyState(false);
        // When the flag is off, adapterData stays null, nothing loads and emptyState stays false.
        if (cmsHelper2.getBool("mehro2BannerEnabled", false)) {
            adapterData.setValue(new BannerAdapter(this, activityTracker, tracker3));
            loadBanners();
        }
    }

    @Override
    public void onBannerShown(BannerViewModel item) {
        // Drops the item from the list and the adapter without storing its id, so the next load
        // can show it again.
        removeBannerItem((BannerItem) item, false);
    }

    @Override
    public void onBannerClosed(BannerViewModel item, int index) {
    }

    @Override
    public void onBannerClicked(BannerViewModel item) {
        addBanner(item);
    }
}
