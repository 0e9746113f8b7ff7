/*
 * JSON model of a banner's link, holding an optional PopupButton.
 */
package quadalia.myo2.banner.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.popups.PopupButton;

import com.google.gson.annotations.SerializedName;

public class BannerLinking extends Model {
	@Nullable
	@SerializedName("button")
	private PopupButton button;

	/**
	 * An absent button yields a new PopupButton on each call, so changes made to it are not kept.
	 */
	@NonNull
	public PopupButton getButton() {
		return button == null ? new PopupButton() : button;
	}

}
