/*
 * Hosts the SIM picker screen by binding SimLabelViewModel2 to the picker layout with refresh
 * disabled. It passes the fragment's arguments, set by newInstance, to the screen builder
 * unchanged, in the same way as the label fragment.
 */
package app.simlabel;

import android.os.Bundle;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.app_navigation.RefreshMode;

public class SimPickerFragment extends ArchFragment<SimLabelViewModel2> {

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder
                .layout(LayoutIds.o2theme_udp_sim_label_sim_picker)
                .viewModel(SimLabelViewModel2.class, 10)
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .arguments(getArguments())
                .setTitle(getString(StringResourceIds.udp_sim_label_sim_picker_title))
                .build();
    }

    public static SimPickerFragment newInstance(Bundle bundle) {
        final SimPickerFragment fragment = new SimPickerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
