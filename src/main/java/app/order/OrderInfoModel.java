/*
 * Gson-mapped prices for one SIM card order type, with separate plastic and eSIM price sets. Each
 * public ...BasedOnTechnology method picks a set by the eSim flag and passes it to a private
 * getter. That getter falls back to the shared zero price when the set or its entry is missing.
 * The order type is kept as a string and parsed by OrderType on each use.
 */
package app.order;

import app.orders.model.OrderType;

import app.subscription.model.Price;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Contains the prices for a specific simcard order type.
 */
public class OrderInfoModel extends Model {

    /**
     * One shared zero-amount price, returned for every missing activation, frequent or shipment
     * entry.
     */
    private static final Price ZEROS = new Price(Double.valueOf(0.0));

    @SerializedName("categories")
    private List<ProductCategory> categories;

    @SerializedName("priceInfo")
    private PriceInfo plasticPriceInfo;

    @SerializedName("esimPriceInfo")
    private PriceInfo esimPriceInfo;

    @SerializedName("orderType")
    private String orderType;

    private Price getActivationPrice(PriceInfo info) {
        // Only the PriceInfo and its entry are checked; when both exist, the entry's inner price
        // is returned as it is.
        return info != null && info.getActivationPrice() != null ? info.getActivationPrice().getPrice() : ZEROS;
    }

    private Price getFrequentPrice(PriceInfo info) {
        return info != null && info.getFrequentPrice() != null ? info.getFrequentPrice().getPrice() : ZEROS;
    }

    private Price getShippmentPrice(PriceInfo info) {
        return info != null && info.getShipmentPrice() != null ? info.getShipmentPrice().getPrice() : ZEROS;
    }

    public Price getActivationPriceBasedOnTechnology(boolean eSim) {
        return eSim ? getActivationPrice(esimPriceInfo) : getActivationPrice(plasticPriceInfo);
    }

    public List<ProductCategory> getCategories() {
        return categories;
    }

    public PriceInfo getEsimPriceInfo() {
        return esimPriceInfo;
    }

    public Price getFrequentPriceBasedOnTechnology(boolean eSim) {
        return eSim ? getFrequentPrice(esimPriceInfo) : getFrequentPrice(plasticPriceInfo);
    }

    public OrderType getOrderType() {
        return OrderType.parse(orderType);
    }

    public PriceInfo getPlasticPriceInfo() {
        return plasticPriceInfo;
    }

    public Price getShipmentPriceBasedOnTechnology(boolean eSim) {
        return eSim ? getShippmentPrice(esimPriceInfo) : getShippmentPrice(plasticPriceInfo);
    }

    /**
     * True when at least one of the two price sets arrived, even if all of its entries are null.
     */
    public boolean hasAnyPrice() {
        return hasPlasticPriceInfo() || hasESimPriceInfo();
    }

    public boolean hasESimPriceInfo() {
        return getEsimPriceInfo() != null;
    }

    public boolean hasPlasticPriceInfo() {
        return getPlasticPriceInfo() != null;
    }

    public boolean hasPricesForAdditionalSimCard(boolean eSim) {
        // Needs activation, frequent and shipment prices in the chosen set; the replacement price
        // plays no part.
        return eSim ? (hasESimPriceInfo() && esimPriceInfo.hasAllPricesForAdditionalSim())
                : (hasPlasticPriceInfo() && plasticPriceInfo.hasAllPricesForAdditionalSim());
    }

    public boolean isDatacardOrder() {
        // The constant comes first in equals, so a null parse result yields false.
        return OrderType.UDP_DATA_CARD.equals(OrderType.parse(orderType));
    }

    public boolean isMulticardOrder() {
        return OrderType.SIM_CARD_ORDER.equals(OrderType.parse(orderType));
    }
}
