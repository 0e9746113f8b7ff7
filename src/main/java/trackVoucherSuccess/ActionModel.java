package trackVoucherSuccess;

import velsalix.StatusColor;

/**
 * A status-coloured label: the colour a status indicator shows and the text beside it.
 */
public class ActionModel {

    public final StatusColor status;
    public final String text;

    public ActionModel(StatusColor status, String text) {
        this.status = status;
        this.text = text;
    }

    public StatusColor getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }
}
