/*
 * Drives the SIM card type screen. `processInit` reads the device type and the phone and eSIM
 * flags from the arguments, writes the two flags into `LiveData` shared with the host
 * communicator, and starts reads of tariff flags, account, order info and customer data. Their
 * callbacks fill nullable fields that stay null until loaded, and the responses can arrive in any
 * order. The customer response triggers a combined read of multi-cards and inactive SIMs that
 * produces the info text. `checkForError` runs after several of these callbacks and after each
 * phone/data switch, and it raises alerts only for data that has already arrived.
 */
package quadalia.myo2.udp.adddevice;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.common.Price;
import quadalia.myo2.app_datamodels.contract.orderSIM.InactiveSimCardModel;
import quadalia.myo2.app_datamodels.contract.orderSIM.NotActivatedSimCard;
import quadalia.myo2.app_datamodels.customer.AccountsEntry;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.SimCard;
import app.usage3.DataUnit;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.AccountRepository;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.udp.adddevice.api.CompleteOrderInfoModel;
import quadalia.myo2.udp.adddevice.api.DeviceCategory;
import quadalia.myo2.udp.adddevice.api.OrderInfoModel;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import quadalia.myo2.udp.adddevice.util.AddDeviceHelper;
import quadalia.myo2.mibevo.DataVolumeFormatter;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.UnboxUtil;

import java.util.List;

import java9.util.Optional;

import javax.inject.Inject;

public class SimCardTypeViewModel extends AddDeviceViewModelBase {

    /**
     * Fallback for `generatePriceText` when the selected order model or its price path is missing,
     * so the price text still shows a formatted zero.
     */
    private static final Price ZEROS = new Price(0.0);
    private final ObservableField<String> subtitle = new ObservableField<>("");
    private final ObservableField<String> priceText = new ObservableField<>("");
    private final ObservableField<Spanned> infoText = new ObservableField<>();
    private final ObservableBoolean isUnlimitedTariff = new ObservableBoolean();
    private final ObservableBoolean isEuInclusionActive = new ObservableBoolean();
    private final MutableLiveData<Boolean> isButtonEnabeld = new MutableLiveData<>();
    private final AddDeviceHelper addDeviceHelper;
    private final OrderInfoRepository orderInfoRepository;
    private final MultiCardRepository multiCardRepository;
    private final TextAccessor textAccessor;
    private final GATracker tracker;
    private final AccountRepository accountRepository;
    private final CustomerRepository customerRepository;
    private final DataVolumeFormatter dataVolumeFormatter;
    private final InactiveSimCardsRepository inactiveSimCardsRepository;
    private final PackService packService;
    /**
     * Not created here. `processInit` takes both from the communicator, so the activity and other
     * pages see the same values. `getIsPhone` returns null before `processInit`.
     */
    private MutableLiveData<Boolean> isEsim;
    private MediatorLiveData<Boolean> isPhone;
    /**
     * Null means the account data has not loaded. `checkForError` raises the data-card alert only
     * when this is explicitly false.
     */
    private Boolean allowMoreDataCards;
    private Boolean isSoHoCustomer;
    private List<SimCard> multiCards;
    private List<NotActivatedSimCard> notActivatedSimCards;
    private OrderInfoModel multiCardModel;
    private OrderInfoModel dataCardModel;
    /**
     * Passed to the formatter as megabytes. It stays 0 until customer data arrives, and at 0 or
     * below the `${AMOUNT}` placeholder is replaced with an empty string.
     */
    private double totalVolume;


    @Inject
    public SimCardTypeViewModel(AddDeviceHelper addDeviceHelper,
                                OrderInfoRepository orderInfoRepository,
                                MultiCardRepository multiCardRepository,
                                ActivityContextProvider contextProvider,
                                BaseSubSelector baseSubSelector,
                                CMSResourceHelper cmsResourceHelper,
                                TextAccessor textAccessor,
                                GATracker tracker,
                                AccountRepository accountRepository,
                                CustomerRepository customerRepository,
                                DataVolumeFormatter dataVolumeFormatter,
                                InactiveSimCardsRepository inactiveSimCardsRepository,
                                PackService packService) {
        super(contextProvider, baseSubSelector, cmsResourceHelper);
        this.addDeviceHelper = addDeviceHelper;
        this.orderInfoRepository = orderInfoRepository;
        this.multiCardRepository = multiCardRepository;
        this.textAccessor = textAccessor;
        this.tracker = tracker;
        this.accountRepository = accountRepository;
        this.customerRepository = customerRepository;
        this.dataVolumeFormatter = dataVolumeFormatter;
        this.inactiveSimCardsRepository = inactiveSimCardsRepository;
        this.packService = packService;
    }

