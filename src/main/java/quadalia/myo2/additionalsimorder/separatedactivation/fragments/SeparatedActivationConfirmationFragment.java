/*
 * Hosts the separated activation confirmation screen. It hands its layout, its view model class
 * and a disabled refresh setting to the shared ArchFragment controller builder.
 */
package quadalia.myo2.additionalsimorder.separatedactivation.fragments;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class SeparatedActivationConfirmationFragment extends ArchFragment<SeparatedActivationConfirmationViewModel> {
    public static final String TAG = SeparatedActivationConfirmationFragment.class.getName();

    public SeparatedActivationConfirmationFragment() {
        // Required empty public constructor
    }

    /**
     * Sets no arguments, unlike the activation fragment, and the confirmation view model reads
     * nothing from its extras.
     */
    public static SeparatedActivationConfirmationFragment newInstance() {
        SeparatedActivationConfirmationFragment fragment = new SeparatedActivationConfirmationFragment();
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<SeparatedActivationConfirmationViewModel> provideFragmentResource(
            @NonNull ControllerBuilder<SeparatedActivationConfirmationViewModel> builder) {
        // There is no setBundle call here, so the builder receives no arguments bundle for this
        // screen.
        return builder
                .setLayoutId(R.layout.o2theme_esim_separated_activation_confirmation_fragment)
                .setViewModelClass(SeparatedActivationConfirmationViewModel.class, 42)
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .buildForFragment();
    }
}
