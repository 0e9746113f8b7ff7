/*
 * A single switch whose isEnabled check returns true in every case.
 */
package quadalia.myo2.utils;

public abstract class FeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}
