/*
 * Shows the set-email feature's error dialogs. Each showAlert call hides the keyboard of the
 * current activity and builds one OK text button through the alert service. It then builds and
 * shows a non-dismissible dialog that carries that button, a title and the message. The three
 * collaborators arrive through the injected constructor and are only read after that.
 */
package quadalia.myo2.customer.login_email.service;

import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;

import javax.inject.Inject;

import org.hitogo.alert.dialog.DialogAlertBuilder;
import org.hitogo.button.core.Button;

/**
 * Error Alert service for set email feature
 */
public class SetEmailAlertService {
    private final ActivityContextProvider contextProvider;
    private final AlertService alertService;
    private final TextAccessor textAccessor;

    @Inject
    public SetEmailAlertService(ActivityContextProvider contextProvider, AlertService alertService, TextAccessor textAccessor) {
        this.contextProvider = contextProvider;
        this.alertService = alertService;
        this.textAccessor = textAccessor;
    }

    /**
     * The provided context is cast to BaseNavDrawerActivity here and again when OK is pressed, so
     * it must be one at both moments or a ClassCastException is thrown. A null headerMsg falls
     * back to the generic load-failure title string. With retry true, OK finishes whichever
     * activity the provider returns at click time; with retry false the listener itself does
     * nothing. The button and the dialog come from two separate alertService.create() calls.
     */
    public void showAlert(@Nullable String headerMsg, String message, boolean retry) {
        // hide keyboard
        ((BaseNavDrawerActivity) contextProvider.getContext()).hideKeyboard();

        // check if message header is passed or use generic one
        String header = headerMsg != null ? headerMsg : textAccessor.getText(R.string.DataProvider_MsgLoadDataFailedTitle);

        // OK Button
        Button okButton = alertService.create().asTextButton()
                .addText(textAccessor.getText(R.string.Generic_MsgButtonOK))
                // setup OK button click
                .setButtonListener((alert, data) -> {
                    // check if Activity should be closed
                    if (retry) {
                        ((BaseNavDrawerActivity) contextProvider.getContext()).finish();
                    }
                })
                .build();

        // create dialog alert
        DialogAlertBuilder dialogAlert = alertService.create().asDialogAlert();

        // show alert
        dialogAlert.addButton(okButton)
                .asDismissible(false)
                .setTitle(header)
                .addText(message)
                .show();
    }

}
