/*
 * Drives the cart screen for ordering a replacement plastic SIM on a prepaid subscription. onLoad
 * reads the chosen reason and its prices from the bundle, builds three cart lines and sets
 * orderPrice, from which isPaid, priceText and priceForDisplay are derived. setupObservers fetches
 * the balance into creditBalance and feeds submitTrigger into the submitAllowed latch.
 * nextStepHandler is enabled only when submitting is allowed, a price exists and the reason is
 * known. On execute it posts the order, shows the failure dialog, or offers a top-up when credit
 * is short. Both success and top-up leave the activity.
 */
package app.order.cart;

import app.resources.StringResourceIds;

import dialogs.AlertLevel;
import dialogs.DialogService;

import app.model.balance.AmountBalance;
import app.model.balance.BalanceInfo;

import action.model.ObservableTrigger;

import app.subscription.model.CardType;
import app.subscription.model.Price;

import app.viewmodel.CycleViewContract;
import app.viewmodel.ViewModelBase;

import app.base.nav.LiveDataUtils;

import app.params.ParamKey;
import app.params.ParamSet;

import app.orders.model.OrderType;

import app.feature.FeatureManager;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import analytics2.AnalyticsTracker;

import customer.CustomerAddressViewModel;
import customer.CustomerAddressViewModelFactory;
import customer.LegalDocumentsViewModel;
import customer.LegalDocumentsViewModelFactory;

import messages.InfoMessage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_datamodels.contract.orderSIM.SimReplacementOrderRequest;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests.balancecounters.PrePaidBalanceCountersRepository;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.zalnorix.activation.utils.ActivationInfo;
import quadalia.myo2.order.prepaid.api.ReplacementReason;
import quadalia.myo2.order.prepaid.api.ReplacementReasonPrices;
import quadalia.myo2.udp.adddevice.LegalItem;
import quadalia.myo2.udp.adddevice.repository.PostOrderRepository;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.order.OrderTextProvider;

import java.util.Date;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;

import org.hitogo.alert.core.Alert;
import org.hitogo.button.core.Button;
import org.hitogo.button.core.ButtonListener;

