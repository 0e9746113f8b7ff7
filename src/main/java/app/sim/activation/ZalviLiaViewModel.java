/*
 * Drives the SIM activation screen. onLoad takes the card from the state Bundle, fills the
 * observable fields the layout binds to, and then waits on customer and inactive-card data to
 * build the card's display name. The ActivationCallback in callback performs the request and
 * reaches back into this class through the static peek accessors and showErrorDialogWith. A failed
 * request or a missing card ends in showErrorDialog, whose buttons clear three caches and finish
 * with RESULT_OK, finish the activity, or start a login handover. bindSimCardState must fill
 * nextAction before updateCardName or activate read it.
 */
package app.sim.activation;

import action.model.ObservableTrigger;

import app.errors.ErrorResponse;
import app.errors.MceErrorCode;

import app.navigation.NavigationHelper;

import app.resources.StringResourceIds;

import app.simcard.CardActivationRequest;

import app.subscription.model.ActivationType;

import app.support.LayoutHelper;

import app.viewmodel.ResponseCallback;
import app.viewmodel.ViewModelBase;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_datamodels.contract.orderSIM.InactiveSimCardModel;
import quadalia.myo2.app_datamodels.contract.orderSIM.NotActivatedSimCard;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.utils.StringUtils;

import dialogs.DialogService;

import messages.InfoMessage;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import java9.util.stream.StreamSupport;

import org.hitogo.alert.core.Alert;
import org.hitogo.button.core.Button;

public class ZalviLiaViewModel extends ViewModelBase {

    public final CustomerRepository customerRepository;
    public final JsonParser jsonParser;
    public final LiveDataCacheManager cacheManager;
    public final CardActivationRequest activationRepository;
    public final NavigationHelper flowController;
    public final StringResourceFormatter textProvider;
    public final ActivityTracker activityTracker;
    public final SubscriptionManager subscriptionManager;
    public final CMSResourceHelper cmsHelper;
    public final AnalyticsTracker tracker;
    public final LoginUtils loginUtils;
    public final DialogService alertFactory;
    /**
     * Source of the inactive SIM card list. It is used to find the card's subscription id when the
     * card has none of its own.
     */
    public final InactiveSimCardsRepository dataSource;
    /**
     * Written only by updateCardName, after both data responses are valid, and null before that.
     */
    public final ObservableField cardName = new ObservableField();
    /**
     * True for any non-null swap ICCID, including an empty one.
     */
    public final ObservableBoolean hasIccidSwap = new ObservableBoolean();
    public final ObservableField displayIdentifier = new ObservableField();
    public final ObservableField iccid = new ObservableField();
    public final ObservableField label = new ObservableField();
    /**
     * Holds the card's next possible action, which activate, updateCardName and bindSimCardState
     * compare against ActivationType values.
     */
    public final ObservableField nextAction = new ObservableField();
    public final ObservableField swapIccid = new ObservableField();
    /**
     * Built with this during field initialization, before the constructor body runs.
     * ActivationCallback's constructor only stores the reference, so the services assigned below
     * are in place by the time it is used.
     */
    public final ObservableTrigger callback = new ActivationCallback(this);
    /**
     * Null until onLoad finds a card. bindSimCardState, updateCardName, matchesIccid and
     * combineVolumeResponses dereference it without a check, so they rely on onLoad passing its
     * null guard.
     */
    public SimCard simCard = null;
    public String screenName;
    public String cardNumberText = "";
    public String cardInfoText = "";
    public boolean pending;
    /**
     * Set by combineVolumeResponses. While it is null, updateCardName falls back to the card's own
     * subscription id.
     */
    private String resolvedSubscriptionId;

