/*
 * Holds the visual presentation of one popup: image, background, per-button styles, close button
 * style, dark flag and the Alert2 it belongs to. The button and close style getters fall back to
 * shared EMPTY constants instead of returning null, so callers can apply styles without null
 * checks.
 */
package quadalia.myo2.alerts.popups;

import android.graphics.drawable.Drawable;

import app.alerts.model.Alert2;
import app.alerts.model.ButtonStyle;
import app.alerts.model.CloseButtonStyle;

import java.io.Serializable;
import java.util.List;

public class PopupStyle implements Serializable {
    private Drawable image;
    private Drawable background;
    private List<ButtonStyle> buttonStyles;
    private CloseButtonStyle closeButtonStyle;
    private Alert2 popup;
    private boolean isDark;

    public static final String BUNDLE_ID = "POPUP_ARGUMENTS";

    public static final PopupStyle EMPTY = new PopupStyle();

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public ButtonStyle getButtonStyle(int index) {
        // A missing list or an index at or past its end gives ButtonStyle.EMPTY; with two styles
        // set, index 1 returns the second style and index 2 returns EMPTY.
        if (buttonStyles == null || index >= buttonStyles.size()) {
            return ButtonStyle.EMPTY;
        }

        return buttonStyles.get(index);
    }

    /**
     * Returns this so the call can be chained, unlike the other setters, which return nothing.
     */
    public PopupStyle setButtonStyles(List<ButtonStyle> buttonStyles) {
        this.buttonStyles = buttonStyles;
        return this;
    }

    public CloseButtonStyle getCloseButtonStyleType() {
        return closeButtonStyle == null ? CloseButtonStyle.EMPTY : closeButtonStyle;
    }

    public void setCloseButtonStyle(CloseButtonStyle closeButtonStyle) {
        this.closeButtonStyle = closeButtonStyle;
    }

    public void setPopup(Alert2 popup) {
        this.popup = popup;
    }

    public Alert2 getPopup() {
        return popup;
    }

    public boolean isDark() {
        return isDark;
    }

    public void setDark(boolean isDark) {
        this.isDark = isDark;
    }
}
