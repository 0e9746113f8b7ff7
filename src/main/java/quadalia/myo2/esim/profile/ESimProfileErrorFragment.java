/*
 * Shows the eSIM profile error screen. newInstance attaches the caller's arguments, and
 * provideFragmentResource later hands those same arguments, the error layout and
 * ESimProfileErrorViewModel to the controller builder with refreshing turned off.
 */
package quadalia.myo2.esim.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

/**
 * This fragment displays the error screen for an eSim profile.
 */
public class ESimProfileErrorFragment extends ArchFragment<ESimProfileErrorViewModel> {

    /**
     * Holds the fully qualified class name, so the tag differs from that of any other fragment
     * class.
     */
    public static final String TAG = ESimProfileErrorFragment.class.getName();

    /**
     * The arguments are stored with setArguments and read back through getArguments when the
     * builder is configured.
     */
    public static ESimProfileErrorFragment newInstance(Bundle arguments) {
        final ESimProfileErrorFragment fragment = new ESimProfileErrorFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<ESimProfileErrorViewModel> provideFragmentResource(@NonNull final ControllerBuilder<ESimProfileErrorViewModel> builder) {
        return builder.setLayoutId(R.layout.o2theme_esim_profile_error)
                .setViewModelClass(ESimProfileErrorViewModel.class, 10)
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setBundle(getArguments())
                .buildForFragment();
    }
}