    public ObservableField<Spanned> getInfoText() {
        return infoText;
    }

    public MediatorLiveData<Boolean> getIsPhone() {
        return isPhone;
    }

    public ObservableField<String> getPriceText() {
        return priceText;
    }

    public ObservableField<String> getSubtitle() {
        return subtitle;
    }

    @Override
    protected void processInit(Bundle getArguments) {
        super.processInit(getArguments);
        // `Bundle.getBoolean` returns false for absent keys, so missing flags mean data card and
        // physical SIM.
        final String type = getArguments.getString("device_type");
        final boolean isPhoneValue = getArguments.getBoolean("isPhone");
        final boolean isEsimValue = getArguments.getBoolean("isESIm");
        isPhone = getCommunicator().getIsPhone();
        // This writes into the shared `LiveData`, which also feeds the `isPhone` observer bound at
        // the end of this method.
        isPhone.setValue(isPhoneValue);
        isEsim = getCommunicator().getIsESim();
        isEsim.setValue(isEsimValue);

        bind(packService.isUnlimitedTariff(), isUnlimitedTariff);
        // The flag changes only on a complete success and otherwise keeps its false default, which
        // selects the "NoEU" texts.
        bind(packService.isEuRegulationActive(),
                response -> {
                    if (isCompleteSuccessResponse(response)) {
                        isEuInclusionActive.set(CommonAdapter.boxBoolean(response.getBody()));
                    }
                });


        bind(accountRepository.readData(getDefaultRepoParameter(), false),
                response -> {
                    if (isCompleteSuccessResponse(response)) {
                        AccountsEntry accountsEntry = response.getBody();
                        allowMoreDataCards = accountsEntry.areMoreChildSubscriptionsAllowed();
                        checkForError();
                    } else {
                        checkForSelfHandledError(response);
                    }
                }
        );


        // Order info is read twice, once for the price and once for the subtitle. This first
        // callback also stores both order models, which `checkForError` and the `isPhone` observer
        // rely on. On failure the price text becomes empty.
        bind(orderInfoRepository.readData(getOrderRepoParameter(), false),
                priceText,
                orderResponse -> {
                    if (isCompleteSuccessResponse(orderResponse)) {
                        CompleteOrderInfoModel orderInfoModel = orderResponse.getBody();
                        dataCardModel = orderInfoModel.getDataCardInfoModel();
                        multiCardModel = orderInfoModel.getMultiCardInfoModel();
                        return generatePriceText(UnboxUtil.safeUnbox(isPhone.getValue()));
                    } else {
                        checkForSelfHandledError(orderResponse);
                        return "";
                    }
                }
        );

        bind(orderInfoRepository.readData(getOrderRepoParameter(), false),
                subtitle,
                orderResponse -> {
                    if (isCompleteSuccessResponse(orderResponse)) {
                        CompleteOrderInfoModel orderInfoModel = orderResponse.getBody();
                        final OrderInfoModel info = orderInfoModel.getDataCardInfoModel();
                        final OrderInfoModel multiCardInfo = orderInfoModel.getMultiCardInfoModel();

                        // When the data card categories give the "other device" fallback or an
                        // empty name, the multi-card categories are tried instead, and that result
                        // may itself be the fallback text.
                        String deviceName = getCategoryName(info, type);
                        if (deviceName.equalsIgnoreCase(textAccessor.getText(R.string.add_device_sim_card_other_device_type_name)) || deviceName.isEmpty()) {
                            deviceName = getCategoryName(multiCardInfo, type);
                        }
                        return deviceName;
                    } else {
                        checkForSelfHandledError(orderResponse);
                        return "";
                    }
                }

        );

        // The customer type is compared with "SOHO" exactly and case-sensitively. The info text
        // request starts only here because `generateInfoText` returns empty while `isSoHoCustomer`
        // is null, and the remaining-card count depends on it.
        bind(customerRepository.readData(getDefaultRepoParameter(), false),
                customerDataResponse ->
                {
                    if (isCompleteSuccessResponse(customerDataResponse)) {
                        Customer customerData = customerDataResponse.getBody();
                        isSoHoCustomer = customerData.getCustomerType().equals("SOHO");
                        totalVolume = customerData.getTotalVolumeForSubscription(getBaseSubSelector().getCurrentSubscriptionId());
                        callInfoTextRequest();

                    } else {
                        checkForSelfHandledError(customerDataResponse);
                    }
                });

        // Each phone/data switch rebuilds both texts for the new card type, tracks which option
        // was chosen and reruns the limit and price checks.
        bind(isPhone, phone -> {
            infoText.set(generateInfoText());
            priceText.set(generatePriceText(phone));
            if (phone) {
                tracker.trackButtonClick(getTrackScreenName(), "share_number_clicked");
            } else {
                tracker.trackButtonClick(getTrackScreenName(), "data_only_clicked");
            }
            checkForError();
        });


    }