    /**
     * Only stores the services; no data is read until onLoad.
     */
    public ZalviLiaViewModel(LiveDataCacheManager cacheManager,
                                  ActivityTracker activityTracker,
                                  CMSResourceHelper cmsHelper,
                                  DialogService alertFactory,
                                  AnalyticsTracker tracker,
                                  CustomerRepository customerRepository,
                                  SubscriptionManager subscriptionManager,
                                  JsonParser jsonParser,
                                  StringResourceFormatter textProvider,
                                  NavigationHelper flowController,
                                  CardActivationRequest activationRepository,
                                  InactiveSimCardsRepository dataSource,
                                  LoginUtils loginUtils) {
        this.cacheManager = cacheManager;
        this.activityTracker = activityTracker;
        this.cmsHelper = cmsHelper;
        this.alertFactory = alertFactory;
        this.tracker = tracker;
        this.customerRepository = customerRepository;
        this.subscriptionManager = subscriptionManager;
        this.jsonParser = jsonParser;
        this.textProvider = textProvider;
        this.flowController = flowController;
        this.activationRepository = activationRepository;
        this.dataSource = dataSource;
        this.loginUtils = loginUtils;
    }

    // Static accessors used by ActivationCallback.
    public static SimCard peekSimCard(ZalviLiaViewModel viewModel) {
        return viewModel.simCard;
    }

    public static String peekScreenName(ZalviLiaViewModel viewModel) {
        return viewModel.screenName;
    }

    public static AnalyticsTracker peekTracker(ZalviLiaViewModel viewModel) {
        return viewModel.tracker;
    }

    public static ObservableField peekNextAction(ZalviLiaViewModel viewModel) {
        return viewModel.nextAction;
    }

    public static CardActivationRequest peekActivationRepository(ZalviLiaViewModel viewModel) {
        return viewModel.activationRepository;
    }

    public static void observeOnceWith(ZalviLiaViewModel viewModel, LiveData data, ResponseCallback observer) {
        viewModel.observeOnce(data, observer);
    }

    public static void showErrorDialogWith(ZalviLiaViewModel viewModel, ErrorResponse errorResponse) {
        viewModel.showErrorDialog(errorResponse);
    }

    public static SubscriptionManager peekSubscriptionManager(ZalviLiaViewModel viewModel) {
        return viewModel.subscriptionManager;
    }

    public static NavigationHelper peekFlowController(ZalviLiaViewModel viewModel) {
        return viewModel.flowController;
    }

    public static JsonParser peekJsonParser(ZalviLiaViewModel viewModel) {
        return viewModel.jsonParser;
    }

    @Override
    public void onLoad(Bundle state) {
        super.onLoad(state);
        // Null when the key is absent. The value is passed on unchanged to tracking and to the
        // success result.
        screenName = state.getString("SCREEN_NAME_KEY");
        // A SimCard is taken as is and a NotActivatedSimCard is converted through toSimCard. Any
        // other value, or no value, leaves simCard null.
        if (state.getSerializable("PARAM_SIM_CARD") instanceof SimCard) {
            simCard = (SimCard) state.getSerializable("PARAM_SIM_CARD");
        } else if (state.getSerializable("PARAM_SIM_CARD") instanceof NotActivatedSimCard) {
            simCard = toSimCard((NotActivatedSimCard) state.getSerializable("PARAM_SIM_CARD"));
        }
        // Without a card nothing is bound or requested, and the no-old-ICCID dialog's OK button
        // finishes the activity.
        if (simCard == null) {
            showErrorDialog(null);
            return;
        }
        // Order matters: the first CMS check can throw before anything is bound, and
        // bindSimCardState runs before the reads so that nextAction is set when updateCardName
        // needs it.
        loadSimCardNumberInfo();
        bindSimCardState();
        loadSimCardActivationInfo();
        // Both reads take the subscription manager's tracking params and true. The lambda gets one
        // response from each read, and its Boolean goes back to observeUntilTrue.
        observeUntilTrue(customerRepository.readData(subscriptionManager.getTrackingParams(), true),
                dataSource.readData(subscriptionManager.getTrackingParams(), true),
                (responseA, responseB) -> combineVolumeResponses((ApiResponse) responseA, (ApiResponse) responseB));
    }

    public final SimCard toSimCard(NotActivatedSimCard notActivatedSimCard) {
        return new SimCard.SimCardBuilder().fromOrderSimCard(notActivatedSimCard).build();
    }

