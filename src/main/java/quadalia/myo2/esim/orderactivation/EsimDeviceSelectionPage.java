/*
 * Fragment for the step where the user picks the device the eSIM goes on. createBinding attaches
 * EsimDeviceSelectionViewModel under variable 42, disables refresh, inflates the device selection
 * layout and sets the screen name.
 */
package quadalia.myo2.esim.orderactivation;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;
import quadalia.myo2.app_navigation.RefreshMode;

public class EsimDeviceSelectionPage extends ArchFragment<EsimDeviceSelectionViewModel> {

    public static final String SCREEN_KEY = "quadalia.myo2.esim.orderactivation.u";

    public static EsimDeviceSelectionPage create() {

        return new EsimDeviceSelectionPage();
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {

        return builder
            // 42: data binding variable id of the view model
            .viewModel(EsimDeviceSelectionViewModel.class, 42)
            .refreshMode(RefreshMode.REFRESH_DISABLED)
            .layout(LayoutIds.o2theme_esim_activation_device_selection)
            .screenName("esim_activation_device_selection_page")
            .build();
    }
}
