package app.alerts.model;

import com.google.gson.annotations.SerializedName;

import model.Model;

/**
 * The target of a popup button. Missing aim text reads as empty, and a missing type reads as
 * UNKNOWN.
 */
public class ButtonAim extends Model {

    @SerializedName("aim")
    private String aim;

    @SerializedName("browser")
    private DisplayGroup browser;

    @SerializedName("type")
    private AimType type;

    public ButtonAim() {
    }

    public String getAim() {
        if (aim == null) {
            return "";
        }

        return aim;
    }

    public DisplayGroup getBrowser() {
        return null;
    }

    public AimType getType() {
        if (type == null) {
            return AimType.UNKNOWN;
        }

        return type;
    }

}
