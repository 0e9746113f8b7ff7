package quadalia.myo2.app_datamodels.order;

/**
 * Type of an order info entry; a missing type reads as UNKNOWN. Service changes are shown with
 * their own item layout.
 */
public enum OrderInfoType {
   UNKNOWN,
   SERVICE_CHANGE
}
