/*
 * Enumerates the recommendation source categories held in Recommendation's sourceId field.
 */
package quadalia.myo2.app_datamodels.subscription;

public enum SourceType {
    UNKNOWN,
    DATA,
    VOICE,
    VOICE_MISC,
    SMS,
    COMPOSITE,
    ROAMING,
    ROAMINGDATA,
    ROAMINGCOMPOSITE,
    ROAMINGVOICE,
    CONTENTSERVICES,
    MISC
}
