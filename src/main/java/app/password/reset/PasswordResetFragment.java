/*
 * Shows the password reset type layout, backed by FactorSelectViewModel. newInstance stores the
 * given bundle as the fragment's arguments. createBinding passes those arguments to the binding,
 * along with the view model class, the layout and disabled refresh.
 */
package app.password.reset;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

import quadalia.myo2.app_navigation.RefreshMode;

public class PasswordResetFragment extends ArchFragment<FactorSelectViewModel> {

    public static final String TAG = "Z1.h";

    public static PasswordResetFragment newInstance(final Bundle bundle) {
        final PasswordResetFragment fragment = new PasswordResetFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
        return screenBuilder.viewModel(FactorSelectViewModel.class, 42).arguments(getArguments())
                .layout(LayoutIds.o2theme_forgotten_password_password_reset_type)
                .refreshMode(RefreshMode.REFRESH_DISABLED).build();
    }
}
