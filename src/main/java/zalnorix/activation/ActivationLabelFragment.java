/*
 * Screen fragment for naming an activated SIM card. It keeps its creation bundle as fragment
 * arguments. When the binding is built, it hands that bundle to SimLabelPresenter together with
 * the layout, the screen name and disabled refresh.
 */
package zalnorix.activation;

import android.os.Bundle;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.app_navigation.RefreshMode;

public class ActivationLabelFragment extends ArchFragment<SimLabelPresenter> {

    public static final String TAG;

    static {
        TAG = "E3.n";
    }

    /**
     * The bundle set here is what createBinding later forwards to the presenter through
     * getArguments.
     */
    public static ActivationLabelFragment newInstance(Bundle bundle) {
        ActivationLabelFragment fragment = new ActivationLabelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder
                .layout(LayoutIds.o2theme_early_selfcare_activation_label)
                .viewModel(SimLabelPresenter.class, 42)
                .screenName("early_self_care_activation_label")
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .arguments(getArguments())
                .build();
    }

}
