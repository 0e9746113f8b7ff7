/*
 * Enumerates three progress kinds named SWIPE, LAYER and SILENT.
 */
package quadalia.myo2.app_navigation;

public enum ProgressType {
    SWIPE,
    LAYER,
    SILENT
}
