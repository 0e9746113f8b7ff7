/*
 * Builds MobileUsageBillcapViewModel instances for the dependency injection layer. It holds one
 * Provider per constructor argument, and get() resolves all five and passes them to newInstance,
 * which calls the constructor. create is a static shortcut for the constructor.
 */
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
  /**
   * Stored as providers rather than instances, so each get() call obtains its dependencies at that
   * moment.
   */
  public final Provider<UsageMonitorRepository> usageRepositoryProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<FeatureManager> featureManagerProvider;

  public final Provider<StringResourceFormatter> textFormatterProvider;

  public final Provider<CMSResourceHelper> cmsHelperProvider;

  /**
   * Takes the five providers in the same order as the view model's constructor parameters and
   * keeps them unchanged.
   */
  public MobileUsageBillcapViewModelFactory(
      Provider<UsageMonitorRepository> usageRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<StringResourceFormatter> textFormatterProvider,
      Provider<CMSResourceHelper> cmsHelperProvider) {
    this.usageRepositoryProvider = usageRepositoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.cmsHelperProvider = cmsHelperProvider;
  }

  public static MobileUsageBillcapViewModelFactory create(
      Provider<UsageMonitorRepository> usageRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<StringResourceFormatter> textFormatterProvider,
      Provider<CMSResourceHelper> cmsHelperProvider) {
    return new MobileUsageBillcapViewModelFactory(usageRepositoryProvider, subscriptionManagerProvider, featureManagerProvider, textFormatterProvider, cmsHelperProvider);
  }

  public static MobileUsageBillcapViewModel newInstance(UsageMonitorRepository usageRepository,
      SubscriptionManager subscriptionManager, FeatureManager featureManager,
      StringResourceFormatter textFormatter, CMSResourceHelper cmsHelper) {
    // The parameter order must match the view model constructor: repository, subscription manager,
    // feature manager, formatter, CMS helper.
    return new MobileUsageBillcapViewModel(usageRepository, subscriptionManager, featureManager, textFormatter, cmsHelper);
  }

  @Override
  public MobileUsageBillcapViewModel get() {
    // Returns a new view model on every call, with the five provider lookups made in constructor
    // order.
    return newInstance(usageRepositoryProvider.get(), subscriptionManagerProvider.get(), featureManagerProvider.get(), textFormatterProvider.get(), cmsHelperProvider.get());
  }
}
