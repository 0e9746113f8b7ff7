/*
 * Injection factory for PkkCodeViewModel. It combines four providers: a CMS resource helper,
 * PkkCodeRepository (the type PkkStoreFactory builds), Pkk2FARepository (the type
 * PkkServiceFactory builds) and a SubscriptionManager. Each get() call resolves all four and
 * builds a new view model. The view model is constructed from them in the order helper, store,
 * service, navigation.
 */
package app.pkk;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.cms.CMSResourceHelper;

import di.factory.Factory;

import javax.inject.Provider;

public final class PkkViewModelFactory implements Factory<PkkCodeViewModel> {
  public final Provider<CMSResourceHelper> helperProvider;

  public final Provider<PkkCodeRepository> storeProvider;

  public final Provider<Pkk2FARepository> serviceProvider;

  public final Provider<SubscriptionManager> navigationProvider;

  public PkkViewModelFactory(Provider<CMSResourceHelper> helperProvider,
      Provider<PkkCodeRepository> storeProvider, Provider<Pkk2FARepository> serviceProvider,
      Provider<SubscriptionManager> navigationProvider) {
    this.helperProvider = helperProvider;
    this.storeProvider = storeProvider;
    this.serviceProvider = serviceProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public PkkCodeViewModel get() {
    // All four providers are queried on every call, so repositories are shared only if their
    // providers are scoped to share them.
    return newInstance(helperProvider.get(), storeProvider.get(), serviceProvider.get(), navigationProvider.get());
  }

  public static PkkViewModelFactory create(Provider<CMSResourceHelper> helperProvider,
      Provider<PkkCodeRepository> storeProvider, Provider<Pkk2FARepository> serviceProvider,
      Provider<SubscriptionManager> navigationProvider) {
    return new PkkViewModelFactory(helperProvider, storeProvider, serviceProvider, navigationProvider);
  }

  /**
   * The four parameter types all differ, so a call with the arguments in the wrong order does not
   * compile.
   */
  public static PkkCodeViewModel newInstance(CMSResourceHelper helper, PkkCodeRepository store,
      Pkk2FARepository service, SubscriptionManager navigation) {
    return new PkkCodeViewModel(helper, store, service, navigation);
  }
}
