/*
 * Drives the bottom bar shown under the eSIM replacement pages. It follows the page published by
 * the activity's communicator, loads replacement prices for the selected SIM card, and shows them
 * as a one-time price and a recurring price. Its button either moves from the ICCID chooser to the
 * basket or posts the replacement order. processInit wires three bindings: the page sets the
 * button text and tab visibility, the selected card plus order info fill
 * replacementPricesOfSelectedSim, and those prices decide whether the button is enabled or a
 * price-data alert is shown. showLowerTabButton is the state shared between that price binding and
 * the command's canExecute.
 */
package quadalia.myo2.esim.orderswap;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.activationorder.OrderType;
import app.subscription.model.CycleType;
import quadalia.myo2.app_datamodels.common.Price;
import quadalia.myo2.app_datamodels.common.ReplacementPrices;
import quadalia.myo2.app_datamodels.common.SimTechnology;
import quadalia.myo2.app_datamodels.contract.orderSIM.OrderModel;
import quadalia.myo2.app_datamodels.contract.orderSIM.SIMType;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.esim.util.ESimAlertType;
import quadalia.myo2.esim.util.EObdaVikSIMCommunicator;
import quadalia.myo2.esim.util.EObdaVikSIMPage;
import quadalia.myo2.udp.adddevice.api.CompleteOrderInfoModel;
import quadalia.myo2.udp.adddevice.api.PriceType;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import quadalia.myo2.udp.adddevice.repository.OrderModelRepository;
import quadalia.myo2.udp.common.SimCardType;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.utils.order.OrderConfirmationHelper;

import javax.inject.Inject;

public class EObdaVikLowerTabViewModel extends ViewModelBase {

    public static final String TAG = EObdaVikLowerTabViewModel.class.getSimpleName();

    private final OrderModelRepository orderModelRepository;
    private final OrderConfirmationHelper orderConfirmationHelper;

    private final ActivityContextProvider contextProvider;
    private final TextAccessor textAccessor;
    private final NavigationService navigationService;
    private final BaseSubSelector baseSubSelector;
    private final OrderInfoRepository orderInfoRepository;

    /**
     * Shared zero price, shown as the one-time price when prices are invalid and returned as the
     * recurring price when its amount is not positive.
     */
    private static final Price ZEROS = new Price(0.);

    /**
     * Stays null until processInit takes the communicator's LiveData, so validateSimCardPrices and
     * refresh both check it for null first.
     */
    private MutableLiveData<UnifiedSimCardModel> selectedSimcard = null;
    /**
     * Written by the order-info binding and by refresh; it can be set to null when the order info
     * has no entry for the card's ICCID, and the binding in processInit treats null as invalid.
     */
    private MutableLiveData<ReplacementPrices> replacementPricesOfSelectedSim = new MutableLiveData<>();
    private ObservableField<String> btnText = new ObservableField<>("");
    private ObservableField<Boolean> isBtnVisible = new ObservableField<>(true);
    private ObservableField<Boolean> isLowerTabVisible = new ObservableField<>(true);
    private ObservableField<String> singlePriceText = new ObservableField<>("");
    private ObservableField<String> frequentPriceText = new ObservableField<>("");
    private ObservableField<String> frequentPriceCycleInfo = new ObservableField<>("");
    private ObservableBoolean showFrequentPrice = new ObservableBoolean(true);
    /**
     * Starts false, so the button cannot run until a valid set of prices has arrived.
     */
    private ObservableBoolean showLowerTabButton = new ObservableBoolean(false);

    private ObservableField<EObdaVikSIMPage> currentPage = new ObservableField<>(EObdaVikSIMPage.ESIM_ICCID_CHOOSER);

