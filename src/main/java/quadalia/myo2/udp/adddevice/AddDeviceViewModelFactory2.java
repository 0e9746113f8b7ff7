/*
 * Dependency-injection factory for AddDeviceViewModel2. It keeps one Provider per dependency. Each
 * get() resolves all eleven providers and passes the results, in constructor order, to
 * newInstance, which constructs a new view model. create is a static alternative to the
 * constructor, and newInstance serves callers that already hold resolved dependencies. No state is
 * shared between calls other than the providers themselves.
 */
package quadalia.myo2.udp.adddevice;

import analytics2.AnalyticsTracker;
import di.factory.Factory;
import app.navigation.NavigationHelper;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import quadalia.myo2.udp.adddevice.repository.PostOrderRepository;
import quadalia.myo2.utils.order.OrderTextProvider;

import javax.inject.Provider;

public final class AddDeviceViewModelFactory2 implements Factory<AddDeviceViewModel2> {
  /**
   * None of the providers is called until get(), so a failing dependency surfaces there rather
   * than at construction.
   */
  public final Provider<ActivityTracker> activityTrackerProvider;

  public final Provider<StringResourceFormatter> stringProviderProvider;

  public final Provider<OrderInfoRepository> orderInfoRepositoryProvider;

  /**
   * Supplies the PostOrderRepository, passed fourth to the view model.
   */
  public final Provider<PostOrderRepository> repositoryProvider;

  public final Provider<CustomerRepository> customerRepositoryProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<AnalyticsTracker> trackerProvider;

  public final Provider<JsonParser> jsonParserProvider;

  public final Provider<NavigationHelper> navigatorProvider;

  public final Provider<CMSResourceHelper> helperProvider;

  /**
   * Supplies the OrderTextProvider passed last to AddDeviceViewModel2.
   */
  public final Provider<OrderTextProvider> orderUtilsProvider;

  /**
   * Wiring is by position. For example, stringProviderProvider supplies the
   * StringResourceFormatter and jsonParserProvider the JsonParser.
   */
  public AddDeviceViewModelFactory2(Provider<ActivityTracker> activityTrackerProvider,
      Provider<StringResourceFormatter> stringProviderProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<PostOrderRepository> repositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AnalyticsTracker> trackerProvider, Provider<JsonParser> jsonParserProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<CMSResourceHelper> helperProvider,
      Provider<OrderTextProvider> orderUtilsProvider) {
    // Only stores the providers; none is called or checked for null here.
    this.activityTrackerProvider = activityTrackerProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.orderInfoRepositoryProvider = orderInfoRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.trackerProvider = trackerProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.navigatorProvider = navigatorProvider;
    this.helperProvider = helperProvider;
    this.orderUtilsProvider = orderUtilsProvider;
  }

  /**
   * Each call builds a separate view model; whether the dependencies inside it are shared depends
   * on what each provider returns.
   */
  @Override
  public AddDeviceViewModel2 get() {
    // Provider results are passed in the same order as newInstance's parameters: activity tracker,
    // string formatter, order-info repository, post-order repository, customer repository,
    // subscription manager, analytics tracker, JSON parser, navigation helper, CMS helper, order
    // text provider.
    return newInstance(activityTrackerProvider.get(), stringProviderProvider.get(), orderInfoRepositoryProvider.get(), repositoryProvider.get(), customerRepositoryProvider.get(), subscriptionManagerProvider.get(), trackerProvider.get(), jsonParserProvider.get(), navigatorProvider.get(), helperProvider.get(), orderUtilsProvider.get());
  }

  /**
   * Does not resolve any provider; it only wraps them in a new factory.
   */
  public static AddDeviceViewModelFactory2 create(Provider<ActivityTracker> activityTrackerProvider,
      Provider<StringResourceFormatter> stringProviderProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<PostOrderRepository> repositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AnalyticsTracker> trackerProvider, Provider<JsonParser> jsonParserProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<CMSResourceHelper> helperProvider,
      Provider<OrderTextProvider> orderUtilsProvider) {
    return new AddDeviceViewModelFactory2(activityTrackerProvider, stringProviderProvider, orderInfoRepositoryProvider, repositoryProvider, customerRepositoryProvider, subscriptionManagerProvider, trackerProvider, jsonParserProvider, navigatorProvider, helperProvider, orderUtilsProvider);
  }

  /**
   * Builds directly from resolved dependencies. Here tracker is an AnalyticsTracker and navigator
   * is a NavigationHelper.
   */
  public static AddDeviceViewModel2 newInstance(ActivityTracker activityTracker,
      StringResourceFormatter stringProvider, OrderInfoRepository orderInfoRepository,
      PostOrderRepository repository, CustomerRepository customerRepository,
      SubscriptionManager subscriptionManager, AnalyticsTracker tracker, JsonParser jsonParser,
      NavigationHelper navigator, CMSResourceHelper helper, OrderTextProvider orderUtils) {
    // Nothing is cached: every call constructs a new AddDeviceViewModel2.
    return new AddDeviceViewModel2(activityTracker, stringProvider, orderInfoRepository, repository, customerRepository, subscriptionManager, tracker, jsonParser, navigator, helper, orderUtils);
  }
}
