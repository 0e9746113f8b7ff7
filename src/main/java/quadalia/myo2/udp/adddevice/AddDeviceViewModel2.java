/*
 * Drives a multi-step flow for ordering an extra SIM card, eSIM or plastic, either as a multi card
 * or as a data card. In onLoad, the step, availability and selection values from the
 * communicator's LiveData are merged into local mediators. A step observer then sets the button
 * text, the tab and button visibility and the two displayed prices. Order details and customer
 * data load asynchronously into dataCardInfo, multiCardInfo and customer, which the price helpers
 * and the order builder read. The nextAction trigger decides whether the button is enabled, and on
 * click it either navigates to the next screen or posts the order.
 */
package quadalia.myo2.udp.adddevice;

import app.adddevice.AddDeviceScreens;
import app.adddevice.AddDeviceStep;
import app.errors.ErrorResponse;
import app.navigation.NavigationHelper;
import app.order.OrderInfoModel;
import app.order.OrderDetails;
import app.order.PriceInfo;
import app.orders.model.OrderType;
import app.packs.SubscriptionPack;
import app.params.ParamKey;
import app.params.ParamSet;
import app.resources.StringResourceIds;
import app.subscription.model.CardType;
import app.subscription.model.Price;
import app.viewmodel.CycleViewContract;
import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.app_datamodels.contract.orderSIM.DeliveryAddress;
import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardOrderRequest;
import quadalia.myo2.app_datamodels.contract.orderSIM.ObdaVikType;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import quadalia.myo2.udp.adddevice.repository.PostOrderRepository;
import quadalia.myo2.utils.order.OrderTextProvider;

import kotlin.jvm.functions.Function2;

import static quadalia.myo2.utils.DefaultValues.isTrue;

/**
 * Serves CycleViewContract from its own LiveData: getError gives oneTimePrice, getWarning gives
 * buttonText, isSelectable gives progressVisible, isVisible gives lowerTabVisible, isActive gives
 * buttonVisible and getData gives subscriptionPrice. A view bound through the contract reads these
 * values under those names.
 */
public class AddDeviceViewModel2 extends AddDeviceBaseViewModel implements CycleViewContract {
    public final MutableLiveData<String> buttonText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> buttonVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> lowerTabVisible = new MutableLiveData<>();
    public final MutableLiveData<String> subscriptionPrice = new MutableLiveData<>();
    public final MutableLiveData<String> oneTimePrice = new MutableLiveData<>();
    /**
     * Current flow step, fed from the communicator's sim type LiveData once onLoad merges it;
     * while it is null, showStep does nothing and isEnabled returns false.
     */
    public final MediatorLiveData<AddDeviceStep> selectedStep = new MediatorLiveData<>();
    public final MutableLiveData<Boolean> progressVisible = new MutableLiveData<>();

    public final StringResourceFormatter stringProvider;
    public final OrderInfoRepository orderInfoRepository;
    public final PostOrderRepository addDeviceRepository;
    public final CustomerRepository customerRepository;
    /**
     * Set together by onDataCardResponse, and either may stay null if the response lacks it; the
     * readers below check for null first or are reached only behind such a check.
     */
    public OrderInfoModel dataCardInfo;
    public OrderInfoModel multiCardInfo;
    /**
     * Null until the MY_DATA step creates it; while it is null, isEnabled counts the box as
     * unchecked when its resource flag is on.
     */
    public ObservableBoolean schufaCheckbox = null;
    public ObservableBoolean consumerRightsCheckbox = null;
    public Customer customer;

