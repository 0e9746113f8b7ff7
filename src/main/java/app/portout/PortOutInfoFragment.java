/*
 * Builds the screen that lists a number's port-out data. The fragment's arguments are handed to
 * the screen builder together with the porting-out info layout and PortOutInfoViewModel, with
 * refresh disabled.
 */
package app.portout;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import quadalia.myo2.app_navigation.RefreshMode;

public class PortOutInfoFragment extends ArchFragment<PortOutInfoViewModel> {

    /**
     * Unlike the other port-out fragments, this tag is the fully qualified class name.
     */
    public static final String TAG = PortOutInfoFragment.class.getName();

    public static Fragment newInstance(Bundle paramSet) {
        Fragment fragment = new PortOutInfoFragment();
        fragment.setArguments(paramSet);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
        return screenBuilder.arguments(getArguments()).layout(LayoutIds.o2theme_number_porting_out_info)
                .viewModel(PortOutInfoViewModel.class, 10)
                .screenName("mnp_port_out_porting_data")
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .build();
    }
}
