/*
 * Maps a numeric index to one of three list icons. fromIndex scans the constants in declaration
 * order and returns UNKNOWN for any index without a match; UNKNOWN has index 0 and shares NUM1's
 * drawable.
 */
package app.icons;

import app.resources.DrawableIds;

public enum BlueIconType {
    UNKNOWN(DrawableIds.o2theme_ic_list_blue_icon_01, 0),
    NUM1(DrawableIds.o2theme_ic_list_blue_icon_01, 1),
    NUM2(DrawableIds.o2theme_ic_list_blue_icon_02, 2),
    NUM3(DrawableIds.o2theme_ic_list_blue_icon_03, 3);

    private final int drawable;
    private final int index;

    BlueIconType(int drawable, int index) {
        this.drawable = drawable;
        this.index = index;
    }

    public int getDrawable() {
        return drawable;
    }

    public int getIndex() {
        return index;
    }

    public static BlueIconType fromIndex(int value) {
        for(BlueIconType t: values()) if (t.getIndex() == value) return t;
        return UNKNOWN;
    }
}
