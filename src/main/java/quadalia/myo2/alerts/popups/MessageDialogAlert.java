/*
 * Shows a simple dialog with a title and text through the alert manager. showMessage resolves the
 * context to an activity and, only when that activity is a HitogoContainer, builds a SimplePopup
 * dialog alert and shows it at once. Any other context, including one that resolves to no
 * activity, shows nothing and reports nothing.
 */
package quadalia.myo2.alerts.popups;

import dialogs.AlertManager;

import android.app.Activity;
import android.content.Context;

import org.hitogo.alert.core.AlertImpl;
import org.hitogo.alert.dialog.DialogAlert;
import org.hitogo.core.HitogoContainer;

import quadalia.myo2.app_utils.ContextUtils;

abstract public class MessageDialogAlert extends AlertImpl implements DialogAlert {

    public static void showMessage(Context context, String title, String text) {
        Activity activity = ContextUtils.getActivityFromContext(context);
        HitogoContainer hitogo = activity instanceof HitogoContainer ? (HitogoContainer) activity : null;
        if (hitogo != null) {
            AlertManager.create(hitogo)
                .asDialogAlert(SimplePopup.class)
                    .setTitle(title)
                    .addText(text)
                    .build()
                        .show();
        }
    }
}
