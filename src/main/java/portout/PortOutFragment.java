/*
 * Hosts the port-out selection screen by giving a screen builder the layout, the PortOutViewModel
 * class, this fragment's arguments, a localized title, an analytics screen name and disabled
 * pull-to-refresh. The screen's behaviour lives in the view model, and this class only wires it
 * up.
 */
package portout;

import app.base.nav.ArchFragment;

import app.resources.LayoutIds;
import app.resources.StringResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import quadalia.myo2.app_navigation.RefreshMode;

/**
 * Fragment that acts as a wrapper to display the Port-out selection screen.
 */
@Keep
public class PortOutFragment extends ArchFragment<PortOutViewModel> {

    /**
     * Args may be null, in which case getArguments later returns null and the builder receives
     * null.
     */
    public static Fragment newInstance(@Nullable Bundle args) {
        Fragment result = new PortOutFragment();
        result.setArguments(args);
        return result;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder b) {
        // The screen name is the same string PortOutViewModel passes when it tracks clicks, so
        // screen and click events use one label.
        return b.layout(LayoutIds.o2theme_number_porting_in_out_selection)
                .viewModel(PortOutViewModel.class, 10)
                .arguments(getArguments())
                .setTitle(getString(StringResourceIds.number_porting_in_out_title))
                .screenName("mnp_port_out_switch")
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .build();
    }

    public static final String TAG = "R2.a";
}
