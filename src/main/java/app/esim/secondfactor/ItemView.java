package app.esim.secondfactor;

import android.graphics.drawable.Drawable;

/**
 * One row of the order options list: icon, title, detail text and the link id that
 * OrderQrCodeViewModel's section listener receives when the row is chosen.
 */
public class ItemView {
    private final Drawable icon;
    private final String title;
    private final String detail;
    private final String link;

    public ItemView(Drawable icon, String title, String detail, String link) {
        this.icon = icon;
        this.title = title;
        this.detail = detail;
        this.link = link;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getLink() {
        return link;
    }
}
