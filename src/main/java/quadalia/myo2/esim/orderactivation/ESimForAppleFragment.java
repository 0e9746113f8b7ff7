/*
 * Builds a screen of the eSIM flow. newInstance creates the fragment with no arguments, and
 * createBinding ties its view model to its layout without arguments or a screen listener.
 */
package quadalia.myo2.esim.orderactivation;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

public class ESimForAppleFragment extends ArchFragment<ESimForAppleViewModel> {
    public static final String TAG = "quadalia.myo2.esim.orderactivation.E";

    public static ESimForAppleFragment newInstance() {
        return new ESimForAppleFragment();
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.viewModel(ESimForAppleViewModel.class, 42)
                .layout(LayoutIds.o2theme_esim_activation_for_apple)
                .build();
    }
}
