package app.usagedetails;

import action.model.ObservableTrigger;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.app_datamodels.subscription.PackStatusDetail;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCardService;
import quadalia.myo2.mibevo.UsageMonitorModel;
import quadalia.myo2.utils.StringUtils;

import velsalix.StatusColor;

import date.DateUtils;

import app.dialog4.DialogBuilder;
import app.dialog4.DialogBuilderFactory;
import app.dialog4.DialogModel;

import app.feature.FeatureFlag;
import app.feature.FeatureManager;

import java.util.List;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;


import app.subscription.packs.SubscriptionPackRepository;

import app.subscription.model.BandwidthInfo;
import app.subscription.model.SubscriptionPack;

import app.resources.StringResourceIds;

import trackVoucherSuccess.ActionModel;

import quadalia.myo2.utils.DefaultValues;

/**
 * Builds the data option dialog from the subscription, the main data pack, the EU regulation flag
 * and the data card state. These can arrive in any order, and each arrival rebuilds the whole
 * dialog.
 */
public class DataOptionDetailsPresenter {

    public final DialogBuilder view;   // View for interacting with dialogs.

    public Subscription subscription = null; // All information about the subscription.
    public FeatureManager featureFlags;        // Feature flags.
    public SubscriptionPack product = null;  // Data product of the user.
    public boolean upsellEligible = false;   // Whether the EU regulation flag is set.
    public boolean isDataCard = false;       // Whether the user has a data card.
    /**
     * Copied from the product on every rebind, so it only holds a real value once a product has
     * arrived.
     */
    public boolean isMultiPack = false;      // Whether the user has a multi product.

    public final ActivityTracker clientConfig;
    public final SubscriptionPackRepository repository;
    public final SubscriptionManager subscriptionManager;
    public final SimCardService simCardService;
    // Removes the three source observers; null before the first observeSources.
    public Runnable removeObservers;
    public final StringResourceFormatter stringResourceFormatter; // Formatter for strings with arguments.
    public final NavigationHelper resultSink;
    public final CMSResourceHelper cmsHelper; // Cms information.

    /**
     * Creates the presenter with its dependencies.
     *
     * @param clientConfig Tracker for the client information.
     * @param dialogFactory Initializer for views.
     * @param resultSink Handler for intents.
     * @param repository Provider for product information.
     * @param subscriptionManager Handler for intents specific for the subscription model.
     * @param simCardService Provider for SIM information.
     * @param stringResourceFormatter Formatter for strings.
     * @param cmsHelper Provider for CMS information.
     */
    public DataOptionDetailsPresenter(ActivityTracker clientConfig,
                               DialogBuilderFactory dialogFactory,
                               NavigationHelper resultSink,
                               SubscriptionPackRepository repository,
                               SubscriptionManager subscriptionManager,
                               SimCardService simCardService,
                               StringResourceFormatter stringResourceFormatter,
                               CMSResourceHelper cmsHelper) {
        this.simCardService = simCardService;
        this.stringResourceFormatter = stringResourceFormatter;
        this.resultSink = resultSink;
        this.clientConfig = clientConfig;
        this.repository = repository;
        this.subscriptionManager = subscriptionManager;
        // The dialog builder is created once and reused; rebuilds clear it rather than replace it.
        this.view = dialogFactory.create();
        this.cmsHelper = cmsHelper;
    }

    /**
     * Update the hint text and listener for the button.
     */
    public final void updateButton() {
        // Only the multi pack branch avoids reading the product, so this must run only after a
        // product is set, as bindAll ensures.
        if (isMultiPack) {
            view.setHint(stringResourceFormatter.formatString(StringResourceIds.Generic_ShowMore));
        } else {
            // A single pack with neither price nor conditions gets an empty hint. The click
            // listener is set in every case.
            if (product.getPrice() == null && product.getConditions() == null) {
                view.setHint("");
            } else {
                view.setHint(stringResourceFormatter.formatString(StringResourceIds.Generic_MsgButtonDetails));
            }
        }
        view.setPositiveListener(clickAction);
    }

