/*
 * Hosts the order confirmation screen. createBinding wires AdditionalObdaVikConfirmationViewModel
 * to its layout, title and screen name, and hands the fragment's arguments on to the binding.
 */
package quadalia.myo2.additionalsimorder;

import android.os.Bundle;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

public class AdditionalObdaVikConfirmationFragment extends ArchFragment<AdditionalObdaVikConfirmationViewModel> {
    public static final String TAG = "quadalia.myo2.additionalsimorder.d";

    /**
     * Stores args with setArguments so that getArguments() in createBinding returns them.
     */
    public static AdditionalObdaVikConfirmationFragment newInstance(Bundle args) {
        AdditionalObdaVikConfirmationFragment fragment = new AdditionalObdaVikConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.viewModel(AdditionalObdaVikConfirmationViewModel.class, 10)
                .layout(LayoutIds.o2theme_additional_sim_order_confirmation)
                .setTitle(getString(StringResourceIds.esim_order_confirmation_page_title))
                .screenName("additional_sim_order_confirmation")
                .arguments(getArguments())
                .build();
    }
}
