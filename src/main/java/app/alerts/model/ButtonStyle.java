/*
 * Wraps a ButtonStyleType read from JSON; a missing type reads as NONE.
 */
package app.alerts.model;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class ButtonStyle extends Model {

    /**
     * Shared default that PopupButton returns when no style is given.
     */
    public static final ButtonStyle EMPTY = new ButtonStyle();

    @SerializedName("type")
    private ButtonStyleType type;

    public ButtonStyle() {
    }

    public ButtonStyleType getType() {
        if (type == null) {
            return ButtonStyleType.NONE;
        }

        return type;
    }

}
