/*
 * Hosts the SEPA details screen by giving the screen builder its layout, title, screen name and
 * arguments, pairing them with SepaDetailsViewModel and turning refresh off.
 */
package zalnorix.sepa;

import android.os.Bundle;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;
import quadalia.myo2.app_navigation.RefreshMode;

public class SepaDetailsFragment extends ArchFragment<SepaDetailsViewModel> {
    public final static String TAG = "G3.e";

    /**
     * The Bundle given here becomes the fragment arguments that createBinding forwards, so the
     * view model's onLoad can read customer_data from it.
     */
    public static SepaDetailsFragment newInstance(Bundle initArgs) {
        SepaDetailsFragment sepaDetailsVM = new SepaDetailsFragment();
        sepaDetailsVM.setArguments(initArgs);
        return sepaDetailsVM;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder sb) {
        return sb
                .layout(LayoutIds.o2theme_early_selfcare_sepa_details)
                .viewModel(SepaDetailsViewModel.class, 42) // data binding variable id
                .screenName("early_self_care_sepa_details")
                .setTitle(getString(StringResourceIds.zalnoRix_sepa_details_title))
                .arguments(getArguments())
                .refreshMode(RefreshMode.REFRESH_DISABLED) // Don't show refresh action
                .build();
    }
}
