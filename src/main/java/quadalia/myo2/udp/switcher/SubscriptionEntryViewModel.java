/*
 * Backs one row of the subscription switcher for a single SubscriptionInfo item. onLoad fills the
 * observable title, genionFln, identification and 5G flag fields. When the item's UDP status is
 * enabled, it also joins two repository reads into a comma-separated SIM card label string. A
 * click on the row closes the screen for the current subscription, shows a dialog for a pre-active
 * coax item, or asks the subscription manager to switch. getUdpSwitchable reads the subscription
 * field that onLoad sets, so it must be read after onLoad.
 */
package quadalia.myo2.udp.switcher;

import app.resources.StringResourceIds;

import app.params.ParamKey;
import app.params.ParamSet;

import action.model.ObservableTrigger;

import app.subscription.model.SubscriptionPack;

import app.viewmodel.ViewModelBase;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo;
import quadalia.myo2.app_datamodels.subscription.SubscriptionType;
import quadalia.myo2.app_datamodels.subscription.FeatureAvailability;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.repository.SimCardInfosMapper;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.udp.common.ChildSubscription;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.feature.FeatureFlag;
import app.feature.FeatureManager;

import analytics2.AnalyticsTracker;

import app.navigation.NavigationHelper;

public class SubscriptionEntryViewModel extends ViewModelBase {
    public final ActivityTracker activityTracker;
    public final StringResourceFormatter stringProvider;
    public final LoginUtils loginUtils;
    public final FeatureManager featureFlags;
    public final CMSResourceHelper cmsResourceHelper;
    public SimCardInfosMapper dataRepository;
    public UdpSimCardsRepository udpRepository;
    public final NavigationHelper navigator;
    public final SubscriptionManager subscriptionManager;
    public final SubscriptionInfo subscriptionItem;
    /**
     * Recomputed on each getUdpSwitchable call rather than set in onLoad.
     */
    public final ObservableField udpSwitchable = new ObservableField();
    public final ObservableField subscriptionName = new ObservableField();
    public final ObservableField identification = new ObservableField();
    public final ObservableField genionFln = new ObservableField();
    /**
     * Holds the joined label string from buildSimCardLabels, or null while either read is missing
     * or unusable.
     */
    public final ObservableField simCards = new ObservableField();
    public final ObservableField fiveGSACapableFlag = new ObservableField();
    /**
     * Starts blank and is only overwritten in onLoad when the 5G conditions hold, so otherwise the
     * flag below ends up false.
     */
    public String fiveGSACapableCode = "";
    /**
     * The customer's subscription as read in onLoad, not necessarily this entry's item;
     * getUdpSwitchable checks its packs.
     */
    public Subscription subscription;
    public final AnalyticsTracker tracker;
    /**
     * Carries this entry's subscription ID and is used for both repository reads in onLoad.
     */
    public final ParamSet params;
    public final ObservableTrigger subscriptionClickHandler = new ObservableTrigger() {
        @Override
        public void execute(Object value) {
            // The click is tracked before any branch, so even a tap on the current subscription is
            // counted.
            SubscriptionEntryViewModel.this.tracker.trackStandardClick("subscription_switcher", "subscription_clicked");
            if (!SubscriptionEntryViewModel.this.subscriptionItem.getId().equals(SubscriptionEntryViewModel.this.subscriptionManager.getCurrentSubscriptionId())) {
                // A pre-active coax item gets the not-supported dialog instead of a switch.
                if (SubscriptionEntryViewModel.this.subscriptionItem.isPreActive() && SubscriptionEntryViewModel.this.subscriptionItem.isCoax()) {
                    SubscriptionEntryViewModel.this.showCoaxLoginNotSupported();
                } else if (SubscriptionEntryViewModel.this.subscriptionItem.isPreActive() &&
                        SubscriptionType.DSL.equals(SubscriptionEntryViewModel.this.subscriptionItem.getSubscriptionType())) {
                    // Both switch calls cast the current context to SubscriptionSwitcherActivity,
                    // so the click must arrive while that activity is current.
                    SubscriptionEntryViewModel.this.subscriptionManager.switchSubscription((SubscriptionSwitcherActivity) SubscriptionEntryViewModel.this.activityTracker.getCurrentContext(), SubscriptionEntryViewModel.this.subscriptionItem);
                } else {
                    SubscriptionEntryViewModel.this.subscriptionManager.switchSubscription((SubscriptionSwitcherActivity) SubscriptionEntryViewModel.this.activityTracker.getCurrentContext(), SubscriptionEntryViewModel.this.subscriptionItem);
                }
            } else {
                // Tapping the subscription that is already current only closes the screen.
                SubscriptionEntryViewModel.this.navigator.finishActivity();
            }
        }
    };

