/*
 * Backs the SIM technology step, where eSIM or plastic SIM is chosen. onLoad loads the button
 * labels from CMS, passes each value of esimSelected to the host's confirmation LiveData,
 * preselects eSIM, and maps each selection to a description text in priceText. Building that
 * description also records a click and starts a price load. The price load reads order info,
 * caches the data-card and multi-card models, and writes the formatted activation price to
 * priceLive.
 */
package quadalia.myo2.udp.adddevice;

import app.order.OrderDetails;
import app.order.OrderInfoModel;
import app.subscription.model.Price;
import app.resources.StringResourceIds;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import quadalia.myo2.utils.DefaultValues;

import java9.util.Optional;

public class AddDeviceSimTypeViewModel extends AddDeviceBaseViewModel {

    public final MutableLiveData<Boolean> esimSelected = new MutableLiveData<>();
    public final MutableLiveData<String> priceText = new MutableLiveData<>();
    public final AnalyticsTracker trackingService;
    public final MutableLiveData<String> priceLive;
    /**
     * Empty strings until loadButtonLabels runs in onLoad.
     */
    public String esimLabel, esimSublabel, plasticLabel, plasticSublabel;
    public final OrderInfoRepository orderInfoRepository;
    public final StringResourceFormatter textResolver;
    /**
     * Both stay null until a valid price response arrives; until then formatPrice falls back to
     * ZERO_PRICE.
     */
    public OrderInfoModel dataCardInfo;
    public OrderInfoModel multiCardInfo;

    public static final Price ZERO_PRICE = new Price(Double.valueOf(0d));


    public AddDeviceSimTypeViewModel(ActivityTracker activityTracker, SubscriptionManager subscriptionManager,
                              CMSResourceHelper resourceHelper,
                              AnalyticsTracker trackingService, OrderInfoRepository orderInfoRepository, StringResourceFormatter formatString) {
        super(activityTracker, subscriptionManager, resourceHelper);
        this.priceLive = new MutableLiveData<>();
        this.esimLabel = "";
        this.esimSublabel = "";
        this.plasticLabel = "";
        this.plasticSublabel = "";
        this.trackingService = trackingService;
        this.orderInfoRepository = orderInfoRepository;
        this.textResolver = formatString;
    }

    @Override
    public void onLoad(Bundle args) {
        super.onLoad(args);
        loadButtonLabels();

        // Each value of esimSelected is handed to the host's confirmation LiveData through its
        // setValue. The preselection set next gives true when the host reports eSIM available and
        // plastic unavailable, and false when plastic is available.
        observeAndTrack(esimSelected, getCommunicator().getConfirmationLiveData()::setValue);

        // preselect eSIM when eSIM is available and plastic is not
        esimSelected.setValue(
                DefaultValues.isTrue(getCommunicator().getEsimAvailableLiveData().getValue())
                        && !DefaultValues.isTrue(getCommunicator().getPlasticAvailableLiveData().getValue()));

        // Each selection mapped here goes through buildButtonDescription, so it also tracks a
        // click and starts loadPriceData.
        bindToLiveData(esimSelected, priceText, esim ->
                buildButtonDescription((Boolean) esim)
        );
    }

    /**
     * Each call binds a fresh order-info read to priceLive through parsePriceResponse.
     */
    public final void loadPriceData() {
        bindToLiveData(orderInfoRepository.readData(getUdoFlow(), true),
                priceLive, apiResponse -> parsePriceResponse((ApiResponse<OrderDetails>) apiResponse));
    }

    /**
     * Picks multiCardInfo for eSIM and dataCardInfo otherwise. Example: formatPrice(true) with
     * multiCardInfo null yields ZERO_PRICE's display text; when a model is present, its activation
     * price goes through formatPriceLabel.
     */
    public final String formatPrice(boolean isESimSelected) {
        return optionalOf(isESimSelected ? multiCardInfo : dataCardInfo)
                .map(price -> formatPriceLabel(price))
                .orElseGet(ZERO_PRICE::getPriceForDisplay);
    }

    public MutableLiveData<String> getPriceText() {
        return priceText;
    }

    public String getEsimSublabel() {
        return esimSublabel;
    }

    public String getEsimLabel() {
        return esimLabel;
    }

    public MutableLiveData<Boolean> getEsimSelected() {
        return esimSelected;
    }

    public String getPlasticSublabel() {
        return plasticSublabel;
    }

    public String getPlasticLabel() {
        return plasticLabel;
    }

    /**
     * A null model gives an empty Optional instead of calling getActivationPrice.
     */
    public final Optional<Price> optionalOf(OrderInfoModel model) {
        return Optional.ofNullable(model).map(cardInfo -> getActivationPrice(cardInfo));
    }

    public MutableLiveData<String> getPriceLive() {
        return priceLive;
    }

    /**
     * The card model follows the host's eSIM LiveData, while getActivationPrice takes the
     * technology from this class's esimSelected. An invalid response yields an empty string and
     * leaves both cached models as they were.
     */
    public final String parsePriceResponse(ApiResponse<OrderDetails> apiResponse) {
        if (isResponseValid(apiResponse)) {
            this.dataCardInfo = apiResponse.getData().getDataCardInfoModel();
            this.multiCardInfo = apiResponse.getData().getMultiCardInfoModel();
            return formatPrice(DefaultValues.isTrue(getCommunicator().getEsimSelectedLiveData().getValue()));
        }
        return "";
    }

    /**
     * Free prices show their display text as is; other prices are inserted into the
     * add_device_single_price string.
     */
    public final String formatPriceLabel(Price price) {
        return price.isFree() ? price.getPriceForDisplay() : textResolver
                .formatString(StringResourceIds.add_device_single_price, price.getPriceForDisplay());
    }

    public final Price getActivationPrice(OrderInfoModel model) {
        return model.getActivationPriceBasedOnTechnology(
                DefaultValues.isTrue(esimSelected.getValue())
        );
    }

    /**
     * isESim is unboxed by the conditional, so it must not be null.
     */
    public final String buildButtonDescription(Boolean isESim) {
        return isESim ? trackAndGetDescription("esim_button_clicked", "addDeviceESimDescription")
                : trackAndGetDescription("plastic_button_clicked", "addDevicePlasticSimDescription");
    }

    public final void loadButtonLabels() {
        this.esimLabel = resourceHelper.getStringField("addDeviceESimButton", "label");
        this.esimSublabel = resourceHelper.getStringField("addDeviceESimButton", "sublabel");
        this.plasticLabel = resourceHelper.getStringField("addDevicePlasticSimButton", "label");
        this.plasticSublabel = resourceHelper.getStringField("addDevicePlasticSimButton", "sublabel");
    }

    /**
     * Side effects come first: the click is tracked under this screen's name and prices are
     * reloaded before the CMS description is returned.
     */
    public final String trackAndGetDescription(String trackingName, String descriptionKey) {
        trackingService.trackStandardClick(getScreenName(), trackingName);
        loadPriceData();
        return resourceHelper.getString(descriptionKey);
    }
}
