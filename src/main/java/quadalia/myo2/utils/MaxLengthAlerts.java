/*
 * Shows an alert when text exceeds a length limit: 30 characters for passwords and 60 for numbers.
 * The static dialog field holds the current alert and blocks any further alert while it is set.
 * Only the OK handlers reset it to null. The isInputWithinLimit and isWithinLimit checks apply the
 * 60-character limit to any number of inputs.
 */
package quadalia.myo2.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import app.resources.StringResourceIds;

import subclasses.FloatLabelInput;

public abstract class MaxLengthAlerts {
    /**
     * Shared by both alert kinds, so an open password alert also blocks a number alert.
     */
    public static androidx.appcompat.app.AlertDialog dialog;

    public static void showNumberLimitAlert(Context context, String text) {
        showLongLimitAlert(context, text, context.getString(StringResourceIds.max_length_msg_title_number));
    }

    public static void showPasswordLimitAlert(Context context, String text) {
        showShortLimitAlert(context, text, context.getString(StringResourceIds.max_length_msg_title_password));
    }

    public static void showShortLimitAlert(Context context, String text, String title) {
        // A 31-character password with no alert open shows the alert; 30 characters shows nothing.
        if (text.length() > 30 && dialog == null) {
            // The "%d%" placeholder in the message is replaced by the limit.
            String message = context.getString(StringResourceIds.max_length_msg).replace("%d%", Integer.toString(30));
            // The dialog cannot be cancelled, so OK is the only way to close it, and OK is what
            // clears the static field.
            dialog = new androidx.appcompat.app.AlertDialog.Builder(context).setMessage(message).setTitle(title).setCancelable(false).setPositiveButton(context.getString(StringResourceIds.Generic_MsgButtonOK), (dialog, id) -> onShortAlertDismissed(dialog, id)).create();
            dialog.show();
        }
    }

    public static void showLongLimitAlert(Context context, String text, String title) {
        if (text.length() > 60 && dialog == null) {
            String message = context.getString(StringResourceIds.max_length_msg).replace("%d%", Integer.toString(60));
            dialog = new androidx.appcompat.app.AlertDialog.Builder(context).setMessage(message).setTitle(title).setCancelable(false).setPositiveButton(context.getString(StringResourceIds.Generic_MsgButtonOK), (dialog, id) -> onLongAlertDismissed(dialog, id)).create();
            dialog.show();
        }
    }

    /**
     * With no inputs passed, the result is true.
     */
    public static boolean isInputWithinLimit(FloatLabelInput... inputs) {
        for (FloatLabelInput input : inputs) {
            if (input.getText().length() > 60) {
                return false;
            }
        }
        return true;
    }

    public static boolean isWithinLimit(EditText... editTexts) {
        for (EditText editText : editTexts) {
            if (editText.getText().length() > 60) {
                return false;
            }
        }
        return true;
    }

    public static void onShortAlertDismissed(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Clearing the field lets the next over-limit alert show.
        MaxLengthAlerts.dialog = null;
    }

    public static void onLongAlertDismissed(DialogInterface dialog, int which) {
        dialog.dismiss();
        MaxLengthAlerts.dialog = null;
    }
}
