/*
 * Builds a trigger that, for a device status view model with active status, opens the screen that
 * fits the SIM it shows. The linked SIM wins over the device SIM. eSIMs still to install go to
 * setup, while eSIMs to activate and shipped SIMs go to details. Every other case first calls
 * biCallback, whose result feeds intentFunction to build the contract screen intent.
 */
package contract.navigation;

import action.model.ObservableTrigger;

import android.content.Intent;

import app.navigation.IntentFactory;

import app.navigation.NavigationHelper;

import app.subscription.model.ContractStatus;

import quadalia.myo2.arch.view.viewmodel.Action2;

import app.viewmodel.ResponseCallback;

import quadalia.myo2.udp.common.SimCard;

import quadalia.myo2.udp.common.SimCardScreen;

import quadalia.myo2.mibevo.DeviceStatusViewModel;

import app.base.nav.LiveDataMediators.TwoSourceFunction;

import app.operation.ClassOperation;

public class ContractNavigation {
    public final NavigationHelper navigator;

    public ContractNavigation(NavigationHelper navigator) {
        this.navigator = navigator;
    }

    /**
     * biCallback receives the device SIM and a callback for its result. intentFunction maps that
     * result and the linked SIM to the operation, which is opened in a new task.
     */
    public ObservableTrigger createHandler(Action2<SimCard, ResponseCallback<SimCard>> biCallback, TwoSourceFunction<SimCard, SimCard, ClassOperation> intentFunction) {
        return new ObservableTrigger() {
            @Override
            public boolean isEnabled(Object viewModel) {
                // Casts without a check, so a view model of another type throws
                // ClassCastException.
                DeviceStatusViewModel deviceStatusViewModel = (DeviceStatusViewModel) viewModel;
                return shouldNavigate(deviceStatusViewModel);
            }


            @Override
            public void execute(Object viewModel) {
                DeviceStatusViewModel deviceStatusViewModel = (DeviceStatusViewModel) viewModel;
                navigate(deviceStatusViewModel);
            }

            public boolean shouldNavigate(DeviceStatusViewModel viewModel) {
                return viewModel.hasActiveStatus();
            }

            public void navigate(DeviceStatusViewModel viewModel) {
                SimCard device = viewModel.getDevice();
                SimCard linkedDevice = viewModel.getLinkedDevice();
                // At least one of the two SIMs must be non-null, or the calls on selected throw
                // NullPointerException.
                SimCard selected = linkedDevice != null ? linkedDevice : device;

                if (selected.isESim()) {
                    // Setup takes precedence: a SIM flagged both to install and to activate opens
                    // setup, not details.
                    if (selected.isESimActivatedNotInstalled() || selected.isESimToInstall()) {
                        openEsimSetup(selected);
                        return;
                    } else if (selected.isESimToActivate()) {
                        openDetails(selected);
                        return;
                    } else if (selected.getStatus() == ContractStatus.SHIPPED) {
                        openDetails(selected);
                    } else {
                        // Passes device, not selected, to biCallback even when the linked SIM was
                        // chosen; the linked SIM only travels on to intentFunction.
                        biCallback.apply(device, result -> handleEsimResult(linkedDevice, result));
                    }
                    return;
                }

                if (selected.getStatus() == ContractStatus.SHIPPED) {
                    openDetails(selected);
                } else {
                    biCallback.apply(device, result -> handleSimResult(linkedDevice, result));
                }
            }


            public final void handleEsimResult(SimCard linkedDevice, SimCard selected) {
                openContract(linkedDevice, selected);
            }

            public final void handleSimResult(SimCard linkedDevice, SimCard selected) {
                openContract(linkedDevice, selected);
            }

            // intentFunction gets the callback result first and the linked SIM second, and the
            // linked SIM may be null.
            public final void openContract(SimCard linkedDevice, SimCard selected) {
                navigator.openWithIntentFlags(intentFunction.apply(selected, linkedDevice),
                        Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // eSIM details open without extra flags. Physical SIM usage details open with
            // FLAG_ACTIVITY_NEW_TASK, as the contract screen does.
            public final void openDetails(SimCard selected) {
                if (selected.isESim()) {
                    navigator.open(IntentFactory.openSeparatedEZalviLia(selected));
                } else {
                    navigator.openWithIntentFlags(IntentFactory.openCardActivation(selected, SimCardScreen.USAGE_DETAILS),
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            }

            public final void openEsimSetup(SimCard selected) {
                navigator.open(IntentFactory.openSecondFactor(selected));
            }
        };
    }

}
