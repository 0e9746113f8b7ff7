package quadalia.myo2.mibevo.elements;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import app.feature.FeatureManager;

import di.factory.Factory;

import javax.inject.Provider;

/**
 * Creates a {@link MobileUsageBillcapViewModel} from its injected providers.
 */
public final class MobileUsageBillcapViewModelFactory implements Factory<MobileUsageBillcapViewModel> {
  public final Provider<UsageMonitorRepository> appNavigationProvider;

  public final Provider<SubscriptionManager> usageRepositoryProvider;

  public final Provider<FeatureManager> subscriptionProvider;

  public final Provider<StringResourceFormatter> textFormatterProvider;

  public final Provider<CMSResourceHelper> cmsHelperProvider;

  /**
   * Stores the providers only; nothing is resolved until get is called.
   */
  public MobileUsageBillcapViewModelFactory(
      Provider<UsageMonitorRepository> appNavigationProvider,
      Provider<SubscriptionManager> usageRepositoryProvider,
      Provider<FeatureManager> subscriptionProvider,
      Provider<StringResourceFormatter> textFormatterProvider,
      Provider<CMSResourceHelper> cmsHelperProvider) {
    this.appNavigationProvider = appNavigationProvider;
    this.usageRepositoryProvider = usageRepositoryProvider;
    this.subscriptionProvider = subscriptionProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.cmsHelperProvider = cmsHelperProvider;
  }

  public static MobileUsageBillcapViewModelFactory create(
      Provider<UsageMonitorRepository> appNavigationProvider,
      Provider<SubscriptionManager> usageRepositoryProvider,
      Provider<FeatureManager> subscriptionProvider,
      Provider<StringResourceFormatter> textFormatterProvider,
      Provider<CMSResourceHelper> cmsHelperProvider) {
    return new MobileUsageBillcapViewModelFactory(appNavigationProvider, usageRepositoryProvider, subscriptionProvider, textFormatterProvider, cmsHelperProvider);
  }

  /**
   * The first argument must be the UsageMonitorRepository and the second the SubscriptionManager,
   * matching the positional order of the view model constructor.
   */
  public static MobileUsageBillcapViewModel newInstance(UsageMonitorRepository appNavigation,
      SubscriptionManager usageRepository, FeatureManager subscription,
      StringResourceFormatter textFormatter, CMSResourceHelper cmsHelper) {
    return new MobileUsageBillcapViewModel(appNavigation, usageRepository, subscription, textFormatter, cmsHelper);
  }

  @Override
  public MobileUsageBillcapViewModel get() {
    // Each call resolves every provider again and builds a new view model.
    return newInstance(appNavigationProvider.get(), usageRepositoryProvider.get(), subscriptionProvider.get(), textFormatterProvider.get(), cmsHelperProvider.get());
  }
}
