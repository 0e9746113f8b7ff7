/*
 * Shows the eSIM order lower tab by binding EObdaVikLowerTabViewModel to its layout through the
 * controller builder, with no title, arguments, refresh setting or resume hook.
 */
package quadalia.myo2.esim.orderswap;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class EObdaVikLowerTabFragment extends ArchFragment<EObdaVikLowerTabViewModel> {
    public static EObdaVikLowerTabFragment newInstance() {
        return new EObdaVikLowerTabFragment();
    }

    @NonNull
    @Override
    public FragmentResource<EObdaVikLowerTabViewModel> provideFragmentResource(ControllerBuilder<EObdaVikLowerTabViewModel> builder) {
        return builder.setViewModelClass(EObdaVikLowerTabViewModel.class, 42)
                .setLayoutId(R.layout.o2theme_esim_order_lower_tab)
                .buildForFragment();
    }
}
