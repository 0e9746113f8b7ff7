/*
 * Gson response for order info. getPrePaidOrder picks the first entry marked as a prepaid SIM
 * order, and getReasonsAndPrices returns that entry's reason price map.
 */
package quadalia.myo2.order.prepaid.api;

import app.subscription.model.SimCardInfo;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.SortedMap;

import java9.util.stream.StreamSupport;

import model.Model;

public class PrePaidOrderResponse extends Model {

  @SerializedName("iccidDependentPrices")
  private SortedMap<String, SimCardInfo> iccidDependentPrices;
  @SerializedName("orderInfoModels")
  private List<PrePaidOrderInfoModel> orderInfoModels;

  public List<PrePaidOrderInfoModel> getOrderInfoModels() {
    // An absent "orderInfoModels" field is returned as an empty list, so the stream below never
    // sees null.
    return orderInfoModels == null ? Collections.emptyList() : orderInfoModels;
  }

  public PrePaidOrderInfoModel getPrePaidOrder() {
    // Entries are checked in list order and the first prepaid one wins; if none matches, the
    // result is null.
    return StreamSupport.stream(getOrderInfoModels()).filter(prePaidOrderInfoModel -> prePaidOrderInfoModel.isPrePaidOrder()).findFirst().orElse(null);
  }

  public SortedMap<String, ReplacementReasonPrices> getReasonsAndPrices() {
    final PrePaidOrderInfoModel prePaidOrderInfoModel = getPrePaidOrder();
    // A null result can mean either that no prepaid entry exists or that the entry carries no
    // prices.
    return prePaidOrderInfoModel != null ? prePaidOrderInfoModel.getPrices() : null;
  }
}
