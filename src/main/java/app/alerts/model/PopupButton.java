/*
 * One popup button: a name, an aim telling where it leads, and a style.
 */
package app.alerts.model;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class PopupButton extends Model {

    @SerializedName("aim")
    private ButtonAim aim;

    @SerializedName("name")
    private String name;

    @SerializedName("style")
    private ButtonStyle style;

    public PopupButton() {
    }

    /**
     * When absent, returns a new ButtonAim on each call, which reads as an empty aim and type
     * UNKNOWN.
     */
    public ButtonAim getAim() {
        if (aim == null) {
            return new ButtonAim();
        }

        return aim;
    }

    public String getName() {
        if (name == null) {
            return "";
        }

        return name;
    }

    /**
     * Falls back to ButtonStyle.EMPTY, whose NONE type maps to the default appearance.
     */
    public ButtonStyle getStyle() {
        if (style == null) {
            return ButtonStyle.EMPTY;
        }

        return style;
    }

}
