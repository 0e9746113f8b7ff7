/*
 * Hosts the port-out declaration screen. newInstance wraps the given arguments in a new fragment.
 * provideFragmentResource tells the ArchFragment base which layout, bottom-sheet layout, view
 * model class, tracking screen name and refresh behaviour to use.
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

public class PortOutEntryFragment extends ArchFragment<PortOutEntryViewModel> {
    @NonNull
    public static final String TAG = PortOutEntryFragment.class.getName();

    @NonNull
    public static final String TRACK_SCREEN_NAME = "mnp_port_out_declaration";

    /**
     * The Bundle is attached before the fragment is returned. A null Bundle is passed to
     * setArguments unchanged.
     */
    public static Fragment newInstance(Bundle args) {
        final Fragment fragment = new PortOutEntryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<PortOutEntryViewModel> provideFragmentResource(@NonNull ControllerBuilder<PortOutEntryViewModel> builder) {
        // Refresh is disabled for this screen. TRACK_SCREEN_NAME is the same screen name the view
        // model sends as the last argument of its tracking events.
        return builder.setLayoutId(R.layout.o2theme_number_porting_out_entry)
                .setBottomSheetLayoutId(R.layout.o2theme_generic_bottom_sheet_basket)
                .setViewModelClass(PortOutEntryViewModel.class, 10)
                .setTrackScreenName(TRACK_SCREEN_NAME)
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .buildForFragment();
    }
}
