/*
 * Binds the device list layout through a screen builder, attaching a UsageOverviewViewModel with
 * manual refresh and the fragment arguments only in the offline branch. Its two helpers act on
 * that view model and do nothing when none is attached.
 */
package quadalia.myo2.mibevo;

import app.base.nav.ArchFragment;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.app_navigation.RefreshMode;

import app.resources.LayoutIds;

public class UdpUsageDeviceListFragment extends ArchFragment<UsageOverviewViewModel> {

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder)
    {
        // When online, only the layout is bound; the offline branch also passes the view model
        // class with 10, the manual refresh mode and the fragment arguments.
        if ( !isOffline() )
            return screenBuilder.layout(LayoutIds.o2theme_udp_usage_device_list).build();

        else
            return screenBuilder.layout(LayoutIds.o2theme_udp_usage_device_list)
                                .viewModel(UsageOverviewViewModel.class, 10)
                                .refreshMode(RefreshMode.REFRESH_MANUAL_ALLOWED)
                                .arguments(getArguments())
                                .build();
    }

    /**
     * Does nothing while no view model is attached, as online the binding takes none.
     */
    public void refreshDevices()
    {
        UsageOverviewViewModel vm = getViewModel();
        if (vm != null) {
            vm.selectFirstItem();
        }
    }

    public void setManualRefreshEnabled(boolean enabled) {
        if (getViewModel() != null) {
            // Writes enabled into the view model's getRoamingActive value, so it has no effect
            // when the online binding left no view model.
            getViewModel().getRoamingActive().set(enabled);
        }
    }
}
