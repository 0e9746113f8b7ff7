/*
 * Shows the two dialogs of the forgotten-password screen through AlertService: a leave-or-cancel
 * confirmation and a message box with an OK button. Both are built as dialog alerts with
 * asDismissible(false). Taps on the confirmation's buttons are reported to GATracker under one
 * fixed screen name. The leave button calls back into the passed ForgottenPasswordActivity to
 * navigate.
 */
package quadalia.myo2.authentication.forgottenpassword;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.utils.StringUtils;

import javax.inject.Inject;

import org.hitogo.alert.dialog.DialogAlertBuilder;
import org.hitogo.button.core.Button;

public class ForgottenPasswordViewModel extends ViewModelBase {
    /**
     * Screen label sent with both tracked clicks in showEmailResetBackDialog.
     */
    private static final String SCREEN_NAME = "password_forgotten_step2";

    private final AlertService alertService;
    private final GATracker tracker;
    private final TextAccessor textAccessor;

    @Inject
    public ForgottenPasswordViewModel(final @NonNull AlertService alertService,
                                      final @NonNull GATracker tracker,
                                      final @NonNull TextAccessor textAccessor) {
        this.alertService = alertService;
        this.tracker = tracker;
        this.textAccessor = textAccessor;
    }

    /**
     * textId becomes the dialog body, and backToLoginScreen decides what Leave does. For example,
     * true sends the user to the login screen, while false clears the input flag and performs a
     * normal back press.
     */
    public void showEmailResetBackDialog(final @NonNull ForgottenPasswordActivity forgottenPasswordActivity, @StringRes int textId, boolean backToLoginScreen) {
        final Button button1 = alertService.create()
                .asTextButton()
                .addText(R.string.Generic_MsgButtonLeave)
                .setButtonListener((alert, clickType) -> {
                    tracker.trackButtonClick(SCREEN_NAME, "password_forgotten_abort_continue");
                    if (backToLoginScreen) {
                        forgottenPasswordActivity.goToLoginScreen();
                    } else {
                        // The flag is set to false before onBackPressed runs, so the back press
                        // sees the fields as holding no input.
                        forgottenPasswordActivity.passwordFieldsHaveInput(false);
                        forgottenPasswordActivity.onBackPressed();
                    }
                }).build();
        // Cancel only records the click and starts no navigation.
        final Button button2 = alertService.create()
                .asTextButton()
                .addText(R.string.Generic_MsgButtonCancel)
                .setButtonListener((alert, clickType) -> tracker.trackButtonClick(SCREEN_NAME, "password_forgotten_abort_cancel")).build();
        alertService.create().asDialogAlert()
                .asDismissible(false)
                .setTitle(R.string.Generic_MsgTitleHint)
                .addText(textId)
                .addButton(button1, button2).show();
    }

    /**
     * title is used as the body text, not the heading, which is always NewLoginGeneric_Msg_Title.
     * A null or empty title falls back to the generic error text; for example, showGenericAlert(a,
     * "", false) shows that text with a plain OK button.
     */
    public void showGenericAlert(@NonNull ForgottenPasswordActivity activity, @Nullable String title, boolean openLoginBtn) {
        final Button button = alertService.create().asTextButton()
                .addText(R.string.Generic_Ok)
                .setButtonListener((alert, clickType) -> activity.goToLoginScreen()).build();
        final DialogAlertBuilder alertBuilder = alertService.create().asDialogAlert()
                .asDismissible(false)
                .setTitle(R.string.NewLoginGeneric_Msg_Title)
                .addText(StringUtils.isNotEmpty(title) ? title : textAccessor.getText(R.string.Generic_error_text));
        if (openLoginBtn) {
            alertBuilder.addButton(button);
        } else {
            // This OK button is added from its string resource alone, with no listener set in this
            // class, so tapping it leads to no navigation from here.
            alertBuilder.addButton(R.string.Generic_Ok);
        }
        alertBuilder.show();

    }
}
