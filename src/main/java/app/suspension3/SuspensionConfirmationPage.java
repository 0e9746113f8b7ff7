/*
 * Hosts SuspensionConfirmationViewModel in the suspension confirmation layout under a bottom-sheet
 * header. It hands the fragment arguments to the view model and reports the screen name
 * contract_decommissioning_finish.
 */
package app.suspension3;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

public class SuspensionConfirmationPage extends ArchFragment<SuspensionConfirmationViewModel> {

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.layout(LayoutIds.o2theme_subscription_suspension_confirmation)
                .setHeaderLayoutId(LayoutIds.o2theme_generic_bottom_sheet_basket)
                .arguments(getArguments())
                .viewModel(SuspensionConfirmationViewModel.class, 10)
                .screenName("contract_decommissioning_finish")
                .build();
    }
}
