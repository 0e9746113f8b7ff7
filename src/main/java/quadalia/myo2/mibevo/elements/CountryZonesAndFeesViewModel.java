/*
 * Backs the country zones and fees link in the usage monitor. When caching is enabled, onLoad
 * subscribes to the subscription repository, and each valid response fills buttonText, link and
 * viewTitle from CMS keys under the roamingCounties prefix. openLinkAction then opens those values
 * in the web bridge browser. Visibility comes from isRoamingVisible, which combines the cache flag
 * with a check of the current variation code against a JSON list of tariff IDs held in CMS.
 */
package quadalia.myo2.mibevo.elements;

import app.base.nav.LiveDataUtils;

import action.model.ObservableTrigger;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import app.feature.FeatureManager;

import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * ViewModel for Roaming Counties Data Displays
 * URL for Country zones and fees is fetched from CMS
 */

public class CountryZonesAndFeesViewModel extends ViewModelBase {

    public final CMSResourceHelper cmsHelper;

    public final AppConfig appConfig;
    public final NavigationHelper navigator;

    public final SubscriptionManager subscriptionManager;

    public final FeatureManager featureManager;
    public final MutableLiveData buttonText = LiveDataUtils.createMutableLiveData("");
    public final MutableLiveData link = LiveDataUtils.createMutableLiveData("");

    public final MutableLiveData viewTitle = LiveDataUtils.createMutableLiveData("");

    public final MySubscriptionRepository repository;

    /**
     * Reads link and viewTitle at the moment it fires, so a tap before a valid response opens
     * whatever values those live data still hold.
     */
    public final ObservableTrigger openLinkAction = new ObservableTrigger() {

        @Override
        public void execute(Object data) {
            navigator.open(IntentFactory.openWebBridgeBrowser(
                    new WebBridgeConfig().setUrl((String) link.getValue()).setTitle((String) viewTitle.getValue())));
        }

    };

    public CountryZonesAndFeesViewModel(
            SubscriptionManager subscriptionManager,
            NavigationHelper navigator, CMSResourceHelper cmsHelper,
            AppConfig appConfig, FeatureManager featureManager,
            MySubscriptionRepository repository) {
        super();
        this.subscriptionManager = subscriptionManager;
        this.navigator = navigator;
        this.cmsHelper = cmsHelper;
        this.appConfig = appConfig;
        this.featureManager = featureManager;
        this.repository = repository;

    }

    /**
     * Returns an empty string for a null prefix or key without querying the CMS helper; otherwise
     * it delegates to getStringFormatted.
     */
    private String getCmsText(String prefix, String key) {
        if (prefix == null || key == null) {
            return "";
        }

        return cmsHelper.getStringFormatted(prefix, key);
    }

    private void loadRoamingTexts() {
        buttonText.setValue(getCmsText("roamingCounties", "buttonText"));
        link.setValue(getCmsText("roamingCounties", "link"));
        viewTitle.setValue(getCmsText("roamingCounties", "viewTitle"));
    }

    /**
     * The texts are written only on a valid response; an invalid one leaves the previous values in
     * place.
     */
    private void onRoamingResponse(ApiResponse response) {
        if (isResponseValid(response)) {
            loadRoamingTexts();
        }
    }

    /**
     * Parses the CMS value as a JSON string array, so ["A","B"] gives a two-element list. An empty
     * value returns null, and malformed JSON makes Gson throw JsonSyntaxException.
     */
    private List<String> loadTariffIds() {
        String tariffIdsString = getCmsText("roamingCounties", "tariffIDs");
        if (StringUtils.isNotEmpty(tariffIdsString)) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            return gson.fromJson(tariffIdsString, listType);
        }
        return null;
    }

    @Override
    public void onLoad(Bundle parameters) {
        // With caching disabled nothing is loaded, not even super.onLoad, and the texts keep their
        // initial values.
        if (appConfig.isCacheEnabled()) {
            super.onLoad(parameters);
            observeAndTrack(repository.readData(subscriptionManager.getTrackingParams(), false), (Observer<ApiResponse>) this::onRoamingResponse);
        }
    }

    public final boolean hasRoamingTariff() {
        // Needs both a parsed list and a non-null current subscription ID. It then checks whether
        // the list contains the current variation code: with the list [A, B], code B gives true
        // and code C gives false.
        if ((loadTariffIds() != null) && (subscriptionManager.getCurrentSubscriptionId() != null)) {
            List<String> tariffIds = loadTariffIds();
            if (tariffIds != null) {
                return tariffIds.contains(subscriptionManager.getCurrentVariationCode());
            }
        }

        return false;
    }

    public ObservableTrigger getOpenLinkAction() {
        return openLinkAction;
    }

    public MutableLiveData getButtonTextData() {
        return buttonText;
    }

    public boolean isRoamingVisible() {
        return hasRoamingTariff() && appConfig.isCacheEnabled();
    }

}
