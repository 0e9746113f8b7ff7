/*
 * Shows the success screen after an activation. It binds ZalviLiaViewModel2 with the success
 * layout and the success title. newInstance stores the Bundle that createBinding later forwards as
 * arguments.
 */
package app.sim.activation;

import app.base.nav.ArchFragment;

import app.resources.LayoutIds;
import app.resources.StringResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

/**
 * Success screen. Its arguments are handed to ZalviLiaViewModel2 unchanged through the
 * builder.
 */
public class SuccessFragment extends ArchFragment<ZalviLiaViewModel2> {

    public static final String TAG;
    static {
        TAG = "H2.r";
    }

    /**
     * setArguments must run before the fragment is shown, because createBinding reads
     * getArguments.
     */
    public static SuccessFragment newInstance(Bundle args) {
        SuccessFragment fragment = new SuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.setTitle(getString(StringResourceIds.Cont_SIM_Card_Activation_Success_Title))
                .viewModel(ZalviLiaViewModel2.class, 10)
                .layout(LayoutIds.o2theme_card_activation_success)
                .arguments(getArguments())
                .build();
    }
}
