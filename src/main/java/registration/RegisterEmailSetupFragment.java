/*
 * Shows the set-email step of registration, using the email login layout backed by
 * RegisterEmailSetupViewModel. newInstance stores the caller's bundle as fragment arguments, and
 * createBinding passes those same arguments on to the view model and turns screen refresh off with
 * RefreshMode.NONE.
 */
package registration;

import app.base.nav.ArchFragment;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;
import app.resources.LayoutIds;

import android.os.Bundle;

import quadalia.myo2.app_navigation.RefreshMode;

public class RegisterEmailSetupFragment extends ArchFragment<RegisterEmailSetupViewModel> {

    public static RegisterEmailSetupFragment newInstance(final Bundle arguments) {
        final RegisterEmailSetupFragment f = new RegisterEmailSetupFragment();
        f.setArguments(arguments);
        return f;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.viewModel(RegisterEmailSetupViewModel.class, 42)
                .layout(LayoutIds.o2theme_email_registration_benefits_email_login)
                .arguments(getArguments())
                .screenName("register_step3_setemail")
                .refreshMode(RefreshMode.NONE)
                .build();
    }

    public static final String TAG = "h2.a";
}
