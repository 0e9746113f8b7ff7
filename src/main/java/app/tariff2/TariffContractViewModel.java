/*
 * Holds the screen state for a contract's remaining term and its VVL or tariff-change offer as
 * observable live data, and handles the offer and hotline buttons. A caller binds a contract with
 * bindContract, which fixes the contract flags and the two call-feature switches, then feeds
 * contract details to updateRemainingDays. That stores the day count and, through
 * updateDurationColor and updateVvlState, recolors the countdown and picks the headline, button
 * texts and web view URL and title. The offer listener opens that URL and the hotline listener
 * reads the bound contract, so both rely on bindContract having run.
 */
package app.tariff2;

import app.resources.ColorResources;

import dialogs.DialogService;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import app.base.nav.LiveDataUtils;

import action.model.ObservableTrigger;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;

import androidx.lifecycle.MutableLiveData;

import app.resources.StringResourceIds;

import analytics2.AnalyticsTracker;

import app.viewmodel.ViewModelBase;

import quadalia.myo2.app_datamodels.subscription.SubscriptionType;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.thirdParty.Background;
import quadalia.myo2.help.hotline.HotlineLoadActivity;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

import quadalia.myo2.help.hotline.api.HotlineCallReason;

import analytics3.AppLogger;

import androidx.core.content.ContextCompat;

public class TariffContractViewModel extends ViewModelBase {
    /**
     * True only when updateVvlState ends with both a non-empty action button text and a non-empty
     * web view URL.
     */
    public final MutableLiveData<Boolean> vvlAvailableText = LiveDataUtils.createMutableLiveData(false);
    public final MutableLiveData<Boolean> vvlAvailable = LiveDataUtils.createMutableLiveData(false);

    public final MutableLiveData<CharSequence> headlineText = LiveDataUtils.createMutableLiveData(new SpannableString(""));
    public final MutableLiveData<CharSequence> callText = LiveDataUtils.createMutableLiveData(new SpannableString(""));
    public final MutableLiveData<CharSequence> callButtonText = LiveDataUtils.createMutableLiveData(new SpannableString(""));
    public final MutableLiveData<CharSequence> actionButtonText = LiveDataUtils.createMutableLiveData(new SpannableString(""));

    public final MutableLiveData<Boolean> hasContract = LiveDataUtils.createMutableLiveData(false);
    public final MutableLiveData<Boolean> tariffChangeAvailable = LiveDataUtils.createMutableLiveData(false);
    public final MutableLiveData<Boolean> nonDslContract = LiveDataUtils.createMutableLiveData(false);
    public final MutableLiveData<Boolean> vvlCallFeatureEnabled = LiveDataUtils.createMutableLiveData(false);
    public final MutableLiveData<Boolean> tariffCallFeatureEnabled = LiveDataUtils.createMutableLiveData(false);

    public final MutableLiveData<Boolean> vvlActive = LiveDataUtils.createMutableLiveData(false);

    /**
     * Unlike the other live data, these two start with no value; readers here treat a null day
     * count as an unlimited term.
     */
    public final MutableLiveData<Integer> remainingDays = new MutableLiveData<>();
    public final MutableLiveData<Integer> durationColor = new MutableLiveData<>();
    public final MutableLiveData<String> remainingDaysText = LiveDataUtils.createMutableLiveData("");
    public final MutableLiveData<Boolean> vvlActionVisible = LiveDataUtils.createMutableLiveData(false);

    /**
     * Written by updateVvlState and read when the offer is clicked; they stay empty until a branch
     * there sets them.
     */
    public String webViewUrl = "";
    public String webViewTitle = "";
    /**
     * Set by bindContract; callHotline dereferences it without a check, and updateVvlState does
     * nothing while it is null.
     */
    public Background contract;
    /**
     * Not set by the constructor; the factory assigns it through the members injector right after
     * creating the view model.
     */
    public DialogService executor;
    public final CMSResourceHelper cmsHelper;
    public final AnalyticsTracker analyticsTracker;
    public final NavigationHelper navigator;
    public final ActivityTracker contextProvider;
    public final SubscriptionManager contractInfo;

