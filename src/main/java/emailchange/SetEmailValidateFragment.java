/*
 * Hosts PasswordConfirmViewModel: newInstance attaches the Bundle as arguments, and createBinding
 * passes them, the value 42, the o2theme_change_email_validate layout and disabled refresh to the
 * ScreenBuilder, returning the binding that build produces.
 */
package emailchange;

import android.os.Bundle;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.customer.login_email.viewmodel.PasswordConfirmViewModel;

public class SetEmailValidateFragment extends ArchFragment<PasswordConfirmViewModel> {
    public static final String TAG = "u3.f";

    /**
     * Creating the fragment here is what gives createBinding a Bundle to forward, because
     * setArguments keeps this Bundle as the fragment's arguments.
     */
    public static SetEmailValidateFragment newInstance(Bundle data) {
        SetEmailValidateFragment fragment = new SetEmailValidateFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
        return screenBuilder.viewModel(PasswordConfirmViewModel.class, 42)
                .layout(LayoutIds.o2theme_change_email_validate)
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .arguments(this.getArguments())
                .build();
    }
}
