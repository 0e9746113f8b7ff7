/*
 * View model for a screen that asks whether a companion app is installed. It hands the bound
 * layout three navigation commands and two display strings. Each command records a button click
 * under the screen's tracking name and then navigates to one target. The strings start empty and
 * are only filled in processInit, so they are only meaningful after init has run.
 */
package quadalia.myo2.esim.orderactivation;

import android.os.Bundle;

import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.BooleanResourceReader;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

import javax.inject.Inject;

public class ESimCompanionViewModel extends ViewModelBase {

    private final BooleanResourceReader booleanAccessor;
    private final NavigationService navigationService;
    private final TextAccessor textAccessor;
    private final GATracker gaTracker;
    /**
     * Not-installed path: logs the click, then opens the profile install page with the EXTERNAL
     * entry type. The String argument is ignored, as it is in the other two commands.
     */
    private final Command<String> toProfileInstallPage = new Command<String>() {
        @Override
        public void execute(String data) {

            gaTracker.trackButtonClick(getTrackScreenName(), "app_not_installed_clicked");
            navigationService.navigate(EZalviLiaNavigationTargets.toProfileInstallPage(EZalviLiaProfileEntryType.EXTERNAL));
        }
    };

    /**
     * Installed path: opens the QR profile page, passing COMPANION as the entry type.
     */
    private final Command<String> toQRProfilePage = new Command<String>() {
        @Override
        public void execute(String data) {

            gaTracker.trackButtonClick(getTrackScreenName(), "app_installed_clicked");
            navigationService.navigate(EZalviLiaNavigationTargets.toQRProfilePage(EZalviLiaProfileEntryType.COMPANION));
        }
    };

    /**
     * Opens the find-app page, which takes no entry type.
     */
    private final Command<String> toFindAppPage = new Command<String>() {
        @Override
        public void execute(String data) {

            gaTracker.trackButtonClick(getTrackScreenName(), "find_app_page_clicked");
            navigationService.navigate(EZalviLiaNavigationTargets.toFindAppPage());
        }
    };

    /**
     * Empty until processInit resolves it, so the getter returns "" before init.
     */
    private String deviceQuestionWithTag = "";

    private String positiveButtonText = "";

    @Inject
    public ESimCompanionViewModel(BooleanResourceReader booleanAccessor,
                                  NavigationService navigationService,
                                  TextAccessor textAccessor,
                                  GATracker gaTracker) {

        this.booleanAccessor = booleanAccessor;
        this.navigationService = navigationService;
        this.textAccessor = textAccessor;
        this.gaTracker = gaTracker;
    }

    public String getDeviceQuestionWithTag() {

        return deviceQuestionWithTag;
    }

    public String getPositiveButtonText() {

        return positiveButtonText;
    }

    public Command<String> getToFindAppPage() {

        return toFindAppPage;
    }

    public Command<String> getToProfileInstallPage() {

        return toProfileInstallPage;
    }

    public Command<String> getToQRProfilePage() {

        return toQRProfilePage;
    }

    @Override
    protected void processInit(@Nullable final Bundle arguments) {

        super.processInit(arguments);
        // The hasFixedNavigation boolean resource is treated as the tablet flag. It decides which
        // tag string goes into the hint.
        final boolean isTablet = booleanAccessor.getBoolean(R.bool.hasFixedNavigation);

        // The hint is a format string whose argument is itself a resolved string. For example,
        // when the flag is true, the tablet tag text is inserted.
        deviceQuestionWithTag = textAccessor.getText(R.string.esim_activation_companion_additional_sim_device_hint,
                                                     textAccessor.getText(isTablet ? R.string.esim_activation_companion_app_tablet_tag : R.string.esim_activation_companion_app_smartphone_tag));

        positiveButtonText = textAccessor.getText(R.string.Generic_MsgButtonContinue);
    }
}
