package velsalix;

import app.resources.AttrResources;

import quadalia.myo2.app_datamodels.subscription.PackStatus;

/**
 * The colours of status marks (StatusIndicator, StatusText, status buttons). Each constant carries
 * its state_status_* attribute for state-list styling; the status attribute of those views is an
 * index into this order.
 */
public enum StatusColor {
    DEFAULT(AttrResources.state_status_DEFAULT),
    GREEN(AttrResources.state_status_SUCCESS),
    ORANGE(AttrResources.state_status_WARNING),
    RED(AttrResources.state_status_DANGER),
    HINT_BLUE(AttrResources.state_status_HINT),
    GRAY(AttrResources.state_status_WAITING),
    TRANSPARENT(AttrResources.state_status_NONE);

    private final int attr;

    StatusColor(int attr) {
        this.attr = attr;
    }

    public int getAttr() {
        return attr;
    }

    /**
     * Active packs are green, packs being activated blue, packs ending or in grace orange; any
     * other status gets no colour.
     */
    public static StatusColor from(PackStatus packStatus) {
        if (packStatus == null) {
            return TRANSPARENT;
        }
        switch (packStatus) {
            case ACTIVE:
                return GREEN;
            case ACTIVATION:
                return HINT_BLUE;
            case DEACTIVATION:
            case GRACE:
                return ORANGE;
            default:
                return TRANSPARENT;
        }
    }
}
