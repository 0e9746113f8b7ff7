/*
 * Declares the suspension summary screen. It binds a layout, a bottom-sheet header, the fragment's
 * arguments, SuspensionSummaryViewModel and a tracking screen name.
 */
package app.suspension2;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

public class SuspensionSummaryFragment extends ArchFragment<SuspensionSummaryViewModel> {

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder b){
        // The screen name equals the one submitSummary passes when tracking the continue click.
        return b
                .layout(LayoutIds.o2theme_subscription_suspension_email)
                .setHeaderLayoutId(LayoutIds.o2theme_generic_bottom_sheet_basket)
                .arguments(getArguments())
                // 10 is the binding variable id the view model is bound to
                .viewModel(SuspensionSummaryViewModel.class, 10)
                .screenName("contract_decommissioning_summary")
                .build();
    }
}
