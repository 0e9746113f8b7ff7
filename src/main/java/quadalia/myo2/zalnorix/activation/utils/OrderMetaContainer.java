/*
 * Holds two strings fixed at construction plus a flag marking the entry as the last one. Only the
 * flag can change afterwards, through setLastItem.
 */
package quadalia.myo2.zalnorix.activation.utils;

/**
 * Container for two strings and a last-item flag
 */
public class OrderMetaContainer {

    private final String firstString, secondString;
    /**
     * Not final, unlike the strings, so setLastItem can change it after construction.
     */
    private boolean isLastItem;

    public OrderMetaContainer(String firstString, String secondString, boolean isThisTheLastItem) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.isLastItem = isThisTheLastItem;
    }

    public String getFirstString() {
        return firstString;
    }

    public String getSecondString() {
        return secondString;
    }

    public boolean isLastItem() {
        return isLastItem;
    }

    public void setLastItem(boolean lastItem) {
        isLastItem = lastItem;
    }
}