public class ReplacementObdaVikViewModel extends ViewModelBase implements CycleViewContract {
    /**
     * Cart lines appended by loadOrderItems in a fixed order: replacement price, activation price,
     * then shipping.
     */
    public @NonNull
    final LinkedList<ActivationInfo> items = new LinkedList<>();
    /**
     * Read by isEnabled and written only through updateSubmitAllowed.
     */
    public final @NonNull
    MutableLiveData<Boolean> submitAllowed = new MutableLiveData<>();
    /**
     * Handed out through getSubmitTrigger; the observer from setupObservers passes each value it
     * emits to updateSubmitAllowed.
     */
    public final @NonNull
    MediatorLiveData<Boolean> submitTrigger = new MediatorLiveData<>();
    /**
     * Reason code sent with the order; isEnabled requires it to be non-empty and a known
     * ReplacementReason.
     */
    public final @NonNull
    MutableLiveData<String> replacementReason = new MutableLiveData<>();
    /**
     * Order total set by loadOrderItems, and the source for isPaid, priceText and priceForDisplay.
     */
    public MutableLiveData<Price> orderPrice = new MutableLiveData<>();
    public final @NonNull
    DialogService alertBuilder;
    public final @NonNull
    SubscriptionManager navigation;
    public final @NonNull
    AnalyticsTracker tracker;
    public final @NonNull
    NavigationHelper flowRouter;
    public final @NonNull
    PostOrderRepository replacementRepository;
    public final @NonNull
    PrePaidBalanceCountersRepository balanceRepository;
    public final @NonNull
    StringResourceFormatter resources;
    public final @NonNull
    FeatureManager dataStore;
    public final @NonNull
    CustomerAddressViewModelFactory editAddressActionFactory;
    public final @NonNull
    LegalDocumentsViewModelFactory editAddressSetActionFactory;
    /**
     * Next-step action for the view. Its helpers share the view model's fields, such as
     * creditBalance and the three CMS messages. bindLiveData receives exactly the three values
     * that isEnabled reads.
     */
    public final @NonNull
    ObservableTrigger nextStepHandler = new ObservableTrigger() {
        @Override
        public boolean isEnabled(@Nullable Object unused) {
            // All three must hold: submitting has been allowed, loadOrderItems has set a total,
            // and the reason is valid.
            return DefaultValues.isTrue(submitAllowed.getValue()) && orderPrice.getValue() != null && isReplacementReasonValid();
        }

        @Override
        public void execute(Object unused) {
            // price is used without a null check, so execute relies on isEnabled having required a
            // non-null total.
            Price price = orderPrice.getValue();
            AmountBalance balance = creditBalance;
            tracker.trackStandardClick(getScreenName(), "clicked_replacement_sim_order_now");

            // Free orders are submitted without looking at credit. Otherwise, with no balance
            // loaded, the failure dialog opens without a response. With a balance of 5.00 valid
            // now, a 4.50 total is submitted, while a 6.50 total opens the credit dialog.
            if (price.isFree()) {
                submitOrder();
            } else if (balance == null) {
                showFailureMessage(null);
            } else if (balance.hasValidAmountFor(new Date()) && price.getAmount() <= balance.getCreditAmount()) {
                submitOrder();
            } else {
                tracker.trackCustomEvent(getScreenName(), "prompt_replacement_sim_credit_not_enough");
                showCreditDialog();
            }
        }

        // Request for a prepaid plastic SIM order carrying the current reason, wrapped with the
        // current subscription id for the repository.
        private ParamSet buildReplacementOrder() {
            SimReplacementOrderRequest request = new SimReplacementOrderRequest();
            request.setOrderType(OrderType.PREPAID_SIM_ORDER);
            request.setSimTechnology(CardType.PLASTIC);
            request.setReplacementReason(replacementReason.getValue());

            return ParamSet.builder()
                    .putString(ParamKey.SUBSCRIPTION_ID, navigation.getCurrentSubscriptionId())
                    .putBoolean(ParamKey.FAILURE_SELF_HANDLED, true)
                    .setDataModel(request);
        }

        public final void onOrderResponse(ApiResponse response) {
            // A response that is neither valid, an error, nor empty shows no dialog.
            if (isResponseValid(response)) {
                showSuccessMessage();
            } else if (isResponseError(response) || isResponseEmpty(response)) {
                showFailureMessage(response);
            }
        }

        public final void submitOrder() {
            // The repository LiveData is observed, and each response is routed to onOrderResponse.
            observeAndTrack(replacementRepository.postData(buildReplacementOrder()), response -> onOrderResponse((ApiResponse) response));
        }

        private boolean isReplacementReasonValid() {
            return StringUtils.isNotEmpty(replacementReason.getValue()) && ReplacementReason.isKnownReplacementReason(replacementReason.getValue());
        }

        public final void showMessageDialog(InfoMessage message, ButtonListener buttonListener) {
            // A message that failed to load shows no dialog, so its button listener never runs;
            // after a successful order, for example, no navigation happens.
            if (message == null) {
                return;
            }

            // Non-dismissible dialog with a single OK button that calls buttonListener.
            alertBuilder.create().asDialogAlert()
                    .setTitle(message.getHeader())
                    .addText(message.getText())
                    .asDismissible(false)
                    .addButton(
                            alertBuilder.create().asTextButton()
                                    .addText(resources.formatString(StringResourceIds.Generic_Ok))
                                    .setButtonListener(buttonListener).build())
                    .show();
        }

        public final void showCreditDialog() {
            // Without the CMS text no dialog appears; execute then ends with only the tracked
            // event.
            if (insufficientCreditMessage == null) {
                return;
            }

            Button cancel = alertBuilder.create().asTextButton()
                    .addText(resources.formatString(StringResourceIds.Generic_MsgButtonCancel))
                    .setButtonListener((alert, parameter) -> onCancel(alert, parameter))
                    .build();
            Button topup = alertBuilder.create().asTextButton()
                    .addText(resources.formatString(StringResourceIds.PrepaidHome_TopupButton))
                    .setButtonListener(this::onTopupClicked)
                    .build();
            // Hint-level dialog built non-dismissible, so the user has to pick Cancel or Top up.
            alertBuilder.create().asDialogAlert()
                    .setState(AlertLevel.HINT)
                    .setTitle(insufficientCreditMessage.getHeader())
                    .addText(insufficientCreditMessage.getText())
                    .asDismissible(false)
                    .addButton(cancel, topup)
                    .show();
        }

        public final void showSuccessMessage() {
            tracker.trackCustomEvent(getScreenName(), "prompt_replacement_sim_order_successful");
            showMessageDialog(successMessage, this::onSuccessClosed);
        }

        public final void showFailureMessage(ApiResponse<Void> response) {
            // The HTTP status is tracked only when a response exists; the missing-balance path in
            // execute passes null.
            if (response != null) {
                tracker.trackCustomEventWithInfo(getScreenName(), "prompt_replacement_sim_failed", Integer.toString(response.getHttpStatusCode()));
            } else {
                tracker.trackCustomEvent(getScreenName(), "prompt_replacement_sim_failed");
            }
            showMessageDialog(failureMessage, (alert, parameter) -> onErrorDismissed(alert, parameter));
        }

        public final void onSuccessClosed(Alert unused1, Object unused2) {
            // Opens prepaid SIM management, then closes the current activity.
            flowRouter.open(IntentFactory.openPrepaidSimManagement());
            flowRouter.finishActivity();
        }

        public final void onTopupClicked(Alert unused1, Object unused2) {
            // Opens the balance screen and closes this activity without submitting the order.
            flowRouter.open(IntentFactory.openBalance());
            flowRouter.finishActivity();
        }

        // Cancel button handler; it takes no action of its own.
        public static void onCancel(Alert unused1, Object unused2) {
        }

        // Failure dialog's OK handler; nothing navigates, so the cart stays open.
        public static void onErrorDismissed(Alert unused1, Object unused2) {
        }

    }.bindLiveData(submitAllowed, orderPrice, replacementReason);