    /**
     * Returns false while either response is invalid, leaving cardName and resolvedSubscriptionId
     * untouched. Example: a card without a subscription id and with ICCID 123, matching a list
     * entry that has subscription S9, stores S9 and looks up S9's total volume.
     */
    public final Boolean combineVolumeResponses(ApiResponse<Customer> customerA, ApiResponse<InactiveSimCardModel> customerB) {
        if (isResponseValid(customerA) && isResponseValid(customerB)) {
            String subscriptionId = StringUtils.isNotEmpty(simCard.getSubscriptionId()) ? simCard.getSubscriptionId()
                    : findSubscriptionId(customerB.getData().getInactiveSimCards());
            resolvedSubscriptionId = subscriptionId;
            updateCardName(customerA.getData().getTotalVolumeForSubscription(subscriptionId));
            return true;
        }
        return false;
    }

    /**
     * Returns the subscription id of the first list entry whose ICCID matches the card. It returns
     * null when none matches or the list is empty.
     */
    public final String findSubscriptionId(List<NotActivatedSimCard> subCardsList) {
        return StreamSupport.stream(subCardsList)
                .filter(this::matchesIccid)
                .findFirst()
                .map(NotActivatedSimCard::getSubscriptionId)
                .orElse(null);
    }

    public final boolean matchesIccid(NotActivatedSimCard card) {
        return StringUtils.equalsNullSafe(card.getIccid(), simCard.getIccid());
    }

    /**
     * OK in the already-active dialog, like OK in the swap-in-progress dialog below, goes through
     * clearCaches and finishes with RESULT_OK.
     */
    public final void onAlreadyActiveOk(Alert alert, Object trigger) {
        clearCaches();
    }

    public final void onSwapAlertOk(Alert alert, Object trigger) {
        clearCaches();
    }

    /**
     * Cancel in the pending-mandate dialog closes through finishActivity rather than
     * finishWithResult.
     */
    public final void onSepaCancel(Alert alert, Object trigger) {
        flowController.finishActivity();
    }

    /**
     * Starts a login handover to the URL held under the CMS key sepaConfirmationURL.
     */
    public final void onSepaConfirm(Alert alert, Object trigger) {
        loginUtils.startLoginHandover(cmsHelper.getString("sepaConfirmationURL"));
    }

    /**
     * OK in the no-card dialog leaves the screen, since nothing here can work without a card.
     */
    public final void onNoOldIccidOk(Alert alert, Object trigger) {
        flowController.finishActivity();
    }

    // Folds related backend error codes into the two codes the dialog distinguishes.
    public final MceErrorCode mapErrorCode(ErrorResponse error) {
        // Example: MCE_SIM_ALREADY_PUSHED becomes MCE_SIMSWAP_ALREADY_IN_PROCESS and
        // MCE_SIM_ALREADY_ACTIVATED becomes MCE_SIM_ALREADY_ACTIVE. Any other code falls through
        // to the message check below.
        MceErrorCode errorCode = error.getFirstErrorMessage();
        switch (errorCode) {
            case MCE_SIM_ALREADY_PUSHED:
            case MCE_SIMSWAP_ALREADY_IN_PROCESS:
            case MCE_SUBSCRIPTION_PENDING_ORDER:
                return MceErrorCode.MCE_SIMSWAP_ALREADY_IN_PROCESS;
            case MCE_SIM_ALREADY_ACTIVATED:
            case MCE_SIM_ALREADY_ACTIVE:
                return MceErrorCode.MCE_SIM_ALREADY_ACTIVE;
            default:
                break;
        }
        // A code outside the switch still becomes swap-in-progress when the first message is
        // exactly this text. Otherwise, for example with MCE_PENDING_MANDATE_CONFIRMATION, the
        // code is returned unchanged.
        if (error.getFirstMessage().equals("VALIDATION - IccId is in in_activation process")) {
            errorCode = MceErrorCode.MCE_SIMSWAP_ALREADY_IN_PROCESS;
        }
        return errorCode;
    }

