// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.alert.toast;

import org.hitogo.alert.core.Alert;
import org.hitogo.alert.core.AlertBuilder;
import org.hitogo.alert.core.AlertParams;
import org.hitogo.alert.core.AlertType;
import org.hitogo.core.HitogoContainer;

/**
 * Builder of toast alerts: the texts are shown as one short android Toast.
 */
public class ToastAlertBuilder extends AlertBuilder<ToastAlertBuilder, Alert> {

    public ToastAlertBuilder(HitogoContainer container) {
        super(ToastAlertImpl.class, AlertParams.class, container, AlertType.OTHER);
    }
}
