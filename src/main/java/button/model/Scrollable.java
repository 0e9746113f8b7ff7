package button.model;

/**
 * This interface is for listening/scrollable views, so the
 * behavior of any Scrollable listView can be handled properly
 */

public interface Scrollable {
    /**
     * Reports whether the list's top item is not fully visible.
     */
    boolean isTopItemHidden();
}
