/*
 * Builds the eSIM confirmation screen. newInstance creates the fragment with no arguments, and
 * createBinding ties ESimConfirmationViewModel to its confirmation layout with refreshing turned
 * off.
 */
package quadalia.myo2.esim.orderactivation;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.app_navigation.RefreshMode;

public class ESimConfirmationFragment extends ArchFragment<ESimConfirmationViewModel> {
    public static final String TAG = "quadalia.myo2.esim.orderactivation.c";

    public static ESimConfirmationFragment newInstance() {
        return new ESimConfirmationFragment();
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        // Of the screens built here, only this one sets a refresh mode; the others keep the
        // builder's default.
        return builder.viewModel(ESimConfirmationViewModel.class, 42)
                .layout(LayoutIds.o2theme_esim_activation_confirmation)
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .build();
    }
}
