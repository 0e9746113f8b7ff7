/*
 * Hosts the SEPA confirmation screen by giving the screen builder its layout, title, screen name
 * and arguments, pairing the layout with SepaConfirmViewModel and turning refresh off.
 */
package zalnorix.sepa;

import android.os.Bundle;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;
import quadalia.myo2.app_navigation.RefreshMode;

public class SepaConfirmFragment extends ArchFragment<SepaConfirmViewModel> {

    public final static String TAG = "G3.a";

    /**
     * Stores initParams as the fragment arguments, which createBinding later reads back with
     * getArguments and passes on to the view model.
     */
    public static SepaConfirmFragment newInstance(Bundle initParams) {
        SepaConfirmFragment sepaFragment = new SepaConfirmFragment();
        sepaFragment.setArguments(initParams);
        return sepaFragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder sb) {
        return sb
                .layout(LayoutIds.o2theme_early_selfcare_sepa_confirm)
                .viewModel(SepaConfirmViewModel.class, 42) // data binding variable id
                .screenName("early_self_care_sepa_confirm")
                .setTitle(getString(StringResourceIds.zalnoRix_sepa_title))
                .refreshMode(RefreshMode.REFRESH_DISABLED) // Don't show refresh action
                .arguments(getArguments())
                .build();
    }
}
