package quadalia.myo2.mibevo.elements;

import app.base.nav.ArchFragment;

import app.resources.LayoutIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

/**
 * View for the country zones and fees link in the usage monitor
 */
public class CountryZonesAndFeesFragment extends ArchFragment<CountryZonesAndFeesViewModel> {

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        // Binds CountryZonesAndFeesViewModel to the zones and fees layout; the fragment itself
        // holds no logic.
        return builder.viewModel(CountryZonesAndFeesViewModel.class, 42)
                .layout(LayoutIds.o2theme_zones_and_fees)
                .build();
    }

}
