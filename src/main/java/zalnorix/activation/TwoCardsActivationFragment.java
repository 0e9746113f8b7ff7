/*
 * Hosts the two-card selection screen. It binds the layout to TwoCardsActivationViewModel under
 * binding variable 42, turns off refresh, and forwards the arguments so the view model can read
 * the activation model and error state. It registers no screen listener.
 */
package zalnorix.activation;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

import quadalia.myo2.app_navigation.RefreshMode;

public class TwoCardsActivationFragment extends ArchFragment<TwoCardsActivationViewModel> {
    public static final String TAG = "E3.x";

    /**
     * When args is non-null it must contain "esc_persistent_model", because the view model's
     * onLoad reads cards from that model without a null check.
     */
    public static TwoCardsActivationFragment newInstance(Bundle args) {
        TwoCardsActivationFragment fragment = new TwoCardsActivationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.layout(LayoutIds.o2theme_early_selfcare_activation_two_cards)
                .viewModel(TwoCardsActivationViewModel.class, 42)
                .screenName("early_self_care_activation_two_cards")
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .arguments(getArguments())
                .build();
    }
}
