/*
 * Opens the UDP device list screen from its layout, refreshing by threshold while also allowing
 * the user to refresh manually.
 */
package quadalia.myo2.udp.list;

import app.base.nav.ArchActivity2;

import app.resources.LayoutIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelFragmentBinding;

import quadalia.myo2.app_navigation.RefreshMode;

public class UdpActivity extends ArchActivity2 {

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder screenBuilder) {
        return screenBuilder
                .layout(LayoutIds.o2theme_udp_activity)
                .refreshMode(RefreshMode.REFRESH_BY_TRESHOLD, RefreshMode.REFRESH_MANUAL_ALLOWED)
                .buildFragment();
    }
}
