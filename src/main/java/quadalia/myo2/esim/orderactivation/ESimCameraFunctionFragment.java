/*
 * Fragment for the eSIM activation camera-function screen. It does no work of its own; it tells
 * the base fragment which view model, layout and tracking screen name to use, through a controller
 * builder.
 */
package quadalia.myo2.esim.orderactivation;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class ESimCameraFunctionFragment extends ArchFragment<ESimCameraFunctionViewModel> {

    public static final String TAG = ESimCameraFunctionFragment.class.getName();

    /**
     * Factory method with no arguments, so every instance starts with no bundle from here.
     */
    public static ESimCameraFunctionFragment newInstance() {

        return new ESimCameraFunctionFragment();
    }

    @NonNull
    @Override
    public FragmentResource<ESimCameraFunctionViewModel> provideFragmentResource(ControllerBuilder<ESimCameraFunctionViewModel> builder) {

        // Registers the view model class with the value 42, sets the camera-function layout and
        // the tracking name. The chain must end in buildForFragment to give the resource the base
        // class consumes.
        return builder.setViewModelClass(ESimCameraFunctionViewModel.class, 42)
                      .setLayoutId(R.layout.o2theme_esim_activation_camera_function)
                      .setTrackScreenName("esim_activation_camera_function_page")
                      .buildForFragment();
    }
}
