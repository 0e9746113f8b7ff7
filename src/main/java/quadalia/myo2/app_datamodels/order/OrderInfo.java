package quadalia.myo2.app_datamodels.order;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Order entry read by Gson. Getters turn a missing list, status or type into an empty list or
 * UNKNOWN, so only activatedAt, frontendName and orderId can be null.
 */
public class OrderInfo extends Model {

   //region serialized fields

   @SerializedName("activatedAt")
   private Date activatedAt;

   @SerializedName("details")
   private List<Map<String,String>> details;

   @SerializedName("frontendName")
   private String frontendName;

   @SerializedName("orderId")
   private String orderId;

   @SerializedName("status")
   private OrderInfoStatus status;

   @SerializedName("type")
   private OrderInfoType type;

   //endregion

   //region getters

   /**
    * Timestamp at which the order gets activated or is already activated
    */
   public @Nullable Date getActivatedAt() {
      return activatedAt;
   }

   /**
    * List of orders details
    */
   public @NonNull List<Map<String,String>> getDetails() {
      // A missing "details" array gives an immutable empty list, so adding to the result throws
      // UnsupportedOperationException.
      return details != null ? details : Collections.emptyList();
   }

   /**
    * Front end name for the order
    */
   public @Nullable String getFrontendName() {
      return frontendName;
   }

   /**
    * The order id of the order
    */
   public @Nullable String getOrderId() {
      return orderId;
   }

   /**
    * Actual status of the order
    */
   public OrderInfoStatus getStatus() {
      // UNKNOWN stands for an absent status or one Gson cannot map to a constant, so callers must
      // handle it.
      return status != null ? status : OrderInfoStatus.UNKNOWN;
   }

   /**
    * Type of the order
    */
   public @NonNull OrderInfoType getType() {
      return type != null ? type : OrderInfoType.UNKNOWN;
   }

   //endregion

   //region setters

   public void setActivatedAt(final Date activatedAt) {
      this.activatedAt = activatedAt;
   }

   /**
    * Keeps the caller's list itself, so later changes to that list show through getDetails.
    */
   public void setDetails(final List<Map<String, String>> details) {
      this.details = details;
   }

   public void setFrontendName(final String frontendName) {
      this.frontendName = frontendName;
   }

   public void setOrderId(final String orderId) {
      this.orderId = orderId;
   }

   public void setStatus(final OrderInfoStatus status) {
      this.status = status;
   }

   public void setType(final OrderInfoType type) {
      this.type = type;
   }

   //endregion

}
