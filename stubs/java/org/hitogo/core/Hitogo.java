// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.core;

import org.hitogo.alert.core.AlertImpl;
import org.hitogo.alert.core.AlertParams;
import org.hitogo.alert.dialog.DialogAlertBuilder;
import org.hitogo.alert.dialog.DialogAlertBuilderImpl;
import org.hitogo.alert.dialog.DialogAlertImpl;
import org.hitogo.alert.dialog.DialogAlertParams;
import org.hitogo.alert.popup.PopupAlertBuilder;
import org.hitogo.alert.popup.PopupAlertParams;
import org.hitogo.alert.toast.ToastAlertBuilder;
import org.hitogo.alert.view.ViewAlertBuilder;
import org.hitogo.alert.view.ViewAlertImpl;
import org.hitogo.alert.view.ViewAlertParams;
import org.hitogo.button.core.ButtonType;
import org.hitogo.button.text.TextButtonBuilder;
import org.hitogo.button.view.ViewButtonBuilder;

/**
 * Entry point: creates alert and button builders for one container.
 */
public class Hitogo {
    private final HitogoContainer container;

    public Hitogo(HitogoContainer container) {
        this.container = container;
    }

    public HitogoContainer getContainer() {
        return container;
    }

    public HitogoController getController() {
        return container.getController();
    }

    public ViewAlertBuilder asViewAlert() {
        return asViewAlert(ViewAlertImpl.class, ViewAlertParams.class);
    }

    public ViewAlertBuilder asViewAlert(Class<? extends AlertImpl> implementation) {
        return asViewAlert(implementation, ViewAlertParams.class);
    }

    public ViewAlertBuilder asViewAlert(Class<? extends AlertImpl> implementation, Class<? extends AlertParams> params) {
        return new ViewAlertBuilder(implementation, params, container);
    }

    public DialogAlertBuilder asDialogAlert() {
        return asDialogAlert(DialogAlertImpl.class);
    }

    public DialogAlertBuilder asDialogAlert(Class<? extends AlertImpl> implementation) {
        return new DialogAlertBuilderImpl(implementation, DialogAlertParams.class, container);
    }

    public PopupAlertBuilder asPopupAlert(Class<? extends AlertImpl> implementation) {
        return new PopupAlertBuilder(implementation, PopupAlertParams.class, container);
    }

    public ToastAlertBuilder asToastAlert() {
        return new ToastAlertBuilder(container);
    }

    public TextButtonBuilder asTextButton() {
        return new TextButtonBuilder(container);
    }

    public ViewButtonBuilder asViewButton() {
        return new ViewButtonBuilder(container, ButtonType.VIEW);
    }

    public ViewButtonBuilder asCloseButton() {
        return new ViewButtonBuilder(container, ButtonType.CLOSE);
    }
}