    public SubscriptionEntryViewModel(SubscriptionInfo subscriptionItem, SimCardInfosMapper dataRepository, UdpSimCardsRepository udpRepository, NavigationHelper navigator, SubscriptionManager subscriptionManager, AnalyticsTracker tracker, ActivityTracker activityTracker, StringResourceFormatter stringProvider, LoginUtils loginUtils, FeatureManager featureFlags, CMSResourceHelper cmsResourceHelper) {
        this.dataRepository = dataRepository;
        this.udpRepository = udpRepository;
        this.navigator = navigator;
        this.subscriptionManager = subscriptionManager;
        this.subscriptionItem = subscriptionItem;
        this.tracker = tracker;

        this.params = ParamSet.builder().putString(ParamKey.SUBSCRIPTION_ID, subscriptionItem.getId());
        this.activityTracker = activityTracker;
        this.stringProvider = stringProvider;
        this.loginUtils = loginUtils;
        this.featureFlags = featureFlags;
        this.cmsResourceHelper = cmsResourceHelper;
    }

    public ObservableTrigger getSubscriptionClickHandler() {
        return this.subscriptionClickHandler;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        // Must run before getUdpSwitchable, which iterates this subscription's packs.
        subscription = subscriptionManager.getCustomer().getSubscription();

        this.subscriptionName.set(this.getSubscriptionTitle(this.subscriptionItem));

        this.genionFln.set(this.subscriptionItem.getGenionFLN());

        // The 5G value comes from the first SIM card only. It is read only when the feature flag
        // is on, the customer is private and the card list is non-empty.
        if (featureFlags.isEnabled(FeatureFlag.SR_214345_5G_UPGRADE) && subscriptionManager.isPrivateCustomer() && (subscriptionItem.getSubTypeModel().getSimcardInfos() != null &&
                subscriptionItem.getSubTypeModel().getSimcardInfos().size() > 0)) {
            fiveGSACapableCode = ((SimCard) subscriptionItem.getSubTypeModel().getSimcardInfos().get(0)).getFiveGSACapable();
        }

        // Compared case-insensitively, so yes or YES both set the flag to true.
        if (fiveGSACapableCode.equalsIgnoreCase("YES")) {
            fiveGSACapableFlag.set(true);
        } else {
            fiveGSACapableFlag.set(false);
        }

        this.identification.set(this.subscriptionItem.getIdentification());
        // The two reads are combined into simCards. The first response holds SimCard data and the
        // second ChildSubscription data, matching the parameter order of buildSimCardLabels.
        if (this.subscriptionItem.getSubTypeModel().getUdpStatus().equals(FeatureAvailability.ENABLED)) {
            bindCombined(dataRepository.readData(params, true),
                    udpRepository.readData(params, true), simCards, (first, second) -> buildSimCardLabels((ApiResponse) first, (ApiResponse) second));
        }
    }

