/*
 * Builds the description, button label, visibility flag and link target for a tariff offer from a
 * TariffOfferConfig and CMS strings, and exposes them as LiveData for a view. setTariffOfferConfig
 * stores the config, publishes its VVL flag and runs configureOffer, which picks one of three
 * branches, writes the text and target fields, and then derives isVisible from the button text and
 * target URL. The button command reads tariffOfferConfig together with the targetUrl and
 * webViewTitle that configureOffer left behind, so setTariffOfferConfig has to run before the
 * button can be pressed. Pressing it records a click with GATracker and navigates to a web bridge
 * browser with the stored title and URL.
 */
package quadalia.myo2.contract.tariff;

import android.text.SpannableString;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.subscription.SubscriptionType;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.thirdParty.TariffOfferConfig;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

import javax.inject.Inject;

public class TariffOfferViewModel extends ViewModelBase {

    @NonNull
    private final CMSResourceHelper cmsResourceHelper;

    @NonNull
    private final GATracker gaTracker;

    private final Command<Object> buttonCommand;

    /**
     * Starts empty, so isVisible stays false until configureOffer writes a non-empty label.
     */
    private MutableLiveData<String> buttonText = LiveDataUtil.mutableLiveDataOf("");

    private MutableLiveData<Spanned> description = LiveDataUtil.mutableLiveDataOf(new SpannableString(""));

    private MutableLiveData<Boolean> isVisible = LiveDataUtil.mutableLiveDataOf(false);

    private NavigationService navigationService;

    @NonNull
    private final ActivityContextProvider activityContextProvider;

    /**
     * Written only by configureOffer; an empty value keeps isVisible false and is also what the
     * button command passes as the URL.
     */
    private String targetUrl = "";

    private TariffOfferConfig tariffOfferConfig;

    @NonNull
    private final BaseSubSelector baseSubSelector;

    /**
     * Set from tariffOfferConfig.isVVL() in setTariffOfferConfig; configureOffer does not touch
     * it.
     */
    private MutableLiveData<Boolean> isVVL = LiveDataUtil.mutableLiveDataOf(false);

    /**
     * Stays empty when ActivityContextProvider has no context at the time configureOffer runs.
     */
    private String webViewTitle = "";

    /**
     * VVL takes precedence over TW, and TW applies only when the current subscription type is not
     * DSL. If neither applies, the text, button text, URL and title are cleared, so the offer
     * stays hidden.
     */
    private void configureOffer() {
        // Within whichever branch runs, this flag picks between the canceled and active CMS keys;
        // e.g. a canceled VVL config reads ContractCanceledVVL for the text and
        // vvlCancelContractReservationConfirmed for the URL.
        boolean isCanceled = tariffOfferConfig.isCanceled();
        if (tariffOfferConfig.isVVL()) {
            description.setValue(HtmlUtils.toSpanned(getCMSString(isCanceled ? "ContractCanceledVVL" : "ContractActiveVVL")));
            buttonText.setValue(getCMSString("vvlButton"));
            targetUrl = getCMSString(isCanceled ? "vvlCancelContractReservationConfirmed" : "vvl_active");
            // The ternary guards against a null context and leaves the title empty in that case,
            // while the text, button and URL are still set.
            webViewTitle = activityContextProvider.getContext() != null ? activityContextProvider.getContext().getString(R.string.tariff_webview_title_vvl) : "";
        } else if (tariffOfferConfig.isTW() && !SubscriptionType.DSL.name().equals(baseSubSelector.getCurrentSubscriptionType())) {
            description.setValue(HtmlUtils.toSpanned(getCMSString(isCanceled ? "ContractCanceledTW" : "ContractActiveTW")));
            buttonText.setValue(getCMSString("twButton"));
            targetUrl = getCMSString(isCanceled ? "twCancelContractReservationConfirmed" : "twActive");
            webViewTitle = activityContextProvider.getContext() != null ? activityContextProvider.getContext().getString(R.string.tariff_webview_title_tw) : "";
        } else {
            description.setValue(new SpannableString(""));
            buttonText.setValue("");
            targetUrl = "";
            webViewTitle = "";
        }
        // True only when both the CMS button text and the target URL are non-empty, so an empty
        // CMS value for either hides the offer even inside the VVL or TW branch; e.g. vvlButton
        // resolving to text but vvl_active to an empty value gives false.
        isVisible.setValue(StringUtils.isNotEmpty(buttonText.getValue()) && StringUtils.isNotEmpty(targetUrl));
    }

    @Inject
    public TariffOfferViewModel(@NonNull CMSResourceHelper cmsResourceHelper,
                                @NonNull GATracker gaTracker,
                                @NonNull NavigationService navigationService,
                                @NonNull ActivityContextProvider activityContextProvider,
                                @NonNull BaseSubSelector baseSubSelector) {
        this.cmsResourceHelper = cmsResourceHelper;
        this.gaTracker = gaTracker;
        this.navigationService = navigationService;
        this.activityContextProvider = activityContextProvider;
        this.baseSubSelector = baseSubSelector;
        // set up commands
        buttonCommand = new Command<Object>() {

            @Override
            public void execute(Object param) {

                // Dereferences tariffOfferConfig, so setTariffOfferConfig must have run first; the
                // tracking label depends on isChangeable.
                TariffOfferViewModel.this.gaTracker.trackButtonClick(getTrackScreenName(), tariffOfferConfig.isChangeable() ? "tariff_change_tariff" : "linkout_tariff_offers_clicked");
                // Uses the title and URL as last computed by configureOffer.
                TariffOfferViewModel.this.navigationService.navigate(NavigationTargets.toWebBridgeBrowser(new WebBridgeConfig().setTitle(webViewTitle).setUrl(targetUrl)));
            }


        };
    }

    private String getCMSString(String key) {
        return cmsResourceHelper.getCMSResourceSafe(key);
    }


    public Command<Object> getButtonCommand() {
        return this.buttonCommand;
    }


    public MutableLiveData<String> getButtonText() {
        return buttonText;
    }

    public MutableLiveData<Spanned> getDescription() {
        return description;
    }

    public MutableLiveData<Boolean> getIsVisible() {
        return isVisible;
    }

    public MutableLiveData<Boolean> isVVL() {
        return isVVL;
    }

    /**
     * The config must be non-null because isVVL() is called on it directly; calling this again
     * replaces all earlier output, since every branch of configureOffer writes the description,
     * button text, URL and title.
     */
    public void setTariffOfferConfig(TariffOfferConfig tariffOfferConfig) {
        this.tariffOfferConfig = tariffOfferConfig;
        isVVL.setValue(tariffOfferConfig.isVVL());
        configureOffer();
    }


}
