/*
 * Fragment for the companion app step of eSIM activation. createBinding attaches
 * EsimCompanionAppViewModel under variable 42, disables refresh, inflates the companion app layout
 * and sets the screen name.
 */
package quadalia.myo2.esim.orderactivation;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;
import quadalia.myo2.app_navigation.RefreshMode;

public class EsimCompanionAppPage extends ArchFragment<EsimCompanionAppViewModel> {

    public static final String SCREEN_KEY = "quadalia.myo2.esim.orderactivation.r";

    public EsimCompanionAppPage() {

    }

    /**
     * Static factory for the page; it takes no arguments and uses the public no-argument
     * constructor.
     */
    public static EsimCompanionAppPage create() {

        return new EsimCompanionAppPage();
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {

        return builder
            // 42: data binding variable id of the view model
            .viewModel(EsimCompanionAppViewModel.class, 42)
            .refreshMode(RefreshMode.REFRESH_DISABLED)
            .layout(LayoutIds.o2theme_esim_activation_companion_app)
            .screenName("esim_activation_companion_page")
            .build();
    }
}
