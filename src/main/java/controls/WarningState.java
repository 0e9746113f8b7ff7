package controls;

import app.resources.AttrResources;

/**
 * Usage warning level shown by the usage views. The constants correspond to the
 * state_warningState_* attributes; their order is the integer value of the warningState
 * attributes, so NONE is the default.
 */
public enum WarningState {
    NONE(AttrResources.state_warningState_NONE),
    WARNING(AttrResources.state_warningState_WARNING),
    DANGER(AttrResources.state_warningState_DANGER);

    private final int attr;

    WarningState(int attr) {
        this.attr = attr;
    }

    public int getAttr() {
        return attr;
    }
}
