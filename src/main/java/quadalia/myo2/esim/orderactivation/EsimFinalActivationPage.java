/*
 * Fragment for the final activation step of the eSIM flow. createBinding attaches
 * EarlyActivationFragment as the view model class under variable 42, inflates the final activation
 * layout, disables refresh and sets the screen name esim_activation_find_app_page.
 */
package quadalia.myo2.esim.orderactivation;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;
import quadalia.myo2.app_navigation.RefreshMode;

public class EsimFinalActivationPage extends ArchFragment<EarlyActivationFragment> {

    public static final String SCREEN_KEY = "quadalia.myo2.esim.orderactivation.x";

    /**
     * Static factory for the page; it takes no arguments.
     */
    public static EsimFinalActivationPage create() {

        return new EsimFinalActivationPage();
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {

        return builder
            // 42: data binding variable id of the view model
            .viewModel(EarlyActivationFragment.class, 42)
            .layout(LayoutIds.o2theme_esim_activation_final_activation)
            .refreshMode(RefreshMode.REFRESH_DISABLED)
            .screenName("esim_activation_find_app_page")
            .build();
    }
}
