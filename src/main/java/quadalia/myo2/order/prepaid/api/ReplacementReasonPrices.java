/*
 * Gson model for one replacement reason with its prices and an optional display name. Each price
 * getter returns the stored price only when it is valid, and otherwise returns a new Price, so
 * callers never receive null. getFullPriceForDisplay sums the replacement price, shipping costs
 * and additional price only when all three are valid; otherwise it shows the zero price.
 */
package quadalia.myo2.order.prepaid.api;

import app.subscription.model.Price;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class ReplacementReasonPrices extends Model {

  @SerializedName("reason")
  private String reason;
  @SerializedName("pricesModel")
  private ReplacementPrices replacementPrices;
  @SerializedName("frontendName")
  private String frontendName;

  public ReplacementReasonPrices() {
    super();
  }

  public ReplacementReasonPrices(String reason, String frontendName, ReplacementPrices replacementPrices) {
    this.reason = reason;
    this.frontendName = frontendName;
    this.replacementPrices = replacementPrices;
  }

  /**
   * A missing or invalid additional price yields a fresh Price rather than null.
   */
  public Price getAdditionalReplacementPrice() {
    return replacementPrices != null && replacementPrices.hasValidAdditionalReplacementPrice()
            ? replacementPrices.getAdditionalReplacementPrice() : new Price();
  }

  public String getFrontendNameForReason() {
    // A server-sent frontendName takes precedence. Without one, the text comes from the enum
    // mapping: reason "THEFT" gives THEFT's text, and an unknown code gives an empty string.
    return StringUtils.defaultIfNull(frontendName, ReplacementReason.getFrontendNameFor(reason));
  }

  public String getFullPriceForDisplay() {
    // One invalid component makes the whole display the zero price rather than a partial sum of
    // the valid parts.
    return hasAllPrices() ? Price.addPrices(getReplacementPrice(),
            getReplacementShippingCosts(), getAdditionalReplacementPrice()).getPriceForDisplay()
            : Price.getZeroPriceForDisplay();
  }

  public String getReason() {
    return reason;
  }

  public Price getReplacementPrice() {
    // The replacement price is returned only when replacementPrices exists and reports it valid;
    // otherwise a new Price is returned.
    return replacementPrices != null && replacementPrices.hasValidReplacementPrice() ?
            replacementPrices.getReplacementPrice() : new Price();
  }

  public Price getReplacementShippingCosts() {
    // Uses the same fallback as getReplacementPrice, applied to shipping costs.
    return replacementPrices != null && replacementPrices.hasValidReplacementShippingCosts() ?
            replacementPrices.getReplacementShippingCosts() : new Price();
  }

  public boolean hasAllPrices() {
    // Checks exactly the three validity flags that the price getters check, so a true result means
    // all three getters return stored prices.
    return replacementPrices != null && replacementPrices.hasValidReplacementPrice() &&
            replacementPrices.hasValidReplacementShippingCosts() &&
            replacementPrices.hasValidAdditionalReplacementPrice();
  }

}
