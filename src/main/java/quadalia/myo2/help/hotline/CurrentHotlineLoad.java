/*
 * Maps each hotline load state to what the screen needs to show it: a title and a text string
 * resource, two color resources, two drawable resources and a flag. Every field is final and set
 * once by the constructor, so callers just pick a constant and read it through the getters. HIGH
 * and CLOSED are the only states whose flag is true.
 */
package quadalia.myo2.help.hotline;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import quadalia.myo2.R;

public enum CurrentHotlineLoad {

    LOW(
        R.string.hotline_load_current_load_title,
        R.string.hotline_load_level_low_title,
        R.color.color_success,
         R.color.color_success,
         R.drawable.o2theme_hotline_load_low_middle,
         R.drawable.o2theme_hotline_load_low_middle,
         false
    ),
    MEDIUM(
        R.string.hotline_load_current_load_title,
        R.string.hotline_load_level_medium_title,
        R.color.color_brand_1,
        R.color.color_brand_1,
        R.drawable.o2theme_hotline_load_low_middle,
        R.drawable.o2theme_hotline_load_low_middle,
        false
    ),
    /**
     * HIGH is the only state whose two drawables differ: the first is its own image, while the
     * second is the one LOW and MEDIUM use for both.
     */
    HIGH(
        R.string.hotline_load_current_load_title,
        R.string.hotline_load_level_high_title,
        R.color.color_brand_1,
        R.color.color_brand_1,
        R.drawable.o2theme_hotline_load_high,
        R.drawable.o2theme_hotline_load_low_middle,
        true
    ),
    /**
     * CLOSED shares its title with UNKNOWN and is the only state whose status color differs from
     * its text color.
     */
    CLOSED(
        R.string.hotline_load_current_load_title_closed,
        R.string.hotline_load_level_closed_title,
        R.color.color_brand_1,
        R.color.color_neutral_2,
        R.drawable.o2theme_hotline_closed,
        R.drawable.o2theme_hotline_closed,
        true
    ),
    /**
     * UNKNOWN passes 0 instead of a string resource for its text, so getText returns 0 for this
     * constant and callers receive no usable text id.
     */
    UNKNOWN(
        R.string.hotline_load_current_load_title_closed,
        0,
        R.color.color_brand_1,
        R.color.color_brand_1,
        R.drawable.o2theme_hotline_load_low_middle,
        R.drawable.o2theme_hotline_load_low_middle,
        false
    );

    private final int title;
    private final int text;
    private final int textColor;
    private final int statusColor;
    private final int icon;
    private final int icon2;
    private final boolean showCallBack;

    /**
     * Arguments map to fields in declaration order; the annotations only mark which kind of
     * resource each integer is expected to be.
     */
    CurrentHotlineLoad(@StringRes int title, @StringRes int text, @ColorRes int textColor, @ColorRes int statusColor, @DrawableRes int icon, @DrawableRes int icon2, boolean showCallBack) {
        this.title = title;
        this.text = text;
        this.textColor = textColor;
        this.statusColor = statusColor;
        this.icon = icon;
        this.icon2 = icon2;
        this.showCallBack = showCallBack;
    }

    public int getIcon() {
        return icon;
    }

    public int getIcon2() {
        return icon2;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public int getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTitle() {
        return title;
    }

    public boolean isShowCallBack() {
        return showCallBack;
    }


}
