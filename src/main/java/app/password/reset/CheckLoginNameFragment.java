/*
 * Builds the login name screen of the password reset flow, backed by CheckLoginNameViewModel.
 * createWithArguments stores the given bundle as the fragment's arguments. createBinding later
 * hands those arguments to the screen binding, together with the view model class, the layout and
 * disabled refresh.
 */
package app.password.reset;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

import quadalia.myo2.app_navigation.RefreshMode;

public class CheckLoginNameFragment extends ArchFragment<CheckLoginNameViewModel> {

    public static final String TAG = "Z1.a";

    public static CheckLoginNameFragment newInstance() {
        CheckLoginNameFragment instance = new CheckLoginNameFragment();
        return instance;
    }

    public static CheckLoginNameFragment createWithArguments(Bundle args) {

        CheckLoginNameFragment fragment = CheckLoginNameFragment.newInstance();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
        return screenBuilder.viewModel(CheckLoginNameViewModel.class, 42).refreshMode(RefreshMode.REFRESH_DISABLED)
                .layout(LayoutIds.o2theme_forgotten_password_check_login_name).arguments(getArguments()).build();
    }
}
