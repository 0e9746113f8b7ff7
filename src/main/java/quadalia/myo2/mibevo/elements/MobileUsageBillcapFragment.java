/*
 * Hosts the billcap card of the usage monitor: createBinding requests a
 * MobileUsageBillcapViewModel from the screen builder and inflates the billcap layout, with no
 * other logic.
 */
package quadalia.myo2.mibevo.elements;

import app.base.nav.ArchFragment;

import app.resources.LayoutIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

/**
 * View for billcap in usage monitor
 */
public class MobileUsageBillcapFragment extends ArchFragment<MobileUsageBillcapViewModel> {

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.viewModel(MobileUsageBillcapViewModel.class, 42)
                .layout(LayoutIds.mobile_usage_billcap_fragment)
                .build();
    }

}
