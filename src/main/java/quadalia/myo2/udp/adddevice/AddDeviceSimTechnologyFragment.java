/*
 * Shows the SIM-technology page of the add-device flow. It configures view model, layout, tracking
 * name, title and disabled refresh through the ControllerBuilder. On every resume it reports
 * itself to the host activity as the current page.
 */
package quadalia.myo2.udp.adddevice;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.ControllerLayer;
import quadalia.myo2.arch.view.controller.FragmentResource;
import quadalia.myo2.udp.adddevice.navigation.AddDevicePage;

public class AddDeviceSimTechnologyFragment extends ArchFragment<AddDeviceSimTechnologyViewModel> {

    /**
     * The fully qualified class name, usable as a fragment tag.
     */
    public static final String TAG = AddDeviceSimTechnologyFragment.class.getName();
    /**
     * Supplies both the tracked screen name and the value pushed into the communicator's page
     * LiveData, so the two stay consistent.
     */
    private static final AddDevicePage PAGE = AddDevicePage.SIM_TECHNOLOGY;

    /**
     * The bundle stored as arguments here is read back by getArguments() in
     * provideFragmentResource and handed to the builder.
     */
    public static AddDeviceSimTechnologyFragment newInstance(Bundle bundle) {
        AddDeviceSimTechnologyFragment fragment = new AddDeviceSimTechnologyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<AddDeviceSimTechnologyViewModel> provideFragmentResource(@NonNull ControllerBuilder<AddDeviceSimTechnologyViewModel> builder) {
        // 42 is the data binding variable id of the view model
        return builder.setViewModelClass(AddDeviceSimTechnologyViewModel.class, 42)
                .setLayoutId(R.layout.o2theme_add_device_sim_type)
                .setBundle(getArguments())
                .setTrackScreenName(PAGE.getScreenName())
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setTitle(getString(R.string.add_device_sim_card_title))
                .buildForFragment(new ControllerLayer<AddDeviceSimTechnologyViewModel>() {
                    // Runs on each resume, not only the first, so the host's current page is set
                    // again when the user returns to this page.
                    @Override
                    public void onResume(@Nullable AddDeviceSimTechnologyViewModel model, @NonNull ViewDataBinding binding, @Nullable Bundle arguments) {
                        // The page is set after super.onResume. The host activity must implement
                        // AddDeviceCommunicator, otherwise the cast throws ClassCastException.
                        super.onResume(model, binding, arguments);
                        ((AddDeviceCommunicator) AddDeviceSimTechnologyFragment.this.getActivity()).getPage().setValue(PAGE);
                    }
                });
    }

}
