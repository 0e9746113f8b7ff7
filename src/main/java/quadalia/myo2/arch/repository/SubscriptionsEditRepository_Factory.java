/*
 * Dagger factory that constructs SubscriptionsEditRepository from providers for the network
 * builder factory, the CMS resource helper and the activity context provider. Because it sits in
 * the same package, it can call the repository's protected constructor.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionsEditRepository_Factory implements Factory<SubscriptionsEditRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<ActivityContextProvider> activityContextProvider;

  public SubscriptionsEditRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ActivityContextProvider> activityContextProvider) {
    this.factoryProvider = factoryProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public SubscriptionsEditRepository get() {
    // Each call produces a new repository; no instance is kept here, so any @Singleton sharing
    // happens outside this factory.
    return provideInstance(factoryProvider, cmsResourceHelperProvider, activityContextProvider);
  }

  public static SubscriptionsEditRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ActivityContextProvider> activityContextProvider) {
    return new SubscriptionsEditRepository_Factory(factoryProvider, cmsResourceHelperProvider, activityContextProvider);
  }

  public static SubscriptionsEditRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ActivityContextProvider> activityContextProvider) {
    // Each provider is queried once per construction, and the results are passed in constructor
    // order: network builder factory, CMS helper, then context provider.
    return new SubscriptionsEditRepository(factoryProvider.get(), cmsResourceHelperProvider.get(), activityContextProvider.get());
  }

  /**
   * Direct construction path for callers that already hold the three dependencies, skipping the
   * providers.
   */
  public static SubscriptionsEditRepository newSubscriptionsEditRepository(
      NetworkBuilderFactory networkBuilder, CMSResourceHelper cmsResourceHelper,
      ActivityContextProvider contextProvider) {
    return new SubscriptionsEditRepository(networkBuilder, cmsResourceHelper, contextProvider);
  }
}
