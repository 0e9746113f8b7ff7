/*
 * Drives the lower price tab of the add-device flow: it shows the one-time and periodic cost, the
 * action button's text, visibility and enabled state, and exposes the command that moves from the
 * SIM card page through SIM technology, shopping cart and personal data to booking. processInit
 * must run first; it feeds the current page, the phone and eSIM flags and price availability from
 * the shared communicator into local mediators, and it loads order price info and customer data.
 * Page changes, flag changes and the price-info load each recompute the cost texts, and the
 * command reads the same state to gate and perform each step.
 */
package quadalia.myo2.udp.adddevice;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels._errors.ErrorModel;
import quadalia.myo2.app_datamodels.activationorder.OrderType;
import quadalia.myo2.app_datamodels.common.Price;
import quadalia.myo2.app_datamodels.common.SimTechnology;
import quadalia.myo2.app_datamodels.contract.orderSIM.DeliveryAddress;
import quadalia.myo2.app_datamodels.contract.orderSIM.OrderModel;
import quadalia.myo2.app_datamodels.contract.orderSIM.SIMType;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.Feature;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.HasBottomSheetBasket;
import quadalia.myo2.cms.CMSResourceHelper;
import app.packs.SubscriptionPack;
import quadalia.myo2.udp.adddevice.api.OrderInfoModel;
import quadalia.myo2.udp.adddevice.api.PriceInfo;
import quadalia.myo2.udp.adddevice.navigation.AddDeviceNavigationTargets;
import quadalia.myo2.udp.adddevice.navigation.AddDevicePage;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import quadalia.myo2.udp.adddevice.repository.OrderModelRepository;
import quadalia.myo2.utils.UnboxUtil;
import quadalia.myo2.utils.order.OrderConfirmationHelper;

import javax.inject.Inject;

import kotlin.jvm.functions.Function2;

public class LowerTabViewModel extends AddDeviceViewModelBase implements HasBottomSheetBasket {
    /**
     * Shared zero price, used for display on the device-type page and as the fallback whenever no
     * price info or price flag is available.
     */
    private static final Price ZEROS = new Price(0d);
    /**
     * Tracking name for the continue steps; the MY_DATA step tracks its own event name instead.
     */
    private static final String BUTTON_NAME = "continue_clicked";

    private final TextAccessor textAccessor;
    private final OrderInfoRepository orderInfoRepository;
    private final OrderModelRepository orderModelRepository;
    private final CustomerRepository customerRepository;
    private final GATracker tracker;
    /**
     * Filled by the customer load in processInit and null until that succeeds; a plastic order
     * sent before then carries no delivery address.
     */
    private Customer customerData;
    private final JsonConverter jsonConverter;
    private final NavigationService navigationService;
    /**
     * Pack read from the init arguments; its amount is added to periodic prices and passed on to
     * the shopping cart, and 0 is used when it is absent.
     */
    private SubscriptionPack udoPack;
    private final OrderConfirmationHelper orderConfirmationHelper;
    private final FeatureManager featureManager;

    private MutableLiveData<String> btnText = new MutableLiveData<>();
    private MutableLiveData<Boolean> isBtnVisible = new MutableLiveData<>();
    private MutableLiveData<Boolean> isLowerTabVisible = new MutableLiveData<>();

    @Override
    @NonNull
    public LiveData<Boolean> isVisible() {
        return isLowerTabVisible;
    }

    @Override
    @NonNull
    public LiveData<Boolean> isButtonVisible() {
        return isBtnVisible;
    }

    @Override
    @NonNull
    public LiveData<String> getButtonText() {
        return btnText;
    }

    @Override
    @NonNull
    public Command<Object> getNext() {
        return buttonClick;
    }

    private MutableLiveData<String> singlePriceText = new MutableLiveData<>();
    private MutableLiveData<String> frequentPriceText = new MutableLiveData<>();

    @Override
    @NonNull
    public LiveData<String> getOneTimeCost() {
        return singlePriceText;
    }

    @Override
    @NonNull
    public LiveData<String> getPeriodicCost() {
        return frequentPriceText;
    }

