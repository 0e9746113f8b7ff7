/*
 * JSON model of a banner's text content: header, body, font colour and icon URL. All four may be
 * null. The font colour is passed on as a raw string and is not parsed here.
 */
package quadalia.myo2.banner.model;

import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class BannerContent extends Model {
	@Nullable
	@SerializedName("header")
	private String header;

	@Nullable
	@SerializedName("fontColor")
	private String fontColor;

	@Nullable
	@SerializedName("body")
	private String body;

	@Nullable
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