    /**
     * On the chooser page it opens the basket with the current card and prices; on the basket page
     * it posts the order; on any other page it does nothing.
     */
    private final Command<EObdaVikSIMPage> lowerTabButtonClick = new Command<EObdaVikSIMPage>() {
        @Override
        public void execute(EObdaVikSIMPage eObdaVikSIMPage) {
            switch (eObdaVikSIMPage) {
                case ESIM_ICCID_CHOOSER:
                    navigationService.navigate(EObdaVikNavigationTargets.toESimBasketFragment(selectedSimcard.getValue(), replacementPricesOfSelectedSim.getValue()));
                    break;

                case ESIM_ORDER_BASKET:
                    sendOrderRequest();
                    break;
            }
        }

        @Override
        public boolean canExecute(EObdaVikSIMPage data) {
            // Ignores the page argument: the button is enabled purely by whether valid prices are
            // loaded, and dependsOn below ties the command to that flag.
            return showLowerTabButton.get();
        }

        // Builds a one-card eSIM replacement order for the selected ICCID. A multicard becomes
        // SIM_CARD_ORDER and anything else UDP_DATA_CARD; FAILURE_SELF_HANDLED makes failures come
        // back to sendOrderRequest's callback.
        @NonNull
        private ApiParameter getOrderModelHolder() {
            OrderModel orderModel = new OrderModel();
            orderModel.setOrderType(selectedSimcard.getValue().isMulticard() ? OrderType.SIM_CARD_ORDER : OrderType.UDP_DATA_CARD);
            orderModel.setSimTechnology(SimTechnology.ESIM);
            orderModel.setQuantity(1);
            orderModel.setBookUdpPackToo(false);
            orderModel.setSimCardOrderActionType(SIMType.REPLACE_SIM.getValue());
            orderModel.addSingleSimcard(selectedSimcard.getValue().getIccid());

            // A data card is ordered under its own child subscription, while every other card type
            // uses the currently selected base subscription.
            String subscriptionId = SimCardType.DATA_CARD.equals(selectedSimcard.getValue().getSimCardType()) ? selectedSimcard.getValue().getChildSubscriptionId() : baseSubSelector.getCurrentSubscriptionId();

            return ApiParameter.create().
                    setValue(ApiParameterKeys.SUBSCRIPTION_ID, subscriptionId).
                    setDataModel(orderModel).
                    setValue(ApiParameterKeys.FAILURE_SELF_HANDLED, true);
        }

        // A complete success opens the confirmation page and a self-handled error shows the
        // generic alert; any other response state is ignored.
        private void sendOrderRequest() {
            bind(orderModelRepository.postData(getOrderModelHolder()), response -> {
                if (isCompleteSuccessResponse(response)) {
                    navigationService.navigate(EObdaVikNavigationTargets.toEObdaVikConfirmation());
                } else if (isSelfHandledErrorResponse(response)) {
                    ((EObdaVikSIMCommunicator) contextProvider.getContext()).showAlert(ESimAlertType.GENERIC);
                }
            });
        }
    }.dependsOn(showLowerTabButton);


    /**
     * Only stores dependencies; no data is read until processInit runs.
     */
    @Inject
    EObdaVikLowerTabViewModel(
            ActivityContextProvider contextProvider,
            TextAccessor textAccessor,
            NavigationService navigationService,
            BaseSubSelector baseSubSelector,
            OrderInfoRepository orderInfoRepository,
            OrderModelRepository orderModelRepository,
            OrderConfirmationHelper orderConfirmationHelper
    ) {
        this.contextProvider = contextProvider;
        this.textAccessor = textAccessor;
        this.navigationService = navigationService;
        this.baseSubSelector = baseSubSelector;
        this.orderInfoRepository = orderInfoRepository;
        this.orderModelRepository = orderModelRepository;
        this.orderConfirmationHelper = orderConfirmationHelper;
    }

