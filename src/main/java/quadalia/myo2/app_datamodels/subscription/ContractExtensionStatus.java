/*
 * Contract extension states, with UNKNOWN as ContractExtensionDetail's fallback for a missing
 * status.
 */
package quadalia.myo2.app_datamodels.subscription;

public enum ContractExtensionStatus
{
    UNKNOWN,
    NO_VVL_YET,
    BY_CUSTOMER,
    AUTO_VVL,
    SLEEPER_VVL
}
