/*
 * Shows a non-dismissible error dialog on the activity currently tracked by ActivityTracker and,
 * when its single OK button is pressed, optionally finishes that activity. showErrorDialog builds
 * the button first, with a listener that passes the captured restartApp flag to
 * onAlertButtonClicked, then builds and shows the dialog through DialogService. Both methods cast
 * the tracked context to BaseNavDrawerActivity, so that activity type must be current when they
 * run.
 */
package app.alerts;

import app.resources.StringResourceIds;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;

import dialogs.DialogService;

import org.hitogo.alert.core.Alert;
import org.hitogo.alert.dialog.DialogAlertBuilder;
import org.hitogo.button.core.Button;
import org.hitogo.button.text.TextButtonBuilder;

public class ErrorAlertPresenter {

    public final ActivityTracker activityProvider;
    public final DialogService alertFactory;
    public final StringResourceFormatter stringResolver;

    public ErrorAlertPresenter(ActivityTracker activityProvider, DialogService alertFactory, StringResourceFormatter stringResolver) {
        this.activityProvider = activityProvider;
        this.alertFactory = alertFactory;
        this.stringResolver = stringResolver;
    }

    /**
     * Runs from the OK button listener. It looks up the current activity again at click time
     * instead of reusing the one seen in showErrorDialog, and does nothing when restartApp is
     * false.
     */
    public final void onAlertButtonClicked(boolean restartApp, Alert alert, Object data) {
        if(restartApp) {
            BaseNavDrawerActivity activity = (BaseNavDrawerActivity) activityProvider.getCurrentContext();
            activity.finish();
        }
    }

    /**
     * showErrorDialog shows a non-dismissible error dialog with an OK button
     * @param title title for error dialog.
     * @param errorMsg error message to be shown.
     * @param restartApp whether the current activity is finished when OK is pressed.
     */
    public void showErrorDialog(String title, String errorMsg, final boolean restartApp) {

        BaseNavDrawerActivity activity = (BaseNavDrawerActivity) activityProvider.getCurrentContext();
        activity.hideKeyboard();

        // A null title falls back to the load-data-failed title; an empty string is kept as given.
        if (title == null) { // set to default title
            title = stringResolver.formatString(StringResourceIds.DataProvider_MsgLoadDataFailedTitle);
        }

        Button okButton = alertFactory.create()
                .asTextButton()
                .addText(stringResolver.formatString(StringResourceIds.Generic_MsgButtonOK))
                .setButtonListener((alert, data1) -> onAlertButtonClicked(restartApp, alert, data1))
                .build();

        alertFactory.create()
                .asDialogAlert()
                .addButton(okButton)
                .asDismissible(false)
                .setTitle(title)
                .addText(errorMsg)
                .show();
    }
}
