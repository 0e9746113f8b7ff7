/*
 * Closing settings of a banner: whether it may be closed, two optional durations and a
 * close-button style.
 */
package banner2;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import app.alerts.model.CloseButtonStyle;

import model.Model;

public class BannerClosing extends Model {

    /**
     * Primitive, so a missing "closeable" key leaves it false.
     */
    @SerializedName("closeable")
    private boolean closeable;

    /**
     * Boxed, so an absent duration stays null and callers must check before unboxing.
     */
    @SerializedName("closingDuration")
    private Long closingDuration;

    @SerializedName("displayDuration")
    private Long displayDuration;

    @SerializedName("style")
    private CloseButtonStyle style;

    @Nullable
    public Long getClosingDuration() {
        return closingDuration;
    }

    @Nullable
    public Long getDisplayDuration() {
        return displayDuration;
    }

    @Nullable
    public CloseButtonStyle getStyle() {
        return style;
    }

    public boolean isCloseable() {
        return closeable;
    }

}
