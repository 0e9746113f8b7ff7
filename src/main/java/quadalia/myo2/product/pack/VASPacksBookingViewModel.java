/*
 * Backs the value-added packs section of a screen. Once the current subscription's data loads
 * successfully, it copies texts, links, titles and flags from CMS resources into LiveData fields
 * that the view observes. processInit starts that load only outside the business flavor, so in
 * that flavor every field keeps its empty-string or false default. Three commands handle clicks by
 * logging the click with the screen name and then navigating: two open an in-app web view built
 * from a stored link and title, and one opens the shop finder. The visibility helpers read the
 * same LiveData values, so they reflect CMS content only after initializeDataOn has run.
 */
package quadalia.myo2.product.pack;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

import javax.inject.Inject;

public class VASPacksBookingViewModel extends ViewModelBase {
    /**
     * Every field starts as an empty string, empty Spanned or false, so the getters, commands and
     * visibility checks can call getValue() before any CMS data arrives without getting null.
     */
    private final MutableLiveData<String> tvExtrasHeader = LiveDataUtil.mutableLiveDataOf("");
    private final MutableLiveData<String> additionalOptionsIntro = LiveDataUtil.mutableLiveDataOf("");
    private final MutableLiveData<String> additionalOptionsPPIntroBooked = LiveDataUtil.mutableLiveDataOf("");
    private final MutableLiveData<String> additionalOptionsPPIntroBookable = LiveDataUtil.mutableLiveDataOf("");
    private final MutableLiveData<String> additionalOptionsButton = LiveDataUtil.mutableLiveDataOf("");
    private final MutableLiveData<String> additionalOptionsPPButton = LiveDataUtil.mutableLiveDataOf("");
    /**
     * This is held as a Spanned because the link passes through HtmlUtils.toSpanned. The commands
     * turn it back into plain text with toString(), which drops any markup.
     */
    private final MutableLiveData<Spanned> additionalOptionsUrl = LiveDataUtil.mutableLiveDataOf(new SpannableString(""));
    private final MutableLiveData<String> additionalOptionsTitle = LiveDataUtil.mutableLiveDataOf("");
    private final MutableLiveData<String> moreOptionsButton = LiveDataUtil.mutableLiveDataOf("");
    /**
     * Handled like additionalOptionsUrl: moreOptBtnVisibility and moreOptionsBtnCommand both read
     * it back through toString().
     */
    private final MutableLiveData<Spanned> moreOptionsUrl = LiveDataUtil.mutableLiveDataOf(new SpannableString(""));
    private final MutableLiveData<String> moreOptionsTitle = LiveDataUtil.mutableLiveDataOf("");
    private final MutableLiveData<String> vasShopfinderText = LiveDataUtil.mutableLiveDataOf("");
    private final MutableLiveData<String> vasShopfinderButton = LiveDataUtil.mutableLiveDataOf("");
    /**
     * Both flags come from CMS boolean resources through getCMSFlag, which passes false as the
     * fallback argument.
     */
    private final MutableLiveData<Boolean> vasShopfinderToggleEnabled = LiveDataUtil.mutableLiveDataOf(false);
    /**
     * Read through getPrepaidTarifToggle by bookableOptionsVASVisibility and
     * moreOptPPLayoutVisibility.
     */
    private final MutableLiveData<Boolean> vasPrepaidToggleEnabled = LiveDataUtil.mutableLiveDataOf(false);

