/*
 * Fragment that inflates the legal affairs layout and binds a LegalAffairsViewModel to it, passing
 * the fragment's arguments on to the screen builder.
 */
package app.legal;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

public class LegalAffairsScreen extends ArchFragment<LegalAffairsViewModel> {

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        // 10 is the data binding variable id of the view model
        return builder.layout(LayoutIds.o2theme_legalaffairs_entry)
            .viewModel(LegalAffairsViewModel.class, 10)
            .arguments(getArguments())
             .build();
    }
}
