/*
 * Fragment for the eSIM step that asks whether a camera is available. createBinding attaches
 * EsimCameraFunctionViewModel under variable 42, inflates the camera function layout and sets the
 * screen name; unlike the sibling pages it sets no refresh mode, so the builder's default applies.
 */
package quadalia.myo2.esim.orderactivation;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

public class EsimCameraFunctionPage extends ArchFragment<EsimCameraFunctionViewModel> {

    public static final String SCREEN_KEY = "quadalia.myo2.esim.orderactivation.o";

    public static EsimCameraFunctionPage create() {

        return new EsimCameraFunctionPage();
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {

        return
                builder
                        // 42: data binding variable id of the view model
                        .viewModel(EsimCameraFunctionViewModel.class, 42)
                        .layout(LayoutIds.o2theme_esim_activation_camera_function)
                        .screenName("esim_activation_camera_function_page")
                        .build();
    }
}