    private MediatorLiveData<AddDevicePage> devicePage = new MediatorLiveData<>();

    /**
     * Price info for data card and multi card orders, null until the order-info load succeeds;
     * isPhone picks which one is used.
     */
    private OrderInfoModel dataCardInfoModel;
    private OrderInfoModel multiCardInfoModel;

    /**
     * Set only by setButtonEnabled and by the additional-SIM price check on the SIM card page.
     */
    private MutableLiveData<Boolean> isButtonEnabeld = new MutableLiveData<>();

    public void setButtonEnabled(boolean enabled) {
        isButtonEnabeld.setValue(enabled);
    }

    @Override
    @NonNull
    public LiveData<Boolean> buttonIsEnabled() {
        return isButtonEnabeld;
    }

    /**
     * Created lazily on the MY_DATA page and reset to null on the legal-text and confirmation
     * pages; while null, a required checkbox counts as unchecked.
     */
    private ObservableBoolean isSchufaCheckboxClicked = null;
    private ObservableBoolean isWithdrawalCheckboxClicked = null;

    private final MediatorLiveData<Boolean> isESim = new MediatorLiveData<>();

    /**
     * Fed from the communicator's price-availability flags, which setHasPrices writes, so these
     * reflect the model chosen for the current device type.
     */
    private final MediatorLiveData<Boolean> hasESimPrices = new MediatorLiveData<>();
    private final MediatorLiveData<Boolean> hasPlasticPrices = new MediatorLiveData<>();

    /**
     * Set after the order-info load to whether the model has eSIM or plastic price info; they stay
     * unset while that model is null.
     */
    private final MediatorLiveData<Boolean> hasDataCardPrices = new MediatorLiveData<>();
    private final MediatorLiveData<Boolean> hasMultiCardPrices = new MediatorLiveData<>();
    /**
     * Taken straight from the communicator in processInit and null before that, which the price
     * generators check for.
     */
    private MediatorLiveData<Boolean> isPhone;

    private boolean hasAnyPrice(@Nullable OrderInfoModel orderInfoModel) {
        return orderInfoModel != null && orderInfoModel.hasAnyPrice();
    }
    /**
     * Publishes the given model's eSIM and plastic availability to the communicator, from where
     * the processInit bindings carry it into hasESimPrices and hasPlasticPrices.
     */
    private void setHasPrices(@NonNull OrderInfoModel descriptionOrder) {
        this.getCommunicator().hasPlasticSimPrices().setValue(descriptionOrder.hasPlasticPriceInfo());
        this.getCommunicator().hasESimPrices().setValue(descriptionOrder.hasESimPriceInfo());
    }