    /**
     * Builds the text containing the bandwidth information of the data option.
     */
    public final String buildBandwidthInfo() {
        // Stays empty unless the product has a bandwidth with both display values non-empty.
        String currentText = "";
        BandwidthInfo bandwidth = product.getProductBandwidth();
        if (bandwidth != null &&
                StringUtils.isNotEmpty(product.getProductBandwidth().getDownMaxDisplay()) &&
                StringUtils.isNotEmpty(product.getProductBandwidth().getThrottledDownMaxDisplay())) {
            // The bandwidth sentence is skipped if the homespot flag is on or the subscription is
            // FMS. The footnote's FMS text needs both.
            if (!featureFlags.isEnabled(FeatureFlag.MA_3294_FMS_HOMESPOT) &&
                    !subscriptionManager.isCurrentFms()) {
                currentText = cmsHelper.getText("optionFieldBandwidthInfo").
                        replace("${BANDWIDTH}",
                                product.getProductBandwidth().getDownMaxDisplay()).
                        replace("${BANDWIDTH_THROTTLED}",
                                product.getProductBandwidth().getThrottledDownMaxDisplay());
            }
            // This note is appended even when the bandwidth sentence was skipped, so the result
            // can start with " (".
            if (product.is3GUnlimited() && isDataCard) {
                currentText += " (" +
                        cmsHelper.getString("usageMonitorHighspeedLimitDatacardsExcluded") + ")";
            }
        }
        return currentText;
    }

    /**
     * Update all information on the screen.
     *
     * @param usageInfo Subscription to display associated details.
     * @return The dialog model.
     */
    public DialogModel loadSubscription(UsageMonitorModel usageInfo) {
        DialogModel model;
        // Without a subscription, nothing is observed or bound and the dialog is returned
        // non-cancelable.
        if (usageInfo == null || usageInfo.getSubscription() == null) {
            view.setCancelable(false);
            model = view.getModel();
        } else {
            boolean observing = subscription != null;
            subscription = usageInfo.getSubscription();
            // Observers are registered before binding. bindAll does nothing until a product
            // arrives, so the first full build may come from onProductResponse.
            if (!observing) {
                observeSources();
            }
            bindAll();
            view.setCancelable(true);
            model = view.getModel();
        }
        return model;
    }

    /**
     * Handles UI updates when the product was received.
     *
     * @param mainResponse Response containing the product information.
     */
    public final void onProductResponse(ApiResponse mainResponse) {
        // A null response or missing data is ignored, and the previous product stays in place.
        if (mainResponse != null && mainResponse.getData() != null) {
            product = (SubscriptionPack) mainResponse.getData();
            bindAll();
        }
    }

    /**
     * Handles UI updates when the EU regulation flag was received.
     *
     * @param euRegulationResponse Response containing the EU regulation flag.
     */
    public final void onUpsellResponse(ApiResponse euRegulationResponse) {
        if (euRegulationResponse != null && euRegulationResponse.getData() != null) {
            // The cast requires the response data to be a Boolean.
            upsellEligible = (boolean) euRegulationResponse.getData();
            bindAll();
        }
    }

    /**
     * Updates UI when the status of the data card is received.
     *
     * @param isCard Whether the data card was found or not.
     */
    public final void onDataCardResponse(Boolean isCard) {
        isDataCard = DefaultValues.isTrue(isCard);
        bindAll();
    }

    /**
     * Sections append to the builder, so this expects a cleared builder. bindAll clears it first.
     */
    public final void refreshView() {
        updateTitle();
        updateHeader();
        updateButton();
        updateFootnote();
        updateStatus();
    }

    /**
     * Rebuilds the dialog once the product is known.
     */
    public final void bindAll() {
        // Every section reads the product, so nothing is built until it is known.
        if (product != null) {
            view.clear();
            isMultiPack = product.isMultiPack();
            refreshView();
        }
    }

    public final void updateFootnote() {
        if (featureFlags.isEnabled(FeatureFlag.MA_3294_FMS_HOMESPOT) &&
                subscriptionManager.isCurrentFms()) {
            view.addText(stringResourceFormatter.formatString(StringResourceIds.fms_text_inland));
        } else if (upsellEligible) {
            view.addText(stringResourceFormatter.formatString(StringResourceIds.national_details_ngocs_data_option_info_text_with_eu));
        } else {
            view.addText(stringResourceFormatter.formatString(
                    StringResourceIds.national_details_ngocs_data_option_info_text_without_eu));
        }

        // Multi packs never show the bandwidth line.
        if (!isMultiPack) {
            view.addText(buildBandwidthInfo());
        }
    }

