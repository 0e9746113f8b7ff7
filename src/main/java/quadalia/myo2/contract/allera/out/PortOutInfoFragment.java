/*
 * Declares the screen that shows port-out data. The fragment configures the controller with its
 * argument bundle, layout, view model class, tracking name and disabled refresh, and newInstance
 * attaches the arguments.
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

public class PortOutInfoFragment extends ArchFragment<PortOutInfoViewModel> {
    /**
     * PortOutInfoViewModel also uses this name for its openScreen tracking event, so both report
     * the same screen.
     */
    public static final String TRACKING_SCREEN_NAME = "mnp_port_out_porting_data";

    public static final String TAG = PortOutInfoFragment.class.getName();

    @Override
    @NonNull
    public FragmentResource<PortOutInfoViewModel> provideFragmentResource(ControllerBuilder<PortOutInfoViewModel> builder) {
        return builder
                .setBundle(getArguments())
                .setLayoutId(R.layout.o2theme_number_porting_out_info)
                .setViewModelClass(PortOutInfoViewModel.class, 10)
                .setTrackScreenName(TRACKING_SCREEN_NAME)
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .buildForFragment();
    }

    /**
     * Arguments must be set here, before the framework builds the controller, because
     * provideFragmentResource reads them through getArguments().
     */
    public static Fragment newInstance(@NonNull Bundle args) {
        Fragment fragment = new PortOutInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
