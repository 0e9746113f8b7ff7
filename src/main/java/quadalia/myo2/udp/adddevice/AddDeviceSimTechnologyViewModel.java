/*
 * Drives the choice between eSIM and plastic SIM. esimChecked holds that choice: its start value
 * comes from which price kinds the communicator reports, it is copied into the communicator's
 * isESim, and it is mapped to a CMS description text. Each value mapped for the description also
 * records a click and binds the order info from OrderInfoRepository again. From that order info
 * priceText is built by picking the multi-card or data-card model by device type, taking its
 * activation price for the chosen technology, and formatting it. Button labels and hints are read
 * from CMS once, during processInit.
 */
package quadalia.myo2.udp.adddevice;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.common.Price;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.api.CompleteOrderInfoModel;
import quadalia.myo2.udp.adddevice.api.OrderInfoModel;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import quadalia.myo2.utils.UnboxUtil;

import java9.util.Optional;

import javax.inject.Inject;

public class AddDeviceSimTechnologyViewModel extends AddDeviceViewModelBase {

    private final TextAccessor textAccessor;

    /**
     * Fallback shown whenever no order model or no activation price is available.
     */
    private static final Price ZEROS = new Price(0.0d);

    /**
     * True means eSIM and false means plastic SIM. buildActivationPrice reads it at call time, so
     * the shown price depends on it.
     */
    private MutableLiveData<Boolean> esimChecked = new MutableLiveData<>();

    private final MutableLiveData<String> descriptionText = new MutableLiveData<>();

    private final GATracker gaTracker;

    private final OrderInfoRepository orderInfoRepository;

    private MutableLiveData<String> priceText = new MutableLiveData<>();

    /**
     * Both stay null until a complete success response arrives. getPrice wraps them in Optional,
     * so null leads to the ZEROS fallback.
     */
    private OrderInfoModel dataCardModel;
    private OrderInfoModel multiCardModel;

    /**
     * These stay empty strings until setButtonTexts runs in processInit.
     */
    private String esimButtonName = "";
    private String esimButtonHint = "";
    private String plasticSimButtonName = "";
    private String plasticSimButtonHint = "";

    @Inject
    public AddDeviceSimTechnologyViewModel(@NonNull ActivityContextProvider contextProvider, @NonNull BaseSubSelector baseSubSelector,
                                    CMSResourceHelper cmsResourceHelper, GATracker gaTracker,
                                    OrderInfoRepository orderInfoRepository, TextAccessor textAccessor) {
        super(contextProvider, baseSubSelector, cmsResourceHelper);
        this.gaTracker = gaTracker;
        this.orderInfoRepository = orderInfoRepository;
        this.textAccessor = textAccessor;
    }

    /**
     * Writes into priceText. A response that is not a complete success maps to an empty string,
     * and a success first stores both order models and then formats the price.
     */
    private void bindOrderInfos() {
        bind(orderInfoRepository.readData(getOrderRepoParameter(), true), priceText, response -> {
            if (isCompleteSuccessResponse(response)) {
                dataCardModel = response.getBody().getDataCardInfoModel();
                multiCardModel = response.getBody().getMultiCardInfoModel();
                // A phone selects the multi-card model; any other device selects the data-card
                // model.
                return generatePriceText(UnboxUtil.safeUnbox(getCommunicator().getIsPhone().getValue()));
            }
            return "";
        });
    }

    /**
     * Example: isMultiCard is true and multiCardModel is null, so getPrice is empty and
     * ZEROS.getPriceForDisplay() is returned. With a model present, its activation price goes
     * through getSinglePriceText.
     */
    private String generatePriceText(boolean isMultiCard) {
        return getPrice(isMultiCard ? multiCardModel : dataCardModel)
                .map(this::getSinglePriceText)
                .orElseGet(ZEROS::getPriceForDisplay);
    }

    /**
     * Optional.map also yields an empty result if getActivationPrice returns null, so that case
     * falls back to ZEROS as well.
     */
    private Optional<Price> getPrice(@Nullable OrderInfoModel model) {
        return Optional.ofNullable(model)
                .map(this::getActivationPrice);
    }

    public MutableLiveData<String> getDescriptionText() {
        return descriptionText;
    }

    public String getEsimButtonHint() {
        return esimButtonHint;
    }

    public String getEsimButtonName() {
        return esimButtonName;
    }

    public MutableLiveData<Boolean> getEsimChecked() {
        return esimChecked;
    }

    public String getPlasticSimButtonHint() {
        return plasticSimButtonHint;
    }

    public String getPlasticSimButtonName() {
        return plasticSimButtonName;
    }

    public MutableLiveData<String> getPriceText() {
        return priceText;
    }

    /**
     * The preselection is true only when eSIM prices exist and plastic prices do not. Example:
     * both kinds available gives false, so plastic is preselected. The link to isESim is made
     * before this value is set, and the description binding after it.
     */
    @Override
    protected void processInit(Bundle bundle) {
        super.processInit(bundle);

        setButtonTexts();

        bind(esimChecked, getCommunicator().getIsESim()::setValue);

        esimChecked.setValue(
                UnboxUtil.safeUnbox(getCommunicator().hasESimPrices().getValue())
                && !UnboxUtil.safeUnbox(getCommunicator().hasPlasticSimPrices().getValue())
        );

        bind(esimChecked, descriptionText, esimIsChecked -> esimIsChecked ?
                trackAndChangeDescriptionText("esim_button_clicked", "addDeviceESimDescription") :
                trackAndChangeDescriptionText("plastic_button_clicked", "addDevicePlasticSimDescription"));
    }

    private void setButtonTexts() {
        esimButtonName = cmsResourceHelper.getCMSResourceFrom("addDeviceESimButton", "label");
        esimButtonHint = cmsResourceHelper.getCMSResourceFrom("addDeviceESimButton", "sublabel");
        plasticSimButtonName = cmsResourceHelper.getCMSResourceFrom("addDevicePlasticSimButton", "label");
        plasticSimButtonHint = cmsResourceHelper.getCMSResourceFrom("addDevicePlasticSimButton", "sublabel");
    }

    /**
     * Records the click under the current screen name and binds the order infos again, so
     * priceText follows the newly chosen technology. Then it returns the CMS description for
     * resourceKey.
     */
    private String trackAndChangeDescriptionText(String trackingKey,
                                                 String resourceKey) {
        gaTracker.trackButtonClick(getTrackScreenName(), trackingKey);
        bindOrderInfos();
        return cmsResourceHelper.getCMSResource(resourceKey);
    }

    public String getSinglePriceText(Price price) {
        return buildSinglePriceText(price);
    }

    /**
     * A free price is shown by its display string alone; any other price is inserted into the
     * add_device_single_price string resource.
     */
    private String buildSinglePriceText(Price price) {
        return price.isFree() ? price.getPriceForDisplay() :
                textAccessor.getText(R.string.add_device_single_price, price.getPriceForDisplay());
    }

    public Price getActivationPrice(OrderInfoModel orderInfoModel) {
        return buildActivationPrice(orderInfoModel);
    }

    /**
     * The esimChecked value at call time selects the technology passed to the model.
     */
    private Price buildActivationPrice(OrderInfoModel orderInfoModel) {
        return orderInfoModel.getActivationPriceBasedOnTechnology(UnboxUtil.safeUnbox(esimChecked.getValue()));
    }
}