    public final void updateCardName(double totalVolumeForSubscription) {
        // The volume text stays empty unless the total is above zero, so 0.0 or a negative total
        // shows no volume.
        String volumeText = totalVolumeForSubscription > 0.0d ? LayoutHelper.formatValueWithPrice(totalVolumeForSubscription) : "";
        // Prefers the id resolved from the data responses and uses the card's own id only while
        // none was resolved.
        String subscriptionId = resolvedSubscriptionId != null ? resolvedSubscriptionId : simCard.getSubscriptionId();
        // When the manager does not know the subscription, the current tariff's frontend name is
        // used.
        String tariffName = subscriptionManager.findSubscriptionById(subscriptionId) != null ?
                subscriptionManager.findSubscriptionById(subscriptionId).getTariffInfo().getTariffFrontendName()
                : subscriptionManager.getCurrentTariffFrontendName();

        // A swap shows the replacement placeholder. Every other next action, including null, shows
        // the multi-card placeholder.
        String placeholder = ActivationType.SIMCARD_SWAP.equals(nextAction.get())
                ? textProvider.formatString(StringResourceIds.Cont_SIM_Card_Activation_Replacement_Placeholder)
                : textProvider.formatString(StringResourceIds.Cont_SIM_Card_Activation_Multi_Placeholder);

        // Placeholder, tariff name and volume text fill the card-name resource in that order.
        cardName.set(textProvider.formatString(StringResourceIds.Cont_SIM_Card_Activation_Card_Name_Placeholder, placeholder, tariffName, volumeText));
    }

    public final void clearCaches() {
        // Both dialogs that end in clearCaches drop all three cache ids before the screen finishes
        // with RESULT_OK.
        cacheManager.invalidate(RequestUrls.getCustomerDataCacheId());
        cacheManager.invalidate(RequestUrls.getINACTIVE_SIMCARDS_CACHEID());
        cacheManager.invalidate(Box7.getOrdersCacheId());
        flowController.finishWithResult(Activity.RESULT_OK);
    }

    /**
     * Fails through Assert when the simCardNumberInfo CMS entry does not parse as InfoMessage.
     */
    public final void loadSimCardNumberInfo() {
        // The parsed value is only checked, not kept. If parsing yields null, requireNonNull
        // throws a NullPointerException and onLoad stops here, before binding.
        InfoMessage pkkInfoData = jsonParser.fromJsonClassOrNull(cmsHelper.getString("simCardNumberInfo"), InfoMessage.class);
        Objects.requireNonNull(pkkInfoData);
    }

    public final void loadSimCardActivationInfo() {
        // This check runs after bindSimCardState, so a failure here leaves the fields bound but
        // starts no data reads.
        InfoMessage simCardActivationInfo = jsonParser.fromJsonClassOrNull(cmsHelper.getString("simCardActivationInfo"), InfoMessage.class);
        Objects.requireNonNull(simCardActivationInfo);
    }

    public final void bindSimCardState() {
        // nextAction must be set first, because displayIdentifier below is chosen from it.
        nextAction.set(simCard.getNextPossibleSimcardAction());
        hasIccidSwap.set(simCard.getIccidSwap() != null);
        // An absent swap ICCID is shown as an empty string rather than null.
        swapIccid.set(hasIccidSwap.get() ? simCard.getIccidSwap() : "");
        iccid.set(simCard.getIccid());
        // A swap shows the card's MSISDN; any other action shows the ICCID inside its placeholder
        // text.
        displayIdentifier.set(ActivationType.SIMCARD_SWAP.equals(nextAction.get())
                ? simCard.getMsisdn()
                : textProvider.formatString(StringResourceIds.Cont_SIM_Card_Activation_Iccid_Placeholder, simCard.getIccid()));
        label.set(simCard.getLabel());
    }

