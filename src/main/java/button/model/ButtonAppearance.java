package button.model;

import app.resources.AttrResources;

/**
 * The defined enum values correspond to the state_buttonAppearance_* attributes which describe the button appearance.
 */
public enum ButtonAppearance {
    DEFAULT(AttrResources.state_buttonAppearance_DEFAULT),
    HIGHLIGHT(AttrResources.state_buttonAppearance_HIGHLIGHT),
    DISCREET(AttrResources.state_buttonAppearance_DISCREET),
    WARNING(AttrResources.state_buttonAppearance_WARNING),
    DANGER(AttrResources.state_buttonAppearance_DANGER),
    SHORT_TERM(AttrResources.state_buttonAppearance_SHORT_TERM);

    /**
     * Id of the matching state_buttonAppearance_* attribute, fixed per constant through the
     * constructor.
     */
    private final int attr;

    ButtonAppearance(int attr) {
        this.attr = attr;
    }

    public int getAttr() {
        return attr;
    }
}
