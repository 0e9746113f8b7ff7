/*
 * Shows email-verification alerts and remembers which hints the user has closed. showHint resolves
 * the title, message and optional button text through CMSResourceHelper and identifies the hint by
 * the hash of that text. It returns early when asked to skip hints in the dismissed set. Otherwise
 * it builds a view alert whose link button and close button both record that hash, and the link
 * button also navigates to email verification. showDeeplinkError shows a blocking dialog, and
 * reset empties the set.
 */
package quadalia.myo2.emailverification;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.cms.CMSResourceHelper;

import java.util.HashSet;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.hitogo.alert.dialog.DialogAlert;
import org.hitogo.alert.view.ViewAlertBuilder;
import org.hitogo.button.core.Button;

@Singleton
public class EmailVerificationAlertService {

    private final AlertService alertService;
    private final CMSResourceHelper cmsResourceHelper;
    private final NavigationService navigationService;
    private final GATracker gaTracker;
    @VisibleForTesting protected final HashSet<Integer> dismissed = new HashSet<>();

    @Inject
    public EmailVerificationAlertService(final AlertService alertService,
                                         final CMSResourceHelper cmsResourceHelper,
                                         final NavigationService navigationService,
                                         final GATracker gaTracker) {
        this.alertService = alertService;
        this.cmsResourceHelper = cmsResourceHelper;
        this.navigationService = navigationService;
        this.gaTracker = gaTracker;
    }

    protected void reset(){
        dismissed.clear();
    }

    /**
     * Builds a dialog with asDismissible(false) and a single OK button that has no listener of its
     * own. Each CMS key is passed as both arguments, the same pattern that showHint uses.
     */
    protected void showDeeplinkError(){
        final Button callButton = alertService.create().asTextButton()
                .addText(R.string.Generic_MsgButtonOK)
                .build();

        final DialogAlert dialogAlert = alertService.create().asDialogAlert()
                .addText(cmsResourceHelper.getCMSResource("confirmEmailAddressErrorMessage", "confirmEmailAddressErrorMessage"))
                .setTitle(cmsResourceHelper.getCMSResource("confirmEmailAddressErrorTitle", "confirmEmailAddressErrorTitle"))
                .asDismissible(false)
                .addButton(callButton)
                .build();

        dialogAlert.show();
    }

    protected void showHint(
            final AlertLevel alertState,
            final String titleKey,
            final String messageKey,
            final @Nullable String buttonKey,
            final boolean skipIfDismissed
    ){
        final String title = cmsResourceHelper.getCMSResource(titleKey, titleKey);
        final String message = cmsResourceHelper.getCMSResource(messageKey, messageKey);
        // With no buttonKey, buttonText stays null. That leaves out the link button later and also
        // becomes the text "null" inside the hash string.
        final String buttonText = buttonKey == null ? null : cmsResourceHelper.getCMSResource(buttonKey, buttonKey);

        // For example, title "T", message "M" and no button give "TMnull". Equal text always gives
        // an equal hash, so the same hint is recognised again on later calls.
        final String hashImplementation = title + message + buttonText;
        final int hash = hashImplementation.hashCode();

        // With skipIfDismissed false the hint is shown even after the user closed it. Only reset
        // removes hashes from the set.
        if(skipIfDismissed && dismissed.contains(hash)){
            return;
        }

        final ViewAlertBuilder.ViewAlertInitialized<ViewAlertBuilder> alertViewBuilder = alertService.create().asViewAlert()
                .setTitle(title)
                .addText(message)
                .asLayoutChild()
                .withAnimations()
                .setPriority(4)
                .setState(alertState);

        if(buttonText != null) {
            alertViewBuilder.addButton(
                    alertService.create().asViewButton()
                    .setView(R.id.button_link)
                    .addText(buttonText)
                    .setButtonListener((alert, meta) -> {
                        dismissed.add(hash);
                        navigationService.navigate(NavigationTargets.toEmailVerificationFromHomeHint());
                        gaTracker.trackEvent("hintMessageBox", "click - " + title, null, null, "start_page");
                    })
                    .build()
            );
        }

        alertViewBuilder.asDismissible(
                alertService.create().asCloseButton()
                    .setButtonListener((alert, meta) -> {
                        dismissed.add(hash);
                        gaTracker.trackEvent("hintMessageBox", "click - close hint message box", null, null, "start_page");
                    })
                    .build())
            .build()
            .show();
    }
}
