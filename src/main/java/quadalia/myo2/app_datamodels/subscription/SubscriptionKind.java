/*
 * Lists the kinds of subscription, from standard to the pack variants.
 */
package quadalia.myo2.app_datamodels.subscription;

public enum SubscriptionKind {
	UNKNOWN, STANDARD, DATA_SNACK, DATA_PACK, MULTI_PACK, DATA_PACK_ROAMING
}
