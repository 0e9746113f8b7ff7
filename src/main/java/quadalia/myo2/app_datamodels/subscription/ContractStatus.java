package quadalia.myo2.app_datamodels.subscription;

/**
 * Five contract states; ContractInfo returns UNKNOWN when its status field is null.
 */
public enum ContractStatus {
    UNKNOWN,
    NO_VVL_YET,
    BY_CUSTOMER,
    AUTO_VVL,
    SLEEPER_VVL
}
