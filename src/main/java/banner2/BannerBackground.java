/*
 * Background part of a banner: an optional gradient and a picture link read from the "imageUrl"
 * key.
 */
package banner2;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class BannerBackground extends Model {

    @SerializedName("color")
    private BannerGradient color;

    @SerializedName("imageUrl")
    private String pictureLink;

    @Nullable
    public BannerGradient getColor() {
        return color;
    }

    @Nullable
    public String getPictureLink() {
        return pictureLink;
    }

}