    public final ObservableTrigger offerClickListener =
            new ObservableTrigger() {
                @Override
                public void execute(Object o) {
                    // Tracks the click with the countdown band label before opening the web view,
                    // so the event reflects the day count at click time.
                    analyticsTracker.trackCustomInteraction(
                            getScreenName(),
                            "click - show offer",
                            "interaction",
                            getCountdownLabel());
                    // Opens whatever URL and title the latest updateVvlState stored; with no prior
                    // call both are empty strings.
                    navigator.open(
                            IntentFactory.openWebBridgeBrowser(
                                    new WebBridgeConfig().setTitle(webViewTitle).setUrl(webViewUrl)));
                }
            };

    public final ObservableTrigger hotlineClickListener =
            new ObservableTrigger() {
                @Override
                public void execute(Object o) {
                    analyticsTracker.trackCustomInteraction(
                            getScreenName(),
                            "click - call hotline",
                            "interaction",
                            getCountdownLabel());
                    // callHotline runs only through the dialog service's phone-support check.
                    executor.runIfPhoneSupported(this::callHotline);
                }

                public final void callHotline() {
                    // Fetched before the branch choice, but only the dial fallback uses it.
                    String hotlineNumber = getCmsText("manualVVL", "VVLTOTOTelefonNumber");

                    // Non-DSL subscriptions with a tariff change available go to the in-app
                    // hotline screen. All others fall back to dialing the CMS number, and when
                    // that number is null nothing happens.
                    if (contract.isTariffChangeAvailable()
                            && !SubscriptionType.DSL
                            .name()
                            .equals(contractInfo.getCurrentSubscriptionTypeName())) {
                        Intent intent = new Intent(contextProvider.getCurrentContext(), HotlineLoadActivity.class);
                        Bundle b = new Bundle();
                        // The reason id comes from CMS text, and Long.parseLong throws
                        // NumberFormatException if that text is null or not a whole number.
                        b.putSerializable(
                                "hotline_call_reason",
                                new HotlineCallReason(
                                        Long.parseLong(getCmsText("tariffChange", "tariffChangeCallFeatureReasonID")),
                                        contractInfo.getCurrentSubscriptionId(),
                                        ""));
                        intent.putExtras(b);
                        contextProvider.getCurrentContext().startActivity(intent);
                    } else if (hotlineNumber != null) {
                        // A tel: URI with ACTION_DIAL opens the dialer prefilled rather than
                        // placing the call.
                        Uri url = Uri.parse("tel:" + hotlineNumber);
                        navigator.launchUri(Intent.ACTION_DIAL, url);
                    }
                }
            };

    public TariffContractViewModel(
            CMSResourceHelper cmsHelper,
            AnalyticsTracker analyticsTracker,
            NavigationHelper navigator,
            ActivityTracker contextProvider,
            SubscriptionManager contractInfo) {
        this.cmsHelper = cmsHelper;
        this.analyticsTracker = analyticsTracker;
        this.navigator = navigator;
        this.contextProvider = contextProvider;
        this.contractInfo = contractInfo;
    }

    public MutableLiveData<Boolean> getVvlCallFeatureEnabled() {
        return vvlCallFeatureEnabled;
    }

    public final boolean isTariffCallFeatureEnabled() {
        // Unboxes the live data value; it starts as false and bindContract sets it before calling
        // this method, so it holds a value here.
        boolean tariffChangeAvailableValue = tariffChangeAvailable.getValue();
        if (tariffChangeAvailableValue
                && !SubscriptionType.DSL.name().equals(contractInfo.getCurrentSubscriptionTypeName())) {
            // No manual actions for DSL subscriptions
            try {
                String enabled =
                        getCmsText("tariffChange", "tariffChangeCallFeatureTarifAndOptionsEnabled");
                // Boolean.parseBoolean accepts true in any letter case; any other text, such as
                // yes or 1, counts as disabled.
                return enabled != null && Boolean.parseBoolean(enabled);
            } catch (ClassCastException e) {
                // A CMS value of the wrong type is logged and treated as disabled, falling through
                // to false.
                AppLogger.logException(e);
            }
        }
        return false;
    }

