/*
 * Builds the price and tariff archive content screen: it inflates its layout, binds a
 * ServiceTariffsViewModel into it through data binding and disables refresh, so the tariff data is
 * not reloaded by the user.
 */
package quadalia.myo2.help.archive;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;
import app.tariffs2.ServiceTariffsViewModel;

import quadalia.myo2.app_navigation.RefreshMode;

public class PriceTariffArchive extends ArchFragment<ServiceTariffsViewModel> {

	@Override
	public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
		// 42 is the data binding variable id of the view model
		return builder.layout(LayoutIds.help_price_tariff_archive_layout)
				.viewModel(ServiceTariffsViewModel.class, 42)
				.refreshMode(RefreshMode.REFRESH_DISABLED)
				.build();
	}
}
