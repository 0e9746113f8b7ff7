/*
 * Kinds of B2B usage counters; UNKNOWN is what a missing type reads as.
 */
package quadalia.myo2.app_datamodels.mibevo;

public enum B2BUsageType {
    UNKNOWN, NATIONAL, EU_OR_WZ2, REST_OF_WORLD, BILLCAP
}
