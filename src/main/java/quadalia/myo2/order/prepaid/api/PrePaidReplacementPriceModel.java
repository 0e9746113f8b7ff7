/*
 * Gson model for one SIM replacement reason, with its display name and its set of prices. Each
 * price getter falls back to a new Price when the price set is absent or that price fails its
 * validity check. The displayed total is summed only when hasAllPrices holds.
 */
package quadalia.myo2.order.prepaid.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.common.Price;
import quadalia.myo2.app_datamodels.common.ReplacementPrices;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

public class PrePaidReplacementPriceModel extends Model {

    @SerializedName("reason")
    private String reason;

    @SerializedName("frontendName")
    private String frontendName;

    @SerializedName("pricesModel")
    private PrePaidReplacementPrices replacementPrices;

    @SuppressWarnings("unused")
    public PrePaidReplacementPriceModel() {
    }

    @SuppressWarnings("unused")
    public PrePaidReplacementPriceModel(String reason, String frontendName, PrePaidReplacementPrices replacementPrices) {
        this.reason = reason;
        this.frontendName = frontendName;
        this.replacementPrices = replacementPrices;
    }

    @NonNull
    public Price getAdditionalReplacementPrice() {
        // Returns the stored price only if it is present and valid; otherwise it returns a fresh
        // Price, so callers never get null.
        return this.replacementPrices != null && this.replacementPrices.hasValidAdditionalReplacementPrice()
                ? this.replacementPrices.getAdditionalReplacementPrice()
                : new Price();
    }

    @NonNull
    public String getFrontendNameForReason() {
        // A frontendName from the JSON wins. When it is null, the reason code is mapped through
        // ReplacementReasonType, so an unknown or null reason gets the name of UNKNOWN.
        return StringUtils.defaultIfNull(frontendName, ReplacementReasonType.getFrontendNameFor(reason));
    }

    @NonNull
    public String getFullPriceForDisplay() {
        // Sums the replacement price, shipping and additional price only when all three are valid.
        // If any one is missing, the zero display price is shown instead of a partial sum.
        return this.hasAllPrices()
                ? Price.addPrices(
                        this.getReplacementPrice(),
                        this.getReplacementShippingCosts(),
                        this.getAdditionalReplacementPrice()
                ).getPriceForDisplay()
                : Price.getZeroPriceForDisplay();
    }

    @Nullable
    public String getReason() {
        return reason;
    }

    @NonNull
    public Price getReplacementPrice() {
        return this.replacementPrices != null && this.replacementPrices.hasValidReplacementPrice()
                ? this.replacementPrices.getReplacementPrice()
                : new Price();
    }

    @NonNull
    public Price getReplacementShippingCosts() {
        return this.replacementPrices != null && this.replacementPrices.hasValidReplacementShippingCosts()
                ? this.replacementPrices.getReplacementShippingCosts()
                : new Price();
    }

    /**
     * The replacement price and shipping checks come from ReplacementPrices. The price set must be
     * non-null and all three checks must pass.
     */
    public boolean hasAllPrices() {
        return this.replacementPrices != null
                && this.replacementPrices.hasValidReplacementPrice()
                && this.replacementPrices.hasValidReplacementShippingCosts()
                && this.replacementPrices.hasValidAdditionalReplacementPrice();
    }
}
