// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.alert.dialog;

import org.hitogo.alert.core.AlertBuilder;
import org.hitogo.alert.core.AlertImpl;
import org.hitogo.alert.core.AlertParams;
import org.hitogo.alert.core.AlertType;
import org.hitogo.core.HitogoContainer;

/**
 * Builder of dialog alerts.
 */
public abstract class DialogAlertBuilder extends AlertBuilder<DialogAlertBuilder, DialogAlert> {
    protected DialogAlertBuilder(Class<? extends AlertImpl> implClass, Class<? extends AlertParams> paramsClass,
                                 HitogoContainer container) {
        super(implClass, paramsClass, container, AlertType.DIALOG);
    }
}