    /**
     * Parsed in loadMessages. Each of the three stays null when its CMS text yields no
     * InfoMessage, and its dialog is then skipped.
     */
    public @Nullable
    InfoMessage successMessage;
    public @Nullable
    InfoMessage failureMessage;
    public @Nullable
    InfoMessage insufficientCreditMessage;
    /**
     * True only for a non-null, non-free total; see isPaidOrder.
     */
    public final @NonNull
    LiveData<Boolean> isPaid;
    public final @NonNull
    LiveData<String> priceText;
    /**
     * Created in setupObservers, so getData returns null until onLoad has run.
     */
    public LiveData<String> priceForDisplay;
    public CustomerAddressViewModel editContactAddressAction;
    public LegalDocumentsViewModel additionalSimEditAddressAction;
    /**
     * Latest valid balance from updateBalance. It stays null until one arrives, and while null,
     * execute shows the failure dialog for paid orders.
     */
    public AmountBalance creditBalance = null;

    public ReplacementObdaVikViewModel(
            @NonNull DialogService alertBuilder,
            @NonNull SubscriptionManager navigation,
            @NonNull CMSResourceHelper messageService,
            @NonNull AnalyticsTracker tracker,
            @NonNull JsonParser jsonParser,
            @NonNull NavigationHelper flowRouter,
            @NonNull OrderTextProvider orderTextProvider,
            @NonNull PostOrderRepository replacementRepository,
            @NonNull PrePaidBalanceCountersRepository balanceRepository,
            @NonNull StringResourceFormatter resources,
            @NonNull FeatureManager dataStore,
            @NonNull CustomerAddressViewModelFactory editAddressActionFactory,
            @NonNull LegalDocumentsViewModelFactory editAddressSetActionFactory
    ) {
        this.alertBuilder = alertBuilder;
        this.navigation = navigation;
        this.tracker = tracker;
        this.flowRouter = flowRouter;
        this.replacementRepository = replacementRepository;
        this.balanceRepository = balanceRepository;
        this.resources = resources;
        this.dataStore = dataStore;
        this.editAddressActionFactory = editAddressActionFactory;
        this.editAddressSetActionFactory = editAddressSetActionFactory;

        // The messages are parsed in the constructor, before any dialog can be requested.
        loadMessages(messageService, jsonParser);

        // isPaid and priceText are mapped here, while priceForDisplay is only created in
        // setupObservers.
        this.isPaid = mapLiveData(orderPrice, ReplacementObdaVikViewModel::isPaidOrder);
        this.priceText = mapLiveData(orderPrice, orderTextProvider::getOrderTextForItems);
    }

    public static Boolean isPaidOrder(Price input) {
        // A null price gives false, and so does a free one.
        return input != null ? !input.isFree() : false;
    }

    /**
     * The CycleViewContract getters give the view priceText as the warning, priceForDisplay as the
     * data and nextStepHandler as the next action. Error and loading are fresh LiveData holding
     * null, and active always holds true.
     */
    @Override
    public LiveData<String> getError() {
        return LiveDataUtils.createLiveData(null);
    }

    @Override
    public LiveData<Boolean> isLoading() {
        return LiveDataUtils.createLiveData(null);
    }

    @Nullable
    @Override
    public LiveData<String> getWarning() {
        return priceText;
    }

    @Override
    public LiveData<Boolean> isActive() {
        return LiveDataUtils.createLiveData(true);
    }

    @Override
    public LiveData<String> getData() {
        return priceForDisplay;
    }

    @Override
    public ObservableTrigger getNext() {
        return nextStepHandler;
    }

    public final void setupObservers() {
        observeAndTrack(submitTrigger, enabled -> updateSubmitAllowed((Boolean) enabled));
        priceForDisplay = mapLiveData(orderPrice, orderPrice -> orderPrice.getPriceForDisplay());
        // The balance is requested on each load, and every response goes to updateBalance.
        observeAndTrack(balanceRepository.readData(ParamSet.builder(), true), response -> {
            updateBalance((ApiResponse<BalanceInfo>) response);
        });

    }

