/*
 * Serializable holder of the visual options for a configurable popup, passed in the alert's
 * argument bundle under BUNDLE_ID. Getters for styles fall back to shared EMPTY values, so callers
 * always receive a non-null style.
 */
package quadalia.myo2.alerts.popups;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_datamodels.popups.PopupButtonStyle;
import quadalia.myo2.app_datamodels.popups.PopupCloseButtonStyle;

import java.io.Serializable;
import java.util.List;

class PopupArguments implements Serializable {
	public static final String BUNDLE_ID = "POPUP_ARGUMENTS";
	/**
	 * ConfigurablePopup falls back to this same instance for every popup created without
	 * arguments.
	 */
	public static final PopupArguments EMPTY = new PopupArguments();

	/**
	 * Drawables are not serializable, so background and image are transient and come back null
	 * whenever this object is actually serialized and read back.
	 */
	private transient Drawable background;

	private PopupCloseButtonStyle closeButtonStyle;
	private List<PopupButtonStyle> buttonStyles;

	private transient Drawable image;

	private boolean isDark;

	@Nullable
	public Drawable getBackground() {
		return background;
	}

	@NonNull
	public PopupButtonStyle getButtonStyle(int index) {
		// No list, or an index past its end, yields PopupButtonStyle.EMPTY. For example, with two
		// styles, index 2 gets EMPTY.
		if (this.buttonStyles != null && index < this.buttonStyles.size()) {
			return this.buttonStyles.get(index);
		}
		else {
			return PopupButtonStyle.EMPTY;
		}
	}

	@NonNull
	public PopupCloseButtonStyle getCloseButtonStyleType() {
		// A missing close button style is replaced by the shared PopupCloseButtonStyle.EMPTY.
		return this.closeButtonStyle == null ? PopupCloseButtonStyle.EMPTY : this.closeButtonStyle;
	}

	@Nullable
	public Drawable getImage() {
		return image;
	}

	public boolean isDark() {
		return isDark;
	}

	public void setBackground(Drawable background) {
		this.background = background;
	}

	public PopupArguments setButtonStyles(List<PopupButtonStyle> buttonStyles) {
		this.buttonStyles = buttonStyles;
		return this;
	}

	public void setCloseButtonStyle(PopupCloseButtonStyle closeButtonStyle) {
		this.closeButtonStyle = closeButtonStyle;
	}

	public void setDark(boolean dark) {
		isDark = dark;
	}

	public void setImage(Drawable image) {
		this.image = image;
	}
}