    /**
     * Button command: canExecute decides from the current page whether the step may proceed,
     * showing or clearing the no-prices alert as a side effect, and execute tracks the click and
     * navigates onward or books the device; it is registered with dependsOn on the page and price
     * mediators.
     */
    private final Command<Object> buttonClick = new Command<Object>() {

        private void togglePriceAlert(boolean hasPrice){
            if (!hasPrice) {
                getCommunicator().showAlert(AddDeviceError.NO_PRICES_ERROR);
            } else {
                getCommunicator().closeAlerts();
            }
        }

        @Override
        public boolean canExecute(@Nullable Object obj) {
            // Without a page yet the step cannot run.
            AddDevicePage page = devicePage.getValue();
            if (page == null) {
                return false;
            }

            boolean canExecute = true;

            // On the SIM card page the device type picks the flag: a phone needs multi-card
            // prices, otherwise data-card prices are needed.
            if (AddDevicePage.SIM_CARD.equals(page)) {
                canExecute = UnboxUtil.safeUnbox(isPhone.getValue()) ? UnboxUtil.safeUnbox(hasMultiCardPrices.getValue()) : UnboxUtil.safeUnbox(hasDataCardPrices.getValue());
                togglePriceAlert(canExecute);
            } else if (AddDevicePage.SIM_TECHNOLOGY.equals(page)) {
                // On the SIM technology page an eSIM choice needs eSIM prices, otherwise plastic
                // prices are needed.
                canExecute = UnboxUtil.safeUnbox(isESim.getValue()) ? UnboxUtil.safeUnbox(hasESimPrices.getValue()) : UnboxUtil.safeUnbox(hasPlasticPrices.getValue());
                togglePriceAlert(canExecute);
            } else if (AddDevicePage.MY_DATA.equals(page) && !UnboxUtil.safeUnbox(isPhone.getValue())) {
               if (cmsResourceHelper.getCMSResourceFlag("addDeviceSchufaLegalCheckbox", false)) {
                   canExecute = isSchufaCheckboxClicked != null && isSchufaCheckboxClicked.get();
               }

               if (cmsResourceHelper.getCMSResourceFlag("checkbox_consumerrights", false)) {
                   canExecute = canExecute && isWithdrawalCheckboxClicked != null && isWithdrawalCheckboxClicked.get();
               }
            }
            // Any other page allows the step unconditionally.
            return canExecute;
        }
        @Override
        public void execute(Object obj) {
            AddDevicePage page = devicePage.getValue();
            // Shopping cart and data pages receive the device type and eSIM choice as navigation
            // arguments; pages without a case do nothing.
            switch (page) {
                case SIM_CARD:
                    tracker.trackButtonClick(AddDevicePage.SIM_CARD.getScreenName(), BUTTON_NAME);
                    navigationService.navigate(AddDeviceNavigationTargets.toAddDeviceSimTechnologyFragment());
                    break;
                case SIM_TECHNOLOGY:
                    tracker.trackButtonClick(AddDevicePage.SIM_TECHNOLOGY.getScreenName(), BUTTON_NAME);
                    navigationService.navigate(AddDeviceNavigationTargets.toShoppingCartFragment(udoPack, UnboxUtil.safeUnbox(isPhone.getValue()), UnboxUtil.safeUnbox(isESim.getValue())));
                    break;
                case SHOPPING_CART:
                    tracker.trackButtonClick(AddDevicePage.SHOPPING_CART.getScreenName(), BUTTON_NAME);
                    navigationService.navigate(AddDeviceNavigationTargets.toMyDataFragment(UnboxUtil.safeUnbox(isPhone.getValue()), UnboxUtil.safeUnbox(isESim.getValue())));
                    break;

                case MY_DATA:
                    tracker.trackButtonClick(AddDevicePage.MY_DATA.getScreenName(), "order_device_clicked");
                    bookDevice();
                    break;
            }
        }

        private void bookDevice() {
            // Sends the order built by getOrderModelHolder; failures are marked self-handled, so
            // error responses arrive here for the alert logic.
            bind(orderModelRepository.postData(getOrderModelHolder()), response -> {
                // This label only tags the tracking events.
                String orderTypeName = UnboxUtil.safeUnbox(isPhone.getValue()) ? "MULTI" : "UDP_DATA_CARD";
                if (isCompleteSuccessResponse(response)) {
                    navigationService.navigate(AddDeviceNavigationTargets.toConfirmationFragment(UnboxUtil.safeUnbox(isESim.getValue())));
                    tracker.trackEventExtraInfo(AddDevicePage.MY_DATA.getScreenName(), "add_device_order_success", orderTypeName);
                } else if (isSelfHandledErrorResponse(response)) {
                    // The error body's message serves as the error code; an unparsable body yields
                    // an empty code and thus the generic book error.
                    ErrorModel errorModel = jsonConverter.convertJsonToObject(response.getBody(), ErrorModel.class);
                    String errorCode = errorModel != null ? errorModel.getMessage() : "";
                    tracker.trackEventExtraInfo(AddDevicePage.MY_DATA.getScreenName(), "add_device_order_failed", orderTypeName);
                    if (isPendingBookError(errorCode)) {
                        getCommunicator().showAlert(AddDeviceError.PENDING_BOOK_ERROR);
                    } else {
                        getCommunicator().showAlert(AddDeviceError.BOOK_ERROR);
                    }
                }
            });
        }

        // Codes reporting an order or SIM that is already pending; these get their own alert
        // instead of the generic book error.
        private boolean isPendingBookError(String errorCode) {
            return "MCE_SUBSCRIPTION_PENDING_ORDER".equals(errorCode)
                    || "MCE_PACK_PENDING_ORDER".equals(errorCode)
                    || "MCE_SUBSCRIPTION_ALREADY_SIM_WAIT".equals(errorCode);
        }

        @NonNull
        private ApiParameter getOrderModelHolder() {
            OrderModel orderModel = new OrderModel();

            // A phone is ordered as a SIM card order, anything else as a UDP data card.
            if (UnboxUtil.safeUnbox(isPhone.getValue())) {
                orderModel.setOrderType(OrderType.SIM_CARD_ORDER);
            } else {
                orderModel.setOrderType(OrderType.UDP_DATA_CARD);
            }

            orderModel.setSimTechnology(UnboxUtil.safeUnbox(isESim.getValue()) ? SimTechnology.ESIM : SimTechnology.PLASTIC);
            orderModel.setQuantity(1);
            // The pack is booked along with the SIM when the communicator reports the UDO flow.
            orderModel.setBookUdpPackToo(getCommunicator().isUdoFlow());
            orderModel.setSimCardOrderActionType(SIMType.NEW_SIM.getValue());


            // A delivery address is attached only for plastic SIMs and only once customer data
            // with a contact address has loaded; eSIM orders go without one.
            if (SimTechnology.PLASTIC.equals(orderModel.getSimTechnology()) && customerData != null && customerData.getContactAddress() != null) {
                DeliveryAddress deliveryAddressModel = new DeliveryAddress();
                deliveryAddressModel.setCity(customerData.getContactAddress().getCity());
                deliveryAddressModel.setFirstName(customerData.getCustomerFirstName());
                deliveryAddressModel.setLastName(customerData.getCustomerLastName());
                deliveryAddressModel.setHouseNumber(customerData.getContactAddress().getHouseNumber());
                deliveryAddressModel.setStreet(customerData.getContactAddress().getStreet());
                deliveryAddressModel.setZip(customerData.getContactAddress().getZip());

                orderModel.setDeliveryAddress(deliveryAddressModel);
            }
            // The current subscription identifies the target, and FAILURE_SELF_HANDLED lets
            // bookDevice handle error responses itself.
            return ApiParameter.create().setValue(ApiParameterKeys.SUBSCRIPTION_ID, getBaseSubSelector().getCurrentSubscriptionId())
                    .setValue(ApiParameterKeys.FAILURE_SELF_HANDLED, true)
                    .setDataModel(orderModel);
        }

    }.dependsOn(devicePage, hasPlasticPrices, hasESimPrices, isESim, hasMultiCardPrices, hasDataCardPrices);

