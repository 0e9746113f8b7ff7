package quadalia.myo2.udp.adddevice;

import di.factory.Factory;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;

import javax.inject.Provider;

import analytics2.AnalyticsTracker;

/**
 * Builds an AddDeviceSimTypeViewModel from six providers. No instance is kept, so every get() call
 * constructs a new one.
 */
public final class OrderInfoPresenterFactory implements Factory {
  public final Provider<ActivityTracker> servicesProvider;

  public final Provider<SubscriptionManager> navigationProvider;

  public final Provider<CMSResourceHelper> helperProvider;

  public final Provider<AnalyticsTracker> trackerProvider;

  public final Provider<OrderInfoRepository> repositoryProvider;

  public final Provider<StringResourceFormatter> sessionProvider;

  public OrderInfoPresenterFactory(Provider<ActivityTracker> servicesProvider,
      Provider<SubscriptionManager> navigationProvider, Provider<CMSResourceHelper> helperProvider,
      Provider<AnalyticsTracker> trackerProvider, Provider<OrderInfoRepository> repositoryProvider,
      Provider<StringResourceFormatter> sessionProvider) {
    this.servicesProvider = servicesProvider;
    this.navigationProvider = navigationProvider;
    this.helperProvider = helperProvider;
    this.trackerProvider = trackerProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  public static OrderInfoPresenterFactory create(Provider<ActivityTracker> servicesProvider,
      Provider<SubscriptionManager> navigationProvider, Provider<CMSResourceHelper> helperProvider,
      Provider<AnalyticsTracker> trackerProvider, Provider<OrderInfoRepository> repositoryProvider,
      Provider<StringResourceFormatter> sessionProvider) {
    return new OrderInfoPresenterFactory(servicesProvider, navigationProvider, helperProvider, trackerProvider, repositoryProvider, sessionProvider);
  }

  /**
   * Arguments go to the constructor by position. The six types are all distinct, so a mismatch
   * between this list and the constructor shows up as a compile error.
   */
  public static AddDeviceSimTypeViewModel newInstance(ActivityTracker services,
      SubscriptionManager navigation, CMSResourceHelper helper, AnalyticsTracker tracker,
      OrderInfoRepository repository, StringResourceFormatter session) {
    return new AddDeviceSimTypeViewModel(services, navigation, helper, tracker, repository, session);
  }

  @Override
  public AddDeviceSimTypeViewModel get() {
    // Resolves all six providers on each call, in constructor order.
    return newInstance(servicesProvider.get(), navigationProvider.get(), helperProvider.get(), trackerProvider.get(), repositoryProvider.get(), sessionProvider.get());
  }
}
