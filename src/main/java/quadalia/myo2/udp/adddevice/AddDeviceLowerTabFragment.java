/*
 * Fragment for the lower add-device tab, bound to AddDeviceViewModel2 and the lower-tab layout
 * with refresh mode NONE. createBinding reads getArguments(), so build instances through
 * newInstance, which attaches the bundle before the binding is created.
 */
package quadalia.myo2.udp.adddevice;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.app_navigation.RefreshMode;

public class AddDeviceLowerTabFragment extends ArchFragment<AddDeviceViewModel2> {

    public static final String TAG = "quadalia.myo2.udp.adddevice.U";

    @NonNull
    @Override
    public ViewModelActivityBinding createBinding(@NonNull ScreenBuilder builder) {
        return builder.viewModel(AddDeviceViewModel2.class, 10).layout(LayoutIds.o2theme_add_device_lower_tab).
                arguments(getArguments())
                .refreshMode(RefreshMode.NONE)
                .build();
    }

    /**
     * A null bundle is stored as given, and the binding then receives null arguments.
     */
    public static AddDeviceLowerTabFragment newInstance(Bundle arguments) {
        AddDeviceLowerTabFragment fragment = new AddDeviceLowerTabFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

}
