/*
 * Shows the verified step after email registration, backed by RegisterEmailViewModel. newInstance
 * stores the given bundle as the fragment's arguments. createBinding hands those arguments to the
 * view model, together with the layout, the analytics screen name and a refresh mode of none.
 */
package registration;

import android.os.Bundle;

import quadalia.myo2.app_navigation.RefreshMode;

import app.base.nav.ArchFragment;

import app.resources.LayoutIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

public class EmailRegistrationVerifiedFragment extends ArchFragment<RegisterEmailViewModel> {
    public static final String TAG = "h2.C";

    public static EmailRegistrationVerifiedFragment newInstance(Bundle args) {
        EmailRegistrationVerifiedFragment fragment = new EmailRegistrationVerifiedFragment();
        // The arguments must be set here, before the fragment is attached, so that getArguments in
        // createBinding can return them.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        // Passes the arguments set in newInstance on to the view model, so whatever that bundle
        // holds reaches the screen.
        return builder.viewModel(RegisterEmailViewModel.class, 42)
                .layout(LayoutIds.o2theme_email_registration_verified)
                .screenName("register_verification")
                .arguments(getArguments())
                .refreshMode(RefreshMode.NONE)
                .build();
    }
}
