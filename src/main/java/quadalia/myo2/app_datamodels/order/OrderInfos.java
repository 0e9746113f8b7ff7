package quadalia.myo2.app_datamodels.order;

import androidx.annotation.NonNull;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Wrapper for the "orderStatusInfos" array of an order status response.
 */
public class OrderInfos extends Model {

   //region serialized fields

   @SerializedName("orderStatusInfos")
   private List<OrderInfo> orderStatusInfos;

   //endregion

   //region getters

   /**
    * List of all order infos
    */
   @NonNull
   public List<OrderInfo> getOrderStatusInfos() {
      // An absent array gives an immutable empty list, never null, so callers must not add to it.
      return orderStatusInfos != null ? orderStatusInfos : Collections.emptyList();
   }

   //endregion

   //region setters

   public void setOrderStatusInfos(final List<OrderInfo> orderStatusInfos) {
      this.orderStatusInfos = orderStatusInfos;
   }

   //endregion

}