    /**
     * Pack from the arguments bundle, forwarded to the shopping cart screen; its amount enters the
     * one-time price, and a null pack counts as 0.0.
     */
    public SubscriptionPack udoPack;
    /**
     * Fed from the communicator's confirmation LiveData in onLoad; true picks eSIM prices, eSIM
     * availability and the ESIM order technology, and anything else picks plastic.
     */
    public final MediatorLiveData<Boolean> esimSelected = new MediatorLiveData<>();
    /**
     * Not final: onLoad assigns the communicator's eSIM-selected LiveData itself. A true value
     * selects the multi card model and SIM_CARD_ORDER, and the field is null before onLoad.
     */
    public MediatorLiveData<Boolean> multiSimFlag;
    public final MediatorLiveData<Boolean> esimAvailable = new MediatorLiveData<>();
    public final MediatorLiveData<Boolean> plasticAvailable = new MediatorLiveData<>();
    /**
     * Set in onDataCardResponse when that model has eSIM or plastic price info; on the SIM_CARD
     * step, isEnabled reads the flag that matches multiSimFlag.
     */
    public final MediatorLiveData<Boolean> dataCardHasPrices = new MediatorLiveData<>();
    public final MediatorLiveData<Boolean> multiCardHasPrices = new MediatorLiveData<>();
    public final AnalyticsTracker tracker;
    public final JsonParser jsonParser;
    public final NavigationHelper navigator;
    public final OrderTextProvider priceCombiner;

    /**
     * Shared zero amount, returned whenever a price cannot be computed yet and used as the zero
     * shipment amount.
     */
    public static final Price ZERO_PRICE = new Price(0.0);

    public AddDeviceViewModel2(ActivityTracker activityTracker, StringResourceFormatter stringProvider,
                              OrderInfoRepository orderInfoRepository, PostOrderRepository addDeviceRepository,
                              CustomerRepository customerRepository, SubscriptionManager subscriptionManager,
                              AnalyticsTracker tracker, JsonParser jsonParser, NavigationHelper navigator,
                              CMSResourceHelper stringResourceHelper, OrderTextProvider priceCombiner) {
        super(activityTracker, subscriptionManager, stringResourceHelper);
        this.stringProvider = stringProvider;
        this.orderInfoRepository = orderInfoRepository;
        this.addDeviceRepository = addDeviceRepository;
        this.customerRepository = customerRepository;
        this.tracker = tracker;
        this.jsonParser = jsonParser;
        this.navigator = navigator;
        this.priceCombiner = priceCombiner;
    }

    @Override
    public void onLoad(Bundle arguments) {
        super.onLoad(arguments);
        // The identity mappers pass each value through unchanged, so selectedStep, esimAvailable,
        // plasticAvailable and esimSelected simply follow their communicator sources.
        mergeInto(getCommunicator().getSimTypeLiveData(), selectedStep, (selectedStep)->selectedStep);
        mergeInto(getCommunicator().getEsimAvailableLiveData(), esimAvailable, (b)->b);
        mergeInto(getCommunicator().getPlasticAvailableLiveData(), plasticAvailable, (b)->b);
        mergeInto(getCommunicator().getConfirmationLiveData(), esimSelected, (b)->b);
        multiSimFlag = getCommunicator().getEsimSelectedLiveData();
        // The lambda receives the multi-card value first and swaps the order when it calls
        // onSimTechnologyChanged, which takes the eSIM value first.
        observeAll2(multiSimFlag, esimSelected, (multiSim, esim) -> onSimTechnologyChanged((Boolean) esim, (Boolean) multiSim));
        if (arguments!= null) {
            // The cast expects the bundle entry to be a SubscriptionPack; without arguments,
            // udoPack stays null.
            udoPack = (SubscriptionPack) arguments.getSerializable("udoPackObjectKey");
        }

        // For each new step value, showStep refreshes communicator data, does the step-specific
        // button and checkbox work, applies the step's tab and button flags and then recalculates
        // both displayed prices.
        observeAndTrack(selectedStep, new Observer<AddDeviceStep>() {
            @Override
            public void onChanged(AddDeviceStep step) {
                showStep(step);
            }

            public void showStep(AddDeviceStep step) {
                if (step == null) return;
                getCommunicator().refreshData();
                switch (step) {
                case SIM_CARD:
                    buttonText.setValue(stringProvider.formatString(StringResourceIds.Generic_MsgButtonContinue));
                    // This reads both multiCardInfo and dataCardInfo; one not yet set by
                    // onDataCardResponse is skipped.
                    checkPricesAvailable();
                    break;
                case SIM_TECHNOLOGY:
                    buttonText.setValue(stringProvider.formatString(StringResourceIds.add_device_lower_tab_sim_btn_text));
                    break;
                case SHOPPING_CART:
                    buttonText.setValue(stringProvider.formatString(StringResourceIds.add_device_lower_tab_shopping_cart_btn_text));
                    break;
                case MY_DATA:
                    initSchufaCheckbox();
                    initConsumerRightsCheckbox();
                    // Combines the two MY_DATA prices into the button text; with loaded prices
                    // these are activation plus shipment, and frequent amount plus pack price.
                    buttonText.setValue(priceCombiner.getOrderTextForItems(new Price[]{
                            calculateSubscriptionPrice(AddDeviceStep.MY_DATA),
                            calculateOneTimePrice(AddDeviceStep.MY_DATA)}));
                    break;
                case CONFIRMATION:
                case LEGAL_TEXT:
                    // Dropping the checkboxes here means the next MY_DATA visit builds and binds
                    // fresh ones through the init methods.
                    schufaCheckbox = null;
                    consumerRightsCheckbox = null;
                    break;
                default:
                    break;
                }
                // The prices are recomputed last, after the step-specific work, using the same
                // state the MY_DATA button text was built from.
                setTabVisibility(step.showLowerTab(), step.showButton());
                updatePrices(step);
            }

            public final void checkPricesAvailable() {
                // Either loaded model lacking additional-SIM prices for the current eSIM or
                // plastic choice is enough to hide progress and show NO_PRICES_ERROR.
                if ((multiCardInfo != null && !multiCardInfo.hasPricesForAdditionalSimCard(isTrue(esimSelected.getValue()))) ||
                    (dataCardInfo != null && !dataCardInfo.hasPricesForAdditionalSimCard(isTrue(esimSelected.getValue())))) {
                    progressVisible.setValue(false);
                    getCommunicator().showError(AddDeviceError.NO_PRICES_ERROR);
                }
            }

            public final void initSchufaCheckbox() {
                if (schufaCheckbox == null) {
                    schufaCheckbox = new ObservableBoolean();
                    // The box is bound to the communicator's loading-state LiveData, and each
                    // change notifies nextAction so the MY_DATA enabled state is read again.
                    bindBoolean(getCommunicator().getLoadingStateLiveData(), schufaCheckbox);
                    schufaCheckbox.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable observable, int i) {
                            nextAction.notifyObservers();
                        }
                    });
                }
            }

