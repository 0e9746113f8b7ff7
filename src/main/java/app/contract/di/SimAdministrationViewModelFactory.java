package app.contract.di;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.SubscriptionManager;

import di.factory.Factory;

import javax.inject.Provider;

/**
 * Resolves both providers on every get(), so each call yields a new, uninitialised
 * SimAdministrationViewModel.
 */
public final class SimAdministrationViewModelFactory implements Factory<SimAdministrationViewModel> {
  public final Provider<SubscriptionManager> contractInfoProvider;

  public final Provider<AnalyticsTracker> navigatorProvider;

  public SimAdministrationViewModelFactory(Provider<SubscriptionManager> contractInfoProvider,
      Provider<AnalyticsTracker> navigatorProvider) {
    this.contractInfoProvider = contractInfoProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SimAdministrationViewModel get() {
    // The result's live data fields stay null until initialize(Bundle) has run on it.
    return newInstance(contractInfoProvider.get(), navigatorProvider.get());
  }

  public static SimAdministrationViewModelFactory create(
      Provider<SubscriptionManager> contractInfoProvider,
      Provider<AnalyticsTracker> navigatorProvider) {
    return new SimAdministrationViewModelFactory(contractInfoProvider, navigatorProvider);
  }

  public static SimAdministrationViewModel newInstance(
      SubscriptionManager contractInfo, AnalyticsTracker navigator) {
    return new SimAdministrationViewModel(contractInfo, navigator);
  }
}