    /**
     * Keys read in initializeDataOn. The two link keys name structured resources, and CMS_LINK_URL
     * and CMS_LINK_TITLE select the url and title parts from them.
     */
    private static final String
            CMS_TV_EXTRAS_HEADER = "tarifandoptionsTVandExtrasHeader",
            CMS_ADDITIONAL_OPT_INTRO = "tarifandoptionAdditionalOptionsIntro",
            CMS_ADDITIONAL_OPT_INTRO_PP_BOOKED = "tarifandoptionAdditionalOptionsIntroPPBooked",
            CMS_ADDITIONAL_OPT_INTRO_PP_BOOKABLE = "tarifandoptionAdditionalOptionsIntroPPAvailable",
            CMS_ADDITIONAL_OPT_BUTTON = "tarifandoptionsAdditionalOptionsButtonAnd",
            CMS_ADDITIONAL_OPT_PP_BUTTON = "tarifandoptionsAdditionalOptionsButtonPPAnd",
            CMS_ADDITIONAL_OPT_LINK ="tarifandoptionsAdditionalOptionsLinkAnd",
            CMS_LINK_URL = "url",
            CMS_LINK_TITLE = "title",
            CMS_MORE_OPT_BUTTON = "tarifandoptionsMoreOptionsButton",
            CMS_MORE_OPT_LINK = "tarifandoptionsMoreOptionsLink",
            CMS_SHOPFINDER_TOGGLE = "tarifandoptionsVasShopfinderToggleEnabled",
            CMS_SHOPFINDER_TEXT = "tarifandoptionsVasShopfinderText",
            CMS_SHOPFINDER_BUTTON = "tarifandoptionsVasShopfinderButton",
            CMS_VAS_PREPAID_TOGGLE = "tarifandoptionsVasPrepaidEnabled";

    /**
     * Placeholder text that getLinks replaces in a CMS url with getScreenName(), so for a postpaid
     * mobile subscription each occurrence becomes contract.
     */
    private final String SCREEN_NAME = "screenName";

    private final GATracker gaTracker;
    private final BaseSubSelector baseSubSelector;
    private final NavigationService navigationService;
    private final CMSResourceHelper cmsResourceHelper;
    @NonNull
    private final ActivityContextProvider activityContextProvider;

    /**
     * Both web commands read the LiveData values at click time, so a click before initializeDataOn
     * runs navigates with an empty url and title.
     */
    private final Command<Object> additionalOptionsBtnCommand = new Command<Object>() {
        @Override
        public void execute(Object data) {
            gaTracker.trackButtonClick(getTrackScreenName(), getScreenName());
            navigationService.navigate(
                    NavigationTargets.toWebBridgeBrowser(
                            new WebBridgeConfig()
                                    .setUrl(additionalOptionsUrl.getValue().toString())
                                    .setTitle(additionalOptionsTitle.getValue())
                    ));
        }
    };

    private final Command<Object> moreOptionsBtnCommand = new Command<Object>() {
        @Override
        public void execute(Object data) {
            gaTracker.trackButtonClick(getTrackScreenName(), getScreenName());
            navigationService.navigate(
                    NavigationTargets.toWebBridgeBrowser(
                            new WebBridgeConfig()
                                    .setUrl(moreOptionsUrl.getValue().toString())
                                    .setTitle(moreOptionsTitle.getValue())
                    ));
        }
    };

    /**
     * Does nothing, not even the tracking call, unless the current context is a
     * BaseNavDrawerActivity.
     */
    private final Command<Object> shopfinderBtnCommand = new Command<Object>() {
        @Override
        public void execute(Object data) {
            if (activityContextProvider.getContext() instanceof BaseNavDrawerActivity) {
                gaTracker.trackButtonClick(getTrackScreenName(), getScreenName());
                navigationService.navigate(NavigationTargets.toShopFinder());
            }
        }
    };

    private final BuildConfigAccessor buildConfigAccessor;
    private final FeatureManager featureManager;
    private final SubscriptionRepository subscriptionRepository;

    @Inject
    public VASPacksBookingViewModel(@NonNull GATracker gaTracker,
                                    @NonNull BaseSubSelector baseSubSelector,
                                    @NonNull NavigationService navigationService,
                                    @NonNull CMSResourceHelper cmsResourceHelper,
                                    @NonNull BuildConfigAccessor buildConfigAccessor,
                                    @NonNull FeatureManager featureManager,
                                    @NonNull SubscriptionRepository subscriptionRepository,
                                    @NonNull ActivityContextProvider activityContextProvider) {
        this.gaTracker = gaTracker;
        this.baseSubSelector = baseSubSelector;
        this.navigationService = navigationService;
        this.cmsResourceHelper = cmsResourceHelper;
        this.buildConfigAccessor = buildConfigAccessor;
        this.featureManager = featureManager;
        this.subscriptionRepository = subscriptionRepository;
        this.activityContextProvider = activityContextProvider;
    }

