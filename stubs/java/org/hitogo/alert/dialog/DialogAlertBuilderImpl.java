// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.alert.dialog;

import org.hitogo.alert.core.AlertImpl;
import org.hitogo.alert.core.AlertParams;
import org.hitogo.core.HitogoContainer;

/**
 * The dialog alert builder that Hitogo hands out.
 */
public class DialogAlertBuilderImpl extends DialogAlertBuilder {
    public DialogAlertBuilderImpl(Class<? extends AlertImpl> implClass, Class<? extends AlertParams> paramsClass,
                                  HitogoContainer container) {
        super(implClass, paramsClass, container);
    }
}
