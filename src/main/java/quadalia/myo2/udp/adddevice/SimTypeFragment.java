/*
 * Fragment for the SIM technology step. Its binding pairs AddDeviceSimTypeViewModel with the
 * sim-type layout and the SIM card title, passes on the fragment arguments, uses the screen name
 * of AddDeviceStep.SIM_TECHNOLOGY and sets refresh mode REFRESH_DISABLED. When the binding is
 * created, it writes SIM_TECHNOLOGY to the host's sim-type LiveData, in the same way the my-data
 * fragment reports its own step.
 */
package quadalia.myo2.udp.adddevice;

import app.adddevice.AddDeviceStep;
import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.app_navigation.RefreshMode;

public class SimTypeFragment extends ArchFragment<AddDeviceSimTypeViewModel> {

    public static final String TAG = "quadalia.myo2.udp.adddevice.d";

    public final static AddDeviceStep screen = AddDeviceStep.SIM_TECHNOLOGY;

    public static AddDeviceStep getScreen() {
        return screen;
    }

    /**
     * The bundle is attached here, before createBinding forwards getArguments() to the screen
     * builder.
     */
    public static SimTypeFragment newInstance(Bundle data) {
        SimTypeFragment simTypeFragment = new SimTypeFragment();
        simTypeFragment.setArguments(data);
        return simTypeFragment;
    }

    @NonNull
    @Override
    public ViewModelActivityBinding createBinding(@NonNull ScreenBuilder builder) {
        return builder.viewModel(AddDeviceSimTypeViewModel.class, 42)
                .layout(LayoutIds.o2theme_add_device_sim_type)
                .arguments(getArguments())
                .screenName(screen.getScreenName())
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .setTitle(getString(StringResourceIds.add_device_sim_card_title)).build(
                        new ScreenListener<AddDeviceSimTypeViewModel>() {
                            @Override
                            public void onBindingCreated(AddDeviceSimTypeViewModel addDeviceSimTypeViewModel, ViewDataBinding dataBinding, Bundle arguments) {
                                // The cast that follows requires the hosting activity to implement
                                // AddDeviceHost; otherwise ClassCastException is thrown.
                                super.onBindingCreated(addDeviceSimTypeViewModel, dataBinding, arguments);
                                ((AddDeviceHost) getActivity()).getSimTypeLiveData().setValue(getScreen());
                            }
                        }
                );
    }
}
