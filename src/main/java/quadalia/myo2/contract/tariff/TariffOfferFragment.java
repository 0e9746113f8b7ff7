/*
 * Shows the tariff offer block, with a layout and a TariffContractViewModel created from the
 * screen builder. The summary screen pushes contract details and third-party background data into
 * it through the two update methods. Both forward to the view model only when it already exists,
 * and drop the call otherwise.
 */
package quadalia.myo2.contract.tariff;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;
import app.tariff2.ContractDetails;
import app.tariff2.TariffContractViewModel;

import quadalia.myo2.contract.thirdParty.Background;

public class TariffOfferFragment extends ArchFragment<TariffContractViewModel> {

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder) {
        return screenBuilder.layout(LayoutIds.o2theme_tariff_offer_fragment)
                .viewModel(TariffContractViewModel.class, 10).build();
    }

    public void updateTariff(ContractDetails contract) {
        if (getViewModel() != null)
            getViewModel().updateRemainingDays(contract);
    }

    public void updateThirdParty(Background threePartyInfo) {
        if (getViewModel() != null)
            getViewModel().bindContract(threePartyInfo);
    }
}
