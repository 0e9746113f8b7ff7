/*
 * Backs the prepaid replacement-SIM screen. At construction it requests the inactive SIM cards and
 * derives three LiveData values from that one response: the first shipped card whose next action
 * is a SIM swap, a view state and a formatted title. onLoad shows a hint alert whenever the
 * observed state is SHOW_CARD. The click trigger posts an activation request for the current card,
 * then shows either a confirmation dialog that finishes the activity or a failure dialog. Info
 * texts come from CMS JSON, and each one gates the dialog that uses it.
 */
package app.zalvilia;

import app.navigation.NavigationHelper;
import app.params.ParamKey;
import app.params.ParamSet;
import app.resources.StringResourceIds;
import app.simcard.CardActivationRequest;
import app.simcard.PendingSimcard;
import app.simcard.SimcardOrder;
import app.viewmodel.ViewModelBase;

import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import dialogs.AlertLevel;
import dialogs.DialogService;

import messages.InfoMessage;

import androidx.arch.core.util.Function;

import android.os.Bundle;
import android.text.Spanned;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.app_datamodels.contract.orderSIM.InactiveSimCardModel;
import quadalia.myo2.app_datamodels.contract.orderSIM.NotActivatedSimCard;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCard;

import java9.util.stream.StreamSupport;

import org.hitogo.alert.core.Alert;
import org.hitogo.button.core.ButtonListener;
import org.hitogo.button.text.TextButtonBuilder;

public class PrePaidZalviLiaFragment extends ViewModelBase {

    /**
     * activationRequestInfo, activationConfirmationInfo and replacementFailedInfo each gate a
     * dialog; when one is null, that dialog is skipped.
     */
    public InfoMessage numberInfo;
    public InfoMessage activationRequestInfo;
    public InfoMessage activationConfirmationInfo;
    public InfoMessage replacementFailedInfo;
    private final DialogService dialogFactory;
    private final SubscriptionManager subscriptionManager;
    private final LiveData<PrePaidViewState> viewState;
    /**
     * Null whenever the response is invalid or no card matches; the click handler reads its
     * current value.
     */
    private final LiveData<NotActivatedSimCard> simCardData;
    private final LiveData<Spanned> titleText;
    /**
     * Built in a field initializer, before the constructor body assigns the other fields. It only
     * stores the reference and reads those fields when executed.
     */
    private final ObservableTrigger clickListener=new PrePaidZalviLiaClickListener(this);
    private final AnalyticsTracker analyticsTracker;
    private final StringResourceFormatter stringProvider;
    private final NavigationHelper navigationHelper;
    private final CardActivationRequest activationRepository;

    public PrePaidZalviLiaFragment(DialogService dialogFactory,
                                        SubscriptionManager subscriptionManager,
                                        CMSResourceHelper textProvider,
                                        AnalyticsTracker analyticsTracker,
                                        InactiveSimCardsRepository inactiveSimCardsRepository,
                                        JsonParser jsonParser,
                                        NavigationHelper navigationHelper,
                                        StringResourceFormatter stringProvider, CardActivationRequest activationRepository) {
        this.dialogFactory=dialogFactory;
        this.subscriptionManager=subscriptionManager;
        this.analyticsTracker=analyticsTracker;
        this.navigationHelper=navigationHelper;
        this.stringProvider=stringProvider;
        this.activationRepository=activationRepository;

        loadInfoTexts(textProvider, jsonParser);

        // forceLoad is true, and failures are marked self-handled, because this class maps error
        // and empty responses to its own view states.
        LiveData simCardResponseData = inactiveSimCardsRepository.readData(buildNavigationParams(subscriptionManager), true);
        simCardData = mapLiveData(simCardResponseData, response -> extractSimCard((ApiResponse) response));
        // Combines the raw response with the derived card because the state needs both: whether
        // the response is valid and whether a matching card was found.
        viewState = combine2(simCardResponseData, simCardData, (response, simCard) -> resolveViewState((ApiResponse) response, (NotActivatedSimCard) simCard));
        // A null card yields an empty string, which is still passed through toSpanned.
        titleText = mapLiveData(simCardData, createTitleFormatter(stringProvider));
    }

    // =======================================================================
    // === INFO TEXTS
    // =======================================================================

