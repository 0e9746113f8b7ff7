/*
 * Backs the tariff-and-options screen by holding CMS-driven texts, links and flags in LiveData,
 * and by turning three button taps into tracked navigation. When the cache is disabled, onLoad
 * reads subscription data from the repository and passes each response to handleApiResponse, which
 * calls loadTexts only for valid ones. With the cache enabled, onLoad does nothing. The click
 * triggers read the link URL and title LiveData at tap time, so they open whatever loadTexts last
 * stored. resolveActionType supplies one value both for click tracking and for placeholder
 * substitution in hybrid-mode link URLs.
 */
package app.pack;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import app.base.nav.LiveDataUtils;

import app.viewmodel.ViewModelBase;

import action.model.ObservableTrigger;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

import analytics2.AnalyticsTracker;

import app.feature.FeatureManager;

public class TariffOptionsViewModel extends ViewModelBase {

    public final AnalyticsTracker analyticsTracker;
    public final SubscriptionManager subscriptionManager;
    public final NavigationHelper navigator;
    public final CMSResourceHelper cmsResourceHelper;
    public final AppConfig appConfig;
    public final FeatureManager featureManager;
    public final MySubscriptionRepository dataRepository;
    public final ActivityTracker activityTracker;

    /**
     * Every LiveData starts with a non-null empty or false value. This lets the isEmpty checks and
     * the click triggers call getValue().toString() before loadTexts has ever run.
     */
    public final MutableLiveData<String> header = LiveDataUtils.createMutableLiveData("");
    public final MutableLiveData<String> additionalOptionsIntro = LiveDataUtils.createMutableLiveData("");
    public final MutableLiveData<String> additionalOptionsIntroPpBooked = LiveDataUtils.createMutableLiveData("");
    public final MutableLiveData<String> additionalOptionsIntroPpAvailable = LiveDataUtils.createMutableLiveData("");
    public final MutableLiveData<String> additionalOptionsButtonText = LiveDataUtils.createMutableLiveData("");
    public final MutableLiveData<String> additionalOptionsButtonPpText = LiveDataUtils.createMutableLiveData("");
    public final MutableLiveData<Spanned> additionalOptionsLinkText = LiveDataUtils.createMutableLiveData(new SpannableString(""));
    public final MutableLiveData<String> additionalOptionsLinkTitle = LiveDataUtils.createMutableLiveData("");
    public final MutableLiveData<String> moreOptionsButtonText = LiveDataUtils.createMutableLiveData("");
    public final MutableLiveData<Spanned> moreOptionsLinkText = LiveDataUtils.createMutableLiveData(new SpannableString(""));
    public final MutableLiveData<String> moreOptionsLinkTitle = LiveDataUtils.createMutableLiveData("");
    public final MutableLiveData<String> shopfinderText = LiveDataUtils.createMutableLiveData("");
    public final MutableLiveData<String> shopfinderButtonText = LiveDataUtils.createMutableLiveData("");
    public final MutableLiveData<Boolean> shopfinderToggleEnabled = LiveDataUtils.createMutableLiveData(false);
    public final MutableLiveData<Boolean> prepaidEnabled = LiveDataUtils.createMutableLiveData(false);
    /**
     * This is the token that getLinkUrl replaces with the action type in hybrid-mode link URLs.
     */
    public final String screenNamePlaceholder = "screenName";

    /**
     * Tracks the click first, then opens the web bridge browser on the additional-options link.
     * The stored Spanned is converted back to a plain String for the URL.
     */
    public final ObservableTrigger additionalOptionsClick = new ObservableTrigger() {
        @Override
        public void execute(Object value) {
            analyticsTracker.trackStandardClick(getScreenName(), resolveActionType());
            navigator.open(IntentFactory.openWebBridgeBrowser(new WebBridgeConfig()
                    .setUrl(additionalOptionsLinkText.getValue().toString())
                    .setTitle(additionalOptionsLinkTitle.getValue())));
        }
    };
    public final ObservableTrigger moreOptionsClick = new ObservableTrigger() {
        @Override
        public void execute(Object value) {
            // Uses the same flow as additionalOptionsClick, but with the more-options link and
            // title.
            analyticsTracker.trackStandardClick(getScreenName(), resolveActionType());
            navigator.open(IntentFactory.openWebBridgeBrowser(new WebBridgeConfig()
                    .setUrl(moreOptionsLinkText.getValue().toString())
                    .setTitle(moreOptionsLinkTitle.getValue())));
        }
    };
    public final ObservableTrigger shopfinderClick = new ObservableTrigger() {
        @Override
        public void execute(Object value) {
            // Acts only when the current activity is a BaseNavDrawerActivity. From any other
            // context the tap is neither tracked nor navigated.
            if (activityTracker.getCurrentContext() instanceof BaseNavDrawerActivity) {
                analyticsTracker.trackStandardClick(getScreenName(), resolveActionType());
                navigator.open(IntentFactory.openShopFinder());
            }
        }
    };

