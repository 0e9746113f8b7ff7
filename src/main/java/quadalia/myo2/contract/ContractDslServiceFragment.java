/*
 * Binds the DSL services layout, under the screen name "contract", to a ContractSimViewModel that
 * the screen builder sets up with the value 10.
 */
package quadalia.myo2.contract;

import app.base.nav.ArchFragment;

import app.contract.di.ContractSimViewModel;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import app.resources.LayoutIds;

public class ContractDslServiceFragment extends ArchFragment<ContractSimViewModel> {

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.layout(LayoutIds.o2theme_contract_dsl_services).screenName("contract")
                .viewModel(ContractSimViewModel.class, 10).build();
    }
}
