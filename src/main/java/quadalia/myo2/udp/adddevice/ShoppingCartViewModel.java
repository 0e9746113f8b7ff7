/*
 * Builds the rows of the add-SIM shopping cart. onLoad takes the device type, eSIM choice and an
 * optional subscription pack from the arguments. It then observes customer data for the total data
 * volume, binds the unlimited-volume status to discountText, and observes order info. Each valid
 * order-info result rebuilds cartItems: prices come from the multi-card model for phones or the
 * data-card model otherwise, with zero prices when that model has none. The rows are an optional
 * pack row, then SIM, activation and shipping. Detail lines are CMS JSON string lists whose
 * placeholders are filled from the volume and phone number.
 */
package quadalia.myo2.udp.adddevice;

import app.service.ServiceGroup;
import quadalia.myo2.utils.DefaultValues;
import app.order.OrderDetails;
import app.order.OrderInfoModel;
import app.packs.SubscriptionPack;
import app.subscription.model.Price;
import app.resources.StringResourceIds;
import app.subscription.packs.SubscriptionPackRepository;
import app.usage3.DataUnit;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import quadalia.myo2.mibevo.VolumeFormatter;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartViewModel extends AddDeviceBaseViewModel {

    /**
     * Display order: the pack row at index 0 when a pack was passed, then the SIM, activation and
     * shipping rows.
     */
    public final ObservableList<ServiceGroup> cartItems = new ObservableArrayList<>();
    public static final Price ZERO_PRICE = new Price(Double.valueOf(0d));
    public final StringResourceFormatter textFormatter;
    /**
     * Bound in onLoad to the unlimited-volume status; while true, parseDetails replaces {AMOUNT}
     * with empty text.
     */
    public final ObservableBoolean discountText = new ObservableBoolean();
    public final JsonParser jsonParser;
    public final VolumeFormatter volumeFormatter;
    public final OrderInfoRepository orderInfoRepository;
    public final SubscriptionPackRepository subscriptionPackRepository;
    public final CustomerRepository customerRepository;
    /**
     * Zero until a valid customer response sets it for the current subscription id; parseDetails
     * formats it as DataUnit.MB.
     */
    public double totalVolume;

    public ShoppingCartViewModel(CMSResourceHelper resourceHelper,
                          OrderInfoRepository orderInfoRepository,
                          CustomerRepository customerRepository, SubscriptionManager subscriptionManager,
                          StringResourceFormatter textFormatter, ActivityTracker tracker,
                          JsonParser parser, VolumeFormatter volumeFormatter, SubscriptionPackRepository subscriptionPackRepository) {
        super(tracker, subscriptionManager, resourceHelper);
        this.orderInfoRepository = orderInfoRepository;
        this.textFormatter = textFormatter;
        this.customerRepository = customerRepository;
        this.jsonParser = parser;
        this.volumeFormatter = volumeFormatter;
        this.subscriptionPackRepository = subscriptionPackRepository;
    }

    @Override
    public void onLoad(Bundle args) {
        super.onLoad(args);
        // Without arguments nothing is observed and cartItems keeps its current rows.
        if (args == null) {
            getCommunicator().showError(AddDeviceError.ORDER_INFO_ERROR);
            return;
        }
        final boolean isPhone = args.getBoolean("isPhone");
        // A missing key gives null, which later means no pack row; a value of another type throws
        // ClassCastException.
        final SubscriptionPack subscriptionPack = (SubscriptionPack) args.getSerializable("udoPackObjectKey");
        final boolean isEsim = args.getBoolean("isESIm");
        // Drops rows from an earlier load before the new observations start.
        cartItems.clear();
        observeAndTrack(customerRepository.readData(getSelfHandledFailureFlow(), false), response -> onTotalVolumeLoaded((ApiResponse<Customer>) response));
        bindBoolean(subscriptionPackRepository.getUnlimitedVolumeStatus(), discountText);
        // The lambda captures the three argument values, so later emissions rebuild the cart with
        // the same device type, eSIM flag and pack.
        observeAndTrack(orderInfoRepository.readData(getUdoFlow(), false), response -> onOrderInfoLoaded(isPhone, isEsim, subscriptionPack, response));
    }

    /**
     * Passes no default text, so even a free price goes through the format string.
     */
    private String getFormattedPrice(Price price, int textResourceId) {
        return formatPriceOrDefault(price, textResourceId, null);
    }

    public final void onOrderInfoLoaded(boolean isPhone, boolean isESim, SubscriptionPack pack, ApiResponse<OrderDetails> apiResponse) {
        // An invalid response goes to handleApiError and leaves the existing rows untouched.
        if (!isResponseValid(apiResponse))
            handleApiError(apiResponse);
        else {
            // Cleared again so that each emission rebuilds the whole list instead of appending to
            // it.
            cartItems.clear();
            OrderInfoModel singleCardInfoModel = apiResponse.getData().getDataCardInfoModel();
            OrderInfoModel multiCardInfoModel = apiResponse.getData().getMultiCardInfoModel();

            Price simPrice;
            Price activationPrice;
            Price additionalCardPrice;

            // hasNoPrices is true when the model for this device type is null, so the branches
            // below never dereference a null model. Example: isPhone true with multiCardInfoModel
            // null sets all three prices to ZERO_PRICE.
            if (hasNoPrices(singleCardInfoModel, multiCardInfoModel, isPhone, isESim)) {
                // there are no prices, hence display ZERO text
                simPrice = activationPrice = additionalCardPrice = ZERO_PRICE;
            } else if (isPhone) {
                // phones price
                simPrice = multiCardInfoModel.getFrequentPriceBasedOnTechnology(isESim);
                activationPrice = multiCardInfoModel.getActivationPriceBasedOnTechnology(isESim);
                additionalCardPrice = multiCardInfoModel.getShipmentPriceBasedOnTechnology(isESim);
            } else {
                // data card prices
                simPrice = singleCardInfoModel.getFrequentPriceBasedOnTechnology(isESim);
                activationPrice = singleCardInfoModel.getActivationPriceBasedOnTechnology(isESim);
                additionalCardPrice = singleCardInfoModel.getShipmentPriceBasedOnTechnology(isESim);

            }

            // The pack row is labelled with the raw pack price when the pack is free and with the
            // monthly price format otherwise. It is inserted at index 0 so it comes first.
            if (pack != null) {
                ServiceGroup udoItem = new ServiceGroup();
                udoItem.setVisible(true);
                udoItem.setCode(resourceHelper.getString("addDeviceTalroVioTitle"));
                udoItem.setItems(parseDetails(resourceHelper.getString("addDeviceTalroVio")));
                if (pack.isFreePrice()) {
                    udoItem.setLabel(pack.getPrice());
                } else {
                    udoItem.setLabel(textFormatter.formatString(
                            StringResourceIds.generic_shopping_cart_monthly_price, pack.getPrice()));
                }
                cartItems.add(0, udoItem);
            }

            // SIM price with additional details
            ServiceGroup dataOrMultiItem = new ServiceGroup();
            dataOrMultiItem.setCode(getTitle(isPhone, isESim));
            dataOrMultiItem.setItems(getDetails(isPhone));
            // Monthly format, with no zero-text substitution for free prices.
            dataOrMultiItem.setLabel(getFormattedPrice(simPrice, StringResourceIds.generic_shopping_cart_monthly_price));
            // The SIM row is hidden when the host's isSimAvailable() returns true.
            dataOrMultiItem.setVisible(!getCommunicator().isSimAvailable());
            cartItems.add(dataOrMultiItem);

            // <Activation/Aktivierungspreis>
            ServiceGroup activationItem = new ServiceGroup();
            activationItem.setCode(textFormatter.formatString(StringResourceIds.generic_shopping_cart_activation_price));
            activationItem.setLabel(getFormattedPrice(activationPrice, StringResourceIds.generic_shopping_cart_single_price));
            cartItems.add(activationItem);

            // shipping price
            ServiceGroup additionalItem = new ServiceGroup();
            additionalItem.setCode(textFormatter.formatString(StringResourceIds.generic_shopping_cart_shipping_price));
            // Only the shipping row swaps a free price for the Generic_Currency_ZeroText string; a
            // non-free price uses the single-price format.
            additionalItem.setLabel(formatPriceOrDefault(additionalCardPrice,
                    StringResourceIds.generic_shopping_cart_single_price,
                    textFormatter.formatString(StringResourceIds.Generic_Currency_ZeroText)));
            cartItems.add(additionalItem);
        }
    }

    /**
     * defString is returned only when the price is free and defString is not empty; otherwise
     * textResourceId is applied to the price's display text. Example: a free price with a null
     * defString still gets the formatted text.
     */
    public final String formatPriceOrDefault(Price price, int textResourceId, @Nullable String defString) {
        if (price.isFree() && StringUtils.isNotEmpty(defString)) {
            return defString;
        } else {
            return textFormatter.formatString(textResourceId, price.getPriceForDisplay());
        }
    }

    /**
     * Four CMS keys cover the combinations: eSIM phone, eSIM data card, plastic phone and plastic
     * data card.
     */
    public final String getTitle(boolean isPhone, boolean isESimSelected) {
        return isESimSelected ? (isPhone ?
                resourceHelper.getString("addDeviceESimMulticardTitle") :
                resourceHelper.getString("addDeviceESimDatacardTitle")) :
                (isPhone ? resourceHelper.getString("addDeviceMulticardTitle") :
                        resourceHelper.getString("addDeviceDatacardTitle"));
    }

    /**
     * Only the model for the device type is checked. Example: isPhone false with
     * singleCardInfoModel null returns true even if multiCardInfoModel has prices.
     */
    public final boolean hasNoPrices(@Nullable OrderInfoModel singleCardInfoModel,
                                @Nullable OrderInfoModel multiCardInfoModel, boolean isPhone, boolean isESimSelected) {
        // true when the card model for the device type has no prices for an additional SIM
        return isPhone ? (multiCardInfoModel == null || !multiCardInfoModel.hasPricesForAdditionalSimCard(isESimSelected)) :
                (singleCardInfoModel == null || !singleCardInfoModel.hasPricesForAdditionalSimCard(isESimSelected));
    }

    /**
     * Phones use the multi-card detail list and other devices the data-card list, both passed
     * through parseDetails.
     */
    public final List<String> getDetails(boolean isPhone) {
        return isPhone ? parseDetails(resourceHelper.getString("addDeviceAdditionalMulticardDetails")) :
                parseDetails(resourceHelper.getString("addDeviceAdditionalDatacardDetails"));
    }

    /**
     * An invalid response goes to handleApiError, and totalVolume keeps its previous value.
     */
    private void onTotalVolumeLoaded(ApiResponse<Customer> response) {
        if (isResponseValid(response)) {
            totalVolume = response.getData()
                    .getTotalVolumeForSubscription(
                            getSubscriptionManager().getCurrentSubscriptionId()

                    );
        } else
            handleApiError(response);
    }

    /**
     * A null string or a null parse result gives an empty list. totalVolume and discountText are
     * read when this method runs, so rows built before the customer response arrives see
     * totalVolume as zero and get an empty {AMOUNT}.
     */
    public final List<String> parseDetails(String details) {
        if (details == null) {
            return new ArrayList<>();
        } else {
            List<String> jsonItems = (List<String>) jsonParser.fromJson(details,
                    new TypeToken<List<String>>() {
                    });
            List<String> mappedDetails = new ArrayList<>();
            if (jsonItems != null) {
                for (int i = 0; i < jsonItems.size(); i++) {
                    String item = jsonItems.get(i);
                    // Non-empty only when discountText is false and totalVolume is above zero.
                    // Example: discountText false and totalVolume 1024 gives the volume
                    // formatter's MB text wrapped by Generic_brackets_insertion; totalVolume 0
                    // gives an empty string.
                    String amountText = !DefaultValues.isTrue(discountText.get()) && totalVolume > 0 ?
                            textFormatter.formatString(
                                    StringResourceIds.Generic_brackets_insertion,
                                    volumeFormatter.formatValue(totalVolume, DataUnit.MB)) : "";
                    // Both placeholders are replaced in each item. {PHONE} always uses the current
                    // subscriptionManager phone number.
                    mappedDetails.add(item.replace(
                            "{AMOUNT}", amountText)
                            .replace("{PHONE}",
                                    textFormatter.formatString(
                                            StringResourceIds.Generic_brackets_insertion,
                                            getSubscriptionManager().getPhoneNumber())));
                }
            }
            return mappedDetails;
        }
    }

    public ObservableList<ServiceGroup> getCartItems() {
        return cartItems;
    }
}
