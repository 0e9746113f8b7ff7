/*
 * Screen that binds ValueAddedTaxViewModel to the value_added_tax_fragment layout, passing 42 to
 * the builder together with the view model class.
 */
package quadalia.myo2.cms;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

public class ValueAddedTaxFragment extends ArchFragment<ValueAddedTaxViewModel> {

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder
                .viewModel(ValueAddedTaxViewModel.class, 42)
                .layout(LayoutIds.value_added_tax_fragment)
                .build();
    }
}
