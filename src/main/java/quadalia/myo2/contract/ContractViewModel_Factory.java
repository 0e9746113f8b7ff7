/*
 * Dagger Factory that creates ContractViewModel from a BaseSubSelector and a GATracker. get() and
 * provideInstance resolve both providers on every call and return a new view model, while
 * newContractViewModel takes instances the caller already holds.
 */
package quadalia.myo2.contract;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContractViewModel_Factory implements Factory<ContractViewModel> {
  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<GATracker> trackerProvider;

  public ContractViewModel_Factory(Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<GATracker> trackerProvider) {
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ContractViewModel get() {
    return provideInstance(baseSubSelectorProvider, trackerProvider);
  }

  public static ContractViewModel_Factory create(
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<GATracker> trackerProvider) {
    return new ContractViewModel_Factory(baseSubSelectorProvider, trackerProvider);
  }

  public static ContractViewModel newContractViewModel(BaseSubSelector baseSubSelector,
      GATracker tracker) {
    return new ContractViewModel(baseSubSelector, tracker);
  }

  public static ContractViewModel provideInstance(
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<GATracker> trackerProvider) {
    // Arguments follow the constructor order, selector first and tracker second. The returned view
    // model's subscription LiveData stay null until its processInit runs.
    return new ContractViewModel(baseSubSelectorProvider.get(), trackerProvider.get());
  }
}
