/*
 * Holds the icon, label, selection and disabled state of one tab bar entry, along with its click
 * listener. For every entry except the menu item, the stored listener runs the given one and then
 * marks the item selected.
 */
package quadalia.myo2.app_navigation;

import android.view.View;

import quadalia.myo2.R;

public class TabBarItem {
    private int textRes;
    private int iconRes;
    private boolean selected;
    private boolean disabled;
    private View.OnClickListener listener;

    public TabBarItem(int iconRes, int textRes, boolean selected, boolean disabled, View.OnClickListener listener) {
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.selected = selected;
        this.disabled = disabled;
        // the menu item keeps its listener as is; any other item becomes selected when clicked
        if (textRes == R.string.Nav_MenuItem_Menu) {
            this.listener = listener;
        } else {
            this.listener = view -> {
                // Non-menu items accept a null listener: clicking still selects them. The menu
                // item stores null as it is.
                if (listener != null) {
                    listener.onClick(view);
                }
                // The wrapper sets the flag only on this object; no other item is deselected here.
                this.selected = true;
            };
        }
    }

    public int getIconRes() {
        return iconRes;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public int getTextRes() {
        return textRes;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isSelected() {
        return selected;
    }
}
