package quadalia.myo2.app_datamodels.contract.proofs;

/**
 * The kind of proof an {@link OptionModel} is collected for.
 */
public enum OptionType {
    SOHO,
    YOUNG,
    NAMECHANGE
}
