// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.alert.view;

import org.hitogo.alert.core.AlertImpl;
import org.hitogo.alert.core.AlertParams;
import org.hitogo.core.HitogoContainer;

/**
 * Builder of view alerts.
 */
public class ViewAlertBuilder extends ViewAlertBuilderBase
        implements ViewAlertBuilderBase.ViewAlertInitialized<ViewAlertBuilder> {

    public ViewAlertBuilder(Class<? extends AlertImpl> implClass, Class<? extends AlertParams> paramsClass,
                            HitogoContainer container) {
        super(implClass, paramsClass, container);
    }

    /**
     * Puts the alert into the screen's layout container instead of its overlay container.
     */
    public ViewAlertBuilder asLayoutChild() {
        return layoutChild();
    }
}
