package quadalia.myo2.esim.util;

/**
 * The alerts of the eSIM flows; each type has its own title and text, GENERIC gets the generic
 * error strings.
 */
public enum ESimAlertType {
    GENERIC,
    QR_CODE,
    MCE_ACTIVATION_FAILURE,
    SIMSWAP_PROCESS,
    SEPA_MANDATE,
    PRICE_DATA_ERROR
}
