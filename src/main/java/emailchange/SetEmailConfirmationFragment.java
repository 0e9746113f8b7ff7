/*
 * Supplies the screen for SetEmailConfirmationViewModel: newInstance stores the given Bundle as
 * the fragment's arguments, and createBinding later hands those same arguments to the
 * ScreenBuilder along with the view model class, the value 42, disabled refresh and the
 * o2theme_change_email_confirmation layout. A fragment made without newInstance passes whatever
 * getArguments returns, which is null if no arguments were set.
 */
package emailchange;

import android.os.Bundle;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.customer.login_email.viewmodel.SetEmailConfirmationViewModel;

public class SetEmailConfirmationFragment extends ArchFragment<SetEmailConfirmationViewModel> {
    public static final String TAG = "u3.c";

    public static SetEmailConfirmationFragment newInstance(Bundle data) {
        SetEmailConfirmationFragment fragment = new SetEmailConfirmationFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
        return screenBuilder.viewModel(SetEmailConfirmationViewModel.class, 42)
                .arguments(this.getArguments())
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .layout(LayoutIds.o2theme_change_email_confirmation)
                .build();
    }
}
