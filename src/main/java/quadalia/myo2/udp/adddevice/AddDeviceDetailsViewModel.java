/*
 * Drives the add-device details screen. On load it binds the host's shared phone and eSIM LiveData
 * and starts several repository reads; their callbacks fill the price text, the device type name
 * and an HTML description built from CMS texts. Loading the customer sets isSoho and totalVolume
 * and only then starts the combined read of active and inactive SIM cards. Those lists, the
 * child-subscription flag and the order prices all feed validateAddDeviceLimits, which reports
 * DATA_ERROR, MULTI_ERROR or NO_PRICES_ERROR through the host. Responses can arrive in any order,
 * so the fields start null and each check skips or defaults whatever has not loaded yet.
 */
package quadalia.myo2.udp.adddevice;

import app.resources.StringResourceIds;

import app.order.OrderDetails;
import app.order.OrderInfoModel;
import app.order.PriceInfo;
import app.order.ProductCategory;

import app.subscription.model.Price;
import app.subscription.packs.SubscriptionPackRepository;

import app.contract.simcards.SimcardCounter;

import app.ui.binding.ViewBindings;

import app.usage3.DataUnit;

import app.viewmodel.ViewModelBase;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_datamodels.contract.orderSIM.InactiveSimCardModel;
import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.AccountDataRepository;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.SimCardInfosMapper;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import quadalia.myo2.mibevo.VolumeFormatter;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.StringUtils;

import java9.util.Optional;