    public void updateRemainingDays(ContractDetails contractDetails) {
        // Without a current context no resource strings or colors can be read, so the whole
        // update, including color and VVL state, is skipped.
        if (contextProvider.getCurrentContext() == null) return;
        // When the duration or its amount is missing, the day count and text keep their old
        // values, but color and VVL state below still refresh.
        if (contractDetails.getRemainingDeactivationDuration() != null && contractDetails.getRemainingDeactivationDuration().getAmount() != null) {
            remainingDays.setValue(contractDetails.getRemainingDeactivationDuration().getAmount());
            // Exactly one day picks the singular string; every other count, including zero, uses
            // the plural.
            if (DefaultValues.intOrZero(remainingDays.getValue()) == 1) {
                remainingDaysText.setValue(
                        contextProvider
                                .getCurrentContext()
                                .getString(StringResourceIds.tariff_option_remaining_day));
            } else {
                remainingDaysText.setValue(
                        contextProvider
                                .getCurrentContext()
                                .getString(StringResourceIds.tariff_option_remaining_days));
            }
            if (this.contract != null) {
                // VVL counts as available for a contract with at most 90 days left, excluding
                // zero; for example 45 days gives true and 120 gives false.
                vvlAvailable.setValue(
                        this.contract.hasContract()
                                && remainingDays.getValue() <= 90
                                && remainingDays.getValue() != 0);
                // updateVvlState below may overwrite this: with a contract and zero days it first
                // becomes true here, then false there.
                vvlActionVisible.setValue(remainingDays.getValue() == 0);
            }
        }
        // These run after the day count is stored because both read remainingDays; updateVvlState
        // also reads the vvlAvailable value set above.
        updateDurationColor();
        updateVvlState();
    }

    /**
     * Order matters: hasContract and tariffChangeAvailable are set before the two feature checks,
     * which read those live data values.
     */
    public void bindContract(Background contract) {
        this.contract = contract;
        hasContract.setValue(contract.hasContract());
        tariffChangeAvailable.setValue(contract.isTariffChangeAvailable());
        // nonDslContract is the negation of isCurrentFms on the subscription manager, not a check
        // of the DSL type name used elsewhere.
        nonDslContract.setValue(!contractInfo.isCurrentFms());
        vvlCallFeatureEnabled.setValue(isVvlCallFeatureEnabled());
        tariffCallFeatureEnabled.setValue(isTariffCallFeatureEnabled());
    }

    public final boolean isVvlCallFeatureEnabled() {
        // Boolean.TRUE.equals treats a null value as no contract.
        if (Boolean.TRUE.equals(hasContract.getValue())) {
            try {
                String enabled = getCmsText("manualVVL", "VVLCallFeatureTarifAndOptionsEnabled");
                return enabled != null && Boolean.parseBoolean(enabled);
            } catch (ClassCastException e) {
                AppLogger.logException(e);
            }
        }
        return false;
    }

