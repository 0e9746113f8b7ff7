/*
 * Carries what is needed to show one snackbar: main text, action label, display time in
 * milliseconds and the listener to run when the action is tapped. Values are fixed at
 * construction, since the class offers only getters.
 */
package quadalia.myo2.arch.test;

import android.view.View;

public class SnackbarMessage {
    private String message;
    private String actionText;
    private int timeoutMillis;
    private View.OnClickListener actionCallback;

    public SnackbarMessage(String message, String actionText, int timeoutMillis, View.OnClickListener actionCallback) {
        this.message = message;
        this.actionText = actionText;
        this.timeoutMillis = timeoutMillis;
        this.actionCallback = actionCallback;
    }

    public View.OnClickListener getActionCallback() {
        return actionCallback;
    }

    public String getActionText() {
        return actionText;
    }

    public String getMessage() {
        return message;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }
}