    /**
     * A null multi-card list counts as 1, and a zero total is raised to 1. For example, with a
     * maximum of 5, two counted multi-cards and one inactive card leave 2, and no cards at all
     * leave 4.
     */
    private int calculateRemainingMulticards() {
        int multiCardsAmount = multiCards != null ? addDeviceHelper.getCorrectMultiCardsAmount(multiCards) : 1;
        int inactiveSimCardsAmount = addDeviceHelper.getCorrectInactiveSimCardsAmount(notActivatedSimCards, baseSubSelector.getCurrentSubscriptionId());
        int sum = multiCardsAmount + inactiveSimCardsAmount;
        if (sum == 0) {
            sum = 1;
        }
        return getMaxMultiCardAmount(UnboxUtil.safeUnbox(isSoHoCustomer)) - sum;
    }

    /**
     * Both reads must succeed. If either fails, the info text is emptied and no error handler is
     * called. The inactive SIM body is cast to `InactiveSimCardModel`.
     */
    private void callInfoTextRequest() {
        multiBind(multiCardRepository.readData(getDefaultRepoParameter(), false),
                inactiveSimCardsRepository.readData(getDefaultRepoParameter(), true),
                infoText,
                (multiCardsResponse, inactiveSimsResponse) ->
                {
                    if (isCompleteSuccessResponse(multiCardsResponse) && isCompleteSuccessResponse(inactiveSimsResponse)) {
                        multiCards = multiCardsResponse.getBody();
                        notActivatedSimCards = ((InactiveSimCardModel) inactiveSimsResponse.getBody()).getInactiveSimCards();
                        checkForError();
                        return generateInfoText();
                    } else {
                        return new SpannableString("");
                    }
                });
    }

    /**
     * Runs two independent checks. The limit check waits for the SOHO flag. Data mode alerts when
     * the account forbids more data cards. Phone mode alerts once both lists are loaded and active
     * plus inactive cards reach the maximum. The price check runs whether or not the limit check
     * alerted.
     */
    private void checkForError() {
        if (isSoHoCustomer != null) {
            int maxMultiCardAmount = getMaxMultiCardAmount(isSoHoCustomer);
            int inactiveSimCarsAmount = addDeviceHelper.getCorrectInactiveSimCardsAmount(notActivatedSimCards, baseSubSelector.getCurrentSubscriptionId());
            int multiCardAmount = addDeviceHelper.getCorrectMultiCardsAmount(multiCards);
            if (!UnboxUtil.safeUnbox(isPhone.getValue()) && allowMoreDataCards != null && !allowMoreDataCards) {
                getCommunicator().showAlert(AddDeviceError.DATA_ERROR);
            } else if (UnboxUtil.safeUnbox(isPhone.getValue()) && multiCards != null && notActivatedSimCards != null &&
                    multiCardAmount + inactiveSimCarsAmount >= maxMultiCardAmount) {
                getCommunicator().showAlert(AddDeviceError.MULTI_ERROR);
            }
        }

        // `&&` binds tighter than `||`, so each model is null-checked on its own side. Prices are
        // checked for the current eSIM flag, and both loaded models must have them.
        if (multiCardModel != null && !multiCardModel.hasPricesForAdditionalSimCard(UnboxUtil.safeUnbox(isEsim.getValue())) ||
                (dataCardModel != null && !dataCardModel.hasPricesForAdditionalSimCard(UnboxUtil.safeUnbox(isEsim.getValue())))) {
            // The lower tab button is disabled only when the context provides a
            // `LowerTabViewModel`. The alert is shown either way.
            if(contextProvider.getContext() instanceof ProvidesLowerTabViewModel){
                ViewModelBase providedViewModel = ((ProvidesLowerTabViewModel)contextProvider.getContext()).getLowerTabViewModel();
                if(providedViewModel instanceof LowerTabViewModel){
                    ((LowerTabViewModel)providedViewModel).setButtonEnabled(false);
                }
            }
            getCommunicator().showAlert(AddDeviceError.NO_PRICES_ERROR);
        }

    }