    /**
     * Action invoked from the dialog's button.
     */
    public ObservableTrigger clickAction = new ObservableTrigger() {
        @Override
        public boolean isEnabled(Object model) {
            // The button stays disabled until both the product and the subscription are set.
            return product != null && subscription != null;
        }

        @Override
        public void execute(Object model) {
            // The offer is built at click time, so it uses the latest product and subscription.
            app.packs.SubscriptionPack currentSubscription = new app.packs.SubscriptionPack.SubscriptionBuilder(clientConfig.getCurrentContext()).fromEntryWithSubscription(product, subscription);
            if (isMultiPack) {
                resultSink.open(IntentFactory.openMultiPack(currentSubscription));
            } else {
                resultSink.open(IntentFactory.openPackDetails(currentSubscription));
            }
        }
    };

    public final void updateTitle() {
        if (isMultiPack) {
            view.setTitle(cmsHelper.getString("usageMonitorHighspeedCompleteTitle"));
        } else {
            // The pay-as-you-go title takes precedence over the FMS title.
            if (product.isPayAsYouGo()) {
                view.setTitle(stringResourceFormatter.formatString(
                        StringResourceIds.national_details_ngocs_data_option_label_with_payGo));
            } else {
                if (featureFlags.isEnabled(FeatureFlag.MA_3294_FMS_HOMESPOT) &&
                        subscriptionManager.isCurrentFms()) {
                    view.setTitle(stringResourceFormatter.formatString(
                            StringResourceIds.usage_monitor_high_speed_data_title_fms));
                } else {
                    view.setTitle(cmsHelper.getString("usageMonitorHighspeedDataTitle"));
                }
            }
        }
    }

    public final void updateHeader() {
        // Products with a dataspot service code show the generic unlimited subtitle instead of
        // their name.
        view.setSubtitle(product.hasDataspotServiceCode() ?
                stringResourceFormatter.formatString(StringResourceIds.UM_WidgetInfo_Unlimited) :
                product.getFrontendName());
    }

    public final void updateStatus() {
        if (isMultiPack) {
            bindMultiPackStatus();
        } else {
            bindSingleStatus();
        }
    }

    public final void bindMultiPackStatus() {
        // One status button is added per pack status entry, in list order.
        List<PackStatusDetail> statusInfos = product.getMultiPackInfo().getPackStatus();
        for(PackStatusDetail statusInfo : statusInfos) {
            view.addButton(new ActionModel(StatusColor.from(statusInfo.getPackStatus()),
                    statusInfo.getText()));
        }
    }

    public final void bindSingleStatus() {
        String buttonText;
        StatusColor buttonColor;
        // FMS subscriptions get no status button. A product that is both active and in
        // deactivation gets two buttons.
        if (!subscriptionManager.isCurrentFms()) {
            if (product.isActive()) {
                buttonText = stringResourceFormatter.formatString(StringResourceIds.status_text_active);
                buttonColor = StatusColor.GREEN;
                view.addButton(new ActionModel(buttonColor, buttonText));
            }
            if (product.isInDeactiviation()) {
                buttonColor = StatusColor.ORANGE;
                // The ${DATE} placeholder is replaced with the formatted deactivation date.
                buttonText = stringResourceFormatter.formatString(StringResourceIds.status_text_inDeactivation).
                        replace("${DATE}", DateUtils.formatDate(product.getDeactivationDate()));
                view.addButton(new ActionModel(buttonColor, buttonText));
            }
        }
    }

    /**
     * observeForever is not bound to a lifecycle, so these callbacks reach the presenter on every
     * emission until removeObservers runs.
     */
    public final void observeSources() {
        LiveData product = repository.getMainDataPack();
        Observer productObserver = response -> onProductResponse((ApiResponse) response);
        product.observeForever(productObserver);
        LiveData upsell = repository.getEuRegulation();
        Observer upsellObserver = response -> onUpsellResponse((ApiResponse) response);
        upsell.observeForever(upsellObserver);
        LiveData dataCard = simCardService.observeSimCards();
        Observer dataCardObserver = isCard -> onDataCardResponse((Boolean) isCard);
        dataCard.observeForever(dataCardObserver);
        removeObservers = () -> {
            product.removeObserver(productObserver);
            upsell.removeObserver(upsellObserver);
            dataCard.removeObserver(dataCardObserver);
        };
    }
}
