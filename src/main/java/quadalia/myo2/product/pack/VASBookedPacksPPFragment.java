/*
 * Declares a fragment that binds TariffOptionsViewModel, registered with the value 42, to the
 * booked prepaid VAS layout through the screen builder, adding no behaviour of its own.
 */
package quadalia.myo2.product.pack;

import app.base.nav.ArchFragment;
import app.pack.TariffOptionsViewModel;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

public class VASBookedPacksPPFragment extends ArchFragment<TariffOptionsViewModel> {

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
        return screenBuilder.viewModel(TariffOptionsViewModel.class, 42)
                .layout(LayoutIds.o2theme_vas_booked_prepaid_fragment)
                .build();
    }
}
