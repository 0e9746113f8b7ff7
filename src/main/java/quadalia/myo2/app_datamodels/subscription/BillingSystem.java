/*
 * Declares four constants, NONE, NGOCS, BILLING and PCRF, with no behaviour.
 */
package quadalia.myo2.app_datamodels.subscription;

public enum BillingSystem {
    NONE,
    NGOCS,
    BILLING,
    PCRF
}
