/*
 * Drives the eSIM replacement steps after SIM selection. It follows the flow host's step and
 * selected SIM, loads the replacement prices for that SIM, and turns them into price texts, a
 * button label and the canProceed flag bound to the UI. onLoad wires everything together. Prices
 * land in replacementPrices, whose observer either enables proceeding or shows the price-data
 * error and retries once. The step trigger moves from the chooser to the basket; from the basket
 * it posts the order and navigates to confirmation on success, or shows the generic error on
 * failure.
 */
package app.providers;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;

import quadalia.myo2.esim.util.ESimAlertType;
import app.esim.EsimFlowHost;
import app.esim.EsimStep;
import app.navigation.NavigationHelper;
import app.order.OrderDetails;
import app.orders.model.OrderType;
import app.params.ParamKey;
import app.params.ParamSet;
import app.resources.StringResourceIds;
import app.subscription.model.CardType;
import app.subscription.model.CycleType;
import app.subscription.model.Price;
import app.subscription.model.ReplacementPrices;
import app.viewmodel.ViewModelBase;

import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardOrderRequest;
import quadalia.myo2.app_datamodels.contract.orderSIM.ObdaVikType;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import quadalia.myo2.udp.adddevice.repository.PostOrderRepository;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardType;
import quadalia.myo2.utils.order.OrderTextProvider;

public class EsimReplacementViewModel extends ViewModelBase {

    public static final String TAG = "M3.o";

    /**
     * Null until onLoad assigns the flow host's selected-SIM LiveData, which is why
     * onVisibilityChanged and hasValidPriceData check it before use.
     */
    private MutableLiveData<SimCard> selectedSimCard = null;

    /** Provides the current {@link EsimFlowHost}. */
    private final ActivityTracker flowHost;

    private final OrderInfoRepository orderInfoRepository;
    /**
     * Prices for the selected SIM. This is set to null when the price response has no entry for
     * that ICCID, and the observer registered in onLoad treats null as invalid data.
     */
    private final MutableLiveData<ReplacementPrices> replacementPrices = new MutableLiveData<>();
    private final StringResourceFormatter resourceProvider;

    private final NavigationHelper navigator;

    private final SubscriptionManager subscriptionSource;

    /** Converts prices to displayable strings. */
    private final OrderTextProvider orderTextProvider;

    /**
     * The text on the button at the bottom. Will represent the price of the order, if available.
     */
    private final ObservableField<String> buttonText = new ObservableField<>("");


    private final ObservableField<Boolean> showChooserPanel = new ObservableField<>(true);
    private final ObservableField<Boolean> showBottomBar = new ObservableField<>(true);

    private final ObservableField<String> upfrontPrice = new ObservableField<>("");
    private final ObservableField<String> recurringPrice = new ObservableField<>("");

    private final ObservableField<String> recurringCycleText = new ObservableField<String>("");
    private final ObservableBoolean hasRecurringPrice = new ObservableBoolean(true);

    /**
     * Gate for the step trigger, whose isEnabled returns this value. It is set true only when
     * valid prices arrive, and false again when they are invalid.
     */
    private final ObservableBoolean canProceed = new ObservableBoolean(false);
    private final PostOrderRepository orderPostRepository;

