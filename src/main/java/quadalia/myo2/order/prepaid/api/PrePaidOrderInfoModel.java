/*
 * Gson model for one order info entry, holding a string-keyed sorted map of reason prices and a
 * raw order type string.
 */
package quadalia.myo2.order.prepaid.api;

import app.orders.model.OrderType;

import com.google.gson.annotations.SerializedName;

import java.util.SortedMap;

import model.Model;

public class PrePaidOrderInfoModel extends Model {

  @SerializedName("prepaidPrices")
  private SortedMap<String, ReplacementReasonPrices> prices;
  @SerializedName("orderType")
  private String orderType;

  public SortedMap<String, ReplacementReasonPrices> getPrices() {
    return prices;
  }

  /**
   * True only when the raw orderType parses to PREPAID_SIM_ORDER; an unparsed or different type
   * gives false.
   */
  public boolean isPrePaidOrder() {
    return OrderType.PREPAID_SIM_ORDER.equals(OrderType.parse(orderType));
  }
}
