/*
 * Marks whether a consent is required: either none or needed.
 */
package quadalia.myo2.app_datamodels.customer;

public enum ConsentRequirement {
	NONE, NEEDED
}
