/*
 * Builds the screen for ChangeEmailSuccessViewModel from the fragment's arguments, which
 * newInstance sets from the Bundle it receives. The builder is given the layout, refresh mode and
 * arguments in that order, with the value 42, disabled refresh and the
 * o2theme_change_email_success layout, and createBinding returns the result of build.
 */
package emailchange;

import android.os.Bundle;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.customer.login_email.viewmodel.ChangeEmailSuccessViewModel;

public class SetEmailSuccessFragment extends ArchFragment<ChangeEmailSuccessViewModel> {

    public static final String TAG = "u3.e";

    public static SetEmailSuccessFragment newInstance(Bundle data) {
        SetEmailSuccessFragment fragment = new SetEmailSuccessFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
        return screenBuilder.viewModel(ChangeEmailSuccessViewModel.class, 42)
                .layout(LayoutIds.o2theme_change_email_success)
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .arguments(this.getArguments())
                .build();
    }
}
