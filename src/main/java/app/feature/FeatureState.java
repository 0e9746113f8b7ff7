/*
 * DEFAULT means no override is stored, so FeatureManager falls back to the configs.
 */
package app.feature;

public enum FeatureState {
    ENABLED, DISABLED, DEFAULT
}