    private void initAdditionalSimAction() {
        EnumSet serviceSet = EnumSet.of(LegalItem.AGB, LegalItem.DATASERVICE, LegalItem.REVOCATIONRIGHT);
        // Legal-documents action built for the three legal items in serviceSet, with the screen
        // name and a click event name.
        additionalSimEditAddressAction = editAddressSetActionFactory.createWithSet(getScreenName(), serviceSet, "additional_sim_order_edit_contact_address_clicked");
    }

    public final void updateBalance(ApiResponse<BalanceInfo> response) {
        // An invalid response, or one without a balance, keeps the previous creditBalance.
        if (isResponseValid(response) && response.getData().getBalance() != null) {
            creditBalance = response.getData().getBalance();
        }
    }

    public final void loadOrderItems(@Nullable ReplacementReasonPrices reasonHolder) {
        // Without reasonHolder, default-constructed Prices are used for all three lines.
        Price replacementPrice = new Price();
        Price shippingCosts = new Price();
        Price additionalPrice = new Price();
        if (reasonHolder != null) {
            replacementPrice = reasonHolder.getReplacementPrice();
            shippingCosts = reasonHolder.getReplacementShippingCosts();
            additionalPrice = reasonHolder.getAdditionalReplacementPrice();
        }
        // The total is the sum of the same three amounts as the lines, for example 5.00 + 0.00 +
        // 1.50 = 6.50.
        items.add(new ActivationInfo(resources.formatString(StringResourceIds.Cont_SIM_Card_Activation_Replacement_Placeholder),
                replacementPrice.getPriceForDisplay()));
        items.add(new ActivationInfo(resources.formatString(StringResourceIds.generic_shopping_cart_activation_price),
                additionalPrice.getPriceForDisplay()));
        items.add(new ActivationInfo(resources.formatString(StringResourceIds.generic_shopping_cart_shipping_price),
                shippingCosts.getPriceForDisplay()));
        // Total of all cart lines
        orderPrice.setValue(new Price(Double.valueOf(replacementPrice.getAmount() + additionalPrice.getAmount() + shippingCosts.getAmount())));
    }

    // Once submitting was allowed, it stays allowed
    public final void updateSubmitAllowed(Boolean allowed) {
        // A null current value counts as false.
        submitAllowed.setValue(DefaultValues.isTrue(submitAllowed.getValue()) || allowed);
    }

    public final void loadMessages(CMSResourceHelper messageService, JsonParser jsonParser) {
        // Each of the three CMS texts is looked up by key and parsed into an InfoMessage.
        successMessage = jsonParser.fromJsonClassOrNull(messageService.getText("prepaidReplacementObdaVikSuccess"), InfoMessage.class);
        failureMessage = jsonParser.fromJsonClassOrNull(messageService.getText("prepaidReplacementObdaVikFailed"), InfoMessage.class);
        insufficientCreditMessage = jsonParser.fromJsonClassOrNull(messageService.getText("prepaidReplacementSimCreditInsufficient"), InfoMessage.class);
    }

    @Override
    public void onLoad(@Nullable Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        // Created on each load with the screen name and its click event name.
        editContactAddressAction = editAddressActionFactory.newInstance(getScreenName(), "clicked_edit_contact_address");

        // Observers and the priceForDisplay mapping are set up before restoreReplacementReason,
        // which sets orderPrice through loadOrderItems.
        setupObservers();
        initAdditionalSimAction();

        restoreReplacementReason(savedInstanceState);
    }

    public final void restoreReplacementReason(@Nullable Bundle bundle) {
        ReplacementReasonPrices reasonPrices = null;

        // The entry is used only when it is a ReplacementReasonPrices; anything else, or a null
        // bundle, counts as absent.
        if (bundle != null && bundle.get("replacement_reason") instanceof ReplacementReasonPrices) {
            reasonPrices = (ReplacementReasonPrices) bundle.get("replacement_reason");
        }

        // With no reason restored, replacementReason stays unset and isEnabled stays false, yet
        // loadOrderItems still builds the cart lines from default Prices.
        if (reasonPrices != null) {
            replacementReason.setValue(reasonPrices.getReason());
        }

        loadOrderItems(reasonPrices);
    }

    public MediatorLiveData getSubmitTrigger() {
        return submitTrigger;
    }

    public CustomerAddressViewModel getEditContactAddressAction() {
        return editContactAddressAction;
    }

    public LegalDocumentsViewModel getAdditionalSimEditAddressAction() {
        return additionalSimEditAddressAction;
    }

    public List getItems() {
        return items;
    }

    public LiveData<Boolean> getPaidFlag() {
        return isPaid;
    }
}
