/*
 * Fixed set of Smdp status values, from NOT_SET through UNAVAILABLE, with no fields or behaviour.
 */
package quadalia.myo2.app_datamodels.common;

public enum SmdpStatus {
    NOT_SET,
    UNKNOWN,
    AVAILABLE,
    ALLOCATED,
    LINKED,
    CONFIRMED,
    RELEASED,
    DOWNLOADED,
    INSTALLED,
    ERROR,
    UNAVAILABLE
}