    @Override
    protected void processInit(@Nullable Bundle savedInstanceState) {
        super.processInit(savedInstanceState);
        // The activity context must implement EObdaVikSIMCommunicator, or this cast throws.
        EObdaVikSIMCommunicator communicator = ((EObdaVikSIMCommunicator) contextProvider.getContext());

        final MediatorLiveData<EObdaVikSIMPage> currentPageLiveData = communicator.getPage();
        // Mirrors the page into the observable field that the layout reads.
        bind(currentPageLiveData, currentPage);
        // Null pages are skipped. After the switch the price display is refreshed from the current
        // prices for every page, including the confirmation page that hides the tab.
        bind(currentPageLiveData, eObdaVikSimPage -> {
            if (eObdaVikSimPage != null) {
                switch (eObdaVikSimPage) {
                    case ESIM_ICCID_CHOOSER:
                        setIsLowerTabVisible(true);
                        btnText.set(textAccessor.getText(R.string.add_device_lower_tab_sim_btn_text));
                        break;

                    case ESIM_ORDER_BASKET:
                        setIsLowerTabVisible(true);
                        ReplacementPrices replacementPrices = replacementPricesOfSelectedSim.getValue();

                        // With valid prices the text includes both amounts, e.g. replacement 10
                        // plus shipping 5 gives a one-time 15 beside the recurring price;
                        // otherwise a generic order text is used.
                        if (replacementPrices != null && validateSimCardPrices(replacementPrices)) {
                            btnText.set(orderConfirmationHelper.getOrderConfirmationText(calculateSinglePrice(replacementPrices), calculateFrequentPrice(replacementPrices)));
                        } else {
                            btnText.set(orderConfirmationHelper.getOrderTextWithPrice());
                        }
                        break;

                    case ESIM_ORDER_CONFIRMATION:
                        setIsLowerTabVisible(false);
                        break;
                }
                updatePriceDisplay(replacementPricesOfSelectedSim.getValue());
            }
        });

        // The page binding above goes through validateSimCardPrices, which checks this field for
        // null, so it copes with running before this assignment.
        selectedSimcard = communicator.getSelectedSimcard();
        // Combines the latest selected card with the order-info response; only a complete success
        // with a non-null card updates the prices.
        multiBindAction(selectedSimcard, orderInfoRepository.readData(getOrderInfoParameter(), true), (selectedCard, response) -> {
            if (isCompleteSuccessResponse(response) && selectedCard != null) {
                CompleteOrderInfoModel data = (CompleteOrderInfoModel) response.getBody();
                ReplacementPrices replacementPrices = getReplacementPricesForSelectedSimcard(selectedCard.getIccid(), data);
                replacementPricesOfSelectedSim.setValue(replacementPrices);
            }
        });

        // Valid prices show the amounts, enable the button and close any data alert. Invalid or
        // null prices show the alert, disable the button, request one reload and fall back to the
        // zero display.
        bind(replacementPricesOfSelectedSim, replacementPrices -> {
            if (validateSimCardPrices(replacementPrices)) {
                updatePriceDisplay(replacementPricesOfSelectedSim.getValue());
                showLowerTabButton.set(true);
                communicator.closeDataAlert();
            } else {
                communicator.showAlert(ESimAlertType.PRICE_DATA_ERROR);
                showLowerTabButton.set(false);
                // The reload feeds back into this same binding; the count guard in
                // triggerPriceReload is what stops repeated invalid data from looping.
                triggerPriceReload();
                updatePriceDisplay(null);
            }
        });
    }


    /**
     * Example: replacement 10, shipping 5 and a monthly recurring 2 show "15" and "2" with the
     * monthly cycle text. Without valid prices the one-time text is ZEROS, the recurring text is
     * empty and hidden, and the cycle text keeps its previous value.
     */
    private void updatePriceDisplay(ReplacementPrices replacementPrices) {
        if (replacementPrices != null && validateSimCardPrices(replacementPrices)) {
            singlePriceText.set(calculateSinglePrice(replacementPrices).getPriceForDisplay());
            frequentPriceText.set(calculateFrequentPrice(replacementPrices).getPriceForDisplay());
            frequentPriceCycleInfo.set(getCycleInfoStringFromResources(replacementPrices.getRecurringReplacementPriceToEsim()));
            showFrequentPrice.set(true);
        } else {
            singlePriceText.set(ZEROS.getPriceForDisplay());
            frequentPriceText.set("");
            showFrequentPrice.set(false);
        }
    }

    @NonNull
    private Price calculateFrequentPrice(@NonNull ReplacementPrices replacementPrices) {
        // Non-positive amounts map to ZEROS, e.g. 0 or -1 give ZEROS while 2.5 gives a new Price
        // of 2.5.
        return replacementPrices.getRecurringReplacementPriceToEsim().getPrice().getAmount() > 0 ? new Price(replacementPrices.getRecurringReplacementPriceToEsim().getPrice().getAmount()) : ZEROS;
    }

    @NonNull
    private Price calculateSinglePrice(@NonNull ReplacementPrices replacementPrices) {
        // The one-time price is the eSIM replacement amount plus the shipping cost, e.g. 10 + 4.99
        // = 14.99.
        double singlePrice = replacementPrices.getReplacementPriceToEsim().getAmount() + replacementPrices.getReplacementShippingCostsToEsim().getAmount();
        return new Price(singlePrice);
    }

    private boolean validateSimCardPrices(ReplacementPrices replacementPrices) {
        // Needs a selected card with a value as well as all three price checks; a card chosen
        // before its prices load still fails the null-prices test.
        return selectedSimcard != null && selectedSimcard.getValue() != null && replacementPrices != null && hasValidPrices(replacementPrices);
    }

