/*
 * Shows the registration link error screen by binding TokenExpiredViewModel to its layout, with
 * the fragment's arguments and refresh turned off; unlike the other screens, it sets neither a
 * title nor a screen name here.
 */
package app.login;

import app.base.nav.ArchFragment;

import app.resources.LayoutIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

import quadalia.myo2.app_navigation.RefreshMode;

public class RegistrationTokenExpiredFragment extends ArchFragment<TokenExpiredViewModel> {

    public static final String TAG = "i2.g";
    /**
     * The arguments set here are what createBinding forwards to the builder.
     */
    public static RegistrationTokenExpiredFragment newInstance(Bundle args) {
        RegistrationTokenExpiredFragment fragment = new RegistrationTokenExpiredFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        // view model class with its binding variable id
        return builder.viewModel(TokenExpiredViewModel.class, 42)
                .layout(LayoutIds.o2theme_email_registration_dsl_token_expired)
                .arguments(getArguments())
                .refreshMode(RefreshMode.NONE)
                .build();
    }
}
