/*
 * Text part of a banner: body, header, font colour and icon URL, each kept as a raw string that
 * may be null.
 */
package banner2;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class BannerContent extends Model {

    @SerializedName("body")
    private String body;

    @SerializedName("fontColor")
    private String fontColor;

    /**
     * A non-blank header is one of the two ways Banner.isValidBanner accepts a banner.
     */
    @SerializedName("header")
    private String header;

    @SerializedName("iconUrl")
    private String iconUrl;

    @Nullable
    public String getBody() {
        return body;
    }

    @Nullable
    public String getFontColor() {
        return fontColor;
    }

    @Nullable
    public String getHeader() {
        return header;
    }

    @Nullable
    public String getIconUrl() {
        return iconUrl;
    }

}
