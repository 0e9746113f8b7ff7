/*
 * Declares the port-out success screen by configuring the controller with its layout, view model
 * class, tracking name and disabled refresh; newInstance attaches an argument bundle to a new
 * fragment.
 */
package quadalia.myo2.contract.allera.out;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class PortOutSuccessFragment extends ArchFragment<PortOutSuccessViewModel> {

    /**
     * Screen name reported for tracking through setTrackScreenName.
     */
    public static final String TRACK_SCREEN_NAME = "mno_port_out_success";

    public static final String TAG = PortOutSuccessFragment.class.getName();

    @Override
    @NonNull
    public FragmentResource<PortOutSuccessViewModel> provideFragmentResource(ControllerBuilder<PortOutSuccessViewModel> builder) {
        // Unlike PortOutInfoFragment, no bundle is handed to the builder here, so the arguments
        // set in newInstance are not passed through it.
        return builder
                .setLayoutId(R.layout.o2theme_number_porting_out_success)
                .setViewModelClass(PortOutSuccessViewModel.class, 10)
                .setTrackScreenName(TRACK_SCREEN_NAME)
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .buildForFragment();
    }

    public static Fragment newInstance(@NonNull Bundle args) {
        Fragment fragment = new PortOutSuccessFragment();

        fragment.setArguments(args);
        return fragment;
    }
}