    @Inject
    public LowerTabViewModel(ActivityContextProvider contextProvider,
                             TextAccessor textAccessor,
                             OrderInfoRepository orderInfoRepository,
                             OrderModelRepository orderModelRepository,
                             CustomerRepository customerRepository,
                             BaseSubSelector baseSubSelector,
                             GATracker tracker,
                             JsonConverter jsonConverter,
                             NavigationService navigationService,
                             CMSResourceHelper cmsResourceHelper,
                             OrderConfirmationHelper orderConfirmationHelper,
                             FeatureManager featureManager) {
        super(contextProvider, baseSubSelector, cmsResourceHelper);

        this.textAccessor = textAccessor;
        this.orderInfoRepository = orderInfoRepository;
        this.orderModelRepository = orderModelRepository;
        this.customerRepository = customerRepository;
        this.tracker = tracker;
        this.jsonConverter = jsonConverter;
        this.navigationService = navigationService;
        this.orderConfirmationHelper = orderConfirmationHelper;
        this.featureManager = featureManager;
    }

    @Override
    protected void processInit(Bundle arguments) {
        super.processInit(arguments);

        // Identity mappings copy the communicator's page, price flags and eSIM choice into the
        // local mediators that the command and price code read.
        bind(getCommunicator().getPage(), devicePage, page -> page);
        bind(getCommunicator().hasESimPrices(), hasESimPrices, value -> value);
        bind(getCommunicator().hasPlasticSimPrices(), hasPlasticPrices, value -> value);
        bind(getCommunicator().getIsESim(), isESim, value -> value);
        // isPhone is the communicator's own LiveData rather than a local copy.
        isPhone = getCommunicator().getIsPhone();
        // When the device type or SIM technology changes, the matching model's price availability
        // is published and the texts recomputed; a phone whose multi-card model isn't loaded falls
        // through to the data-card model if that one is.
        multiBindAction(isPhone, isESim, (isPhone, isESim) -> {
            if (UnboxUtil.safeUnbox(isPhone) && multiCardInfoModel != null) {
                setHasPrices(multiCardInfoModel);
                setPriceTexts(devicePage.getValue());
            } else if (dataCardInfoModel != null ) {
                setHasPrices(dataCardInfoModel);
                setPriceTexts(devicePage.getValue());
            }
        });

        if (arguments != null) {
            // The pack travels under this argument key; without arguments udoPack stays null.
            udoPack = (SubscriptionPack) arguments.getSerializable("udoPackObjectKey");
        }
        bind(devicePage, new Observer<AddDevicePage>() {
            @Override
            public void onChanged(@Nullable AddDevicePage page) {
                if (page == null) {
                    return;
                }
                // Alerts from the previous page are cleared first, so the SIM card checks below
                // can raise a fresh one.
                getCommunicator().closeAlerts();

                switch (page) {
                    case SIM_CARD:
                        btnText.setValue(textAccessor.getText(R.string.Generic_MsgButtonContinue));
                        // This alerts only when neither model has any price; with the feature on,
                        // checkForNoPrice also disables the button when a loaded model lacks
                        // additional-SIM prices.
                        checkForNoPriceError();
                        if (featureManager.isFeatureEnabled(Feature.ADDITIONAL_SIMCARD_PRICES))
                            checkForNoPrice();
                        break;
                    case SIM_TECHNOLOGY:
                        btnText.setValue(textAccessor.getText(R.string.add_device_lower_tab_sim_btn_text));
                        break;
                    case SHOPPING_CART:
                        btnText.setValue(textAccessor.getText(R.string.add_device_lower_tab_shopping_cart_btn_text));
                        break;
                    case MY_DATA:
                        initIsSchufaCheckboxClicked();
                        initIsWithdrawalCheckboxClicked();
                        // On MY_DATA the button text carries the order amounts, computed with this
                        // page's rules: activation plus shipping, and plan price plus pack.
                        btnText.setValue(orderConfirmationHelper.getOrderConfirmationText(generateSinglePrice(AddDevicePage.MY_DATA), generateFrequentPrice(AddDevicePage.MY_DATA)));

                        break;
                    case LEGAL_TEXT:
                    case CONFIRMATION:
                        // Dropping the checkbox observables makes a later visit to MY_DATA create
                        // and bind fresh ones.
                        isSchufaCheckboxClicked = null;
                        isWithdrawalCheckboxClicked = null;
                        break;
                }
                // Visibility comes from the page itself, and both steps run for every non-null
                // page.
                setVisibility(page.showLowerTab(), page.showButton());
                setPriceTexts(page);
            }

            private void initIsSchufaCheckboxClicked() {
                // Created only while null; the callback re-checks the command because checkbox
                // state is not among its dependsOn sources.
                if (isSchufaCheckboxClicked == null) {
                    isSchufaCheckboxClicked = new ObservableBoolean();
                    bind(getCommunicator().isSchufaCheckboxClicked(), isSchufaCheckboxClicked);
                    isSchufaCheckboxClicked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

                        @Override
                        public void onPropertyChanged(Observable observable, int i) {
                            buttonClick.raiseCanExecuteChanged();
                        }
                    });
                }
            }

            private void initIsWithdrawalCheckboxClicked() {
                if (isWithdrawalCheckboxClicked == null) {
                    isWithdrawalCheckboxClicked = new ObservableBoolean(false);
                    bind(getCommunicator().isWithdrawalCheckboxClicked(), isWithdrawalCheckboxClicked);
                    isWithdrawalCheckboxClicked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

                        @Override
                        public void onPropertyChanged(Observable observable, int i) {
                            buttonClick.raiseCanExecuteChanged();
                        }
                    });
                }
            }

            private void checkForNoPriceError() {
                // A model that hasn't loaded counts as having no price.
                if (!hasAnyPrice(multiCardInfoModel) && !hasAnyPrice(dataCardInfoModel)) {
                    getCommunicator().showAlert(AddDeviceError.NO_PRICES_ERROR);
                }
            }

            private void checkForNoPrice() {
                // The alert fires if either loaded model lacks additional-SIM prices for the
                // selected technology; a missing model is skipped.
                if ((multiCardInfoModel != null && !multiCardInfoModel.hasPricesForAdditionalSimCard(UnboxUtil.safeUnbox(isESim.getValue())))
                        || (dataCardInfoModel != null && !dataCardInfoModel.hasPricesForAdditionalSimCard(UnboxUtil.safeUnbox(isESim.getValue())))) {
                    isButtonEnabeld.setValue(false);
                    getCommunicator().showAlert(AddDeviceError.NO_PRICES_ERROR);
                }
            }

            private void setVisibility(boolean tab, boolean button) {
                isLowerTabVisible.setValue(tab);
                isBtnVisible.setValue(button);
            }
        });

        // On success both models are stored, texts refreshed if a page is already known and the
        // per-device-type price flags set; otherwise the response goes to the shared self-handled
        // error check.
        bind(orderInfoRepository.readData(getOrderRepoParameter(), false), response -> {
            if (isCompleteSuccessResponse(response)) {
                dataCardInfoModel = response.getBody().getDataCardInfoModel();
                multiCardInfoModel = response.getBody().getMultiCardInfoModel();
                if (devicePage.getValue() != null) {
                    setPriceTexts(devicePage.getValue());
                }
                if (multiCardInfoModel != null) {
                    hasMultiCardPrices.setValue(multiCardInfoModel.hasESimPriceInfo() || multiCardInfoModel.hasPlasticPriceInfo());
                }
                if (dataCardInfoModel != null) {
                    hasDataCardPrices.setValue(dataCardInfoModel.hasESimPriceInfo() || dataCardInfoModel.hasPlasticPriceInfo());
                }
            } else {
                checkForSelfHandledError(response);
            }
        });

        // Customer data is kept only for the delivery address of plastic orders.
        bind(customerRepository.readData(getDefaultRepoParameter(), false), response -> {
            if (isCompleteSuccessResponse(response)) {
                customerData = response.getBody();
            } else {
                checkForSelfHandledError(response);
            }
        });
    }

    /**
     * The device-type page shows zero for both costs.
     */
    private void setPriceTexts(AddDevicePage page) {
        if (AddDevicePage.DEVICE_TYPE.equals(page)) {
            singlePriceText.setValue(ZEROS.getPriceForDisplay());
            frequentPriceText.setValue(ZEROS.getPriceForDisplay());
        } else {
            singlePriceText.setValue(generateSinglePrice(page).getPriceForDisplay());
            frequentPriceText.setValue(generateFrequentPrice(page).getPriceForDisplay());
        }
    }

    /**
     * SIM card and SIM technology pages show only the pack amount; later pages add the selected
     * model's frequent price. E.g. pack 9.99 and plastic frequent price 5.00 give 14.99 on the
     * shopping cart.
     */
    private Price generateFrequentPrice(AddDevicePage page) {
        boolean showPack = AddDevicePage.SIM_CARD.equals(page) || AddDevicePage.SIM_TECHNOLOGY.equals(page);
        double udoPrice = udoPack != null ? udoPack.getPriceAmount() : 0;
        // isPhone is null until processInit runs.
        if (isPhone == null) {
            return ZEROS;
        }
        if (showPack) {
            return new Price(udoPrice);
        }
        return generatePrice(true, udoPrice, this::calculateFrequentPrice, this::getFrequentPrice);
    }

    /**
     * The SIM card page goes through fillSinglePrice, other pages through the selected
     * technology's price info; showSim drops shipping on the two SIM pages. E.g. activation 10.00
     * and shipment 4.95: SIM pages show 10.00, later pages 14.95.
     */
    private Price generateSinglePrice(AddDevicePage page) {
        boolean showSim = AddDevicePage.SIM_CARD.equals(page) || AddDevicePage.SIM_TECHNOLOGY.equals(page);
        boolean calCulateTotal = !AddDevicePage.SIM_CARD.equals(page);
        if (isPhone == null) {
            return ZEROS;
        }

        return generatePrice(calCulateTotal, showSim, this::calculateSinglePrice, this::fillSinglePrice);
    }

    @NonNull
    private <T> Price generatePrice(boolean calCulateTotal, @NonNull T showSim, @NonNull Function2<PriceInfo, T, Price> previousFunction, @NonNull Function2<OrderInfoModel, T, Price> currentFunction) {
        // The device type picks the model, and on the total path the selected technology picks its
        // price info.
        OrderInfoModel infoModel = UnboxUtil.safeUnbox(isPhone.getValue()) ? multiCardInfoModel : dataCardInfoModel;
        if (calCulateTotal) {
            if (infoModel == null) {
                // With no model loaded the total path still runs with null, so the frequent price
                // falls back to the pack amount and the single price to zero.
                return previousFunction.invoke(null, showSim);
            }
            if (UnboxUtil.safeUnbox(isESim.getValue())) {
                return previousFunction.invoke(infoModel.getEsimPriceInfo(), showSim);
            } else {
                return previousFunction.invoke(infoModel.getPlasticPriceInfo(), showSim);
            }
        } else {
            if (infoModel != null) {
                return currentFunction.invoke(infoModel, showSim);
            } else {
                return ZEROS;
            }
        }
    }

    private Price fillSinglePrice(OrderInfoModel currentInfoMode, boolean additionalSim) {
        // Plastic price info is preferred whenever plastic prices exist, regardless of the eSIM
        // choice; eSIM info is used only otherwise.
        if (UnboxUtil.safeUnbox(hasPlasticPrices.getValue())) {
            return calculateSinglePrice(currentInfoMode.getPlasticPriceInfo(), additionalSim);
        } else if (UnboxUtil.safeUnbox(hasESimPrices.getValue())) {
            return calculateSinglePrice(currentInfoMode.getEsimPriceInfo(), additionalSim);
        } else {
            return ZEROS;
        }
    }

    /**
     * Same plastic-first preference as fillSinglePrice, skipping a flagged technology whose price
     * info is null; the result is that frequent amount plus udoPrice, or udoPrice alone.
     */
    private Price getFrequentPrice(OrderInfoModel currentInfoMode, double udoPrice){
        double result = ZEROS.getAmount();

        if (UnboxUtil.safeUnbox(hasPlasticPrices.getValue()) && currentInfoMode.getPlasticPriceInfo() != null) {
            result = currentInfoMode.getPlasticPriceInfo().getFrequentPriceAmount();
        } else if (UnboxUtil.safeUnbox(hasESimPrices.getValue()) && currentInfoMode.getEsimPriceInfo() != null) {
            result = currentInfoMode.getEsimPriceInfo().getFrequentPriceAmount();
        }

        return new Price(result + udoPrice);
    }


    private Price calculateSinglePrice(@Nullable PriceInfo priceInfo, boolean showSim) {
        if (priceInfo == null) {
            return ZEROS;
        } else {
            double activationPrice = priceInfo.getActivationPriceAmount();
            // showSim leaves out the shipment, so only activation is charged on the SIM pages.
            double shippingPrice = showSim ? ZEROS.getAmount() : priceInfo.getShipmentPriceAmount();

            return new Price(activationPrice + shippingPrice);
        }
    }

    private Price calculateFrequentPrice(@Nullable PriceInfo priceInfo, double udoPrice) {
        if (priceInfo == null) {
            // Without price info only the pack amount remains.
            return new Price(udoPrice);
        } else {
            return new Price(priceInfo.getFrequentPriceAmount() + udoPrice);
        }
    }
}
