/*
 * Creates a new ContractSubscriptionViewModel for each pair of parent view model and DisplayGroup;
 * it keeps no state, so one instance can be shared.
 */
package app.contract.di;

import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.contract.ContractMobileViewModel;

public class ContractSubscriptionViewModelFactory {

    public ContractSubscriptionViewModelFactory() {
    }

    public ContractSubscriptionViewModel create(ContractMobileViewModel contractPresenter, DisplayGroup displayGroup) {
        return new ContractSubscriptionViewModel(contractPresenter, displayGroup);
    }
}
