/*
 * Lists the stages of an email address's verification, from none to verified.
 */
package quadalia.myo2.app_datamodels.customer;

public enum EmailVerificationStatus {
	NONE, EMAIL_NEEDED, CONFIRMATION_NEEDED, EMAIL_FOR_VERIFICATION_SENT, VERIFIED
}
