/*
 * Fragment for choosing a suspension start date. createBinding inflates the date-input layout,
 * attaches a SuspensionDateViewModel and names the screen contract_decommissioning_time.
 */
package app.suspension;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

public class SuspensionDateStep extends ArchFragment<SuspensionDateViewModel> {

	@Override
	public ViewModelActivityBinding createBinding(ScreenBuilder b) {
		return b.layout(LayoutIds.o2theme_subscription_suspension_date_input)
				.viewModel(SuspensionDateViewModel.class, 10)
				.screenName("contract_decommissioning_time")
				.build();
	}
}
