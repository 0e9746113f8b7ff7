/*
 * Produces UsageMonitorViewModel instances from seven Providers in two steps. Six values go
 * through newInstance to the constructor, and then the FeatureManager value is set with
 * UsageMonitorBinder.injectFeatureManager. get() performs both steps and returns a new, fully set
 * view model on each call. create only wraps this provider's constructor.
 */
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
 * featureManager is not a constructor argument. get() sets it through UsageMonitorBinder right after
 * construction.
 */
@SuppressWarnings("all")
public final class UsageMonitorViewModelProvider implements Factory<UsageMonitorViewModel> {
  /**
   * Supplies the detail factory that the view model uses to build its two tabs.
   */
  public final Provider<UsageDetailViewModelFactory> usageFactoryProvider;

  public final Provider<SimCardService> simCardServiceProvider;

  public final Provider<StringResourceFormatter> textResolverProvider;

  public final Provider<UsageMonitorRepository> usageRepositoryProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<CMSResourceHelper> cmsHelperProvider;

  /**
   * The only Provider whose value does not go through newInstance; get() reads it separately after
   * construction.
   */
  public final Provider<FeatureManager> featureManagerProvider;

  public UsageMonitorViewModelProvider(Provider<UsageDetailViewModelFactory> usageFactoryProvider,
      Provider<SimCardService> simCardServiceProvider,
      Provider<StringResourceFormatter> textResolverProvider,
      Provider<UsageMonitorRepository> usageRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.usageFactoryProvider = usageFactoryProvider;
    this.simCardServiceProvider = simCardServiceProvider;
    this.textResolverProvider = textResolverProvider;
    this.usageRepositoryProvider = usageRepositoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.cmsHelperProvider = cmsHelperProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the seven Providers in the same
   * order.
   */
  public static UsageMonitorViewModelProvider create(
      Provider<UsageDetailViewModelFactory> usageFactoryProvider,
      Provider<SimCardService> simCardServiceProvider,
      Provider<StringResourceFormatter> textResolverProvider,
      Provider<UsageMonitorRepository> usageRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new UsageMonitorViewModelProvider(usageFactoryProvider, simCardServiceProvider, textResolverProvider, usageRepositoryProvider, subscriptionManagerProvider, cmsHelperProvider, featureManagerProvider);
  }

  /**
   * Returns an instance whose featureManager is still null; only get() injects it.
   */
  public static UsageMonitorViewModel newInstance(UsageDetailViewModelFactory detailFactory,
      SimCardService simCardService, StringResourceFormatter textResolver,
      UsageMonitorRepository usageRepository, SubscriptionManager subscriptionManager,
      CMSResourceHelper cmsHelper) {
    return new UsageMonitorViewModel(detailFactory, simCardService, textResolver, usageRepository, subscriptionManager, cmsHelper);
  }

  /**
   * featureManager is injected after construction, so nothing in the constructor may use it.
   */
  @Override
  public UsageMonitorViewModel get() {
    // Every Provider is asked for its value on each call, so returned view models share only what
    // the Providers themselves reuse.
    UsageMonitorViewModel instance = newInstance(usageFactoryProvider.get(), simCardServiceProvider.get(), textResolverProvider.get(), usageRepositoryProvider.get(), subscriptionManagerProvider.get(), cmsHelperProvider.get());
    // Must follow construction, because the binder writes into the field of an existing instance.
    UsageMonitorBinder.injectFeatureManager(instance, featureManagerProvider.get());
    return instance;
  }
}
