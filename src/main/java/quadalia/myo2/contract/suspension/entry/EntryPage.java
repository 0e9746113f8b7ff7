/*
 * Binds the suspension entry screen by inflating its layout, attaching an EntryViewModel through
 * the builder and reporting the screen as contract_decommissioning_start.
 */
package quadalia.myo2.contract.suspension.entry;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

public class EntryPage extends ArchFragment<EntryViewModel> {
    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder
                .layout(LayoutIds.o2theme_subscription_suspension_entry_page)
                .viewModel(EntryViewModel.class, 10)
                .screenName("contract_decommissioning_start")
                .build();
    }
}
