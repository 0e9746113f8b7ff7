package quadalia.myo2.app_datamodels.order;

/**
 * Status of an order info entry as the backend names it; a missing status reads as UNKNOWN.
 */
public enum OrderInfoStatus {
   UNKNOWN,
   IN_PROGRESS,
   FINISHED
}
