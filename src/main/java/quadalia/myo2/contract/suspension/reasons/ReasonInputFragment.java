/*
 * Binds the suspension reason screen. It hands the fragment's own arguments to the builder
 * together with the layout, the ReasonInputViewModel type and the tracking name
 * contract_decommissioning_reason.
 */
package quadalia.myo2.contract.suspension.reasons;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

public class ReasonInputFragment extends ArchFragment<ReasonInputViewModel> {
    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder
                .layout(LayoutIds.o2theme_subscription_suspension_reason_input)
                .arguments(getArguments())
                .viewModel(ReasonInputViewModel.class, 10)
                .screenName("contract_decommissioning_reason")
                .build();
    }
}
