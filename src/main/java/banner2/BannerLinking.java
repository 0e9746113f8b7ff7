/*
 * Link target of a banner, wrapping one popup button.
 */
package banner2;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import app.alerts.model.PopupButton;

import model.Model;

public class BannerLinking extends Model {

    @SerializedName("button")
    private PopupButton button;

    @Nullable
    public PopupButton getButton() {
        // An absent button yields a new empty PopupButton, which Banner's linking check relies on.
        return button == null ? new PopupButton() : button;
    }

}