    /**
     * Shown as the upfront price when no valid prices exist, and used as the recurring price when
     * the recurring amount is not positive.
     */
    private static final Price ZERO_PRICE = new Price(0.0);
/**
 * Step trigger for the bottom button. It receives the step the user is currently on and performs
 * that step's forward action; every other step is ignored.
 */
final ObservableTrigger stepListener = new ObservableTrigger<EsimStep>() {
    @Override
    public boolean isEnabled(EsimStep eventOrigin) {
        return canProceed(eventOrigin);
    }

    @Override
    public void execute(EsimStep step) {
        handleStep(step);
    }

    boolean canProceed(EsimStep ev) {
        return canProceed.get();
    }
    void handleStep(EsimStep step) {
        switch(step) {
            case ESIM_ORDER_BASKET:
                requestOrderBasket();
                break;
            case ESIM_ICCID_CHOOSER:
                // From the chooser, the basket step is opened with the selected SIM and the prices
                // currently held.
                navigator.navigate(EsimReplacementNavigation.buildBasketArgs((SimCard) selectedSimCard.getValue(), replacementPrices.getValue()));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the request to post the eSIM replacement order for the selected SIM.
     */
    private ParamSet buildOrderRequest() {
        SimCardOrderRequest obdaVik =
                new SimCardOrderRequest();
        // Multicard SIMs are ordered as SIM_CARD_ORDER, all others as UDP_DATA_CARD.
        obdaVik.setOrderType(selectedSimCard.getValue().isMulticard() ?
                OrderType.SIM_CARD_ORDER : OrderType.UDP_DATA_CARD);
        obdaVik.setSimTechnology(CardType.ESIM);
        obdaVik.setQuantity(1);
        obdaVik.setBookUdpPackToo(false);
        obdaVik.setSimCardOrderActionType(ObdaVikType.REPLACE_SIM.getValue());
        obdaVik.addSingleSimcard(selectedSimCard.getValue().getIccid());

        // A DATA_CARD SIM is ordered under its own child subscription id, and any other SIM type
        // under the current subscription. The request also sets FAILURE_SELF_HANDLED, matching the
        // generic-error branch in handlePriceResponse.
        return ParamSet
                .builder()
                .putString(ParamKey.SUBSCRIPTION_ID,
                        SimCardType.DATA_CARD.equals(selectedSimCard.getValue().getSimCardType()) ?
                                selectedSimCard.getValue().getChildSubscriptionId()
                                :
                                subscriptionSource.getCurrentSubscriptionId())
                .setDataModel(obdaVik)
                .putBoolean(ParamKey.FAILURE_SELF_HANDLED, true);
    }
    private void requestOrderBasket() {
        // Posting starts only from the basket step, through handleStep. The tracked response is
        // passed on to handlePriceResponse.
        observeAndTrack(orderPostRepository.postData(buildOrderRequest()),
                resp -> handlePriceResponse((ApiResponse) resp));
    }

    // Handles the result of posting the order, not a price response. Only a valid response moves
    // on to confirmation. A failed response, empty or not, shows the generic error, and any other
    // result leaves the current step in place.
    private void handlePriceResponse(ApiResponse resp) {
        // After a successful order response, we navigate to the confirmation step.
        if (isResponseValid(resp)) {
            navigator.navigate(EsimReplacementNavigation.buildConfirmationArgs());
        } else if (isResponseError(resp)) {
            ((EsimFlowHost)flowHost.getCurrentContext()).showError(ESimAlertType.GENERIC);
            return;
        }
    }
}.bindProperties(canProceed);
    /**
     * Starts at the chooser step and is kept in sync with the flow host's step LiveData by
     * bindObservable in onLoad.
     */
    private final ObservableField<EsimStep> currentStep = new ObservableField<EsimStep>(EsimStep.ESIM_ICCID_CHOOSER);

    public ObservableField<EsimStep> getCurrentStep() {
        return currentStep;
    }

    public ObservableField<String> getButtonText() {
        return buttonText;
    }
    public ObservableTrigger getStepListener() {
        return stepListener;
    }
    public ObservableBoolean getCanProceedState() {
        return canProceed;
    }

    /**
     * Called when the {@link #currentStep} value changes. This refers to {@link EsimStep}
     * values.
     *
     * @param currentStep New value.
     */
    private void onStepChanged(EsimStep currentStep) {
        // A null step changes nothing, not even the price display.
        if (currentStep != null) {
            switch(currentStep)
            {
                // In the basket, the button shows the order text for the upfront plus recurring
                // price when the SIM and all prices are valid. Otherwise it shows the provider's
                // default order text.
                case ESIM_ORDER_BASKET:
                    setBasketVisible(true);
                    ReplacementPrices replPrices = replacementPrices.getValue();
                    if (replPrices != null && hasValidPriceData(replPrices)) {
                        String text_Order = orderTextProvider.getOrderTextForItems(
                                getUpfrontPrice(replPrices),
                                getRecurringPrice(replPrices));

                        buttonText.set(text_Order);
                    }else {
                        buttonText.set(orderTextProvider.getDefaultOrderText());
                    }
                    break;
                // Confirmation hides the bottom bar and leaves the button text as it was.
                case ESIM_ORDER_CONFIRMATION:
                    setBasketVisible(false);
                    break;
                case ESIM_ICCID_CHOOSER:
                    setBasketVisible(true);
                    buttonText.set(resourceProvider.getString(StringResourceIds.add_device_lower_tab_sim_btn_text));
                    break;
                default:
                    break;
            }
            // Runs after every non-null step change, including steps the switch ignores, so the
            // price fields always follow the currently held prices.
            updatePriceDisplay(this.replacementPrices.getValue());
        }
    }

    /**
     * Handle the loaded {@link ReplacementPrices} by storing them for later use,
     * to show the correct total value on the basket screen.
     */
    private void onPricesLoaded(SimCard simCard, ApiResponse priceResponse) {
        // Called from the observeAll2 pairing in onLoad with the selected SIM and the price
        // response. An invalid response or a missing SIM leaves the stored prices untouched.
        if (isResponseValid(priceResponse) &&
                simCard != null) {
            OrderDetails details = (OrderDetails) priceResponse.getData();
            ReplacementPrices replPrices = findReplacementPrices(simCard.getIccid(), details);

            // When the response holds no entry for this ICCID, null is stored here and the prices
            // observer shows the price-data error.
            this.replacementPrices.setValue(replPrices);
        }
    }

    /**
     * Update the UI and continue with the order process, when we got new {@link ReplacementPrices}
     * to work with.
     * Otherwise, show an error message and try to load the prices once more.
     */
    private void onReplacementPricesChanged(EsimFlowHost flowControl, ReplacementPrices newPrices) {
        // Invoked for each new value of replacementPrices. Validity also requires a selected SIM,
        // so prices that arrive before a SIM is chosen count as invalid.
        if (hasValidPriceData(newPrices)) {
            // update UI
            updatePriceDisplay(this.replacementPrices.getValue());
            // enable button
            canProceed.set(true);
            flowControl.dismissError();
        }
        else {
            // On invalid data the button is disabled and one reload is attempted through loadOnce.
            // The fields then fall back to the zero upfront price with no recurring price.
            flowControl.showError(ESimAlertType.PRICE_DATA_ERROR);
            canProceed.set(false);
            // Try again to load prices
            loadOnce();
            updatePriceDisplay(null);
        }
    }

    /**
     * Handle the result of requesting the prices for the selected Replacement SIM.
     */
    private void onPricesResponse(ApiResponse priceResponse) {
        // Handles the reload started by onVisibilityChanged. It reads the selected SIM without a
        // null check, relying on onVisibilityChanged having checked it before requesting.
        if (isResponseValid(priceResponse)) {
            OrderDetails details = (OrderDetails) priceResponse.getData();
            ReplacementPrices replPrices = findReplacementPrices(
                                    this.selectedSimCard.getValue().getIccid(), details);

            // Storing the prices here re-runs onReplacementPricesChanged through the observer set
            // up in onLoad.
            this.replacementPrices.setValue(replPrices);
        }
    }

    /**
     * Try to find the price info for a certain SIM out of a bulk-loaded order details data.
     *
     * @param details Order details, probably a bulk response.
     */
    private ReplacementPrices findReplacementPrices(String iccid, OrderDetails details) {
        // Returns null when the bulk data holds no prices for the ICCID. details must not be null,
        // since it is dereferenced directly.
        ReplacementPrices replPrices = null;
        if (details.hasPricesForIccid(iccid)) {
            replPrices = details.getPricesForIccid(iccid).getReplacementPrices();
        }

        return replPrices;
    }

    public ObservableField<Boolean> getShowChooserPanel() {
        return showChooserPanel;
    }
    public ObservableField<Boolean> getShowBottomBar() {
        return showBottomBar;
    }

    /**
     * Only the bottom bar follows basket visibility; showChooserPanel is never changed here.
     */
    private void setBasketVisible(boolean visible) {
        showBottomBar.set(visible);
    }

    /**
     * Update the UI to display the given {@link ReplacementPrices}.
     */
    private void updatePriceDisplay(ReplacementPrices price) {
        // Example: with a replacement price of 10.0 and shipping of 2.5, upfrontPrice shows 12.5
        // formatted by Price. recurringPrice shows the recurring amount, or 0.0 when that amount
        // is not positive.
        if (price != null && hasValidPriceData(price)) {
            upfrontPrice.set(getUpfrontPrice(price).getPriceForDisplay());
            recurringPrice.set(getRecurringPrice(price).getPriceForDisplay());
            recurringCycleText.set(formatRecurringCycle(price.getRecurringReplacementPriceToEsim()));
            hasRecurringPrice.set(true);
       }else {
            // Fallback for null or incomplete data. recurringCycleText keeps whatever value it had
            // before.
            upfrontPrice.set(ZERO_PRICE.getPriceForDisplay());
            recurringPrice.set("");
            hasRecurringPrice.set(false);
        }
    }

    private String formatRecurringCycle(app.order.Price requiredRecurringReplacementPriceToEsim) {
        // DAILY and HOUR24LY share the daily text, and MONTHLY and CALENDAR_MONTHLY share the
        // monthly text. Any other cycle type yields an empty string.
        CycleType cycleType = CycleType.parse(requiredRecurringReplacementPriceToEsim.getCycleInfo());
        String recurringPriceText = "";

        switch(cycleType){
            case DAILY:
            case HOUR24LY:
                recurringPriceText =  resourceProvider.getString(StringResourceIds.add_device_lower_tab_daily_price);
                break;

            case MONTHLY:
            case CALENDAR_MONTHLY:
                recurringPriceText =  resourceProvider.getString(StringResourceIds.add_device_lower_tab_monthly_price);
                break;
            case WEEKLY:
                recurringPriceText =  resourceProvider.getString(StringResourceIds.add_device_lower_tab_weekly_price);
                break;

            case YEARLY:
                recurringPriceText =  resourceProvider.getString(StringResourceIds.add_device_lower_tab_yearly_price);
                break;
        }

        return recurringPriceText;
    }

    public ObservableField<String> getRecurringCycleText() {
        return recurringCycleText;
    }

    public ObservableField<String> getRecurringPriceText() {
        return recurringPrice;
    }

    public ObservableField<String> getOneTimePriceText() {
        return upfrontPrice;
    }

    public ObservableBoolean getHasRecurringPrice() {
        return hasRecurringPrice;
    }

    /**
     * Validate whether the given {@link ReplacementPrices} dataset provides all valid price objects.
     * @param price ReplacmentPrices to check.
     * @return <code>true</code> if all required prices are provided.
     */
    private boolean hasValidPrices(ReplacementPrices price) {
        // All three parts must be valid: the eSIM replacement price, the shipping costs and the
        // recurring price.
        return (price.hasValidEsimReplacementPrice() &&
                price.hasValidReplacementShippingCosts() &&
                price.hasValidRecurringReplacementPriceToEsim());
    }

    private Price getUpfrontPrice(ReplacementPrices replPrices) {
        // The upfront total is the replacement price plus shipping, e.g. 10.0 + 2.5 = 12.5. The
        // recurring price is not included.
        Price price = new Price(replPrices.getReplacementPriceToEsim().getAmount() +
                replPrices.getReplacementShippingCostsToEsim().getAmount());

        return price;
    }

    private Price getRecurringPrice(ReplacementPrices replPrices) {
        Price price = ZERO_PRICE;

        // Zero or negative recurring amounts fall back to the shared ZERO_PRICE, so -1.0 becomes
        // 0.0 while 3.0 stays 3.0.
        if (replPrices.getRecurringReplacementPriceToEsim().getPrice().getAmount() > 0) {
            price = new Price(replPrices.getRecurringReplacementPriceToEsim().getPrice().getAmount());
        }
        return price;
    }

    /**
     * Helper to check whether we have all Replacment prices for the selected SIM.
     */
    private boolean hasValidPriceData(ReplacementPrices price) {
        // Valid only with a selected SIM and a non-null price set whose three parts all pass
        // hasValidPrices.
        return selectedSimCard != null && selectedSimCard.getValue() != null &&
                price != null && hasValidPrices(price);
    }
    @Override
    public void onVisibilityChanged(boolean visible) {
        // The visible flag is ignored. Whenever a SIM is selected, the prices are read once more
        // and the single result goes to onPricesResponse. loadOnce also calls this method for its
        // retry.
        if (selectedSimCard != null && selectedSimCard.getValue() != null) {
            observeOnce(orderInfoRepository.readData(buildPriceRequest(), true),
                    apiResponse -> onPricesResponse(apiResponse));
        }
    }

    /**
     * Counts reloads started by loadOnce. It is never reset, so one view model instance retries at
     * most once.
     */
    private int loadCount = 0;
    private void loadOnce() {
        if (loadCount==0) {
            onVisibilityChanged(true);
            ++loadCount;
        }
    }

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        // The current context must be an EsimFlowHost, otherwise the cast throws
        // ClassCastException.
        EsimFlowHost flowControl = (EsimFlowHost) flowHost.getCurrentContext();

        bindObservable(flowControl.getStepLiveData(), currentStep);
        observeAndTrack(flowControl.getStepLiveData(), step -> onStepChanged(step));

        // Observe the selected SIM and load the corresponding replacement prices
        selectedSimCard = flowControl.getSelectedSimLiveData();
        // selectedSimCard is assigned just above, so from here on onVisibilityChanged and
        // hasValidPriceData see the flow host's SIM. The prices observer registered below relies
        // on this when it checks validity.
        observeAll2(selectedSimCard,
                orderInfoRepository.readData(buildPriceRequest(), true),
                (sim, priceResponse) ->
                        onPricesLoaded((SimCard) sim, (ApiResponse) priceResponse));

        // Observe the replacement prices and proceed or abort the order flow.
        observeAndTrack(replacementPrices,
                newPrices -> onReplacementPricesChanged(flowControl, newPrices));
    }

    /**
     * Build a {@link ParamSet} used to load the replacement prices for the selected SIM.
     *
     * @return ParamSet for loading the price data.
     */
    private ParamSet buildPriceRequest() {
        // Uses the current subscription id whatever SIM is selected. The per-SIM lookup by ICCID
        // happens afterwards in findReplacementPrices.
        return ParamSet.builder()
                .putString(ParamKey.SUBSCRIPTION_ID,
                        subscriptionSource.getCurrentSubscriptionId())
                .putBoolean(ParamKey.UDO_FLOW, false);
    }

    /**
     * The constructor only stores dependencies; no loading or observing starts until onLoad.
     */
    public EsimReplacementViewModel(ActivityTracker flowHost,
                                    StringResourceFormatter resourceHelper,
                                    NavigationHelper navigator,
                                    SubscriptionManager subscriptionSource,
                                    OrderInfoRepository orderRepository,
                                    PostOrderRepository orderPostRepository,
                                    OrderTextProvider orderTextProvider) {
        this.flowHost = flowHost;
        resourceProvider = resourceHelper;
        this.navigator = navigator;
        this.subscriptionSource = subscriptionSource;
        this.orderInfoRepository = orderRepository;
        this.orderPostRepository = orderPostRepository;
        this.orderTextProvider = orderTextProvider;
    }
}
