/*
 * Builds the click command for a device list entry and decides from the SIM card state which
 * screen it opens. The command is enabled only while the entry reports itself clickable. On
 * execute it prefers the swap device over the primary device. eSIMs waiting for installation or
 * activation, and shipped cards, go to their setup flows. Any other card first goes through the
 * supplied enrich callback, and then the details target built by the supplied function is opened.
 * Every navigation goes through the single injected NavigationService.
 */
package quadalia.myo2.udp.base;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.subscription.model.ContractStatus;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.navigation.targets.NavigationActivityTarget;
import quadalia.myo2.arch.util.FunctionUtil;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.Action;
import quadalia.myo2.arch.view.viewmodel.Action2;
import quadalia.myo2.udp.common.SimCardDetailsEntryPage;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.mibevo.DeviceViewModelBase;

import javax.inject.Inject;

public class DeviceListNavigationCommandFactory {

    private final NavigationService navigationService;

    @Inject
    public DeviceListNavigationCommandFactory(final NavigationService navigationService) {
        this.navigationService = navigationService;
    }

    @NonNull
    public Command<DeviceViewModelBase> getDeviceListNavigationCommand(
            final Action2<UnifiedSimCardModel, Action<UnifiedSimCardModel>> enrichSimCardModel,
            final FunctionUtil.TwoParameterFunction<UnifiedSimCardModel, UnifiedSimCardModel, NavigationActivityTarget> getDetailsNavigationTarget
    ) {
        return new Command<DeviceViewModelBase>() {
            @Override
            public boolean canExecute(final DeviceViewModelBase input) {
                return input.isClickable();
            }

            @Override
            public void execute(final DeviceViewModelBase input) {
                // When a swap device is present it decides the route, but the primary device is
                // still the one passed to enrichment below.
                final UnifiedSimCardModel device = input.getDevice();
                final UnifiedSimCardModel swapDevice = input.getSwapDevice();
                final UnifiedSimCardModel selectedDevice;
                if (swapDevice != null) {
                    selectedDevice = swapDevice;
                } else {
                    selectedDevice = device;
                }
                // Installation states are checked before the to-activate state, so an eSIM
                // reporting both goes to installation; the return at the end keeps eSIMs out of
                // the physical SIM rules below.
                if (selectedDevice.isESim()) {
                    if (selectedDevice.isESimActivatedNotInstalled() || selectedDevice.isESimToInstall()) {
                        navigateToSimcardInstallation(selectedDevice);
                    } else if (selectedDevice.isESimToActivate()) {
                        navigateToSimcardActivation(selectedDevice);
                    } else {
                        if (selectedDevice.getStatus() == ContractStatus.SHIPPED) {
                            // shipped SIMs go straight to the activation
                            navigateToSimcardActivation(selectedDevice);
                        } else {
                            // Details open only from inside the enrich callback, so if the
                            // callback never calls its action, nothing is opened; the action gets
                            // the enriched primary device and the original swap device.
                            enrichSimCardModel.apply(device, updatedDevice -> navigateToDetails(swapDevice, updatedDevice));
                        }
                    }
                    return;
                }

                // Non-eSIM cards: a SHIPPED status leads to activation, and any other status leads
                // to enrichment and then details.
                if (selectedDevice.getStatus() == ContractStatus.SHIPPED) {
                    // shipped SIMs go straight to the activation
                    navigateToSimcardActivation(selectedDevice);
                } else {
                    enrichSimCardModel.apply(device, updatedDevice -> navigateToDetails(swapDevice, updatedDevice));
                }
            }

            private void navigateToDetails(@Nullable final UnifiedSimCardModel swapDevice,
                                           @NonNull final UnifiedSimCardModel device) {
                // The function takes the enriched device first and the possibly null swap device
                // second.
                final NavigationActivityTarget navigationTarget = getDetailsNavigationTarget.apply(device, swapDevice);
                navigationService.navigate(navigationTarget, Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            private void navigateToSimcardActivation(@NonNull final UnifiedSimCardModel device) {
                // eSIMs open their target without flags; physical SIMs open in a new task with
                // USAGE_DETAILS as the entry page.
                if (device.isESim()) {
                    navigationService.navigate(NavigationTargets.toSeparatedEZalviLia(device));
                } else {
                    navigationService.navigate(NavigationTargets.toActivateSimCard(device, SimCardDetailsEntryPage.USAGE_DETAILS), Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            }

            private void navigateToSimcardInstallation(@NonNull final UnifiedSimCardModel device) {
                // eSIMs that still have to be installed go to the second factor flow
                navigationService.navigate(NavigationTargets.toSecondFactor(device));
            }
        };
    }

}
