/*
 * Warns with a modal dialog when a typed login number or password is longer than its limit, and
 * checks whether inputs fit the username limit. Both checks share one static dialog, consulted
 * through isAlertActive. While a warning is up, a second over-long entry shows nothing new. Text
 * at or under the limit does nothing.
 */
package quadalia.myo2.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import quadalia.myo2.R;

import subclasses.FloatLabelInput;

public class LoginLengthHelper
{
    public static final int USERNAME_MAX_LENGTH = 60;
    public static final int EMAIL_MAX_LENGTH = 60;
    public static final int PASSWORD_MIN_LENGTH = 8;
    public static final int PASSWORD_MAX_LENGTH = 30;

    /**
     * Shared by both checks, so at most one length dialog is shown at a time. It is cleared by the
     * OK button, or when its activity is finishing or being recreated.
     */
    private static AlertDialog mAlert;

    private static boolean isAlertActive()
    {
        // A dialog built from a non-Activity context has no owner, so it stays active until its OK
        // button is pressed.
        final Activity owner = mAlert == null ? null : mAlert.getOwnerActivity();
        if(owner != null && (owner.isFinishing() || owner.isChangingConfigurations()))
            mAlert = null;
        return mAlert != null;
    }

    public static void checkLoginLength(Context context, String number)
    {
        // The login number is checked against USERNAME_MAX_LENGTH, which is 60 characters.
        checkUsernameLength(context, number, context.getString(R.string.max_length_msg_title_number));
    }

    public static void checkPasswordLength(Context context, String password)
    {
        checkPwordLength(context, password, context.getString(R.string.max_length_msg_title_password));
    }

    private static void checkPwordLength(Context context, String password, String title)
    {
        // Only over-long input triggers the dialog: with the limit of 30, 31 characters show it
        // and 30 do not.
        if(password.length() > PASSWORD_MAX_LENGTH && !isAlertActive())
        {
            // The resource text holds a %d% placeholder that is replaced literally, not through
            // String.format. With the password limit it becomes 30.
            final String message = context.getString(R.string.max_length_msg)
                    .replace("%d%", Integer.toString(PASSWORD_MAX_LENGTH));

            // Not cancelable, so the OK handler resets mAlert; a dialog left behind by a finishing
            // or recreated activity is cleared by the next check.
            mAlert = new AlertDialog.Builder(context)
                    .setMessage(message)
                    .setTitle(title)
                    .setCancelable(false)
                    .setPositiveButton(context.getString(R.string.Generic_MsgButtonOK), (dialog, which) -> {
                        dialog.dismiss();
                        mAlert = null;
                    })
                    .create();
            // The owner is recorded so isAlertActive can detect a finishing or recreated activity.
            if(context instanceof Activity)
                mAlert.setOwnerActivity((Activity) context);

            mAlert.show();
        }
    }

    private static void checkUsernameLength(Context context, String username, String title)
    {
        if(username.length() > USERNAME_MAX_LENGTH && !isAlertActive())
        {
            final String message = context.getString(R.string.max_length_msg)
                    .replace("%d%", Integer.toString(USERNAME_MAX_LENGTH));

            // Same dialog as for passwords, with the username limit of 60 in the message.
            mAlert = new AlertDialog.Builder(context)
                    .setMessage(message)
                    .setTitle(title)
                    .setCancelable(false)
                    .setPositiveButton(context.getString(R.string.Generic_MsgButtonOK), (dialog, which) -> {
                        dialog.dismiss();
                        mAlert = null;
                    })
                    .create();
            if(context instanceof Activity)
                mAlert.setOwnerActivity((Activity) context);

            mAlert.show();
        }
    }

    public static boolean isValid(FloatLabelInput... views)
    {
        // Every view is measured against USERNAME_MAX_LENGTH. A 61-character entry in any view
        // gives false, and passing no views gives true.
        for(FloatLabelInput view : views)
            if(view.getText().length() > USERNAME_MAX_LENGTH)
                return false;
        return true;
    }

    public static boolean isValid(EditText... views) {
        for(EditText v : views)
            if(v.getText().length() > USERNAME_MAX_LENGTH)
                return false;

        return true;
    }
}