import java.util.List;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public class AddDeviceDetailsViewModel extends AddDeviceBaseViewModel{

    /**
     * Shown as the price when no activation price can be found.
     */
    public final static Price ZERO_PRICE = new Price(0.0d);
    /**
     * Null until the customer loads. While it is null, getDescriptionText returns an empty text
     * and validateAddDeviceLimits skips the SIM count checks.
     */
    public Boolean isSoho;
    /**
     * Null until the account loads. Only an explicit false leads to DATA_ERROR.
     */
    public Boolean areMoreChildSubscriptionsAllowed;
    /**
     * Formatted as megabytes in getTariffText. It stays 0 until the customer loads.
     */
    public double totalVolume;

    public List activeSimCards;
    public List inactiveSimCards;

    /**
     * Both are set by mapDataCardPrice. dataCardInfo prices the data-only choice and multiCardInfo
     * the phone choice.
     */
    public OrderInfoModel dataCardInfo;
    public OrderInfoModel multiCardInfo;

    public final ObservableField deviceTypeName = new ObservableField("");
    public final ObservableField priceText = new ObservableField("");
    public final ObservableField infoText = new ObservableField();
    /**
     * These hold the host's LiveData instances, taken from getEsimSelectedLiveData and
     * getConfirmationLiveData, so other screens in the flow see the same values.
     */
    public MediatorLiveData isPhone;
    public MutableLiveData isEsim;

    public final ObservableBoolean hasUnlimitedData = new ObservableBoolean();
    public final ObservableBoolean isEuCountry = new ObservableBoolean();

    public final OrderInfoRepository orderInfoRepository;
    public final SimCardInfosMapper simCardInfosMapper;
    public final InactiveSimCardsRepository inactiveSimCardsRepository;
    public final CustomerRepository customerRepository;
    public final AccountDataRepository accountDataRepository;
    public final SimcardCounter simCounter;
    public final StringResourceFormatter stringResources;
    public final VolumeFormatter dataFormatter;
    public final SubscriptionPackRepository dataSource;
    public final AnalyticsTracker tracker;

    public AddDeviceDetailsViewModel(SimcardCounter simCounter, OrderInfoRepository orderInfoRepository, SimCardInfosMapper simCardInfosMapper,
                                     ActivityTracker activityTracker, SubscriptionManager subscriptionManager, CMSResourceHelper resourceHelper,
                                     StringResourceFormatter stringResources, AnalyticsTracker tracker,
                                     AccountDataRepository accountDataRepository, CustomerRepository customerRepository, VolumeFormatter dataFormatter, InactiveSimCardsRepository inactiveSimCardsRepository, SubscriptionPackRepository dataSource) {
        super(activityTracker, subscriptionManager, resourceHelper);
        this.simCounter = simCounter;
        this.orderInfoRepository = orderInfoRepository;
        this.simCardInfosMapper = simCardInfosMapper;
        this.stringResources = stringResources;
        this.tracker = tracker;
        this.accountDataRepository = accountDataRepository;
        this.customerRepository = customerRepository;
        this.dataFormatter = dataFormatter;
        this.inactiveSimCardsRepository = inactiveSimCardsRepository;
        this.dataSource = dataSource;
    }

    private void updateEuFlag(ApiResponse<Boolean> response) {
        // A failed response keeps the previous flag, which starts as false.
        if (isResponseValid(response)) {
            isEuCountry.set(ViewBindings.toBoolean(response.getData()));
        }
    }

    private void onChildSubscriptionsLoaded(ApiResponse<CustomerAccount> apiResponse) {
        if(isResponseValid(apiResponse)){
            CustomerAccount account = apiResponse.getData();
            // Checks the limits again, because a false value here can turn the data-only choice
            // into DATA_ERROR.
            areMoreChildSubscriptionsAllowed = account.areMoreChildSubscriptionsAllowed();
            validateAddDeviceLimits();
        } else {
            handleApiError(apiResponse);
        }
    }

    private void onCustomerLoaded(ApiResponse<Customer> apiResponse) {
        if(isResponseValid(apiResponse)){
            Customer loadedCustomer = apiResponse.getData();
            // The comparison is exact and case-sensitive, and a null customer type throws
            // NullPointerException.
            isSoho = loadedCustomer.getCustomerType().equals("SOHO");
            String currentSubscritpionId = getSubscriptionManager().getCurrentSubscriptionId();
            totalVolume = loadedCustomer.getTotalVolumeForSubscription(currentSubscritpionId);
            // The SIM card read starts only here, so isSoho is always set by the time
            // onOrderDataLoaded runs.
            loadOrderData();
        } else {
            handleApiError(apiResponse);
        }
    }

    /**
     * isPhone is unboxed by the if, so a null value throws. The method rebuilds both texts for the
     * new choice, tracks it, and checks the limits again.
     */
    private void onShareNumberToggled(Boolean isPhone) {
        infoText.set(getDescriptionText());
        priceText.set(buildPriceText(isPhone));
        if(isPhone)
            tracker.trackStandardClick(getScreenName(), "share_number_clicked");
        else
            tracker.trackStandardClick(getScreenName(), "data_only_clicked");
        validateAddDeviceLimits();
    }

    @Override
    public void onLoad(Bundle intentExtras) {
        super.onLoad(intentExtras);
        // intentExtras must not be null. A missing boolean key reads as false.
        String productType = intentExtras.getString("device_type");
        boolean isPhone = intentExtras.getBoolean("isPhone");
        boolean isEsim = intentExtras.getBoolean("isESIm");
        this.isPhone = getCommunicator().getEsimSelectedLiveData();
        // Writing into the host's LiveData shares the choice with the rest of the flow.
        // LiveData.setValue must run on the main thread.
        this.isPhone.setValue(isPhone);

        this.isEsim = getCommunicator().getConfirmationLiveData();
        this.isEsim.setValue(isEsim);

        bindBoolean(dataSource.getUnlimitedVolumeStatus(), hasUnlimitedData);
        observeAndTrack(dataSource.getEuRegulation(), this::updateEuFlag);
        observeAndTrack(accountDataRepository.readData(getSelfHandledFailureFlow(), false), this::onChildSubscriptionsLoaded);
        // The order info is read twice. This read also fills dataCardInfo and multiCardInfo
        // through mapDataCardPrice, and the next one only maps the device type name.
        bindObservableMapped(orderInfoRepository.readData(getUdoFlow(), false), priceText, this::mapDataCardPrice);
        bindObservableMapped(orderInfoRepository.readData(getUdoFlow(), false), deviceTypeName, orderInfoResp -> this.mapDeviceTypeName(productType, orderInfoResp));
        observeAndTrack(customerRepository.readData(getSelfHandledFailureFlow(), false), this::onCustomerLoaded);
        observeAndTrack(this.isPhone, this::onShareNumberToggled);
    }

    public final int getRemainingSimSlots(){
        // A missing active list counts as one SIM. Adding the inactive additional SIMs of the
        // current subscription gives the total, and a total of 0 is raised to 1. Example: active
        // list null, 1 inactive, CMS limit "5": 5 - (1 + 1) = 3. The result goes negative once the
        // total exceeds the limit.
        int currentActive = activeSimCards != null ? simCounter.countAvailableSimcards(activeSimCards) : 1;
        int inactive = simCounter.countAdditionalSimcards(inactiveSimCards, subscriptionManager.getCurrentSubscriptionId());
        int total = currentActive + inactive;
        if(total == 0) total = 1;

        int allowedAdditional = getMaxAdditionalSims(DefaultValues.isTrue(isSoho));
        return allowedAdditional - total;
    }

    public final void loadOrderData() {
        // The combined result is written into infoText through onOrderDataLoaded.
        bindCombined(simCardInfosMapper.readData(getSelfHandledFailureFlow(), false), inactiveSimCardsRepository.readData(getSelfHandledFailureFlow(), true), infoText, this::onOrderDataLoaded);
    }

    public final String getAdditionalInfoText(){
        String text;
        // A null isPhone value counts as false and selects the data card text. The ${MSISDN} and
        // ${MULTICARDS} placeholders are then filled from the phone number and the remaining slot
        // count.
        text = DefaultValues.isTrue((Boolean) isPhone.getValue())
                    ? resourceHelper.getText("addDeviceAdditionalMulticardInfo")
                    : resourceHelper.getText("addDeviceAdditionalDatacardInfo");
        text = text.replace("${MSISDN}", getSubscriptionManager().getPhoneNumber());
        text = text.replace("${MULTICARDS}", String.valueOf(getRemainingSimSlots()));
        return text;
    }

    public final String getTariffText(){

        String tariffText;

        // Unlimited tariffs only choose between the EU and non-EU text. Limited ones also fill
        // ${AMOUNT}, and a totalVolume of 0 or less removes that placeholder.
        if(ViewBindings.unboxBoolean(hasUnlimitedData.get()))
            tariffText = isEuCountry.get()
                    ? resourceHelper.getText("addDeviceUnlimitedTariffEUText")
                    : resourceHelper.getText("addDeviceUnlimitedTariffNoEUText");
        else {
            tariffText = isEuCountry.get()
                    ? resourceHelper.getText("addDeviceLimitedTariffEUText")
                    : resourceHelper.getText("addDeviceLimitedTariffNoEUText");
            tariffText = tariffText.replace("${AMOUNT}", (totalVolume > 0) ? dataFormatter.formatValue(totalVolume, DataUnit.MB) : "");
        }

        return tariffText;
    }

    public final Spanned getDescriptionText(){
        // Returns an empty text until the customer has loaded. After that it joins the tariff and
        // additional info with two line breaks, and the <br /> markup is converted by toSpanned.
        if(isSoho == null)
            return stringResources.toSpanned("");

        return stringResources.toSpanned(
                getTariffText() +
                        "<br /><br />" +
                        getAdditionalInfoText());
    }

    public final String findCategoryName(OrderInfoModel categoriesLiveData,  String deviceType) {
        // The first category whose type matches case-insensitively wins, and its follow-up name is
        // preferred when it is not empty. With no match, the localized "other device type" string
        // is returned. A null model throws NullPointerException.
        for(ProductCategory productCategory: categoriesLiveData.getCategories()){
            if(productCategory.getType().equalsIgnoreCase(deviceType)){
                return StringUtils.isNotEmpty(productCategory.getFollowUpName()) ?  productCategory.getFollowUpName() :  productCategory.getName();
            }
        }

        return stringResources.formatString(StringResourceIds.add_device_sim_card_other_device_type_name);
    }

    public ObservableField getInfoText() {
        return infoText;
    }

    public MediatorLiveData getIsPhone() {
        return isPhone;
    }

    public ObservableField getPriceText() {
        return priceText;
    }

    public ObservableField getDeviceTypeName() {
        return deviceTypeName;
    }

    public final Spanned onOrderDataLoaded(ApiResponse<List> activeSimCardsResponse, ApiResponse<InactiveSimCardModel> inactiveSimCardModelResponse){
        // If either response is invalid, the text is empty and the SIM lists keep their previous
        // values.
        if (!isResponseValid(activeSimCardsResponse) || !isResponseValid(inactiveSimCardModelResponse))
            return new SpannableString("");

        activeSimCards = activeSimCardsResponse.getData();
        inactiveSimCards = inactiveSimCardModelResponse.getData().getInactiveSimCards();
        validateAddDeviceLimits();

        return  getDescriptionText();
    }

    public final String formatSinglePrice(Price price){
        // Free prices are shown without the single-price wrapper text.
        if (price.isFree()){
            return price.getPriceForDisplay();
        }
        return stringResources.formatString(StringResourceIds.add_device_single_price, price.getPriceForDisplay());
    }

    public final String mapDataCardPrice(ApiResponse<OrderDetails> apiResponse) {

        if (isResponseValid(apiResponse)){
            dataCardInfo  = apiResponse.getData().getDataCardInfoModel();
            multiCardInfo  = apiResponse.getData().getMultiCardInfoModel();
            // Builds the price for whichever choice is currently in isPhone. A null choice counts
            // as data-only.
            return buildPriceText(DefaultValues.isTrue((Boolean) isPhone.getValue()));
        } else {
            handleApiError(apiResponse);
            return "";
        }
    }

    public final String mapDeviceTypeName(String productType, ApiResponse<OrderDetails> apiResponse) {
        if (isResponseValid(apiResponse)){
            OrderDetails details = apiResponse.getData();
            OrderInfoModel plasticCardInfoModels = details.getDataCardInfoModel();
            OrderInfoModel multiCardInfoModels = details.getMultiCardInfoModel();
            String plasticPrice = findCategoryName(plasticCardInfoModels, productType);
            // The data card categories are searched first. If they yield only the "other" fallback
            // or an empty name, the multi card lookup decides, and it may itself return the
            // fallback.
            if (plasticPrice.equalsIgnoreCase(stringResources.formatString(StringResourceIds.add_device_sim_card_other_device_type_name)) || plasticPrice.isEmpty()) {
                return findCategoryName(multiCardInfoModels, productType);
            }
            return plasticPrice;
        } else {
            handleApiError(apiResponse);
            return "";
        }
    }

    private String buildPriceText(boolean e_SIM) {
        // true selects multiCardInfo and false selects dataCardInfo, and callers pass the isPhone
        // choice. A missing activation price shows ZERO_PRICE.
        return selectPriceInfo(e_SIM ? multiCardInfo : dataCardInfo)
                .map(this::formatSinglePrice)
                .orElseGet(ZERO_PRICE::getPriceForDisplay);
    }

    private Optional<Price> selectPriceInfo(OrderInfoModel dataCardInfo){
        // Any null link in the chain gives an empty Optional. The last step maps from the
        // app.order Price to the subscription Price it wraps.
        return Optional.ofNullable(dataCardInfo)
                .map(OrderInfoModel::getPlasticPriceInfo)
                .map(PriceInfo::getActivationPrice)
                .map(app.order.Price::getPrice);
    }

    private void validateAddDeviceLimits() {
        if (isSoho != null) {
            int maxAdditionalSimCount = getMaxAdditionalSims(DefaultValues.isTrue(isSoho));
            int inActiveAdditionalSims = simCounter.countAdditionalSimcards(inactiveSimCards, subscriptionManager.getCurrentSubscriptionId());
            int activeAdditionalSims = simCounter.countAvailableSimcards(activeSimCards);
            // Example: data-only with more child subscriptions not allowed gives DATA_ERROR. On
            // the phone choice, with both lists loaded, 2 active plus 1 inactive additional SIMs
            // against a limit of 3 gives 3 >= 3, so MULTI_ERROR follows.
            if (!DefaultValues.isTrue((Boolean) isPhone.getValue()) && areMoreChildSubscriptionsAllowed != null && !areMoreChildSubscriptionsAllowed){
                getCommunicator().showError(AddDeviceError.DATA_ERROR);
            }else if(DefaultValues.isTrue((Boolean) isPhone.getValue()) && activeSimCards != null && inactiveSimCards != null && ((activeAdditionalSims + inActiveAdditionalSims) >= maxAdditionalSimCount)){
                getCommunicator().showError(AddDeviceError.MULTI_ERROR);
            }

        }

        // This price check runs even while isSoho is null, so NO_PRICES_ERROR can follow one of
        // the errors above. The isEsim value decides which price set each model must have.
        if((multiCardInfo != null && !multiCardInfo.hasPricesForAdditionalSimCard(DefaultValues.isTrue((Boolean) isEsim.getValue())))
         ||(dataCardInfo != null && !dataCardInfo.hasPricesForAdditionalSimCard(DefaultValues.isTrue((Boolean) isEsim.getValue()))))
        {
            // Hides the progress state on the lower tab's AddDeviceViewModel2 before the error is
            // shown. That view model is reached through the host's createViewModel.
            if(activityTracker.getCurrentContext() instanceof HasViewModel){
                ViewModelBase vm = ((HasViewModel)activityTracker.getCurrentContext()).createViewModel();
                if(vm instanceof AddDeviceViewModel2){
                    ((AddDeviceViewModel2)vm).setProgressVisible(false);
                }
            }
            getCommunicator().showError(AddDeviceError.NO_PRICES_ERROR);
        }
    }
}