    /**
     * Counts reloads started by triggerPriceReload; only that method reads or changes it.
     */
    private int count = 0;

    // Reloads the prices only once after invalid price data
    private void triggerPriceReload() {
        if (count == 0) {
            refresh(true);
            count++;
        }
    }

    /**
     * Always uses the current base subscription, even for data cards, unlike the order request,
     * which may use the card's child subscription.
     */
    private ApiParameter getOrderInfoParameter() {
        return ApiParameter.create().
                setValue(ApiParameterKeys.SUBSCRIPTION_ID, baseSubSelector.getCurrentSubscriptionId()).
                setValue(ApiParameterKeys.UDO_FLOW, false);
    }

    /**
     * The force flag is not read here. Without a selected card nothing is requested; a non-success
     * response leaves the current prices untouched, and the card's ICCID is read again when the
     * response arrives.
     */
    @Override
    public void refresh(boolean force) {
        if (selectedSimcard != null && selectedSimcard.getValue() != null) {
            bindOnce(orderInfoRepository.readData(getOrderInfoParameter(), true), response -> {
                if (isCompleteSuccessResponse(response)) {
                    CompleteOrderInfoModel data = (CompleteOrderInfoModel) response.getBody();
                    ReplacementPrices replacementPrices = getReplacementPricesForSelectedSimcard(selectedSimcard.getValue().getIccid(), data);
                    replacementPricesOfSelectedSim.setValue(replacementPrices);
                }
            });
        }
    }

    /**
     * The parameter is an ICCID string that shadows the field of the same name. Returns null when
     * the order info holds no prices for that ICCID.
     */
    @Nullable
    private ReplacementPrices getReplacementPricesForSelectedSimcard(String selectedSimcard, CompleteOrderInfoModel data) {
        ReplacementPrices replacementPrices = null;
        if (data.hasPricesForIccid(selectedSimcard)) {
            replacementPrices = data.getPricesForIccid(selectedSimcard).getReplacementPrices();
        }
        return replacementPrices;
    }

    /**
     * Daily and 24-hour cycles share the daily text and monthly and calendar-monthly share the
     * monthly text; any other cycle yields an empty string.
     */
    private String getCycleInfoStringFromResources(PriceType priceType) {
        CycleType cycleInfo = CycleType.parse(priceType.getCycleInfo());

        switch (cycleInfo) {
            case DAILY:
            case HOUR24LY:
                return textAccessor.getText(R.string.add_device_lower_tab_daily_price);
            case WEEKLY:
                return textAccessor.getText(R.string.add_device_lower_tab_weekly_price);
            case MONTHLY:
            case CALENDAR_MONTHLY:
                return textAccessor.getText(R.string.add_device_lower_tab_monthly_price);
            case YEARLY:
                return textAccessor.getText(R.string.add_device_lower_tab_yearly_price);
            default:
                return "";
        }

    }

    /**
     * All three prices must be valid, including the recurring one, because updatePriceDisplay and
     * the basket text read all three together.
     */
    private boolean hasValidPrices(ReplacementPrices replacementPrices) {
        return replacementPrices.hasValidEsimReplacementPrice()
                && replacementPrices.hasValidReplacementShippingCosts()
                && replacementPrices.hasValidRecurringReplacementPriceToEsim();
    }

    private void setIsLowerTabVisible(boolean value) {
        isLowerTabVisible.set(value);
    }

    public ObservableField<String> getBtnText() {
        return btnText;
    }

    public ObservableField<Boolean> getIsBtnVisible() {
        return isBtnVisible;
    }

    public ObservableField<Boolean> getIsLowerTabVisible() {
        return isLowerTabVisible;
    }

    public ObservableField<String> getSinglePriceText() {
        return singlePriceText;
    }

    public ObservableField<String> getFrequentPriceText() {
        return frequentPriceText;
    }

    public ObservableField<String> getFrequentPriceCycleInfo() {
        return frequentPriceCycleInfo;
    }

    public ObservableBoolean getShowFrequentPrice() {
        return showFrequentPrice;
    }

    public ObservableBoolean getShowLowerTabButton() {
        return showLowerTabButton;
    }

    /**
     * Bound from the communicator's page LiveData in processInit; the initial value only holds
     * until that first update.
     */
    public ObservableField<EObdaVikSIMPage> getCurrentPage() {
        return currentPage;
    }


    public Command<EObdaVikSIMPage> getLowerTabButtonClick() {
        return lowerTabButtonClick;
    }
}
