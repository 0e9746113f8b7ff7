// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.alert.popup;

import org.hitogo.alert.core.AlertParams;
import org.hitogo.core.HitogoParamsHolder;

/**
 * Params of a popup alert: the tag of the view it is shown at, and whether a click on it closes
 * it.
 */
public class PopupAlertParams extends AlertParams {
    static final String ANCHOR = "hitogo.popup.anchor";
    static final String DISMISS_BY_LAYOUT_CLICK = "hitogo.popup.dismissByLayoutClick";

    private String anchorViewTag;
    private boolean dismissByLayoutClick;

    @Override
    protected void onCreateParams(HitogoParamsHolder holder) {
        super.onCreateParams(holder);
        anchorViewTag = (String) holder.getCustomObject(ANCHOR);
        dismissByLayoutClick = Boolean.TRUE.equals(holder.getCustomObject(DISMISS_BY_LAYOUT_CLICK));
    }

    public String getAnchorViewTag() {
        return anchorViewTag;
    }

    public boolean isDismissByLayoutClick() {
        return dismissByLayoutClick;
    }
}
