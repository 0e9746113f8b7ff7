/*
 * Creates the screen for entering the activation code that confirms a main-number change. It hands
 * its argument bundle to ConfirmMainNumberViewModel, binds the matching layout, turns refresh off
 * and reports a fixed screen name.
 */
package quadalia.myo2.authentication.veldeRia;

import android.os.Bundle;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.app_navigation.RefreshMode;

public class ConfirmMainNumberFragment extends ArchFragment<ConfirmMainNumberViewModel> {

    public static final String TAG = "quadalia.myo2.authentication.veldeRia.a";

    /**
     * The bundle is stored as the fragment arguments, and createBinding passes those arguments to
     * the screen builder.
     */
    public static ConfirmMainNumberFragment newInstance(Bundle args) {
        ConfirmMainNumberFragment message = new ConfirmMainNumberFragment();
        message.setArguments(args);
        return message;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder sb) {
        return sb
                .viewModel(ConfirmMainNumberViewModel.class, 42)
                .layout(LayoutIds.o2theme_personal_msisdn_change)
                .arguments(getArguments())
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .screenName("customerdata_change_main_number_confirm")
                .build();
    }
}