    private void loadInfoTexts(CMSResourceHelper textProvider, JsonParser jsonParser) {
        // Each text is looked up by CMS key and parsed into an InfoMessage; the fields are
        // null-checked where they are used.
        numberInfo = jsonParser.fromJsonClassOrNull(textProvider.getText("prepaidSimNumberInfo"), InfoMessage.class);
        activationRequestInfo = jsonParser.fromJsonClassOrNull(textProvider.getText("prepaidZalviLiaRequest"), InfoMessage.class);
        activationConfirmationInfo = jsonParser.fromJsonClassOrNull(textProvider.getText("prepaidZalviLiaConfirmation"), InfoMessage.class);
        replacementFailedInfo = jsonParser.fromJsonClassOrNull(textProvider.getText("prepaidReplacementObdaVikFailed"), InfoMessage.class);
    }

    public InfoMessage getNumberInfo() {
        return numberInfo;
    }

    // =======================================================================
    // === TITLE TEXT METHODS
    // =======================================================================

    public LiveData<Spanned> getTitleText() {
        return titleText;
    }

    private Function createTitleFormatter(StringResourceFormatter stringProvider) {
        // Casts each simCardData value, so it must be a NotActivatedSimCard or null.
        return (simNumber) -> formatSubtitle(stringProvider, (NotActivatedSimCard) simNumber);
    }

    private Spanned formatSubtitle(StringResourceFormatter stringProvider, NotActivatedSimCard simCard) {
        return stringProvider.toSpanned(formatIccidText(stringProvider, simCard));
    }

    private String formatIccidText(StringResourceFormatter stringProvider, NotActivatedSimCard simCard) {
        // With a card, the placeholder resource is formatted with the ICCID from
        // getFormattedIccidWithBoldEnding. With no card, the text is empty.
        return simCard != null ? stringProvider
                .formatString(StringResourceIds.Cont_SIM_Card_Activation_Iccid_Placeholder, simCard.getFormattedIccidWithBoldEnding()) : "";
    }

    // =======================================================================
    // === BUSINESS LOGIC
    // =======================================================================

    private ParamSet buildNavigationParams(SubscriptionManager subscriptionManager) {
        return subscriptionManager.getTrackingParams()
                .putBoolean(ParamKey.FAILURE_SELF_HANDLED, true);
    }

    private NotActivatedSimCard extractSimCard(ApiResponse<InactiveSimCardModel> simCardModelRsp) {
        // An invalid response gives no card, and its data is never read.
        return isResponseValid(simCardModelRsp) ? findInactiveSimCard(simCardModelRsp.getData()) : null;
    }

    /**
     * A valid response with a card gives SHOW_CARD, and a valid one without a card gives
     * EMPTY_VIEW. An invalid response gives EMPTY_VIEW when empty and UNKNOWN otherwise, for
     * example on error.
     */
    private PrePaidViewState resolveViewState(ApiResponse<InactiveSimCardModel> simCardModelRsp, NotActivatedSimCard simCard) {
        if (isResponseValid(simCardModelRsp)) {
            return simCard != null ? PrePaidViewState.SHOW_CARD : PrePaidViewState.EMPTY_VIEW;
        }

        return isResponseEmpty(simCardModelRsp) ? PrePaidViewState.EMPTY_VIEW : PrePaidViewState.UNKNOWN;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // showActivationDialog receives each delivered state and ignores all but SHOW_CARD.
        observeAndTrack(viewState, (Observer<PrePaidViewState>) (viewState) -> showActivationDialog(viewState));
    }

    private void showActivationDialog(PrePaidViewState viewState) {
        // The alert is a non-dismissible hint placed in the layout; without the request text
        // nothing is shown.
        if (activationRequestInfo != null && PrePaidViewState.SHOW_CARD.equals(viewState)) {
            dialogFactory.create()
                    .asViewAlert()
                    .asLayoutChild()
                    .setState(AlertLevel.HINT)
                    .asDismissible(false)
                    .setTitle(activationRequestInfo.getHeader())
                    .addText(activationRequestInfo.getText())
                    .show();
        }
    }

