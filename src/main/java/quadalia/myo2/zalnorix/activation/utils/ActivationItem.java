package quadalia.myo2.zalnorix.activation.utils;

/**
 * One meta row of an order: a title and an optional subtitle. The last row of a list is marked so
 * that its divider is hidden.
 */
public class ActivationItem {

    private final String title;
    private final String subtitle;
    private boolean lastItem;

    public ActivationItem(String title, String subtitle, boolean lastItem) {
        this.title = title;
        this.subtitle = subtitle;
        this.lastItem = lastItem;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isHidden() {
        return lastItem;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }
}