    public TariffOptionsViewModel(AnalyticsTracker analyticsTracker, SubscriptionManager subscriptionManager,
                                  NavigationHelper navigator,
                                  CMSResourceHelper cmsResourceHelper,
                                  AppConfig appConfig,
                                  FeatureManager featureManager,
                                  MySubscriptionRepository dataRepository,
                                  ActivityTracker activityTracker
    ) {
        this.analyticsTracker = analyticsTracker;
        this.subscriptionManager = subscriptionManager;
        this.navigator = navigator;
        this.cmsResourceHelper = cmsResourceHelper;
        this.appConfig = appConfig;
        this.featureManager = featureManager;
        this.dataRepository = dataRepository;
        this.activityTracker = activityTracker;
    }

    private void handleApiResponse(ApiResponse response) {
        // Texts are refreshed only for valid responses. Otherwise the LiveData keep their defaults
        // or their last loaded values.
        if (isResponseValid(response)) {
            loadTexts();
        }
    }

    private String getCmsText(String key) {
        // A null key yields an empty string without any CMS lookup.
        return key != null ? cmsResourceHelper.getText(key) : "";
    }

    private String resolveActionType() {
        // Checks mobile, then DSL, then prepaid, and the first match wins. A subscription matching
        // none of them yields an empty string, which then also replaces the placeholder in hybrid
        // links.
        return subscriptionManager.isMobile() ? "contract" : subscriptionManager.isDsl() ? "start_page" : subscriptionManager.isPrepaidMobile() ? "show_current_tariff_info" : "";
    }

    public MutableLiveData<String> getShopfinderText() {
        return shopfinderText;
    }

    public MutableLiveData<Boolean> getShopfinderToggleEnabled() {
        return shopfinderToggleEnabled;
    }

    /**
     * Overwrites every text, link and flag from the CMS. Link texts go through getLinkUrl and then
     * HtmlUtils.toSpanned, while titles come from the title field of the same CMS key.
     */
    public final void loadTexts() {
        header.setValue(getCmsText("tarifandoptionsTVandExtrasHeader"));

        additionalOptionsIntro.setValue(getCmsText("tarifandoptionAdditionalOptionsIntro"));
        additionalOptionsIntroPpBooked.setValue(getCmsText("tarifandoptionAdditionalOptionsIntroPPBooked"));
        additionalOptionsIntroPpAvailable.setValue(getCmsText("tarifandoptionAdditionalOptionsIntroPPAvailable"));
        additionalOptionsButtonText.setValue(getCmsText("tarifandoptionsAdditionalOptionsButtonAnd"));
        additionalOptionsButtonPpText.setValue(getCmsText("tarifandoptionsAdditionalOptionsButtonPPAnd"));

        additionalOptionsLinkText.setValue(HtmlUtils.toSpanned(getLinkUrl("tarifandoptionsAdditionalOptionsLinkAnd")));
        additionalOptionsLinkTitle.setValue(getCmsValue("tarifandoptionsAdditionalOptionsLinkAnd", "title"));

        moreOptionsLinkText.setValue(HtmlUtils.toSpanned(getLinkUrl("tarifandoptionsMoreOptionsLink")));
        moreOptionsLinkTitle.setValue(getCmsValue("tarifandoptionsMoreOptionsLink", "title"));

        moreOptionsButtonText.setValue(getCmsText("tarifandoptionsMoreOptionsButton"));

        shopfinderText.setValue(getCmsText("tarifandoptionsVasShopfinderText"));

        shopfinderButtonText.setValue(getCmsText("tarifandoptionsVasShopfinderButton"));

        shopfinderToggleEnabled.setValue(getCmsFlag("tarifandoptionsVasShopfinderToggleEnabled"));

        prepaidEnabled.setValue(getCmsFlag("tarifandoptionsVasPrepaidEnabled"));
    }

