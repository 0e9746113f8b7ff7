/*
 * Extends the subscription ReplacementPrices with an additionalReplacementPrice read by Gson. The
 * no-argument constructor lets Gson instantiate it, and the three-price constructor builds one in
 * code.
 */
package quadalia.myo2.order.prepaid.api;

import app.subscription.model.Price;

import com.google.gson.annotations.SerializedName;

public class ReplacementPrices extends app.subscription.model.ReplacementPrices {

  @SerializedName("additionalReplacementPrice")
  private Price additionalReplacementPrice;

  public ReplacementPrices() {
    super();
  }

  public ReplacementPrices(final Price replacementPrice, final Price replacementShippingCosts,
                           final Price additionalReplacementPrice) {
    super(replacementPrice, replacementShippingCosts);
    this.additionalReplacementPrice = additionalReplacementPrice;
  }

  public Price getAdditionalReplacementPrice() {
    return additionalReplacementPrice;
  }

  public boolean hasValidAdditionalReplacementPrice() {
    // Counts as valid only if the price is present and its own hasValidPrice check passes.
    return additionalReplacementPrice != null && additionalReplacementPrice.hasValidPrice();
  }
}
