// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.alert.popup;

import org.hitogo.alert.core.AlertBuilder;
import org.hitogo.alert.core.AlertImpl;
import org.hitogo.alert.core.AlertParams;
import org.hitogo.alert.core.AlertType;
import org.hitogo.core.HitogoContainer;
import org.hitogo.core.HitogoParamsHolder;

/**
 * Builder of popup alerts.
 */
public class PopupAlertBuilder extends AlertBuilder<PopupAlertBuilder, PopupAlert> {
    private String anchorViewTag;
    private boolean dismissByLayoutClick;

    public PopupAlertBuilder(Class<? extends AlertImpl> implClass, Class<? extends AlertParams> paramsClass,
                             HitogoContainer container) {
        super(implClass, paramsClass, container, AlertType.POPUP);
    }

    /**
     * The popup is shown at the view that carries this tag.
     */
    public PopupAlertBuilder setAnchor(String viewTag) {
        this.anchorViewTag = viewTag;
        return this;
    }

    public PopupAlertBuilder dismissByLayoutClick(boolean dismiss) {
        this.dismissByLayoutClick = dismiss;
        return this;
    }

    @Override
    protected void onProvideData(HitogoParamsHolder holder) {
        super.onProvideData(holder);
        holder.provideCustomObject(PopupAlertParams.ANCHOR, anchorViewTag);
        holder.provideCustomObject(PopupAlertParams.DISMISS_BY_LAYOUT_CLICK, dismissByLayoutClick);
    }
}
