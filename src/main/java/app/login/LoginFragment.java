/*
 * Shows the login step of the registration flow by binding LoginViewModel to its layout, with a
 * title from string resources, the fragment's arguments, refresh turned off and a fixed screen
 * name.
 */
package app.login;

import app.base.nav.ArchFragment;

import app.resources.LayoutIds;
import app.resources.StringResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

import quadalia.myo2.app_navigation.RefreshMode;

public class LoginFragment extends ArchFragment<LoginViewModel> {

    public static final String TAG = "i2.k";

    /**
     * The arguments stored here are what createBinding later reads back through getArguments and
     * hands to the screen builder.
     */
    public static LoginFragment newInstance(Bundle args) {
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        // view model class with its binding variable id
        return builder.viewModel(LoginViewModel.class, 42)
                .layout(LayoutIds.o2theme_email_registration_dsl_login_screen)
                .setTitle(getString(StringResourceIds.NewLogin_Title))
                .arguments(getArguments())
                .refreshMode(RefreshMode.NONE)
                .screenName("register_dsl_step3_login")
                .build();
    }
}
