/*
 * Builds the port-out success screen from the success layout and PortOutSuccessViewModel, tracked
 * under its screen name with refresh disabled. newInstance only stores the given bundle as
 * arguments.
 */
package app.portout;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import quadalia.myo2.app_navigation.RefreshMode;

public class PortOutSuccessFragment extends ArchFragment<PortOutSuccessViewModel> {

    public static final String TAG = "Q2.p";

    public static Fragment newInstance(Bundle paramSet) {
        Fragment fragment = new PortOutSuccessFragment();
        fragment.setArguments(paramSet);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
        // No header layout and no arguments are given to the builder here.
        return screenBuilder.layout(LayoutIds.o2theme_number_porting_out_success)
                .viewModel(PortOutSuccessViewModel.class, 10)
                .screenName("mno_port_out_success")
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .build();
    }
}
