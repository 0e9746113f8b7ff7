/*
 * Fragment for the selected SIM card's actions. When its SimActionsViewModel binding is created,
 * it reads the card and the current screen from the host's SimCardProvider, stores them, and
 * passes them to the view model as the card and the SIM change type. Unlike the header fragment,
 * it leaves the refresh mode at the builder's default.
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

import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardProvider;
import quadalia.myo2.udp.common.SimCardScreen;

import app.brivedex.SimActionsViewModel;

public class SimCardDetailSelectedCardFragment extends ArchFragment<SimActionsViewModel> {

    /**
     * Null until onBindingCreated runs; it is set from the provider even when the view model is
     * null.
     */
    public SimCard simCard;

    public SimCardScreen screen;

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder b) {

        return b.viewModel(SimActionsViewModel.class, 10)
                .layout(LayoutIds.o2theme_udp_sim_detail_selected_card_fragment)
                .build(new ScreenListener<SimActionsViewModel>() {
                    @Override
                    public void onBindingCreated(SimActionsViewModel vm, ViewDataBinding binding, Bundle savedInstanceState) {
                        super.onBindingCreated(vm, binding, savedInstanceState);

                        final FragmentActivity activity = getActivity();

                        if (activity instanceof SimCardProvider) {

                            final SimCardProvider provider = (SimCardProvider) activity;

                            simCard = provider.getSimCard();
                            screen = provider.getScreen();

                            // The card is set before the change type, which is the same order the
                            // header fragment uses.
                            if (vm != null) {
                                vm.setSimCard(simCard);
                                vm.setSimChangeType(screen);
                            }

                        } else {
                            throw new RuntimeException(activity.toString() + " must implement SimCardProvider");
                        }
                    }
                });
    }

}
