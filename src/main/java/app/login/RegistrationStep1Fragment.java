/*
 * Shows the first registration entry step by binding PkkRegistrationViewModel to the entry layout,
 * with the fragment's arguments, no refresh and a fixed screen name, but no title.
 */
package app.login;

import app.base.nav.ArchFragment;

import app.resources.LayoutIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

import quadalia.myo2.app_navigation.RefreshMode;

public class RegistrationStep1Fragment extends ArchFragment<PkkRegistrationViewModel> {

    public static final String TAG = "i2.a";

    /**
     * newInstance stores the arguments so that createBinding can pass them to the screen builder
     * through getArguments.
     */
    public static RegistrationStep1Fragment newInstance(Bundle args) {
        RegistrationStep1Fragment fragment = new RegistrationStep1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        // view model class with its binding variable id
        return builder.viewModel(PkkRegistrationViewModel.class, 42)
                .layout(LayoutIds.o2theme_email_registration_dsl_entry)
                .arguments(getArguments())
                .refreshMode(RefreshMode.NONE)
                .screenName("register_dsl_step_1_pkk")
                .build();
    }
}
