/*
 * JSON model of a banner's close behaviour: button style, two optional durations and a closeable
 * flag. The durations are boxed Longs, so an absent value reads as null rather than 0, while a
 * missing closeable stays false.
 */
package quadalia.myo2.banner.model;

import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.popups.PopupCloseButtonStyle;

import com.google.gson.annotations.SerializedName;

public class BannerClosing extends Model {
	@Nullable
	@SerializedName("style")
	private PopupCloseButtonStyle style;

	@Nullable
	@SerializedName("closingDuration")
	private Long closingDuration;

	@Nullable
	@SerializedName("displayDuration")
	private Long displayDuration;

	@SerializedName("closeable")
	private boolean closeable;

	@Nullable
	public Long getClosingDuration() {
		return closingDuration;
	}

	@Nullable
	public Long getDisplayDuration() {
		return displayDuration;
	}

	@Nullable
	public PopupCloseButtonStyle getStyle() {
		return style;
	}

	public boolean isCloseable() {
		return closeable;
	}

}
