/*
 * Holds the activation, frequent, replacement and shipment price entries of one price set, as
 * mapped from JSON by Gson. Its amount getters return 0.0 for a missing entry instead of failing.
 */
package app.order;

import model.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Contains prices in {@link Price} form.
 */
public class PriceInfo extends Model {

    @SerializedName("activationPrice")
    private Price activationPrice;

    @SerializedName("frequentPrice")
    private Price frequentPrice;

    @SerializedName("replacementPrice")
    private Price replacementPrice;

    @SerializedName("shipmentPrice")
    private Price shipmentPrice;

    /**
     * A null entry and an entry with no inner price both give 0.0, so a zero here cannot tell a
     * missing price from a free one.
     */
    private double getPriceAmountSafe(Price price) {
        return price != null ? price.getAmount() : 0.0d;
    }

    public Price getActivationPrice() {
        return activationPrice;
    }

    public double getActivationPriceAmount() {
        return getPriceAmountSafe(activationPrice);
    }

    public Price getFrequentPrice() {
        return frequentPrice;
    }

    public double getFrequentPriceAmount() {
        return getPriceAmountSafe(frequentPrice);
    }

    public Price getReplacementPrice() {
        return replacementPrice;
    }

    public Price getShipmentPrice() {
        return shipmentPrice;
    }

    public double getShipmentPriceAmount() {
        return getPriceAmountSafe(shipmentPrice);
    }

    public boolean hasAllPricesForAdditionalSim() {
        // Checks for null only; replacementPrice is not part of this test.
        return activationPrice != null && frequentPrice != null && shipmentPrice != null;
    }
}
