/*
 * Backs the confirmation screen reached after a successful activation. During init it triggers a
 * success vibration and loads text-only confirmation details under a fixed key. The toOrders
 * command records a button click, navigates to the orders target and then finishes the current
 * screen.
 */
package quadalia.myo2.additionalsimorder.separatedactivation.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.hapticfeedback.HapticFeedbackService;
import quadalia.myo2.hapticfeedback.HapticFeedbackType;
import quadalia.myo2.utils.order.ConfirmationDetail;
import quadalia.myo2.utils.order.ConfirmationDetailsHelper;

import java.util.List;

import javax.inject.Inject;

public class SeparatedActivationConfirmationViewModel extends ViewModelBase {
    /**
     * Stays null until processInit runs, so any earlier read through the getter returns null.
     */
    private List<ConfirmationDetail> confirmationDetails;
    private final Command<Object> toOrders = new Command<Object>() {
        @Override
        public void execute(Object input) {
            // The click is recorded before navigating, under this screen's tracking name.
            gaTracker.trackButtonClick(getTrackScreenName(), "finish_activation");
            navigationService.navigate(NavigationTargets.toOrder());
            // Called after navigate, so the orders target is requested before this screen is
            // closed.
            navigationService.finish();
        }
    };

    private final ConfirmationDetailsHelper confirmationDetailsHelper;
    private final GATracker gaTracker;
    private final HapticFeedbackService hapticFeedbackService;
    private final NavigationService navigationService;

    @Inject
    public SeparatedActivationConfirmationViewModel(ConfirmationDetailsHelper confirmationDetailsHelper, GATracker gaTracker, HapticFeedbackService hapticFeedbackService, NavigationService navigationService) {
        this.confirmationDetailsHelper = confirmationDetailsHelper;
        this.gaTracker = gaTracker;
        this.hapticFeedbackService = hapticFeedbackService;
        this.navigationService = navigationService;
    }

    public List<ConfirmationDetail> getConfirmationDetails() {
        return confirmationDetails;
    }

    public Command<Object> getToOrders() {
        return toOrders;
    }

    @Override
    protected void processInit(@Nullable Bundle extras) {
        super.processInit(extras);
        // Vibrates every time the view model is initialised, not just the first time.
        hapticFeedbackService.vibrate(HapticFeedbackType.SUCCESS_CONFIRMATION);
        // The details come from a fixed key, so every activation shows the same text-only entries.
        confirmationDetails = confirmationDetailsHelper.getTextOnlyConfirmationDetails("addEsimActivationConfirmationDetails");
    }
}
