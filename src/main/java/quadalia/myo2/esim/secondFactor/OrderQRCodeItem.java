/*
 * Fixed row for the order-options list: an icon, header and subline texts, plus a navigation tag.
 * OrderQRCodeViewModel's navigateTo compares that tag to pick a destination.
 */
package quadalia.myo2.esim.secondFactor;

import android.graphics.drawable.Drawable;

public class OrderQRCodeItem {
    private Drawable iconRessource;
    private String headerText;
    private String navigationTag;
    private String sublineText;

    /**
     * The parameter order puts sublineText before navigationTag, so swapping the two String
     * arguments compiles but routes rows wrongly.
     */
    public OrderQRCodeItem(Drawable icon, String headerText, String sublineText, String navigationTag) {
        this.iconRessource = icon;
        this.headerText = headerText;
        this.sublineText = sublineText;
        this.navigationTag = navigationTag;
    }

    public String getHeaderText() {
        return headerText;
    }

    public Drawable getIconRessource() {
        return iconRessource;
    }

    public String getNavigationTag() {
        return navigationTag;
    }

    public String getSublineText() {
        return sublineText;
    }
}
