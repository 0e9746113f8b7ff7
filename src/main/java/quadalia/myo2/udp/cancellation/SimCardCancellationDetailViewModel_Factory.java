/*
 * Creates SimCardCancellationDetailViewModel instances for the di.factory.Factory contract. The
 * factory keeps one javax.inject Provider per constructor dependency, seven in all. Each get()
 * asks each provider for a value and passes the seven values in constructor order through
 * newInstance. create() builds the factory from providers, and newInstance builds a view model
 * directly from resolved values.
 */
package quadalia.myo2.udp.cancellation;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;

import dialogs.DialogService;

import di.factory.Factory;

import javax.inject.Provider;

public final class SimCardCancellationDetailViewModel_Factory implements Factory {
  /**
   * Supplies the tracker whose current context the view model casts to BaseNavActivity and
   * CancellationHost.
   */
  private final Provider<ActivityTracker> activityProviderProvider;

  private final Provider<CMSResourceHelper> cmsHelperProvider;

  /**
   * Supplies the repository that receives the delete request.
   */
  private final Provider<SimCardsRepository> repositoryProvider;

  /**
   * Supplies the current subscription ID placed in the delete request.
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the dialog service whose builders create the confirmation and failure dialogs.
   */
  private final Provider<DialogService> alertBuilderFactoryProvider;

  /**
   * Supplies the cache manager holding the deactivated ICCID list.
   */
  private final Provider<LiveDataCacheManager> cacheManagerProvider;

  public SimCardCancellationDetailViewModel_Factory(
      Provider<ActivityTracker> activityProviderProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<SimCardsRepository> repositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DialogService> alertBuilderFactoryProvider,
      Provider<LiveDataCacheManager> cacheManagerProvider) {
    this.activityProviderProvider = activityProviderProvider;
    this.cmsHelperProvider = cmsHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.alertBuilderFactoryProvider = alertBuilderFactoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  /**
   * Asks each provider for a value on every call, so whether instances are shared depends on the
   * providers, not on this factory.
   */
  @Override
  public SimCardCancellationDetailViewModel get() {
    // The argument order must match the view model constructor: tracker, CMS helper, repository,
    // subscription manager, analytics, dialog service, cache manager. Swapping two providers of
    // the same type would not be caught by the compiler.
    return newInstance(
        activityProviderProvider.get(),
        cmsHelperProvider.get(),
        repositoryProvider.get(),
        subscriptionManagerProvider.get(),
        analyticsProvider.get(),
        alertBuilderFactoryProvider.get(),
        cacheManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, for code that builds factories from
   * providers.
   */
  public static SimCardCancellationDetailViewModel_Factory create(
      Provider<ActivityTracker> activityProviderProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<SimCardsRepository> repositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DialogService> alertBuilderFactoryProvider,
      Provider<LiveDataCacheManager> cacheManagerProvider) {
    return new SimCardCancellationDetailViewModel_Factory(
        activityProviderProvider,
        cmsHelperProvider,
        repositoryProvider,
        subscriptionManagerProvider,
        analyticsProvider,
        alertBuilderFactoryProvider,
        cacheManagerProvider);
  }

  /**
   * Builds a view model from already resolved dependencies without going through providers, for
   * example when the dependencies are already at hand.
   */
  public static SimCardCancellationDetailViewModel newInstance(
      ActivityTracker activityProvider,
      CMSResourceHelper cmsHelper,
      SimCardsRepository repository,
      SubscriptionManager subscriptionManager,
      AnalyticsTracker analytics,
      DialogService alertBuilderFactory,
      LiveDataCacheManager cacheManager) {
    return new SimCardCancellationDetailViewModel(
        activityProvider,
        cmsHelper,
        repository,
        subscriptionManager,
        analytics,
        alertBuilderFactory,
        cacheManager);
  }
}
