/*
 * Shows the legal-text step of the add-device flow. It forwards the fragment's own arguments to
 * the screen builder and binds LegalTextViewModel to the legal-text layout, with a fixed resource
 * title and refresh disabled. After binding, it publishes the LEGAL_TEXT step to the host
 * activity's sim-type LiveData, the same way the device-type step does.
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

public class LegalTextFragment extends ArchFragment<LegalTextViewModel> {
    public static final String TAG = "quadalia.myo2.udp.adddevice.Q";
    public static final AddDeviceStep screenType = AddDeviceStep.LEGAL_TEXT;

    public static AddDeviceStep getScreenType() {
        return screenType;
    }

    /**
     * The bundle is stored as the fragment's arguments, and createBinding later forwards it
     * through getArguments. A null bundle is passed on unchanged.
     */
    public static LegalTextFragment newInstance(Bundle arguments) {
        LegalTextFragment fragment = new LegalTextFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
        return screenBuilder
                .arguments(getArguments())
                .layout(LayoutIds.o2theme_add_device_legal_text)
                .viewModel(LegalTextViewModel.class, 10)
                .setTitle(getString(StringResourceIds.add_device_legal_text_title))
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .build(new ScreenListener<LegalTextViewModel>() {
                    @Override
                    public void onBindingCreated(LegalTextViewModel viewModel, ViewDataBinding databinding, Bundle arguments) {
                        // The default setup runs first, and then the step is published. The cast
                        // below requires the hosting activity to implement AddDeviceHost.
                        super.onBindingCreated(viewModel, databinding, arguments);
                        ((AddDeviceHost) getActivity()).getSimTypeLiveData().setValue(getScreenType());
                    }
                });
    }
}
