/*
 * Chooses whether SegmentedTabsController shows segments as tabs, and in which view.
 */
package button.model;

public enum TabMode {
    SEGMENTED_CONTROL,
    TITLEBAR_TABS,
    SECTION_TABS

}
