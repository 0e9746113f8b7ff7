/*
 * Hosts the screen where the user picks porting a number in or out. It wires
 * PortInOutSelectionViewModel to its layout through the shared controller builder, with a fixed
 * title and tracking name and with refresh disabled.
 */
package quadalia.myo2.contract.allera.selection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class PortInOutSelectionFragment extends ArchFragment<PortInOutSelectionViewModel>
{
    public static final String TAG = PortInOutSelectionFragment.class.getName();
    /**
     * The view model also uses this as the screen identifier for its button-click tracking.
     */
    public static final String TRACKING_SCREEN_NAME = "mnp_port_out_switch";

    @NonNull
    @Override
    public FragmentResource<PortInOutSelectionViewModel> provideFragmentResource(@NonNull final ControllerBuilder<PortInOutSelectionViewModel> builder)
    {
        return builder
                .setLayoutId(R.layout.o2theme_number_porting_in_out_selection)
                .setViewModelClass(PortInOutSelectionViewModel.class, 10)
                .setBundle(getArguments())
                .setTitle(getString(R.string.number_porting_in_out_title))
                .setTrackScreenName(TRACKING_SCREEN_NAME)
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .buildForFragment();
    }

    /**
     * The given Bundle becomes the fragment arguments, which provideFragmentResource later hands
     * to the builder.
     */
    public static Fragment newInstance(Bundle data) {
        Fragment fragment = new PortInOutSelectionFragment();

        fragment.setArguments(data);

        return fragment;
    }
}
