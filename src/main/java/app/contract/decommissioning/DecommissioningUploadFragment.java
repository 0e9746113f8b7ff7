/*
 * Screen that binds the proof preview layout to DecommissioningUploadViewModel, hands the
 * fragment's arguments to the builder and tags analytics with a fixed screen name.
 */
package app.contract.decommissioning;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

public class DecommissioningUploadFragment extends ArchFragment<DecommissioningUploadViewModel> {
    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        // The screen name string must stay in step with the one DecommissioningUploadViewModel
        // passes to trackStandardClick.
        return builder.layout(LayoutIds.o2theme_subscription_suspension_proof_preview)
                .arguments(getArguments())
                .viewModel(DecommissioningUploadViewModel.class, 10)
                .screenName("contract_decommissioning_upload")
                .build();
    }
}
