/*
 * Builds FAQRepository for Dagger. The NetworkBuilderFactory goes through the constructor, and the
 * ActivityContextProvider is then written into the contextProvider field by
 * FAQRepository_MembersInjector.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FAQRepository_Factory implements Factory<FAQRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  public FAQRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider,
      Provider<ActivityContextProvider> contextProvider) {
    this.factoryProvider = factoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FAQRepository get() {
    // Each call resolves both providers and builds a new repository; nothing is cached here.
    return provideInstance(factoryProvider, contextProvider);
  }

  public static FAQRepository_Factory create(Provider<NetworkBuilderFactory> factoryProvider,
      Provider<ActivityContextProvider> contextProvider) {
    return new FAQRepository_Factory(factoryProvider, contextProvider);
  }

  /**
   * Runs only the constructor, so the returned repository's contextProvider is still null until
   * the caller injects it.
   */
  public static FAQRepository newFAQRepository(NetworkBuilderFactory builderFactory) {
    return new FAQRepository(builderFactory);
  }

  public static FAQRepository provideInstance(Provider<NetworkBuilderFactory> factoryProvider,
      Provider<ActivityContextProvider> contextProvider) {
    // Construction must come before injection, because the field is written on the existing
    // instance; getNetworkBuilder reads contextProvider, so it needs the injection done first.
    FAQRepository instance = new FAQRepository(factoryProvider.get());
    FAQRepository_MembersInjector.injectContextProvider(instance, contextProvider.get());
    return instance;
  }
}
