/*
 * Screen for ChangeEmailViewModel: newInstance attaches the Bundle as arguments, and createBinding
 * forwards them to the ScreenBuilder together with the view model class, the value 42, refresh
 * turned off and the o2theme_change_email_fragment layout, returning what build produces.
 */
package emailchange;

import android.os.Bundle;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.customer.login_email.viewmodel.ChangeEmailViewModel;

public class SetEmailFragment extends ArchFragment<ChangeEmailViewModel> {
    public static final String TAG = "u3.d";

    public static SetEmailFragment newInstance(Bundle data) {
        SetEmailFragment fragment = new SetEmailFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
        return screenBuilder.viewModel(ChangeEmailViewModel.class, 42)
                .arguments(this.getArguments())
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .layout(LayoutIds.o2theme_change_email_fragment)
                .build();
    }
}
