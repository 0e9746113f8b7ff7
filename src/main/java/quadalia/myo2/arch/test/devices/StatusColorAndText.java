/*
 * Immutable pair of a StatusColor and a text string, set once in the constructor and afterwards
 * only read through the two getters; neither value is checked for null.
 */
package quadalia.myo2.arch.test.devices;

import velsalix.StatusColor;

public class StatusColorAndText {
    private final StatusColor statusColor;
    private final String text;

    public StatusColorAndText(StatusColor statusColor, String text) {
        this.statusColor = statusColor;
        this.text = text;
    }

    public StatusColor getStatusColor() {
        return statusColor;
    }

    public String getText() {
        return text;
    }
}
