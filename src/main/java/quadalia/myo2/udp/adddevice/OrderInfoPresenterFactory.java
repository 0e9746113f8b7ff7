/*
 * Dependency-injection factory that builds AddDeviceSimTypeViewModel instances from six providers.
 * The constructor and the static create only store the providers. get() resolves each provider at
 * call time and passes the results to newInstance, which calls the view-model constructor
 * directly. The parameter order is the same in the constructor, create, newInstance and the
 * view-model constructor, so adding a dependency means changing all four together.
 */
package quadalia.myo2.udp.adddevice;

import di.factory.Factory;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;

import javax.inject.Provider;

import analytics2.AnalyticsTracker;

public final class OrderInfoPresenterFactory implements Factory {
  /**
   * Each field holds a provider rather than a resolved value, so dependencies are looked up on
   * every get() call instead of once when the factory is built.
   */
  public final Provider<ActivityTracker> activityTrackerProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<CMSResourceHelper> helperProvider;

  public final Provider<AnalyticsTracker> trackerProvider;

  public final Provider<OrderInfoRepository> repositoryProvider;

  public final Provider<StringResourceFormatter> textResolverProvider;

  public OrderInfoPresenterFactory(Provider<ActivityTracker> activityTrackerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CMSResourceHelper> helperProvider,
      Provider<AnalyticsTracker> trackerProvider, Provider<OrderInfoRepository> repositoryProvider,
      Provider<StringResourceFormatter> textResolverProvider) {
    this.activityTrackerProvider = activityTrackerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.helperProvider = helperProvider;
    this.trackerProvider = trackerProvider;
    this.repositoryProvider = repositoryProvider;
    this.textResolverProvider = textResolverProvider;
  }

  /**
   * Static equivalent of the constructor; it adds no checks, so a null provider fails only when
   * get() dereferences it.
   */
  public static OrderInfoPresenterFactory create(Provider<ActivityTracker> activityTrackerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CMSResourceHelper> helperProvider,
      Provider<AnalyticsTracker> trackerProvider, Provider<OrderInfoRepository> repositoryProvider,
      Provider<StringResourceFormatter> textResolverProvider) {
    return new OrderInfoPresenterFactory(activityTrackerProvider, subscriptionManagerProvider, helperProvider, trackerProvider, repositoryProvider, textResolverProvider);
  }

  /**
   * Builds the view model from already-resolved values without touching any provider; get() uses
   * this same path.
   */
  public static AddDeviceSimTypeViewModel newInstance(ActivityTracker activityTracker,
      SubscriptionManager subscriptionManager, CMSResourceHelper helper, AnalyticsTracker tracker,
      OrderInfoRepository repository, StringResourceFormatter textResolver) {
    return new AddDeviceSimTypeViewModel(activityTracker, subscriptionManager, helper, tracker, repository, textResolver);
  }

  /**
   * Provider calls run left to right in argument order, as Java evaluates arguments, so if one
   * throws, the later ones are never resolved and no view model is created.
   */
  @Override
  public AddDeviceSimTypeViewModel get() {
    return newInstance(activityTrackerProvider.get(), subscriptionManagerProvider.get(), helperProvider.get(), trackerProvider.get(), repositoryProvider.get(), textResolverProvider.get());
  }
}
