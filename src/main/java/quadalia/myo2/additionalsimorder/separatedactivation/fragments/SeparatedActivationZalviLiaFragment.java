/*
 * Hosts the SIM activation page and forwards its arguments bundle to the view model through the
 * controller builder.
 */
package quadalia.myo2.additionalsimorder.separatedactivation.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class SeparatedActivationZalviLiaFragment extends ArchFragment<SeparatedActivationZalviLiaViewModel> {
    public static final String TAG = SeparatedActivationZalviLiaFragment.class.getName();

    public SeparatedActivationZalviLiaFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle should hold a UnifiedSimCardModel under PARAM_SIM_CARD. Without it, the view
     * model shows an error alert during init.
     */
    public static SeparatedActivationZalviLiaFragment newInstance(Bundle bundle) {
        SeparatedActivationZalviLiaFragment fragment = new SeparatedActivationZalviLiaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<SeparatedActivationZalviLiaViewModel> provideFragmentResource(
            @NonNull ControllerBuilder<SeparatedActivationZalviLiaViewModel> builder) {

        // getArguments() is passed to setBundle as it is. A fragment created through the empty
        // constructor with no arguments therefore passes null.
        return builder
                .setLayoutId(R.layout.o2theme_esim_separated_activation_sim_activation_fragment)
                .setViewModelClass(SeparatedActivationZalviLiaViewModel.class, 42)
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setBundle(getArguments())
                .buildForFragment();
    }
}