    private NotActivatedSimCard findInactiveSimCard(InactiveSimCardModel inactiveSimCardModel) {
        // Keeps list order, so the first card that is both shipped and due a SIM swap wins. Null
        // means none matched, which resolveViewState turns into EMPTY_VIEW for a valid response.
        return StreamSupport
                .stream(inactiveSimCardModel.getInactiveSimCards())
                .filter((simCard) -> simCard.isShipped())
                .filter((simCard) -> simCard.hasNextActionSimSwap())
                .findFirst()
                .orElse(null);
    }

    /**
     * The order carries the card's ICCID and multicard flag. The subscription id is read from the
     * subscriptionManager at click time.
     */
    private ParamSet createActivationParams(SimCard simCard) {
        SimcardOrder simcardOrder = new SimcardOrder();
        simcardOrder.setPendingSimcard(new PendingSimcard(simCard.getIccid(), simCard.isMulticard()));

        // FAILURE_SELF_HANDLED is set because handleReplacementResponse shows its own failure
        // dialog.
        return ParamSet.builder()
                .setDataModel(simcardOrder)
                .putBoolean(ParamKey.FAILURE_SELF_HANDLED, true)
                .putString(ParamKey.SUBSCRIPTION_ID, subscriptionManager.getCurrentSubscriptionId());
    }

    private void showInfoDialog(InfoMessage info, ButtonListener listener) {
        // With no CMS text there is no dialog and the button listener never runs, so a missing
        // confirmation text means the activity is not finished.
        if (info == null) {
            return;
        }

        // The caller's listener is attached to the OK button of a non-dismissible dialog.
        TextButtonBuilder buttonBuilder = dialogFactory.create()
                .asTextButton()
                .addText(stringProvider.formatString(StringResourceIds.Generic_Ok))
                .setButtonListener(listener);

        dialogFactory.create()
                .asDialogAlert()
                .setTitle(info.getHeader())
                .addText(info.getText())
                .asDismissible(false)
                .addButton(buttonBuilder.build())
                .show();
    }

    private SimCard createRequest(NotActivatedSimCard simCard) {
        return new SimCard.SimCardBuilder()
                .fromOrderSimCard(simCard)
                .build();
    }

    // =======================================================================
    // === VIEW STATE METHODS
    // =======================================================================

    public LiveData getViewState() {
        return viewState;
    }

    public ObservableTrigger getClickListener() {
        return clickListener;
    }

    // =======================================================================
    // === INNER CLASSES
    // =======================================================================

    private static class PrePaidZalviLiaClickListener extends ObservableTrigger {
        private final PrePaidZalviLiaFragment fragment;

        public PrePaidZalviLiaClickListener(PrePaidZalviLiaFragment fragment) {
            this.fragment=fragment;
        }

        /**
         * Tracks the click first, then builds a request from whatever card simCardData holds at
         * this moment. The activation response is observed once.
         */
        @Override
        public void execute(Object data) {
            fragment.analyticsTracker.trackStandardClick(fragment.getScreenName(), "clicked_replacement_sim_activation");

            SimCard simCard = fragment.createRequest(fragment.simCardData.getValue());

            if (simCard != null) {
                fragment.observeOnce(fragment.activationRepository.postData(fragment.createActivationParams(simCard)), (response) -> handleReplacementResponse((ApiResponse) response));
            }
        }

        private void handleReplacementResponse(ApiResponse response) {
            // A valid result tracks a prompt event and shows the confirmation, whose OK finishes
            // the activity. An error or empty result shows the failure text with a no-op listener.
            // Any other state is ignored.
            if (fragment.isResponseValid(response)) {
                fragment.analyticsTracker.trackCustomEvent(fragment.getScreenName(), "prompt_replacment_sim_activation");
                fragment.showInfoDialog(fragment.activationConfirmationInfo, (alert, data) -> onConfirmClicked(alert, data));
            } else if (fragment.isResponseError(response) || fragment.isResponseEmpty(response)) {
                fragment.showInfoDialog(fragment.replacementFailedInfo, (alert, data) -> onIgnored(alert, data));
            }
        }

        /**
         * Left empty, so the failure dialog's button triggers no further action.
         */
        private static void onIgnored(Alert alert, Object data) {
        }

        private void onConfirmClicked(Alert alert, Object data) {
            // Ends the hosting activity once the replacement is confirmed.
            fragment.navigationHelper.finishActivity();
        }
    }
}
