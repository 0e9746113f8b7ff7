/*
 * Fragment for the eSIM companion-app screen. It gives its base class a view model, a layout and a
 * tracking name through a controller builder, and turns refresh off, which the camera-function
 * fragment does not do.
 */
package quadalia.myo2.esim.orderactivation;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class ESimCompanionFragment extends ArchFragment<ESimCompanionViewModel> {

    public static final String TAG = ESimCompanionFragment.class.getName();

    public static ESimCompanionFragment newInstance() {

        return new ESimCompanionFragment();
    }

    @NonNull
    @Override
    public FragmentResource<ESimCompanionViewModel> provideFragmentResource(ControllerBuilder<ESimCompanionViewModel> builder) {

        // Same builder chain as the camera screen, except that REFRESH_DISABLED is passed as the
        // refresh type before the layout is set.
        return builder.setViewModelClass(ESimCompanionViewModel.class, 42)
                      .setRefreshType(RefreshType.REFRESH_DISABLED)
                      .setLayoutId(R.layout.o2theme_esim_activation_companion_app)
                      .setTrackScreenName("esim_activation_companion_page")
                      .buildForFragment();
    }
}
