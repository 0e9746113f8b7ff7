/*
 * Shows the confirmation step of email registration. newInstance stores the caller's bundle as the
 * fragment arguments, and createBinding later reads them back with getArguments and hands them to
 * an EmailRegistrationViewModel bound to the confirmation layout, with refresh turned off through
 * RefreshMode.NONE.
 */
package registration;

import app.base.nav.ArchFragment;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;
import app.resources.LayoutIds;

import android.os.Bundle;

import quadalia.myo2.app_navigation.RefreshMode;

public class RegisterEmailConfirmFragment extends ArchFragment<EmailRegistrationViewModel> {

    public static RegisterEmailConfirmFragment newInstance(final Bundle arguments) {
        final RegisterEmailConfirmFragment f = new RegisterEmailConfirmFragment();
        f.setArguments(arguments);
        return f;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.viewModel(EmailRegistrationViewModel.class, 42)
                .layout(LayoutIds.o2theme_email_registration_confirm)
                .arguments(getArguments())
                .screenName("register_step3")
                .refreshMode(RefreshMode.NONE)
                .build();
    }

    public static final String TAG = "h2.h";
}