    public boolean isOffline() {
        // Reports offline exactly when the app config cache is disabled.
        return !appConfig.isCacheEnabled();
    }

    public boolean hasEmptyMoreOptions() {
        // Before loadTexts runs, both values are still their empty defaults, so this returns true.
        return moreOptionsLinkText.getValue().toString().isEmpty()
                || moreOptionsButtonText.getValue().toString().isEmpty();
    }

    public boolean shouldShowPrepaid() {
        // Requires both an enabled cache and a true CMS prepaid flag.
        return !isOffline()
                && isPrepaidEnabledValue();
    }

    @Override
    public void onLoad(Bundle params) {
        // With the cache enabled, neither super.onLoad nor the repository read runs.
        if (!appConfig.isCacheEnabled()) {
            super.onLoad(params);
            // Subscription data is requested with the manager's tracking params, and each emitted
            // response is handed to handleApiResponse.
            observeData(dataRepository.readData(subscriptionManager.getTrackingParams(), false), this::handleApiResponse);
        }
    }

    public boolean isAdditionalOptionsButtonEmpty() {
        // Shares the additional-options link with the prepaid variant below; only the button text
        // being checked differs.
        return additionalOptionsLinkText.getValue().toString().isEmpty()
                || additionalOptionsButtonText.getValue().toString().isEmpty();
    }

    public boolean isAdditionalOptionsPpButtonEmpty() {
        return additionalOptionsLinkText.getValue().toString().isEmpty()
                || additionalOptionsButtonPpText.getValue().toString().isEmpty();
    }

    public boolean isPrepaidEnabled() {
        return isPrepaidEnabledValue();
    }

    public ObservableTrigger getAdditionalOptionsClick() {
        return additionalOptionsClick;
    }

    public MutableLiveData<String> getAdditionalOptionsButtonText() {
        return additionalOptionsButtonText;
    }

    public MutableLiveData<String> getAdditionalOptionsIntro() {
        return additionalOptionsIntro;
    }

    public MutableLiveData<String> getAdditionalOptionsButtonPpText() {
        return additionalOptionsButtonPpText;
    }

    public MutableLiveData<String> getAdditionalOptionsIntroPpAvailable() {
        return additionalOptionsIntroPpAvailable;
    }

    public MutableLiveData<String> getAdditionalOptionsIntroPpBooked() {
        return additionalOptionsIntroPpBooked;
    }

    public final boolean getCmsFlag(String k) {
        // A null key and a missing CMS entry both give false, the getBool default.
        return k != null && cmsResourceHelper.getBool(k, false);
    }

    public final String getCmsValue(String k, String field) {
        // Returns an empty string when either argument is null.
        return k != null && field != null ? cmsResourceHelper.getStringFormatted(k, field) : "";
    }

    /**
     * Resolves a link URL in priority order. In hybrid mode it takes the url field of key k with
     * the placeholder replaced; for example, a mobile subscription turns screenName into contract.
     * In sandbox mode with the additional-options key it takes the url field unchanged. Otherwise
     * it returns the plain CMS text under the more-options key, whatever k is.
     */
    public final String getLinkUrl(String k) {
        if (appConfig.isHybridMode()) {
            return getCmsValue(k, "url").replace(screenNamePlaceholder, resolveActionType());
        }
        // k must be non-null on this path, because k.equals throws NullPointerException on null.
        if (appConfig.isSandboxEnabled() && k.equals("tarifandoptionsAdditionalOptionsLinkAnd")) {
            return getCmsValue(k, "url");
        }
        return getCmsText("tarifandoptionsMoreOptionsLink");
    }

    public ObservableTrigger getMoreOptionsClick() {
        return moreOptionsClick;
    }

    public MutableLiveData<String> getMoreOptionsButtonText() {
        return moreOptionsButtonText;
    }

    public final boolean isPrepaidEnabledValue() {
        // Unboxes null-safely, so an unset flag reads as false.
        return prepaidEnabled.getValue() != null ? prepaidEnabled.getValue() : false;
    }

    public ObservableTrigger getShopfinderClick() {
        return shopfinderClick;
    }

    public MutableLiveData<String> getHeader() {
        return header;
    }

    public MutableLiveData<String> getShopfinderButtonText() {
        return shopfinderButtonText;
    }

}
