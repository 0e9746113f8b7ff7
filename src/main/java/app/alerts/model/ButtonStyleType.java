/*
 * Button style names read from JSON, mapped onto the ButtonAppearance values used for display.
 */
package app.alerts.model;

import button.model.ButtonAppearance;

public enum ButtonStyleType {
    NONE,
    DEFAULT,
    HIGHLIGHT,
    DISCREET,
    WARNING,
    DANGER,
    LINK,
    LINK_LIGHT;

    public ButtonAppearance toButtonAppearance() {
        switch (this) {
            case HIGHLIGHT:
                return ButtonAppearance.HIGHLIGHT;
            case DISCREET:
                return ButtonAppearance.DISCREET;
            case WARNING:
                return ButtonAppearance.WARNING;
            case DANGER:
                return ButtonAppearance.DANGER;
            // NONE, DEFAULT, LINK and LINK_LIGHT have no appearance of their own and all map to
            // ButtonAppearance.DEFAULT.
            default:
                return ButtonAppearance.DEFAULT;
        }
    }

}
