/*
 * Final confirmation step of the flow. It binds AddDeviceConfirmationViewModel to the confirmation
 * layout, with refresh disabled, the fragment's arguments, a title and the step's screen name.
 * Once the binding exists, it writes its step into the host's sim-type LiveData.
 */
package quadalia.myo2.udp.adddevice;

import app.resources.LayoutIds;
import app.resources.StringResourceIds;

import app.adddevice.AddDeviceStep;

import app.base.nav.ArchFragment;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.app_navigation.RefreshMode;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

public class ConfirmationFragment extends ArchFragment<AddDeviceConfirmationViewModel> {

    public final static AddDeviceStep STEP = AddDeviceStep.CONFIRMATION;
    /**
     * AddDeviceActivity uses this string as the fragment tag.
     */
    public final static String CLASS_NAME = "quadalia.myo2.udp.adddevice.C";

    public static AddDeviceStep getStep() {
        return  STEP;
    }

    public static ConfirmationFragment newInstance(Bundle intentExtras) {
        ConfirmationFragment fragment = new ConfirmationFragment();
        // The extras are passed on as they are and may be null.
        fragment.setArguments(intentExtras);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.layout(LayoutIds.o2theme_add_device_confirmation)
                .viewModel(AddDeviceConfirmationViewModel.class, 42)
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .arguments(getArguments())
                .setTitle(getString(StringResourceIds.add_device_confirmation_title))
                .screenName(getStep().getScreenName())
                .build(new ScreenListener<AddDeviceConfirmationViewModel>(){
                    // The activity is cast to AddDeviceHost, so it throws ClassCastException in
                    // any other host.
                    @Override
                    public void onBindingCreated(AddDeviceConfirmationViewModel viewModel, ViewDataBinding binding, Bundle intentExtras) {
                        super.onBindingCreated(viewModel, binding, intentExtras);
                        ((AddDeviceHost)getActivity()).getSimTypeLiveData().setValue(getStep());
                    }
                });
    }
}