    @NonNull
    private String generateCardRelatedInfoText() {
        final String infoText;
        if (UnboxUtil.safeUnbox(isPhone.getValue())) {
            infoText = cmsResourceHelper.getCMSResourceSafe("addDeviceAdditionalMulticardInfo");
        } else {
            infoText = cmsResourceHelper.getCMSResourceSafe("addDeviceAdditionalDatacardInfo");
        }
        // `${MSISDN}` becomes the current number with spacing, and `${MULTICARDS}` becomes the
        // remaining count from `calculateRemainingMulticards`.
        return infoText.replace("${MSISDN}", getBaseSubSelector().getPhoneNumberWithSpace()).replace("${MULTICARDS}", String.valueOf(calculateRemainingMulticards()));
    }

    @NonNull
    private String generateEuInclusionInfoText() {
        String text;

        // Chooses one of four CMS texts from unlimited versus limited tariff and EU inclusion.
        // Only the limited texts get the `${AMOUNT}` placeholder filled.
        if (CommonAdapter.unBoxBoolean(isUnlimitedTariff.get())) {
            if(isEuInclusionActive.get()){
                text = cmsResourceHelper.getCMSResourceSafe("addDeviceUnlimitedTariffEUText");
            } else {
                text = cmsResourceHelper.getCMSResourceSafe("addDeviceUnlimitedTariffNoEUText");
            }
        } else {
            if(isEuInclusionActive.get()){
                text = cmsResourceHelper.getCMSResourceSafe("addDeviceLimitedTariffEUText");
            } else {
                text = cmsResourceHelper.getCMSResourceSafe("addDeviceLimitedTariffNoEUText");
            }
            text = text.replace("${AMOUNT}", totalVolume > 0 ? dataVolumeFormatter.formatDataVolume(totalVolume, DataUnit.MB) : "");
        }

        return text;
    }


    /**
     * Returns empty parsed HTML until the customer type is known. Otherwise the tariff text and
     * the card text are joined by two HTML line breaks.
     */
    private Spanned generateInfoText() {
        if (isSoHoCustomer == null) {
            return textAccessor.parseHtml("");
        }
        return textAccessor.parseHtml(generateEuInclusionInfoText() + "<br /><br />" + generateCardRelatedInfoText());
    }

    /**
     * Takes the first category whose type matches case-insensitively and prefers its non-empty
     * follow-up name. The fallback text is the same string the subtitle logic compares against.
     */
    private String getCategoryName(OrderInfoModel orderInfo, String type) {
        for (DeviceCategory category : orderInfo.getCategories()) {
            if (category.getType().equalsIgnoreCase(type)) {
                return StringUtils.isNotEmpty(category.getFollowUpName()) ? category.getFollowUpName() : category.getName();
            }
        }
        return textAccessor.getText(R.string.add_device_sim_card_other_device_type_name);
    }

    private String formatPrice(Price price) {
        // Free prices are shown bare. Other prices are inserted into the single-price string
        // resource.
        return price.isFree() ? price.getPriceForDisplay() : textAccessor.getText(R.string.add_device_single_price, price.getPriceForDisplay());
    }

    /**
     * True selects the multi-card model used for phones sharing the number, and false selects the
     * data card model. Before order info loads, both are null and the text shows `ZEROS`.
     */
    private String generatePriceText(boolean cardType) {
        final OrderInfoModel model;
        if (cardType) {
            model = multiCardModel;
        } else {
            model = dataCardModel;
        }

        return getPrice(model).map(this::formatPrice).orElseGet(ZEROS::getPriceForDisplay);
    }


    /**
     * Any null along the model, SIM card info, price info and one-time price chain gives an empty
     * `Optional` instead of throwing.
     */
    private Optional<Price> getPrice(@Nullable OrderInfoModel orderInfoModel) {
        return Optional.ofNullable(orderInfoModel).map(OrderInfoModel::getSimCardInfo)
                .map(simCardInfo -> simCardInfo.getPriceInfo()).map(priceInfo -> priceInfo.getOneTimePrice());
    }


}
