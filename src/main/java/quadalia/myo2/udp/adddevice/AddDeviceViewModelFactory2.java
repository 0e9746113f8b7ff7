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

/**
 * Providers are stored, not resolved, at construction. Dependencies are obtained only when get()
 * is called, and each call builds a new view model.
 */
public final class AddDeviceViewModelFactory2 implements Factory<AddDeviceViewModel2> {
  public final Provider<ActivityTracker> servicesProvider;

  public final Provider<StringResourceFormatter> tokenProvider;

  public final Provider<OrderInfoRepository> orderInfoRepositoryProvider;

  public final Provider<PostOrderRepository> repositoryProvider;

  public final Provider<CustomerRepository> customerRepositoryProvider;

  public final Provider<SubscriptionManager> navigatorProvider;

  public final Provider<AnalyticsTracker> usageProvider;

  public final Provider<JsonParser> serviceProvider;

  public final Provider<NavigationHelper> preferencesProvider;

  public final Provider<CMSResourceHelper> helperProvider;

  public final Provider<OrderTextProvider> orderUtilsProvider;

  /**
   * Field and parameter names do not follow the provided types, so wiring is by position. For
   * example, tokenProvider supplies the StringResourceFormatter and serviceProvider the
   * JsonParser.
   */
  public AddDeviceViewModelFactory2(Provider<ActivityTracker> servicesProvider,
      Provider<StringResourceFormatter> tokenProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<PostOrderRepository> repositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SubscriptionManager> navigatorProvider,
      Provider<AnalyticsTracker> usageProvider, Provider<JsonParser> serviceProvider,
      Provider<NavigationHelper> preferencesProvider,
      Provider<CMSResourceHelper> helperProvider,
      Provider<OrderTextProvider> orderUtilsProvider) {
    this.servicesProvider = servicesProvider;
    this.tokenProvider = tokenProvider;
    this.orderInfoRepositoryProvider = orderInfoRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.usageProvider = usageProvider;
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
    this.helperProvider = helperProvider;
    this.orderUtilsProvider = orderUtilsProvider;
  }

  @Override
  public AddDeviceViewModel2 get() {
    // The provider order here must match the parameter order of newInstance, which in turn must
    // match the AddDeviceViewModel2 constructor.
    return newInstance(servicesProvider.get(), tokenProvider.get(), orderInfoRepositoryProvider.get(), repositoryProvider.get(), customerRepositoryProvider.get(), navigatorProvider.get(), usageProvider.get(), serviceProvider.get(), preferencesProvider.get(), helperProvider.get(), orderUtilsProvider.get());
  }

  /**
   * This static entry point is equivalent to calling the constructor.
   */
  public static AddDeviceViewModelFactory2 create(Provider<ActivityTracker> servicesProvider,
      Provider<StringResourceFormatter> tokenProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<PostOrderRepository> repositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SubscriptionManager> navigatorProvider,
      Provider<AnalyticsTracker> usageProvider, Provider<JsonParser> serviceProvider,
      Provider<NavigationHelper> preferencesProvider,
      Provider<CMSResourceHelper> helperProvider,
      Provider<OrderTextProvider> orderUtilsProvider) {
    return new AddDeviceViewModelFactory2(servicesProvider, tokenProvider, orderInfoRepositoryProvider, repositoryProvider, customerRepositoryProvider, navigatorProvider, usageProvider, serviceProvider, preferencesProvider, helperProvider, orderUtilsProvider);
  }

  /**
   * Builds directly from resolved dependencies. Here usage is an AnalyticsTracker and preferences
   * is a NavigationHelper, whatever the names suggest.
   */
  public static AddDeviceViewModel2 newInstance(ActivityTracker services,
      StringResourceFormatter token, OrderInfoRepository orderInfoRepository,
      PostOrderRepository repository, CustomerRepository customerRepository,
      SubscriptionManager navigator, AnalyticsTracker usage, JsonParser service,
      NavigationHelper preferences, CMSResourceHelper helper, OrderTextProvider orderUtils) {
    return new AddDeviceViewModel2(services, token, orderInfoRepository, repository, customerRepository, navigator, usage, service, preferences, helper, orderUtils);
  }
}
