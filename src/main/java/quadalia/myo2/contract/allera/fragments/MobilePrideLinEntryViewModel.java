/*
 * Gives the number-moving intro screen a list of explanation steps and a command that logs the
 * click and opens the port-in form. Its collaborators arrive through constructor injection.
 */
package quadalia.myo2.contract.allera.fragments;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.contract.allera.common.MobilePrideLinTargets;
import quadalia.myo2.utils.order.ConfirmationDetail;
import quadalia.myo2.utils.order.ConfirmationDetailsHelper;

import java.util.List;

import javax.inject.Inject;

public class MobilePrideLinEntryViewModel extends ViewModelBase {
    private final GATracker gaTracker;
    private final NavigationService navigationService;

    /**
     * Read once in the constructor under the key for the explanation steps; nothing here reloads
     * it.
     */
    private List<ConfirmationDetail> confirmationDetails;
    /**
     * No execution condition is overridden here, so the command is offered whenever the view binds
     * it. It logs the click before it navigates.
     */
    private final Command toFormPage = new Command() {
        @Override
        public void execute(Object param) {
            gaTracker.trackButtonClick(getTrackScreenName(), "form_number_to_o2_clicked");
            navigationService.navigate(MobilePrideLinTargets.toPortInForm());
        }
    };

    @Inject
    public MobilePrideLinEntryViewModel(ConfirmationDetailsHelper confirmationDetailsHelper, GATracker gaTracker, NavigationService navigationService) {
        this.gaTracker = gaTracker;
        this.navigationService = navigationService;
        this.confirmationDetails = confirmationDetailsHelper.getConfirmationDetails("mnp_explanation_steps");
    }

    
    public List<ConfirmationDetail> getConfirmationDetails() {
        return confirmationDetails;
    }

    public Command getToFormPage() {
        return toFormPage;
    }
}
