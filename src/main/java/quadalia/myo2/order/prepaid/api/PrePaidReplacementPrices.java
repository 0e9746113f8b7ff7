/*
 * Extends the base replacement prices with an additional replacement price, read from the JSON
 * field additionalReplacementPrice. The three-argument constructor passes the replacement price
 * and shipping costs to the parent and keeps the additional price here.
 */
package quadalia.myo2.order.prepaid.api;

import androidx.annotation.Nullable;

import quadalia.myo2.app_datamodels.common.Price;
import quadalia.myo2.app_datamodels.common.ReplacementPrices;

import com.google.gson.annotations.SerializedName;

public class PrePaidReplacementPrices extends ReplacementPrices {

    @SerializedName("additionalReplacementPrice")
    private Price additionalReplacementPrice;

    @SuppressWarnings("unused")
    public PrePaidReplacementPrices() {
    }

    @SuppressWarnings("unused")
    public PrePaidReplacementPrices(Price replacementPrice, Price replacementShippingCosts, Price additionalReplacementPrice) {
        super(replacementPrice, replacementShippingCosts);
        this.additionalReplacementPrice = additionalReplacementPrice;
    }

    @Nullable
    public Price getAdditionalReplacementPrice() {
        return additionalReplacementPrice;
    }

    public boolean hasValidAdditionalReplacementPrice() {
        // The null check comes first, so a missing JSON field counts as invalid instead of
        // throwing.
        return additionalReplacementPrice != null && this.additionalReplacementPrice.hasValidPrice();
    }
}
