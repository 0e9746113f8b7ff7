package app.usage2;

import di.factory.Factory;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCardService;

import app.feature.FeatureManager;

import javax.inject.Provider;

/**
 * monitorData is not a constructor argument. get() sets it through UsageMonitorBinder right after
 * construction.
 */
@SuppressWarnings("all")
public final class UsageMonitorViewModelProvider implements Factory<UsageMonitorViewModel> {
  public final Provider<UsageDetailViewModelFactory> usageFactoryProvider;

  public final Provider<SimCardService> simCardServiceProvider;

  public final Provider<StringResourceFormatter> textResolverProvider;

  public final Provider<UsageMonitorRepository> usageRepositoryProvider;

  public final Provider<SubscriptionManager> navigationHelperProvider;

  public final Provider<CMSResourceHelper> cmsHelperProvider;

  public final Provider<FeatureManager> monitorDataProvider;

  public UsageMonitorViewModelProvider(Provider<UsageDetailViewModelFactory> usageFactoryProvider,
      Provider<SimCardService> simCardServiceProvider,
      Provider<StringResourceFormatter> textResolverProvider,
      Provider<UsageMonitorRepository> usageRepositoryProvider,
      Provider<SubscriptionManager> navigationHelperProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<FeatureManager> monitorDataProvider) {
    this.usageFactoryProvider = usageFactoryProvider;
    this.simCardServiceProvider = simCardServiceProvider;
    this.textResolverProvider = textResolverProvider;
    this.usageRepositoryProvider = usageRepositoryProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.cmsHelperProvider = cmsHelperProvider;
    this.monitorDataProvider = monitorDataProvider;
  }

  public static UsageMonitorViewModelProvider create(
      Provider<UsageDetailViewModelFactory> usageFactoryProvider,
      Provider<SimCardService> simCardServiceProvider,
      Provider<StringResourceFormatter> textResolverProvider,
      Provider<UsageMonitorRepository> usageRepositoryProvider,
      Provider<SubscriptionManager> navigationHelperProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<FeatureManager> monitorDataProvider) {
    return new UsageMonitorViewModelProvider(usageFactoryProvider, simCardServiceProvider, textResolverProvider, usageRepositoryProvider, navigationHelperProvider, cmsHelperProvider, monitorDataProvider);
  }

  /**
   * Returns an instance whose monitorData is still null; only get() injects it.
   */
  public static UsageMonitorViewModel newInstance(UsageDetailViewModelFactory detailFactory,
      SimCardService simCardService, StringResourceFormatter textResolver,
      UsageMonitorRepository usageRepository, SubscriptionManager navigationHelper,
      CMSResourceHelper cmsHelper) {
    return new UsageMonitorViewModel(detailFactory, simCardService, textResolver, usageRepository, navigationHelper, cmsHelper);
  }

  /**
   * monitorData is injected after construction, so nothing in the constructor may use it.
   */
  @Override
  public UsageMonitorViewModel get() {
    UsageMonitorViewModel instance = newInstance(usageFactoryProvider.get(), simCardServiceProvider.get(), textResolverProvider.get(), usageRepositoryProvider.get(), navigationHelperProvider.get(), cmsHelperProvider.get());
    UsageMonitorBinder.injectMonitorData(instance, monitorDataProvider.get());
    return instance;
  }
}
