/*
 * Shows a SIM card being activated. newInstance stores the caller's Bundle as the fragment's
 * arguments. createBinding hands those arguments to ZalviLiaViewModel together with the activating
 * layout and the activation title.
 */
package app.sim.activation;

import app.base.nav.ArchFragment;

import app.resources.LayoutIds;
import app.resources.StringResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

/**
 * Hosts ZalviLiaViewModel. The arguments need PARAM_SIM_CARD as a SimCard or
 * NotActivatedSimCard; without it the view model shows the no-old-ICCID dialog.
 */
public class ActivationFragment extends ArchFragment<ZalviLiaViewModel> {

    /**
     * Set once at class load by the static block below.
     */
    public static final String TAG;
    static {
        TAG = "H2.d";
    }

    /**
     * The Bundle must be set here, before the fragment is shown, because createBinding reads
     * getArguments when it builds the binding.
     */
    public static ActivationFragment newInstance(Bundle args) {
        ActivationFragment fragment = new ActivationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.layout(LayoutIds.o2theme_card_activation_activating)
                .viewModel(ZalviLiaViewModel.class, 10)
                .arguments(getArguments())
                .setTitle(getString(StringResourceIds.Cont_SIM_Card_Activation))
                .build();
    }
}
