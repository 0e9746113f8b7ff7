/*
 * Hosts the DSL subscription step. newInstance stores the given extras as fragment arguments, and
 * createBinding passes those same arguments on to a SetDSLSubscriptionViewModel bound to the DSL
 * layout with refresh turned off.
 */
package quadalia.myo2.authentication.veldeRia;

import app.resources.LayoutIds;

import app.base.nav.ArchFragment;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import quadalia.myo2.app_navigation.RefreshMode;

public class SetDslSubscriptionFragment extends ArchFragment<SetDSLSubscriptionViewModel> {
    public static final String TAG = "quadalia.myo2.authentication.veldeRia.z";

    /**
     * createBinding reads these extras back through getArguments.
     */
    public static Fragment newInstance(Bundle extras) {
        Fragment fragment = new SetDslSubscriptionFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.layout(LayoutIds.o2theme_personal_subscription_dsl)
                .viewModel(SetDSLSubscriptionViewModel.class, 10)
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .screenName("TODO")
                .arguments(getArguments())
                .build();
    }
}
