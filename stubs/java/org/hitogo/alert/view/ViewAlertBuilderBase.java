// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.alert.view;

import org.hitogo.alert.core.AlertBuilder;
import org.hitogo.alert.core.AlertImpl;
import org.hitogo.alert.core.AlertParams;
import org.hitogo.alert.core.AlertType;
import org.hitogo.button.core.Button;
import org.hitogo.core.HitogoContainer;

/**
 * Holds the ViewAlertInitialized type of ViewAlertBuilder.
 */
public abstract class ViewAlertBuilderBase extends AlertBuilder<ViewAlertBuilder, ViewAlert> {

    /**
     * A view alert builder whose place in the screen is chosen.
     */
    public interface ViewAlertInitialized<B> {
        B addButton(Button... buttons);

        B asDismissible(Button closeButton);
    }

    protected ViewAlertBuilderBase(Class<? extends AlertImpl> implClass, Class<? extends AlertParams> paramsClass,
                                   HitogoContainer container) {
        super(implClass, paramsClass, container, AlertType.VIEW);
    }
}
