/*
 * Holds the prices for replacing a SIM, kept separately for a plain replacement and for one to
 * eSIM: a one-off price, shipping costs and a recurring price. The recurring prices are wrapped in
 * a PriceType, whose getPrice yields the actual Price. The hasValid methods combine null checks
 * with Price.hasValidPrice, so callers can test a price before reading it. Getters return null for
 * absent fields.
 */
package quadalia.myo2.app_datamodels.common;

import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.udp.adddevice.api.PriceType;

import com.google.gson.annotations.SerializedName;

public class ReplacementPrices extends Model {

    /**
     * Stored as a PriceType wrapper; getRecurringReplacementPrice unwraps it, while the eSIM
     * variant's getter returns the wrapper itself.
     */
    @SerializedName("recurringReplacementPrice")
    private PriceType recurringReplacementPrice;

    @SerializedName("recurringReplacementPriceToEsim")
    private PriceType recurringReplacementPriceToEsim;

    @SerializedName("replacementPrice")
    private Price replacementPrice;

    @SerializedName("replacementPriceToEsim")
    private Price replacementPriceToEsim;

    @SerializedName("replacementShippingCosts")
    private Price replacementShippingCosts;

    @SerializedName("replacementShippingCostsToEsim")
    private Price replacementShippingCostsToEsim;

    /**
     * Leaves all six fields null.
     */
    public ReplacementPrices() {
    }

    public ReplacementPrices(Price replacementPrice) {
        this.replacementPrice = replacementPrice;
    }


    /**
     * Null when either the wrapper or its inner price is missing.
     */
    @Nullable
    public Price getRecurringReplacementPrice() {
        return recurringReplacementPrice != null ? recurringReplacementPrice.getPrice() : null;
    }

    @Nullable
    public PriceType getRecurringReplacementPriceToEsim() {
        return recurringReplacementPriceToEsim;
    }

    @Nullable
    public Price getReplacementPrice() {
        return replacementPrice;
    }

    @Nullable
    public Price getReplacementPriceToEsim() {
        return replacementPriceToEsim;
    }

    @Nullable
    public Price getReplacementShippingCosts() {
        return replacementShippingCosts;
    }

    @Nullable
    public Price getReplacementShippingCostsToEsim() {
        return replacementShippingCostsToEsim;
    }

    public boolean hasValidEsimReplacementPrice() {
        return replacementPriceToEsim != null && replacementPriceToEsim.hasValidPrice();
    }

    public boolean hasValidRecurringReplacementPrice() {
        // Three-step check (wrapper, unwrapped price, validity); getPrice is called twice, once
        // for the null test and once for the validity test.
        return recurringReplacementPrice != null && recurringReplacementPrice.getPrice() != null && recurringReplacementPrice.getPrice().hasValidPrice();
    }

    public boolean hasValidRecurringReplacementPriceToEsim() {
        return recurringReplacementPriceToEsim != null && recurringReplacementPriceToEsim.getPrice() != null && recurringReplacementPriceToEsim.getPrice().hasValidPrice();
    }

    public boolean hasValidReplacementPrice() {
        return replacementPrice != null && replacementPrice.hasValidPrice();
    }

    public boolean hasValidReplacementShippingCosts() {
        return replacementShippingCosts != null && replacementShippingCosts.hasValidPrice();
    }

    /**
     * Sets only the one-off price and shipping; the eSIM and recurring fields stay null.
     */
    public ReplacementPrices(Price replacementPrice, Price replacementShippingCosts) {
        this.replacementPrice = replacementPrice;
        this.replacementShippingCosts = replacementShippingCosts;
    }
}
