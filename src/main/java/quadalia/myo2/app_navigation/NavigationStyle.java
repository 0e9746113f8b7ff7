/*
 * Defines three navigation styles; the constants carry no data or behaviour here.
 */
package quadalia.myo2.app_navigation;

public enum NavigationStyle {
    SWIPE,
    LAYER,
    SILENT
}
