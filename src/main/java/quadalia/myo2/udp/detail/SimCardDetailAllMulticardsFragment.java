/*
 * Fragment that shows all multicards for the selected SIM. When its ManageSimDetailsViewModel
 * binding is created, it requires the host activity to supply the SIM card through SimCardProvider
 * and visibility flags through SimCardFlags. It then copies five of those flags into the view
 * model and selects the card. If the host lacks either interface, a RuntimeException is thrown at
 * binding time, before the view model is touched.
 */
package quadalia.myo2.udp.detail;

import app.base.nav.ArchFragment;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;

import app.resources.LayoutIds;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.brivedex.ManageSimDetailsViewModel;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardFlags;
import quadalia.myo2.udp.common.SimCardProvider;

public class SimCardDetailAllMulticardsFragment extends ArchFragment<ManageSimDetailsViewModel> {

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder b) {

        return b.viewModel(ManageSimDetailsViewModel.class, 10)
                .layout(LayoutIds.o2theme_udp_sim_detail_all_multicards_fragment)
                .build(new ScreenListener<ManageSimDetailsViewModel>() {
                    @Override
                    public void onBindingCreated(ManageSimDetailsViewModel vm, ViewDataBinding binding, Bundle savedInstanceState) {
                        super.onBindingCreated(vm, binding, savedInstanceState);

                        final FragmentActivity activity = getActivity();

                        final SimCard simCard;
                        // If the fragment is detached, getActivity() returns null, instanceof is
                        // false, and the exception message starts with "null".
                        if (activity instanceof SimCardProvider) {
                            final SimCardProvider provider = (SimCardProvider) activity;
                            simCard = provider.getSimCard();
                        } else {
                            throw new RuntimeException(activity + " must implement SimCardProvider");
                        }

                        final SimCardFlags entryPointProvider;
                        if (activity instanceof SimCardFlags) {
                            entryPointProvider = (SimCardFlags) activity;
                        } else {
                            throw new RuntimeException(activity + " must implement EntryPointAvailabilityProvider");
                        }

                        // The flags are mapped across: multicard from isTrackingEnabled, SIM
                        // settings from isToolbarVisible, port-in from isNavigationVisible, third
                        // party from isCloseVisible and contact from isBackVisible. Keep these
                        // pairs aligned when editing.
                        if (vm != null) {
                            vm.getMultiCardFlag().setValue(entryPointProvider.isTrackingEnabled());
                            vm.getSimSettingsFlag().setValue(entryPointProvider.isToolbarVisible());
                            vm.getPortInFlag().setValue(entryPointProvider.isNavigationVisible());
                            vm.getThirdPartyFlag().setValue(entryPointProvider.isCloseVisible());
                            vm.getContactFlag().setValue(entryPointProvider.isBackVisible());
                        }

                        // The card is selected after the flags are set, so anything reacting to
                        // the selection already sees the final flag values.
                        if (vm != null) {
                            vm.selectSimCard(simCard);
                        }
                    }
                });
    }

}
