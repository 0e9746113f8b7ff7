/*
 * Supplies UsageDetailViewModelFactory instances from five Providers. get() asks every Provider
 * for its current value and passes the results to newInstance, which calls the factory constructor
 * directly; create only wraps this class's constructor. Each get() call therefore yields a new
 * factory, and the Providers are consulted at that moment rather than when this object is built.
 */
package app.usage2;

import di.factory.Factory;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCardService;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UsageDetailViewModelFactoryProvider implements Factory<UsageDetailViewModelFactory> {
  /**
   * The five Provider fields follow the order in which the factory constructor takes its
   * arguments.
   */
  public final Provider<UsageMonitorRepository> usageRepositoryProvider;

  public final Provider<SubscriptionManager> navigationHelperProvider;

  public final Provider<StringResourceFormatter> textResolverProvider;

  public final Provider<SimCardService> simCardServiceProvider;

  public final Provider<CMSResourceHelper> cmsHelperProvider;

  public UsageDetailViewModelFactoryProvider(Provider<UsageMonitorRepository> usageRepositoryProvider,
      Provider<SubscriptionManager> navigationHelperProvider,
      Provider<StringResourceFormatter> textResolverProvider,
      Provider<SimCardService> simCardServiceProvider,
      Provider<CMSResourceHelper> cmsHelperProvider) {
    this.usageRepositoryProvider = usageRepositoryProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.textResolverProvider = textResolverProvider;
    this.simCardServiceProvider = simCardServiceProvider;
    this.cmsHelperProvider = cmsHelperProvider;
  }

  public static UsageDetailViewModelFactoryProvider create(
      Provider<UsageMonitorRepository> usageRepositoryProvider,
      Provider<SubscriptionManager> navigationHelperProvider,
      Provider<StringResourceFormatter> textResolverProvider,
      Provider<SimCardService> simCardServiceProvider,
      Provider<CMSResourceHelper> cmsHelperProvider) {
    return new UsageDetailViewModelFactoryProvider(usageRepositoryProvider, navigationHelperProvider, textResolverProvider, simCardServiceProvider, cmsHelperProvider);
  }

  /**
   * Builds a factory directly from already resolved dependencies, without going through any
   * Provider.
   */
  public static UsageDetailViewModelFactory newInstance(UsageMonitorRepository usageRepository,
      SubscriptionManager navigationHelper, StringResourceFormatter textResolver,
      SimCardService simCardService, CMSResourceHelper cmsHelper) {
    return new UsageDetailViewModelFactory(usageRepository, navigationHelper, textResolver, simCardService, cmsHelper);
  }

  @Override
  public UsageDetailViewModelFactory get() {
    // Nothing is cached here, so two calls build factories over different dependency objects
    // whenever the Providers return new ones.
    return newInstance(usageRepositoryProvider.get(), navigationHelperProvider.get(), textResolverProvider.get(), simCardServiceProvider.get(), cmsHelperProvider.get());
  }
}
