/*
 * Fragment half of the SIM chooser: createBinding builds a binding that creates a
 * SimCardChooserViewModel, inflates the chooser fragment layout and hands this fragment's own
 * arguments through to it.
 */
package quadalia.myo2.udp.chooser;

import app.base.nav.ArchFragment;

import app.resources.LayoutIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.udp.chooser.SimCardChooserViewModel;

public class SimCardChooserFragment extends ArchFragment<SimCardChooserViewModel> {

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {

        return builder.viewModel(SimCardChooserViewModel.class, 10)
                .layout(LayoutIds.o2theme_udp_sim_chooser_fragment)
                .arguments(getArguments())
                .build();
    }


}