    // A null error response means no activation was possible for this card.
    public final void showErrorDialog(ErrorResponse errorResponse) {
        String titleText;
        String bodyText;
        List<Button> buttons = new ArrayList<>();
        if (errorResponse != null) {
            // Backend codes are first folded by mapErrorCode, so for example
            // MCE_SIM_ALREADY_PUSHED lands in the swap-in-progress case.
            MceErrorCode code = mapErrorCode(errorResponse);
            switch (code) {
                case MCE_SIM_ALREADY_ACTIVE:
                    titleText = textProvider.formatString(StringResourceIds.Cont_SIM_Card_Activation_Already_Activated_Title);
                    bodyText = textProvider.formatString(StringResourceIds.Cont_SIM_Card_Activation_Already_Activated_Text);
                    buttons.add(alertFactory.create().asTextButton()
                            .addText(textProvider.formatString(StringResourceIds.Generic_MsgButtonOK))
                            .setButtonListener(this::onAlreadyActiveOk)
                            .build());
                    break;
                case MCE_SIMSWAP_ALREADY_IN_PROCESS:
                    titleText = textProvider.formatString(StringResourceIds.esim_activation_swap_alert_title);
                    bodyText = textProvider.formatString(StringResourceIds.esim_activation_swap_alert_text);
                    buttons.add(alertFactory.create().asTextButton()
                            .addText(textProvider.formatString(StringResourceIds.Generic_MsgButtonOK))
                            .setButtonListener(this::onSwapAlertOk)
                            .build());
                    break;
                // This is the only case with two buttons: cancel leaves the screen, and the second
                // button starts the login handover.
                case MCE_PENDING_MANDATE_CONFIRMATION:
                    titleText = textProvider.formatString(StringResourceIds.Cont_SIM_Card_Activation_Sepa_Error_Title);
                    bodyText = textProvider.formatString(StringResourceIds.Cont_SIM_Card_Activation_Sepa_Error_Text);
                    buttons.add(alertFactory.create().asTextButton()
                            .addText(textProvider.formatString(StringResourceIds.Generic_MsgButtonCancel))
                            .setButtonListener(this::onSepaCancel)
                            .build());
                    buttons.add(alertFactory.create().asTextButton()
                            .addText(StringResourceIds.Cont_SIM_Card_Activation_Sepa_Button_Label)
                            .setButtonListener(this::onSepaConfirm)
                            .build());
                    break;
                // Any other code shows a generic failure text with an OK button that gets no
                // listener here.
                default:
                    titleText = textProvider.formatString(StringResourceIds.Cont_SIM_Card_Activation_Failed_Title);
                    bodyText = textProvider.formatString(StringResourceIds.Cont_SIM_Card_Activation_Failed_Text);
                    buttons.add(alertFactory.create().asTextButton()
                            .addText(StringResourceIds.Generic_MsgButtonOK)
                            .build());
                    break;
            }
        } else {
            // A null response means the card cannot be activated, so the only button leaves the
            // screen.
            titleText = textProvider.formatString(StringResourceIds.Cont_SIM_Card_Activation_No_Old_Iccid_Title);
            bodyText = textProvider.formatString(StringResourceIds.Cont_SIM_Card_Activation_No_Old_Iccid_Text);
            buttons.add(alertFactory.create().asTextButton()
                    .addText(textProvider.formatString(StringResourceIds.Generic_MsgButtonOK))
                    .setButtonListener(this::onNoOldIccidOk)
                    .build());
        }
        // Every branch assigns a title, a body and at least one button before this single show
        // call.
        alertFactory.create()
                .asDialogAlert()
                .setTitle(titleText)
                .addText(bodyText)
                .addButton(buttons.toArray(new Button[buttons.size()]))
                .show();
    }

    /**
     * The getters below hand the bound observables and texts to the layout; getSwapFlag returns
     * hasIccidSwap.
     */
    public ObservableTrigger getCallback() {
        return callback;
    }

    public ObservableField getCardName() {
        return cardName;
    }

    public ObservableBoolean getSwapFlag() {
        return hasIccidSwap;
    }

    public ObservableField getDisplayIdentifier() {
        return displayIdentifier;
    }

    public ObservableField getIccid() {
        return iccid;
    }

    public ObservableField getLabel() {
        return label;
    }

    public ObservableField getNextAction() {
        return nextAction;
    }

    public String getCardNumberText() {
        return cardNumberText;
    }

    public String getCardInfoText() {
        return cardInfoText;
    }

    public boolean isPending() {
        return pending;
    }

    public ObservableField getSwapIccid() {
        return swapIccid;
    }

}