    /**
     * A null key short-circuits to false without calling the CMS helper.
     */
    private boolean getCMSFlag(String resourceName) {
        return resourceName != null && cmsResourceHelper.getCMSResourceFlag(resourceName, false);
    }

    /**
     * If either the key or the part name is null, the result is an empty string rather than a
     * lookup.
     */
    private String getCMSObject(String resourceName, String link) {
        return (resourceName == null || link == null) ? "" : cmsResourceHelper.getCMSResourceFrom(resourceName, link);
    }

    /**
     * A null key yields an empty string, matching the field defaults.
     */
    private String getCMSString(String resourceName) {
        return resourceName != null ? cmsResourceHelper.getCMSResourceSafe(resourceName) : "";
    }

    // The O2 flavor fills the screen name placeholder in the CMS link url
    private String getLinks(String resourceName){
        // Branch order matters. The first flavor check covers both link keys. The second covers
        // only the additional options link. Every other case, including the second flavor with the
        // more options key, returns the plain CMS string of the more options link, whatever key
        // was passed.
        if(buildConfigAccessor.isFlavorO2Pure()){
            // For a prepaid mobile subscription, a url ending in ref=screenName becomes
            // ref=show_current_tariff_info; String.replace swaps every occurrence.
            return getCMSObject(resourceName, CMS_LINK_URL).replace(SCREEN_NAME,getScreenName());
        } else if(buildConfigAccessor.isFlavorBlau() && resourceName.equals(CMS_ADDITIONAL_OPT_LINK)){
            return getCMSObject(resourceName, CMS_LINK_URL);
        } else {
            return getCMSString(CMS_MORE_OPT_LINK);
        }
    }

    /**
     * Returns false for a null LiveData value, so callers never unbox null.
     */
    private boolean getPrepaidTarifToggle(){
        return vasPrepaidToggleEnabled.getValue() != null ? vasPrepaidToggleEnabled.getValue() : false;
    }

    /**
     * The checks run in order, so a subscription matching more than one gets the first label. If
     * none match, the result is an empty string, and getLinks then removes the placeholder from
     * urls.
     */
    public String getScreenName(){
        if(baseSubSelector.isCurrentSubscriptionPostpaidMobile()) return "contract";
        if(baseSubSelector.isCurrentSubscriptionPostpaidDSL()) return "start_page";
        if(baseSubSelector.isCurrentSubscriptionPrepaidMobile()) return "show_current_tariff_info";
        return "";
    }

    /**
     * Called only from the success branch in processInit. The two url fields pass through
     * HtmlUtils.toSpanned, while the titles are stored as the raw CMS strings.
     */
    private void initializeDataOn(){
        tvExtrasHeader.setValue(getCMSString(CMS_TV_EXTRAS_HEADER));
        additionalOptionsIntro.setValue(getCMSString(CMS_ADDITIONAL_OPT_INTRO));
        additionalOptionsPPIntroBooked.setValue(getCMSString(CMS_ADDITIONAL_OPT_INTRO_PP_BOOKED));
        additionalOptionsPPIntroBookable.setValue(getCMSString(CMS_ADDITIONAL_OPT_INTRO_PP_BOOKABLE));
        additionalOptionsButton.setValue(getCMSString(CMS_ADDITIONAL_OPT_BUTTON));
        additionalOptionsPPButton.setValue(getCMSString(CMS_ADDITIONAL_OPT_PP_BUTTON));
        additionalOptionsUrl.setValue(HtmlUtils.toSpanned(getLinks(CMS_ADDITIONAL_OPT_LINK)));
        additionalOptionsTitle.setValue(getCMSObject(CMS_ADDITIONAL_OPT_LINK, CMS_LINK_TITLE));
        moreOptionsUrl.setValue(HtmlUtils.toSpanned(getLinks(CMS_MORE_OPT_LINK)));
        moreOptionsTitle.setValue(getCMSObject(CMS_MORE_OPT_LINK, CMS_LINK_TITLE));
        moreOptionsButton.setValue(getCMSString(CMS_MORE_OPT_BUTTON));
        vasShopfinderText.setValue(getCMSString(CMS_SHOPFINDER_TEXT));
        vasShopfinderButton.setValue(getCMSString(CMS_SHOPFINDER_BUTTON));
        vasShopfinderToggleEnabled.setValue(getCMSFlag(CMS_SHOPFINDER_TOGGLE));
        vasPrepaidToggleEnabled.setValue(getCMSFlag(CMS_VAS_PREPAID_TOGGLE));
    }

