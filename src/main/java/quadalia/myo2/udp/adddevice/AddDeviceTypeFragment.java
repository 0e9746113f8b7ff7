/*
 * Hosts the device-type selection step of the add-device flow. It binds AddDeviceViewModel to the
 * device-type layout, takes the title from the CMS key "addDeviceTitle" and the screen name from
 * the DEVICE_TYPE step. Once the binding exists, it publishes that step to the host activity's
 * sim-type LiveData, which tells the host which step is showing.
 */
package quadalia.myo2.udp.adddevice;

import app.resources.LayoutIds;

import app.adddevice.AddDeviceStep;
import app.base.nav.ArchFragment;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.cms.CMSResourceHelper;

public class AddDeviceTypeFragment extends ArchFragment<AddDeviceViewModel> {
    public static final String TAG = "quadalia.myo2.udp.adddevice.G";
    public static final AddDeviceStep screenType = AddDeviceStep.DEVICE_TYPE;
    public static AddDeviceStep getScreenType() {
        return screenType;
    }

    /**
     * Creates the fragment without arguments. The view model gets everything it needs from its
     * repositories.
     */
    public static AddDeviceTypeFragment newInstance() {
        return new AddDeviceTypeFragment();
    }
    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
        return screenBuilder
                .viewModel(AddDeviceViewModel.class, 42)
                .layout(LayoutIds.o2theme_add_device_device_type)
                .setTitle(CMSResourceHelper.getInstance(getHostActivity()).getString("addDeviceTitle"))
                .screenName(screenType.getScreenName())
                .build(new ScreenListener<AddDeviceViewModel>() {
                    @Override
                    public void onBindingCreated(AddDeviceViewModel viewModel, ViewDataBinding databinding, Bundle arguments) {
                        // The default binding setup runs first, and then the step is published.
                        // The cast below requires the hosting activity to implement AddDeviceHost,
                        // or a ClassCastException is thrown.
                        super.onBindingCreated(viewModel, databinding, arguments);
                        ((AddDeviceHost) getActivity()).getSimTypeLiveData().setValue(getScreenType());
                    }
                });
    }
}
