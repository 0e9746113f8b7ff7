/*
 * Maps each hotline load level to how it is drawn: two colour resources, a description string
 * resource and a StatusColor, fixed per constant and read through getters.
 */
package quadalia.myo2.app_datamodels.help;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import quadalia.myo2.R;

import velsalix.StatusColor;

public enum OccupancyLevel {

    /**
     * Only LOW uses the success colour and GREEN; MEDIUM and HIGH share the same colours and
     * StatusColor and differ only in their description text.
     */
    LOW(R.color.color_success, R.color.color_brand_2, R.string.hotline_load_level_low_description, StatusColor.GREEN),
    MEDIUM(R.color.color_brand_1, R.color.color_brand_2, R.string.hotline_load_level_medium_description, StatusColor.DEFAULT),
    HIGH(R.color.color_brand_1, R.color.color_brand_2, R.string.hotline_load_level_high_description, StatusColor.DEFAULT),
    CLOSED(R.color.color_neutral_2, R.color.color_neutral_2, R.string.hotline_load_level_closed_description, StatusColor.GRAY),
    /**
     * UNKNOWN has 0 in place of a string resource id, so it has no description, and code that
     * resolves getDescription must check for 0 first; its colours match those of MEDIUM and HIGH.
     */
    UNKNOWN(R.color.color_brand_1, R.color.color_brand_2, 0, StatusColor.TRANSPARENT);

    private final int color;
    private final int color2;
    private final int description;
    private final StatusColor statusColor;

    OccupancyLevel(@ColorRes int color, @ColorRes int color2, @StringRes int description, StatusColor statusColor) {
        this.color = color;
        this.color2 = color2;
        this.description = description;
        this.statusColor = statusColor;
    }

    @ColorRes
    public int getColor() {
        return color;
    }

    @ColorRes
    public int getColor2() {
        return color2;
    }

    @StringRes
    public int getDescription() {
        return description;
    }

    public StatusColor getStatusColor() {
        return statusColor;
    }
}
