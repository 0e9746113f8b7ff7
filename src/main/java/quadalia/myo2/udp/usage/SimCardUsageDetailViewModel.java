/*
 * Drives a SIM card detail screen that shows either a usage section or a SIM-and-contract section,
 * chosen once in processInit from baseSubSelector.hasNgOcsUsage(). After it sets the initial
 * flags, processInit attaches callbacks that send a tracking event whenever either visibility flag
 * later changes to true. allSimServicesCommand navigates to the SIM card details target using the
 * simCard and entryPage given through the two setters. Those setters must be called before the
 * command runs, or null values are passed on to the navigation target.
 */
package quadalia.myo2.udp.usage;

import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.udp.common.SimCardDetailsEntryPage;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

import javax.inject.Inject;

public class SimCardUsageDetailViewModel extends ViewModelBase {

    public Command<Object> getAllSimServicesCommand() {
        return allSimServicesCommand;
    }

    public ObservableBoolean getIsSimAndContractVisible() {
        return isSimAndContractVisible;
    }

    public ObservableBoolean getIsUsageEnabled() {
        return isUsageEnabled;
    }

    public ObservableBoolean getIsUsageVisible() {
        return isUsageVisible;
    }

    /**
     * All three flags start false. processInit turns on usage visibility and enablement together
     * in one branch, or only the SIM-and-contract flag in the other, never both.
     */
    private final ObservableBoolean isUsageVisible = new ObservableBoolean(false);
    private final ObservableBoolean isSimAndContractVisible = new ObservableBoolean(false);
    private final ObservableBoolean isUsageEnabled = new ObservableBoolean(false);
    private UnifiedSimCardModel simCard;
    private SimCardDetailsEntryPage entryPage;

    private final NavigationService navigationService;
    private final GATracker tracker;
    private final BaseSubSelector baseSubSelector;

    @Inject
    public SimCardUsageDetailViewModel(NavigationService navigationService, GATracker tracker,
                                       BaseSubSelector baseSubSelector) {
        this.navigationService = navigationService;
        this.tracker = tracker;
        this.baseSubSelector = baseSubSelector;
    }

    @Override
    protected void processInit(Bundle p) {
        super.processInit(p);
        if (baseSubSelector.hasNgOcsUsage()) {
            boolean isMCardUsagesVisible = true;
            isUsageEnabled.set(isMCardUsagesVisible);
            isUsageVisible.set(true);
        } else {
            isSimAndContractVisible.set(true);
        }
        // Registered after the initial set calls, so the starting state is not tracked.
        // ObservableBoolean notifies only when its value actually changes, so setting true while
        // it is already true sends no event. Each further processInit call adds another pair of
        // callbacks.
        isUsageVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (isUsageVisible.get()) {
                    tracker.trackButtonClick("manage_sim_details", "usage_clicked");
                }
            }
        });
        isSimAndContractVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (isSimAndContractVisible.get()) {
                    tracker.trackButtonClick("manage_sim_details", "sim_details_clicked");
                }
            }
        });
    }

    /**
     * Reads simCard and entryPage when it executes and not when the command is built, so later
     * setter calls change where it navigates. The second argument to toSimCardDetails is always
     * null here.
     */
    private final Command<Object> allSimServicesCommand = new Command<Object>() {
        @Override
        public void execute(Object parameter) {
            navigationService.navigate(NavigationTargets.toSimCardDetails(simCard, null,
                    entryPage));
        }
    };

    public void setSimCard(UnifiedSimCardModel simCard) {
        this.simCard = simCard;
    }

    public void setEntryPage(SimCardDetailsEntryPage entryPage) {
        this.entryPage = entryPage;
    }
}
