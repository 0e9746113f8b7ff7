/*
 * Shows the SIM chooser screen: createFragment asks the supplied ScreenBuilder for a fragment on
 * the chooser layout, recorded under the screen name "manage_sim_chooser".
 */
package quadalia.myo2.udp.chooser;

import app.base.nav.ArchActivity2;

import app.resources.LayoutIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelFragmentBinding;

public class SimCardChooserActivity extends ArchActivity2 {

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {

        return builder.layout(LayoutIds.o2theme_udp_sim_chooser)
                .screenName("manage_sim_chooser")
                .buildFragment();
    }
}
