package app.order;

import model.Model;

import app.subscription.model.SimCardInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.TreeMap;

import java9.util.stream.StreamSupport;

/**
 * Order Details are all data belonging to a cluster of orders which can have associated prices of additional SIM.
 */
public class OrderDetails extends Model {

    @SerializedName("orderInfoModels")
    private List<OrderInfoModel> orderInfoModels;

    @SerializedName("iccidDependentPrices")
    private TreeMap<String, SimCardInfo> iccidDependentPrices;

    /**
     * Returns the order info of the first order found that is a data card order type.
     *
     * @return order info or null
     */
    public OrderInfoModel getDataCardInfoModel() {
        // First data card order in list order. Null when none matches.
        return StreamSupport.stream(orderInfoModels)
                .filter(info -> info.isDatacardOrder())
                .findFirst()
                .orElse(null);
    }

    /**
     * Returns the order info of the first order found that is a multi card order type.
     *
     * @return order info or null
     */
    public OrderInfoModel getMultiCardInfoModel() {
        // First SIM card order in list order. Null when none matches.
        return StreamSupport.stream(orderInfoModels)
                .filter(info -> info.isMulticardOrder())
                .findFirst()
                .orElse(null);
    }

    public List<OrderInfoModel> getOrderInfoModels() {
        return orderInfoModels;
    }

    /**
     * Null for an unknown iccid. Gson leaves the map null when its key is absent, which makes this
     * throw. A TreeMap under natural ordering rejects a null iccid.
     */
    public SimCardInfo getPricesForIccid(String iccid) {
        return iccidDependentPrices.get(iccid);
    }

    public boolean hasPricesForIccid(String iccid) {
        // The null check is still needed because the map may hold an iccid mapped to null.
        return iccidDependentPrices.containsKey(iccid) && iccidDependentPrices.get(iccid) != null;
    }

    public boolean hasValidPricesForIccidLegacyPlastic(String iccid) {
        // All three replacement checks must pass, and each one looks the iccid up again.
        return iccidDependentPrices.containsKey(iccid) && iccidDependentPrices.get(iccid) != null &&
                iccidDependentPrices.get(iccid).getReplacementPrices() != null &&
                iccidDependentPrices.get(iccid).getReplacementPrices().hasValidReplacementPrice() &&
                iccidDependentPrices.get(iccid).getReplacementPrices().hasValidReplacementShippingCosts() &&
                iccidDependentPrices.get(iccid).getReplacementPrices().hasValidRecurringReplacementPrice();
    }
}
