/*
 * Wraps a CloseButtonStyleType read from JSON; a missing type reads as NONE.
 */
package app.alerts.model;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class CloseButtonStyle extends Model {

    /**
     * Shared default that Popup returns when no close button style is given.
     */
    public static final CloseButtonStyle EMPTY = new CloseButtonStyle();

    @SerializedName("type")
    private CloseButtonStyleType type;

    public CloseButtonStyle() {
    }

    public CloseButtonStyleType getType() {
        if (type == null) {
            return CloseButtonStyleType.NONE;
        }

        return type;
    }

}
