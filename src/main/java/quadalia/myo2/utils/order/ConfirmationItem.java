/*
 * Immutable row for a confirmation list, holding an icon resource id, a title and a body text. The
 * two-argument constructor sets the title to an empty string rather than null.
 */
package quadalia.myo2.utils.order;

public class ConfirmationItem {
    public final int iconRes;
    public final String text;
    public final String title;

    public ConfirmationItem(int iconRes, String text) {
        this.iconRes = iconRes;
        this.title = "";
        this.text = text;
    }

    public ConfirmationItem(int iconRes, String title, String text) {
        this.iconRes = iconRes;
        this.title = title;
        this.text = text;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }
}