            public final void initConsumerRightsCheckbox() {
                if (consumerRightsCheckbox == null) {
                    consumerRightsCheckbox = new ObservableBoolean(false);
                    // Starts unchecked and is bound to the legal consent LiveData; like
                    // schufaCheckbox, each change notifies nextAction.
                    bindBoolean(getCommunicator().getLegalConsentLiveData(), consumerRightsCheckbox);
                    consumerRightsCheckbox.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable observable, int i) {
                            nextAction.notifyObservers();
                        }
                    });
                }
            }

            public final void setTabVisibility(boolean tabVisible, boolean showButton) {
                lowerTabVisible.setValue(tabVisible);
                buttonVisible.setValue(showButton);
            }

        });

        // read data
        observeAndTrack(orderInfoRepository.readData(getUdoFlow(),false), this::onDataCardResponse);
        // The customer is read only by buildOrder, for the plastic delivery address; failures of
        // this read and of the order info read both go to handleApiError.
        observeAndTrack(customerRepository.readData(getSelfHandledFailureFlow(),false), this::onCustomerResponse);
    }

    @Override
    public LiveData getError() {
        return oneTimePrice;
    }

    @Override
    public LiveData getWarning() {
        return buttonText;
    }

    @Override
    public LiveData isSelectable() {
        return progressVisible;
    }

    /**
     * Field initializers run in declaration order, so the four LiveData fields passed to
     * bindLiveData already exist here. These are the values isEnabled reads, and other code calls
     * notifyObservers after the checkboxes or the loaded data change.
     */
    public final ObservableTrigger nextAction = new ObservableTrigger() {
        @Override
        public void execute(Object next) {
            // Continue advances one screen per step and passes the current multi-card and eSIM
            // flags forward. On MY_DATA it tracks the order click and posts the order instead, and
            // other steps do nothing.
            switch (selectedStep.getValue()) {
            case SIM_CARD:
                tracker.trackStandardClick(AddDeviceStep.SIM_CARD.getScreenName(), "continue_clicked");
                navigator.navigate(AddDeviceScreens.simTechnology());
                break;
            case SIM_TECHNOLOGY:
                tracker.trackStandardClick(AddDeviceStep.SIM_TECHNOLOGY.getScreenName(), "continue_clicked");
                navigator.navigate(AddDeviceScreens.shoppingCart(udoPack, isTrue(multiSimFlag.getValue()), isTrue(esimSelected.getValue())));
                break;
            case SHOPPING_CART:
                tracker.trackStandardClick(AddDeviceStep.SHOPPING_CART.getScreenName(), "continue_clicked");
                navigator.navigate(AddDeviceScreens.myData(isTrue(multiSimFlag.getValue()), isTrue(esimSelected.getValue())));
                break;
            case MY_DATA:
                tracker.trackStandardClick(AddDeviceStep.MY_DATA.getScreenName(), "order_device_clicked");
                submitOrder();
                break;
            default:
                break;
            }
        }

        private ParamSet buildOrder() {
            SimCardOrderRequest request = new SimCardOrderRequest();
            // A true multiSimFlag orders SIM_CARD_ORDER, otherwise UDP_DATA_CARD; the request
            // always asks for a quantity of one.
            if (isTrue(multiSimFlag.getValue())) {
                request.setOrderType(OrderType.SIM_CARD_ORDER);
            } else {
                request.setOrderType(OrderType.UDP_DATA_CARD);
            }
            request.setSimTechnology(isTrue(esimSelected.getValue()) ? CardType.ESIM : CardType.PLASTIC);
            request.setQuantity(1);
            // The pack is booked along with the SIM according to the communicator's isSimAvailable
            // value.
            request.setBookUdpPackToo(getCommunicator().isSimAvailable());
            request.setSimCardOrderActionType(ObdaVikType.NEW_SIM.getValue());
            // Only plastic cards get a delivery address, copied from the customer's name and
            // contact address. eSIM orders, and plastic orders placed before the customer response
            // arrived, carry none.
            if (CardType.PLASTIC.equals(request.getSimTechnology()) && customer!= null && customer.getContactAddress()!= null) {
                DeliveryAddress deliveryAddress = new DeliveryAddress();
                deliveryAddress.setCity(customer.getContactAddress().getCity());
                deliveryAddress.setFirstName(customer.getCustomerFirstName());
                deliveryAddress.setLastName(customer.getCustomerLastName());
                deliveryAddress.setHouseNumber(customer.getContactAddress().getHouseNumber());
                deliveryAddress.setStreet(customer.getContactAddress().getStreet());
                deliveryAddress.setZip(customer.getContactAddress().getZip());
                request.setDeliveryAddress(deliveryAddress);
            }

            // The request is sent for the current subscription with FAILURE_SELF_HANDLED set to
            // true, and handleOrderResponse turns failed responses into errors.
            return ParamSet.builder()
                    .putString(ParamKey.SUBSCRIPTION_ID, getSubscriptionManager().getCurrentSubscriptionId())
                    .putBoolean(ParamKey.FAILURE_SELF_HANDLED, true)
                    .setDataModel(request);
        }

        @Override
        public boolean isEnabled(Object ignore) {
            // Steps without a rule, such as SHOPPING_CART, or MY_DATA with the multi card, stay
            // enabled.
            boolean result = true;
            AddDeviceStep step = selectedStep.getValue();
            if (step == null) {
                return false;
            }
            if (AddDeviceStep.SIM_CARD.equals(step)) {
                // On SIM_CARD, the flag for the card that matches multiSimFlag decides; for
                // example, multiSimFlag true with multiCardHasPrices false gives false. Each
                // evaluation also calls handlePriceCheck, so it shows the error or refreshes data
                // as a side effect.
                result = isTrue(isTrue(multiSimFlag.getValue()) ? multiCardHasPrices.getValue() : dataCardHasPrices.getValue());
                handlePriceCheck(result);
            }
            else if (AddDeviceStep.SIM_TECHNOLOGY.equals(step)) {
                // On SIM_TECHNOLOGY the chosen technology must be available: a selected eSIM needs
                // esimAvailable, and otherwise plasticAvailable is checked.
                result = isTrue(isTrue(esimSelected.getValue()) ? esimAvailable.getValue() : plasticAvailable.getValue());
                handlePriceCheck(result);
            }
            else if (AddDeviceStep.MY_DATA.equals(step) && !isTrue(multiSimFlag.getValue())) {
                // Each checkbox counts only when its resource flag is on, and both flags default
                // to off. With both flags on, a checked schufaCheckbox and an unchecked
                // consumerRightsCheckbox give false.
                if (resourceHelper.getBool("addDeviceSchufaLegalCheckbox", false)) {
                    result = schufaCheckbox!= null && schufaCheckbox.get();
                }
                if (resourceHelper.getBool("checkbox_consumerrights", false)) {
                    result = result && consumerRightsCheckbox != null && consumerRightsCheckbox.get();
                }
            }
            return result;
        }

        public final void handlePriceCheck(boolean hasPrices) {
            if (!hasPrices) {
                getCommunicator().showError(AddDeviceError.NO_PRICES_ERROR);
            }
            else {
                getCommunicator().refreshData();
            }
        }

        public final void submitOrder() {
            // The order is built at click time from the current flags and customer, and its
            // response goes to handleOrderResponse.
            observeAndTrack(addDeviceRepository.postData(buildOrder()), this::handleOrderResponse);
        }

        public final boolean isPendingOrderError(String messageId) {
            // These message ids get PENDING_BOOK_ERROR instead of the general BOOK_ERROR.
            return "MCE_SUBSCRIPTION_PENDING_ORDER".equals(messageId) ||
                   "MCE_PACK_PENDING_ORDER".equals(messageId) ||
                   "MCE_SUBSCRIPTION_ALREADY_SIM_WAIT".equals(messageId);
        }

        public final void handleOrderResponse(ApiResponse response) {
            // The analytics label follows the order type chosen in buildOrder: MULTI when
            // multiSimFlag is true, otherwise UDP_DATA_CARD.
            String orderType = "UDP_DATA_CARD";
            if (isTrue(multiSimFlag.getValue())) orderType = "MULTI";
            if (isResponseValid(response)) {
                navigator.navigate(AddDeviceScreens.confirmation(isTrue(esimSelected.getValue())));
                tracker.trackCustomEventWithInfo(AddDeviceStep.MY_DATA.getScreenName(), "add_device_order_success", orderType);
            }
            else if (isResponseEmpty(response)) {
                // The error body is read from the response data as a JSON string. When the parser
                // returns null, messageId is empty and BOOK_ERROR is shown. A response that is
                // neither valid nor empty changes nothing.
                ErrorResponse error = jsonParser.fromJsonClassOrNull((String) response.getData(), ErrorResponse.class);
                String messageId =  error != null ? error.getMessage() : "";
                tracker.trackCustomEventWithInfo(AddDeviceStep.MY_DATA.getScreenName(), "add_device_order_failed", orderType);
                if (isPendingOrderError(messageId)) getCommunicator().showError(AddDeviceError.PENDING_BOOK_ERROR);
                else getCommunicator().showError(AddDeviceError.BOOK_ERROR);
            }
        }
    }.bindLiveData(selectedStep, plasticAvailable, esimAvailable, esimSelected);

    public final void onDataCardResponse(ApiResponse response) {
        if (isResponseValid(response)) {
            // Both models come from the same OrderDetails, and the prices are redrawn at once if a
            // step is already showing.
            dataCardInfo =  ((OrderDetails) response.getData()).getDataCardInfoModel();
            multiCardInfo =  ((OrderDetails) response.getData()).getMultiCardInfoModel();
            if (selectedStep.getValue()!= null) {
                updatePrices(selectedStep.getValue());
            }
            if (multiCardInfo != null) {
                // A model counts as priced when it has eSIM or plastic price info; a model missing
                // from the response leaves its flag unchanged.
                multiCardHasPrices.setValue(multiCardInfo.hasESimPriceInfo() || multiCardInfo.hasPlasticPriceInfo());
            }
            if (dataCardInfo != null) {
                dataCardHasPrices.setValue(dataCardInfo.hasESimPriceInfo() || dataCardInfo.hasPlasticPriceInfo());
            }
            // Notifying after the flags are set lets the SIM_CARD button reflect the new price
            // state.
            nextAction.notifyObservers();
        }
        else handleApiError(response);
    }

    public final void onCustomerResponse(ApiResponse response) {
        if (isResponseValid(response)) {
            this.customer = (Customer) response.getData();
        }
        else handleApiError(response);
    }

    @Override
    public LiveData isVisible() {
        return lowerTabVisible;
    }

    @Override
    public LiveData isActive() {
        return buttonVisible;
    }

    @Override
    public LiveData getData() {
        return subscriptionPrice;
    }

    @Override
    public ObservableTrigger getNext() {
        return nextAction;
    }

    public void setProgressVisible(boolean visible) {
        // progressVisible is the value isSelectable hands to the contract; checkPricesAvailable
        // also sets it to false.
        progressVisible.setValue(visible);
    }

    public final Price calculateSubscriptionPrice(AddDeviceStep currentStep) {
        boolean includeSim = AddDeviceStep.SIM_CARD.equals(currentStep) ||
                AddDeviceStep.SIM_TECHNOLOGY.equals(currentStep);
        boolean isMultiCard = !AddDeviceStep.SIM_CARD.equals(currentStep);
        if (multiSimFlag == null) return ZERO_PRICE;

        // On SIM_CARD the whole model goes to calculateDevicePrice, and on every other step the
        // selected technology's price info goes to calculateActivationPrice. The SIM steps drop
        // shipment: activation 10.0 with shipment 5.0 gives 10.0 on SIM_TECHNOLOGY but 15.0 on
        // SHOPPING_CART.
        return selectPrice(isMultiCard, includeSim,
                (priceInfo, skipShipment) -> calculateActivationPrice((PriceInfo) priceInfo, (Boolean) skipShipment),
                (orderInfoModel, skipShipment) -> calculateDevicePrice((OrderInfoModel) orderInfoModel, (Boolean) skipShipment));
    }

    public final Price calculateOneTimePrice(AddDeviceStep step) {
        boolean isSimStep = AddDeviceStep.SIM_CARD.equals(step) || AddDeviceStep.SIM_TECHNOLOGY.equals(step);
        double packPrice = udoPack != null ? udoPack.getPriceAmount() : 0.0;
        if (multiSimFlag == null) return ZERO_PRICE;
        // The SIM steps show only the pack price. Later steps add the selected technology's
        // frequent amount, so pack 5.0 plus frequent 2.5 gives 7.5. The result is 5.0 when that
        // price info is null, and zero when the chosen model has not loaded.
        if (isSimStep) return new Price(packPrice);
        return selectPrice(true, packPrice,
                (priceInfo, amount) -> calculateFrequentPrice((PriceInfo) priceInfo, (Double) amount),
                (orderInfoModel, amount) -> calculateFrequentPriceWithSim((OrderInfoModel) orderInfoModel, (Double) amount));
    }

    public final Price calculateActivationPrice(PriceInfo priceInfo, boolean includeSim) {
        if (priceInfo == null) return ZERO_PRICE;

        // A true includeSim replaces shipment with zero, while activation is always charged.
        double shipmentPrice = includeSim ? ZERO_PRICE.getAmount() : priceInfo.getShipmentPriceAmount();
        double activationPrice = priceInfo.getActivationPriceAmount();
        return new Price(activationPrice + shipmentPrice);
    }

    public final Price calculateFrequentPrice(PriceInfo priceInfo, double basePrice) {
        // Without price info, only the base amount remains.
        if (priceInfo == null) return new Price(basePrice);
        double frequentPrice = priceInfo.getFrequentPriceAmount();
        return new Price(frequentPrice + basePrice);
    }

    public final Price calculateDevicePrice(OrderInfoModel orderInfoModel, boolean includeSim) {
        // Picks plastic price info whenever plastic is available, and eSIM otherwise; the choice
        // follows availability, not the current selection. With neither available the result is
        // ZERO_PRICE.
        if (isTrue(plasticAvailable.getValue())) {
            return calculateActivationPrice(orderInfoModel.getPlasticPriceInfo(), includeSim);
        }
        if (isTrue(esimAvailable.getValue())) {
            return calculateActivationPrice(orderInfoModel.getEsimPriceInfo(), includeSim);
        }
        return ZERO_PRICE;
    }

    public final Price calculateFrequentPriceWithSim(OrderInfoModel orderInfoModel, double basePrice) {
        double frequentPrice = ZERO_PRICE.getAmount();
        // Uses the same availability order as calculateDevicePrice. Missing price info for an
        // available technology falls through to the next check, and when no check matches the
        // result is basePrice alone.
        if (isTrue(plasticAvailable.getValue()) &&
                orderInfoModel.getPlasticPriceInfo()!= null) {
            frequentPrice = orderInfoModel.getPlasticPriceInfo().getFrequentPriceAmount();
        }
        else if (isTrue(esimAvailable.getValue()) &&
                orderInfoModel.getEsimPriceInfo()!= null) {
            frequentPrice = orderInfoModel.getEsimPriceInfo().getFrequentPriceAmount();
        }

        return new Price(frequentPrice + basePrice);
    }

    /**
     * multiSimFlag selects multiCardInfo or dataCardInfo, and esimSelected selects eSIM or plastic
     * prices. While the chosen model is null, ZERO_PRICE is returned.
     */
    public final Price selectPrice(boolean isMultiCard, Object priceArgument, Function2 priceAction, Function2 selectedPriceAction) {
        // The null check covers the model that multiSimFlag picks, and each branch below reads
        // that same model. With isMultiCard false, the whole model goes to selectedPriceAction.
        if ((isTrue(multiSimFlag.getValue()) ? multiCardInfo : dataCardInfo) == null) return ZERO_PRICE;
        if (isMultiCard) {
            if (isTrue(esimSelected.getValue())) {
                if (isTrue(multiSimFlag.getValue())) {
                    return (Price) priceAction.invoke(multiCardInfo.getEsimPriceInfo(), priceArgument);
                }
                else {
                    return (Price) priceAction.invoke(dataCardInfo.getEsimPriceInfo(), priceArgument);
                }
            }
            else {
                if (isTrue(multiSimFlag.getValue())) {
                    return (Price) priceAction.invoke(multiCardInfo.getPlasticPriceInfo(), priceArgument);
                }
                else {
                    return (Price) priceAction.invoke(dataCardInfo.getPlasticPriceInfo(), priceArgument);
                }
            }
        }
        else {
            if (isTrue(multiSimFlag.getValue())) {
                return (Price) selectedPriceAction.invoke(multiCardInfo, priceArgument);
            }
            else {
                return (Price) selectedPriceAction.invoke(dataCardInfo, priceArgument);
            }
        }
    }

    /**
     * With the multi card chosen and its info loaded, availability comes from the multi card.
     * Otherwise it comes from the data card. Nothing changes until the chosen model has loaded.
     */
    public final void onSimTechnologyChanged(Boolean esimSelected, Boolean multiSim) {
        // With multiSim true but only dataCardInfo loaded, the data card's availability is
        // published.
        if (isTrue(multiSim) && multiCardInfo != null) {
            publishAvailability(multiCardInfo);
            // selectedStep can still be null here; updatePrices then computes the prices as for a
            // non-SIM step.
            updatePrices(selectedStep.getValue());
        }
        else if (dataCardInfo != null) {
            publishAvailability(dataCardInfo);
            updatePrices(selectedStep.getValue());
        }
    }

    public final void publishAvailability(OrderInfoModel orderInfoModel) {
        // Writes to the communicator LiveData that onLoad merges into plasticAvailable and
        // esimAvailable, the fields that nextAction is bound to.
        getCommunicator().getPlasticAvailableLiveData().setValue(orderInfoModel.hasPlasticPriceInfo());
        getCommunicator().getEsimAvailableLiveData().setValue(orderInfoModel.hasESimPriceInfo());
    }

    public final void updatePrices(AddDeviceStep step) {
        // DEVICE_TYPE always shows zero for both prices; every other step, null included, shows
        // the calculated amounts formatted for display.
        if (AddDeviceStep.DEVICE_TYPE.equals(step)) {
            subscriptionPrice.setValue(ZERO_PRICE.getPriceForDisplay());
            oneTimePrice.setValue(ZERO_PRICE.getPriceForDisplay());
        }
        else {
            subscriptionPrice.setValue(calculateSubscriptionPrice(step).getPriceForDisplay());
            oneTimePrice.setValue(calculateOneTimePrice(step).getPriceForDisplay());
        }
    }
}