    // True if any pack carries the service item code O2O0960
    public final boolean hasO2O0960Pack(Subscription subscription) {
        for (SubscriptionPack pack : subscription.getPacks()) {
            if (pack.getServiceItemCode().contains("O2O0960")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Falls back in order: the item's own label, then the article name for JALVENIX items, then
     * the tariff frontend name.
     */
    public final String getSubscriptionTitle(SubscriptionInfo item) {
        if (item.getLabel() != null) {
            return item.getLabel();
        } else if (item.getSubscriptionType() == SubscriptionType.JALVENIX) {
            return item.getSubTypeModel().getArticleName();
        } else {
            return item.getTariffInfo().getTariffFrontendName();
        }
    }

    public ObservableField getFiveGSACapableFlag() {
        return fiveGSACapableFlag;
    }

    /**
     * True only when three things hold: the customer's subscription has a pack with code O2O0960,
     * the current variation code is in the CMS 5G tariff list, and this item is the current
     * subscription.
     */
    public ObservableField getUdpSwitchable() {
        if (hasO2O0960Pack(subscription) && isInFiveGTariffList() && subscriptionItem.getId().equals(subscriptionManager.getCurrentSubscriptionId())) {
            udpSwitchable.set(true);
        } else {
            udpSwitchable.set(false);
        }
        return udpSwitchable;
    }

    public ObservableField getGenionFln() {
        return genionFln;
    }

    public ObservableField getIdentification() {
        return identification;
    }

    public ObservableField getSubscriptionName() {
        return subscriptionName;
    }

    public ObservableField getSimCards() {
        return simCards;
    }

    /**
     * Example: with a CMS value of ["A","B"] and current variation code B, the result is true; a
     * missing CMS value or no current subscription ID gives false.
     */
    public final boolean isInFiveGTariffList() {
        if (loadFiveGTariffIds() != null && subscriptionManager.getCurrentSubscriptionId() != null) {
            List<String> list = loadFiveGTariffIds();
            if (list != null) {
                return list.contains(subscriptionManager.getCurrentVariationCode());
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * True only if the current subscription is FMS and the homespot feature flag is enabled.
     */
    public Boolean isHomespotFmsEnabled() {
        return subscriptionManager.isCurrentFms() &&
                featureFlags.isEnabled(FeatureFlag.MA_3294_FMS_HOMESPOT);
    }

    /**
     * Returns null unless both responses exist and are usable. Otherwise, the ChildSubscription
     * data comes from scResponse and the SimCard data from apiResponse.
     */
    public final String buildSimCardLabels(ApiResponse apiResponse, ApiResponse scResponse) {
        if (apiResponse != null && scResponse != null &&
                apiResponse.isUsable() && scResponse.isUsable()) {
            List<ChildSubscription> simCards1 = (List) scResponse.getData();
            List<SimCard> simCards2 = (List) apiResponse.getData();

            return joinSimCardLabels(simCards1, simCards2);
        }
        return null;
    }

    public final void startEcareHandover(DialogInterface dialog, int whichButton) {
        // Positive-button action of the coax dialog; hands the login over to the ecare host string
        // resource.
        loginUtils.startLoginHandover(this.stringProvider.formatString(StringResourceIds.generic_o2online_host_ecare));
    }

    // Joins the labels (or ICCIDs when no label is set) of all active cards
    public final String joinSimCardLabels(List<ChildSubscription> simL, List<SimCard> cardsL) {

        // Example: children [active "Watch", inactive "Tab"] and cards [active, empty label, ICCID
        // 1234] give " Watch, 1234". Each entry gets a leading space, and each entry after the
        // first gets a comma before it.
        StringBuilder sb = new StringBuilder();
        // Either list may be null and is then skipped; children are always listed before cards.
        if (simL != null) {
            for (ChildSubscription child : simL) {
                if (child.isActive()) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    // The label wins; the display ICCID is used only when the label is empty.
                    if (!child.getLabel().isEmpty()) {
                        sb.append(" ");
                        sb.append(child.getLabel());
                    } else if (!child.getIccidForDisplay().isEmpty()) {
                        sb.append(" ");
                        sb.append(child.getIccidForDisplay());
                    }
                }
            }

        }
        if (cardsL != null) {
            for (SimCard card : cardsL) {
                if (card.isActive()) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    if (!card.getLabel().isEmpty()) {
                        sb.append(" ");
                        sb.append(card.getLabel());
                    } else if (!card.getIccidForDisplay().isEmpty()) {
                        sb.append(" ");
                        sb.append(card.getIccidForDisplay());
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * Negative-button action of the coax dialog; it only dismisses the dialog.
     */
    public static void cancelDialog(DialogInterface dialog, int whichButton) {
        dialog.cancel();
    }

    // The CMS value is a JSON array of tariff IDs
    public final List loadFiveGTariffIds() {
        String tariffIds = cmsResourceHelper.getStringFormatted("fiveGSACapable", "tariffsID");
        // A missing or empty CMS value yields null, which isInFiveGTariffList treats as not
        // listed.
        if (StringUtils.isNotEmpty(tariffIds)) {
            return new Gson().fromJson(tariffIds, new TypeToken<List<String>>() {
            }.getType());
        }
        return null;
    }

    public void showCoaxLoginNotSupported() {
        // The dialog is built on the current context and cannot be cancelled with back or an
        // outside tap, so the user must press one of the two buttons.
        SubscriptionEntryViewModel model = this;
        (new androidx.appcompat.app.AlertDialog.Builder(activityTracker.getCurrentContext()))
                .setTitle(this.stringProvider.formatString(StringResourceIds.generic_login_not_supported))
                .setMessage(CMSResourceHelper.getInstance(activityTracker.getCurrentContext()).getString("zalnoRixCoaxLoginMessage"))
                .setCancelable(false)
                .setPositiveButton(this.stringProvider.formatString(StringResourceIds.generic_to_webview_button),
                        (dialog, whichButton) -> model.startEcareHandover(dialog, whichButton))
                .setNegativeButton(this.stringProvider.formatString(StringResourceIds.Generic_MsgButtonCancel),
                        (dialog, whichButton) -> cancelDialog(dialog, whichButton))
                .show();
    }
}
