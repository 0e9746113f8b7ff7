/*
 * Builds PerformanceMonitoringService objects from seven dependency providers. The providers are
 * stored once, by the constructor or by create, which only forwards to the constructor. Get
 * resolves each provider afresh on every call and passes the results to newInstance. newInstance
 * calls the service constructor directly, so it can also be used without providers.
 */
package quadalia.myo2.splunk;

import di.factory.Factory;

import app.tariff2.ContractDetailsViewModel;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityTracker;

import javax.inject.Provider;

public final class PerformanceMonitoringService_Factory implements Factory<PerformanceMonitoringService> {
  /**
   * Each provider is asked for its value only inside get and not when the factory is constructed,
   * so a provider that returns a new object per call gives each service its own instance.
   */
  private final Provider<ActivityTracker> activityContextProvider;

  private final Provider<PerformanceMonitoringInterceptor> performanceMonitoringInterceptorProvider;

  /**
   * Supplies a SubscriptionManager, which reaches the service as its baseSubSelector argument.
   */
  private final Provider<SubscriptionManager> baseSubSelectorProvider;

  private final Provider<PerformanceTimingsRepository> performanceTimingsRepositoryProvider;

  private final Provider<ConnectionService> connectionServiceProvider;

  /**
   * Supplies a ContractDetailsViewModel, which reaches the service as its tariffInformationService
   * argument.
   */
  private final Provider<ContractDetailsViewModel> tariffInformationServiceProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * The parameter order matches create and newInstance; all seven provider types differ, so a
   * misordered argument fails to compile instead of silently wiring the wrong dependency.
   */
  public PerformanceMonitoringService_Factory(
      Provider<ActivityTracker> activityContextProvider,
      Provider<PerformanceMonitoringInterceptor> performanceMonitoringInterceptorProvider,
      Provider<SubscriptionManager> baseSubSelectorProvider,
      Provider<PerformanceTimingsRepository> performanceTimingsRepositoryProvider,
      Provider<ConnectionService> connectionServiceProvider,
      Provider<ContractDetailsViewModel> tariffInformationServiceProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.activityContextProvider = activityContextProvider;
    this.performanceMonitoringInterceptorProvider = performanceMonitoringInterceptorProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.performanceTimingsRepositoryProvider = performanceTimingsRepositoryProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.tariffInformationServiceProvider = tariffInformationServiceProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public PerformanceMonitoringService get() {
    // Makes one provider call per dependency, in argument order, each time a service is requested;
    // no result is cached between calls.
    return newInstance(
        activityContextProvider.get(),
        performanceMonitoringInterceptorProvider.get(),
        baseSubSelectorProvider.get(),
        performanceTimingsRepositoryProvider.get(),
        connectionServiceProvider.get(),
        tariffInformationServiceProvider.get(),
        customerRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor; unlike the interceptor factory, it
   * caches no instance and returns a new factory on every call.
   */
  public static PerformanceMonitoringService_Factory create(
      Provider<ActivityTracker> activityContextProvider,
      Provider<PerformanceMonitoringInterceptor> performanceMonitoringInterceptorProvider,
      Provider<SubscriptionManager> baseSubSelectorProvider,
      Provider<PerformanceTimingsRepository> performanceTimingsRepositoryProvider,
      Provider<ConnectionService> connectionServiceProvider,
      Provider<ContractDetailsViewModel> tariffInformationServiceProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new PerformanceMonitoringService_Factory(
        activityContextProvider,
        performanceMonitoringInterceptorProvider,
        baseSubSelectorProvider,
        performanceTimingsRepositoryProvider,
        connectionServiceProvider,
        tariffInformationServiceProvider,
        customerRepositoryProvider);
  }

  /**
   * Maps the arguments one to one, in the same order, onto the service constructor.
   */
  public static PerformanceMonitoringService newInstance(ActivityTracker activityContext,
      PerformanceMonitoringInterceptor performanceMonitoringInterceptor,
      SubscriptionManager baseSubSelector,
      PerformanceTimingsRepository performanceTimingsRepository,
      ConnectionService connectionService, ContractDetailsViewModel tariffInformationService,
      CustomerRepository customerRepository) {
    return new PerformanceMonitoringService(activityContext, performanceMonitoringInterceptor, baseSubSelector, performanceTimingsRepository, connectionService, tariffInformationService, customerRepository);
  }
}