    /**
     * Returns true when either the url or the button label is empty. For example, a present url
     * with an empty label gives true, and a present url with a present label gives false.
     */
    public boolean additionalOptBtnVisibility() { return additionalOptionsUrl.getValue().toString().isEmpty() || additionalOptionsButton.getValue().isEmpty(); }

    /**
     * Applies the same test to the prepaid button label; both checks share the additional options
     * url.
     */
    public boolean additionalOptPPBtnVisibility() { return additionalOptionsUrl.getValue().toString().isEmpty() || additionalOptionsPPButton.getValue().isEmpty(); }

    /**
     * Mirrors the prepaid CMS flag and is false until data has loaded.
     */
    public boolean bookableOptionsVASVisibility() { return getPrepaidTarifToggle(); }

    public Command<Object> getAdditionalOptionsBtnCommand() { return additionalOptionsBtnCommand; }

    public MutableLiveData<String> getAdditionalOptionsButton() { return additionalOptionsButton; }

    public MutableLiveData<String> getAdditionalOptionsIntro() { return additionalOptionsIntro; }

    public MutableLiveData<String> getAdditionalOptionsPPButton() { return additionalOptionsPPButton; }

    public MutableLiveData<String> getAdditionalOptionsPPIntroBookable() { return additionalOptionsPPIntroBookable; }

    public MutableLiveData<String> getAdditionalOptionsPPIntroBooked() { return additionalOptionsPPIntroBooked; }

    public Command<Object> getMoreOptionsBtnCommand() { return moreOptionsBtnCommand; }

    public MutableLiveData<String> getMoreOptionsButton() { return moreOptionsButton; }

    public Command<Object> getShopfinderBtnCommand() { return shopfinderBtnCommand; }

    public MutableLiveData<String> getTvExtrasHeader() { return tvExtrasHeader; }

    public MutableLiveData<String> getVasShopfinderButton() { return vasShopfinderButton; }

    public MutableLiveData<String> getVasShopfinderText() { return vasShopfinderText; }

    public MutableLiveData<Boolean> getVasShopfinderToggleEnabled() { return vasShopfinderToggleEnabled; }

    /**
     * True in every flavor except business.
     */
    public boolean isMondiaPacksEnabled(){ return !buildConfigAccessor.isFlavorO2Business(); }

    /**
     * True when the more options url or its button label is empty, as in the additional options
     * check.
     */
    public boolean moreOptBtnVisibility() { return moreOptionsUrl.getValue().toString().isEmpty() || moreOptionsButton.getValue().isEmpty(); }

    /**
     * Since the method above negates the business check, this is true only in the business flavor
     * with the prepaid flag set.
     */
    public boolean moreOptPPLayoutVisibility(){ return !isMondiaPacksEnabled() && getPrepaidTarifToggle(); }

    @Override
    protected void processInit(@Nullable final Bundle xtras) {
        // In the business flavor, neither the base init nor the subscription load runs.
        if (!buildConfigAccessor.isFlavorO2Business()) {
            super.processInit(xtras);
            // bind attaches the callback to the repository read for the current subscription id
            // holder.
            bind(
                    subscriptionRepository.readData(
                            baseSubSelector.getCurrentSubscriptionIdHolder(),
                            false),
                    response -> {
                        // Only a complete success response fills the fields. Any other response
                        // leaves the previous values, which on the first load are the defaults.
                        if (isCompleteSuccessResponse(response)) {
                            initializeDataOn();
                        }
                    });
        }
    }
}
