/*
 * JSON model of a banner background, holding an optional colour description and an optional image
 * URL. Both getters may return null.
 */
package quadalia.myo2.banner.model;

import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class BannerBackground extends Model {
	@Nullable
	@SerializedName("color")
	private BannerColor color;

	@SerializedName("imageUrl")
	private String pictureLink;

	@Nullable
	public BannerColor getColor() {
		return color;
	}

	@Nullable
	public String getPictureLink() {
		return pictureLink;
	}
}
