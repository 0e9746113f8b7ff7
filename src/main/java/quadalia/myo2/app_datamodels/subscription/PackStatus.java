/*
 * Lists the states a pack can be in, plus UNKNOWN.
 */
package quadalia.myo2.app_datamodels.subscription;

public enum PackStatus {
	UNKNOWN, ACTIVE, BOOKABLE, DEACTIVATION, ACTIVATION, GRACE
}
