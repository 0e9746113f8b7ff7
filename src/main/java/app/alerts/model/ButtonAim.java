/*
 * Holds a button's aim string, browser field and AimType as read from JSON. A missing aim reads as
 * an empty string and a missing type as UNKNOWN, so callers need no null checks.
 */
package app.alerts.model;

import com.google.gson.annotations.SerializedName;

import model.Model;

import quadalia.myo2.app_datamodels.popups.PopupButtonBrowser;

public class ButtonAim extends Model {

    @SerializedName("aim")
    private String aim;

    @SerializedName("browser")
    private PopupButtonBrowser browser;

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

    public PopupButtonBrowser getBrowser() {
        return null;
    }

    public AimType getType() {
        if (type == null) {
            return AimType.UNKNOWN;
        }

        return type;
    }

}
