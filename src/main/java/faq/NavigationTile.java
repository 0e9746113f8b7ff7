/*
 * Holds the data for one navigation tile: its kind, title, subtitle, target and icon, all set in
 * the constructor and read through getters. The fields are public, so they can also be changed
 * after construction.
 */
package faq;

import android.graphics.drawable.Drawable;

public class NavigationTile {

    public enum TileType {
        SHOPFINDER, ALL_SERVICES
    }

    public Drawable icon;
    public String subtitle;
    public String title;
    public String target;
    public TileType type;

    public NavigationTile(TileType type, String title, String subtitle, String target, Drawable icon) {
        super();
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.target=target;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }
    public Drawable getIcon() {
        return icon;
    }
    public String getSubtitle() {
        return subtitle;
    }
    public String getTarget() {
        return target;
    }
    public TileType getType() {
        return type;
    }
}
