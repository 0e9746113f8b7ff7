/*
 * Enumerates login identifier kinds, with UNKNOWN as LoginInfo's fallback.
 */
package quadalia.myo2.app_datamodels.subscription;

public enum LoginType {
    MSISDN,
    EMAIL,
    UNKNOWN
}