    /**
     * The branch order decides the result. VVL availability wins first, then hiding the action
     * when no days remain, then an active contract, then a non-DSL tariff change. Branches that do not
     * write a text leave the value from an earlier call in place.
     */
    public final void updateVvlState() {
        if (contract == null) {
            return;
        }
        // Cancellation only switches which CMS keys supply the headline and the web view URL.
        boolean contractCancelled = contract.isCanceled();
        // Set to true on every call with a bound contract, whichever branch follows.
        vvlActive.setValue(true);
        if (DefaultValues.isTrue(vvlAvailable.getValue())) { // vvl is available
            vvlActionVisible.setValue(true);
            headlineText.setValue(HtmlUtils.toSpanned(getCmsText("reserveCancellation", "contractCountdownVVLText")));
            actionButtonText.setValue(HtmlUtils.toSpanned(getCmsText("reserveCancellation", "contractCountdownVVLButton")));
            webViewUrl = getLocalizedText(contractCancelled ? "vvlCancelContractReservationConfirmed" : "vvl_active");
            // Falls back to an empty title when no context is available.
            webViewTitle = (contextProvider.getCurrentContext() != null) ? contextProvider.getCurrentContext().getString(StringResourceIds.tariff_webview_title_vvl) : "";
            if (Boolean.TRUE.equals(vvlCallFeatureEnabled.getValue())) {
                callText.setValue(HtmlUtils.toSpanned(getCmsText("manualVVL", "VVLCallText")));
                callButtonText.setValue(HtmlUtils.toSpanned(getCmsText("manualVVL", "VVLButtonToCallText")));
            }
        } else if (this.contract.hasContract() && Integer.valueOf(0).equals(remainingDays.getValue()))  {
            vvlActionVisible.setValue(false);
        } else if (contract.hasContract())  { // no vvl available but contract is active
            vvlActionVisible.setValue(true);
            headlineText.setValue(HtmlUtils.toSpanned(getLocalizedText(contractCancelled ? "ContractCanceledVVL" : "ContractActiveVVL")));
            actionButtonText.setValue(HtmlUtils.toSpanned(getLocalizedText("vvlButton")));
            if (Boolean.TRUE.equals(vvlCallFeatureEnabled.getValue())) {
                callText.setValue(HtmlUtils.toSpanned(getCmsText("manualVVL", "VVLCallText")));
                callButtonText.setValue(HtmlUtils.toSpanned(getCmsText("manualVVL", "VVLButtonToCallText")));
            }
            webViewUrl = getLocalizedText(contractCancelled ? "vvlCancelContractReservationConfirmed" : "vvl_active");
            webViewTitle = (contextProvider.getCurrentContext() != null) ? contextProvider.getCurrentContext().getString(StringResourceIds.tariff_webview_title_vvl) : "";
        } else if (this.contract.isTariffChangeAvailable() // VVL not available but tariff change (TW) is
                && !SubscriptionType.DSL.name().equals(contractInfo.getCurrentSubscriptionTypeName())) { // not for DSL
            vvlActionVisible.setValue(true);
            // Cancelled contracts get the canceled TW headline; the span below covers the whole
            // headline so it is centered.
            CharSequence tariffHeadline = HtmlUtils.toSpanned(getLocalizedText(contractCancelled ? "ContractCanceledTW" : "ContractActiveTW"));
            AlignmentSpan.Standard centerAlignment = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER);
            if (tariffHeadline != null) {
                ((SpannableStringBuilder) tariffHeadline).setSpan(centerAlignment, 0, tariffHeadline.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            headlineText.setValue(tariffHeadline);
            actionButtonText.setValue(HtmlUtils.toSpanned(getCmsText("tariffChange","tariffChangeCallFeatureUpperButton")));
            webViewUrl = getLocalizedText(contractCancelled ? "twCancelContractReservationConfirmed" : "twActive");
            webViewTitle = (contextProvider.getCurrentContext() != null) ? contextProvider.getCurrentContext().getString(StringResourceIds.tariff_webview_title_tw) : "";
            // This branch checks the tariff call switch, not the VVL one, yet shows the same
            // manualVVL call texts.
            if (Boolean.TRUE.equals(tariffCallFeatureEnabled.getValue())) {
                callText.setValue(HtmlUtils.toSpanned(getCmsText("manualVVL", "VVLCallText")));
                callButtonText.setValue(HtmlUtils.toSpanned(getCmsText("manualVVL", "VVLButtonToCallText")));
            }
        }
        // With no earlier text, for example after only the zero-days branch, both values are empty
        // and this becomes false.
        vvlAvailableText.setValue(
                StringUtils.isNotEmpty(actionButtonText.getValue()) && StringUtils.isNotEmpty(webViewUrl));
    }

    /**
     * Colors the countdown in three bands: 60 or more days is normal, 31 to 59 is warning, and 30
     * or fewer (zero and negatives too) is danger, so 45 days gives warning. A null day count uses
     * the normal color, and without a context the color stays as it was.
     */
    public final void updateDurationColor() {
        if (contextProvider.getCurrentContext() == null) return;
        if (remainingDays.getValue() != null) {
            if (remainingDays.getValue() >= 60) {
                durationColor.setValue(
                        ContextCompat.getColor(
                                contextProvider.getCurrentContext(),
                                ColorResources.sg_mapping_contract_duration_variational_text_color_normal));
            } else if (remainingDays.getValue() < 60 && remainingDays.getValue() > 30) {
                durationColor.setValue(
                        ContextCompat.getColor(contextProvider.getCurrentContext(), ColorResources.color_warning));
            } else {
                durationColor.setValue(
                        ContextCompat.getColor(contextProvider.getCurrentContext(), ColorResources.color_danger));
            }
        } else {
            durationColor.setValue(
                    ContextCompat.getColor(
                            contextProvider.getCurrentContext(),
                            ColorResources.sg_mapping_contract_duration_variational_text_color_normal));
        }
    }

    public ObservableTrigger getHotlineClickListener() {
        return hotlineClickListener;
    }

    public ObservableTrigger getOfferClickListener() {
        return offerClickListener;
    }

    public MutableLiveData<CharSequence> getActionButtonText() {
        return actionButtonText;
    }

    public MutableLiveData<CharSequence> getCallButtonText() {
        return callButtonText;
    }

    /**
     * Looks up a single CMS text id, while getCmsText reads a key inside a named CMS section.
     */
    public final String getLocalizedText(String id) {
        return cmsHelper.getText(id);
    }

    public String getCmsText(String section, String key) {
        return cmsHelper.getStringField(section, key);
    }

    public MutableLiveData<CharSequence> getCallText() {
        return callText;
    }

    public MutableLiveData<Integer> getRemainingDays() {
        return remainingDays;
    }

    public MutableLiveData<Integer> getDurationColor() {
        return durationColor;
    }

    public MutableLiveData<String> getRemainingDaysText() {
        return remainingDaysText;
    }

    public MutableLiveData<CharSequence> getHeadlineText() {
        return headlineText;
    }

    /**
     * Uses the same day bands as updateDurationColor to name the countdown for tracking: 75 days
     * gives high, 45 medium and 10 low. A missing context or a null day count both give the
     * unlimited label.
     */
    public final String getCountdownLabel() {
        if (contextProvider.getCurrentContext() == null) {
            return "countdown - unlimited (green)";
        }
        if (remainingDays != null && remainingDays.getValue() != null) {
            if (remainingDays.getValue() >= 60) {
                return "countdown - high (green)";
            } else if (remainingDays.getValue() < 60 && remainingDays.getValue() > 30) {
                return "countdown - medium (orange)";
            } else {
                return "countdown - low (red)";
            }
        } else {
            return "countdown - unlimited (green)";
        }
    }

    public MutableLiveData<Boolean> getVvlAvailable() {
        return vvlAvailable;
    }

    public MutableLiveData<Boolean> getVvlActionVisible() {
        return vvlActionVisible;
    }

    public MutableLiveData<Boolean> getNonDslContract() {
        return nonDslContract;
    }

    public MutableLiveData<Boolean> getVvlActive() {
        return vvlActive;
    }

    public MutableLiveData getTariffChangeAvailable() {
        return this.tariffChangeAvailable;
    }

    public MutableLiveData getTariffCallFeatureEnabled() {
        return this.tariffCallFeatureEnabled;
    }

    public MutableLiveData getHasContract() {
        return hasContract;
    }
}
