/*
 * Dagger Factory for ForbiddenUseCaseService, holding one Provider per constructor dependency.
 * get() and provideInstance() pull a value from each provider and build a new service on every
 * call, so whether the dependencies are shared depends on the providers.
 * newForbiddenUseCaseService() skips the providers and takes ready instances.
 */
package quadalia.myo2.arch.services;

import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForbiddenUseCaseService_Factory implements Factory<ForbiddenUseCaseService> {
  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public ForbiddenUseCaseService_Factory(Provider<FeatureManager> featureManagerProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.featureManagerProvider = featureManagerProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public ForbiddenUseCaseService get() {
    // Nothing is cached here: two get() calls give two distinct services.
    return provideInstance(featureManagerProvider, baseSubSelectorProvider, customerRepositoryProvider);
  }

  public static ForbiddenUseCaseService_Factory create(
      Provider<FeatureManager> featureManagerProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    // Only wraps the providers; none of them is called until get().
    return new ForbiddenUseCaseService_Factory(featureManagerProvider, baseSubSelectorProvider, customerRepositoryProvider);
  }

  public static ForbiddenUseCaseService newForbiddenUseCaseService(FeatureManager featureManager,
      BaseSubSelector baseSubSelector, CustomerRepository customerRepository) {
    return new ForbiddenUseCaseService(featureManager, baseSubSelector, customerRepository);
  }

  public static ForbiddenUseCaseService provideInstance(
      Provider<FeatureManager> featureManagerProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    // Providers are resolved in constructor parameter order: FeatureManager, BaseSubSelector, then
    // CustomerRepository. Each get() on a provider may return a fresh object if that binding is
    // unscoped.
    return new ForbiddenUseCaseService(featureManagerProvider.get(), baseSubSelectorProvider.get(), customerRepositoryProvider.get());
  }
}
