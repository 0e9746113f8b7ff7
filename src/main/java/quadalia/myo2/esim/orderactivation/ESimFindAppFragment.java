/*
 * Fragment for the eSIM find-app step. Its binding pairs ESimFindAppViewModel with the find-app
 * layout and turns refresh off. EZalviLiaActivity creates it with newInstance for the FIND_APP
 * screen.
 */
package quadalia.myo2.esim.orderactivation;

import androidx.annotation.NonNull;

import app.base.nav.ArchFragment;

import app.resources.LayoutIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.app_navigation.RefreshMode;

public class ESimFindAppFragment extends ArchFragment<ESimFindAppViewModel> {

    @Override
    public ViewModelActivityBinding createBinding(@NonNull ScreenBuilder builder) {
        return builder
                .viewModel(ESimFindAppViewModel.class, 42)
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .layout(LayoutIds.o2theme_esim_activation_find_app)
                .build();
    }

    public static ESimFindAppFragment newInstance() {
        return new ESimFindAppFragment();
    }

    /**
     * Used by EZalviLiaActivity.showScreen as the fragment tag when this page replaces the
     * container contents.
     */
    public static final String TAG = "quadalia.myo2.esim.orderactivation.B";

}
