/*
 * Hosts the SIM-technology screen. It binds AdditionalObdaVikTechnologyViewModel to its layout and
 * title with refresh disabled, and unlike the other two fragments it passes no arguments.
 */
package quadalia.myo2.additionalsimorder;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.udp.adddevice.SimTypeFragment;

public class AdditionalObdaVikTechnologyFragment extends ArchFragment<AdditionalObdaVikTechnologyViewModel> {
    /**
     * The tag is the fully qualified name of SimTypeFragment, not of this class.
     */
    public static final String TAG = SimTypeFragment.class.getName();

    /**
     * Takes no arguments, since the binding below reads none.
     */
    public static AdditionalObdaVikTechnologyFragment newInstance() {
        return new AdditionalObdaVikTechnologyFragment();
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.viewModel(AdditionalObdaVikTechnologyViewModel.class, 42)
                .layout(LayoutIds.o2theme_additional_sim_order_technology)
                .setTitle(getString(StringResourceIds.order_sim_type_selector_title))
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .build();
    }
}
