/*
 * Header fragment for the SIM detail screen, built with refresh disabled. When the binding is
 * created, it reads the SIM card and the current screen from the host's SimCardProvider and keeps
 * both in public fields. It then passes them to BriveDexViewModel as the card and the SIM change
 * type.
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

import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardScreen;
import quadalia.myo2.udp.common.SimCardProvider;

import app.brivedex.BriveDexViewModel;

public class SimCardDetailHeaderFragment extends ArchFragment<BriveDexViewModel> {

    /**
     * Null until onBindingCreated runs; it is filled even when the view model is null.
     */
    public SimCard simCard;

    public SimCardScreen screen;

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder b) {

        return b.viewModel(BriveDexViewModel.class, 10)
                .layout(LayoutIds.o2theme_udp_sim_detail_header_fragment)
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .build(new ScreenListener<BriveDexViewModel>() {
                    @Override
                    public void onBindingCreated(BriveDexViewModel vm, ViewDataBinding binding, Bundle savedInstanceState) {
                        super.onBindingCreated(vm, binding, savedInstanceState);

                        final FragmentActivity activity = getActivity();

                        if (activity instanceof SimCardProvider) {

                            final SimCardProvider provider = (SimCardProvider) activity;

                            simCard = provider.getSimCard();
                            // The screen is forwarded as the SIM change type, so SimCardScreen
                            // values double as change types for this view model.
                            screen = provider.getScreen();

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
