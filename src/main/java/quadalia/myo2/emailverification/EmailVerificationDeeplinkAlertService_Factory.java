/*
 * Builds EmailVerificationDeeplinkAlertService instances for Dagger from seven Providers, one per
 * constructor dependency. get delegates to provideInstance, which calls get on every provider and
 * passes the results to the constructor in its parameter order, so each call constructs a new
 * service object. create wraps a set of providers in a factory.
 * newEmailVerificationDeeplinkAlertService constructs the service directly from already resolved
 * dependencies.
 */
package quadalia.myo2.emailverification;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.emailverification.data.EmailVerificationTokenVerifyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationDeeplinkAlertService_Factory implements Factory<EmailVerificationDeeplinkAlertService> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until get or provideInstance
   * runs.
   */
  private final Provider<EmailVerificationTokenVerifyRepository> emailVerificationTokenVerifyRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<EmailVerificationAlertService> emailVerificationAlertServiceProvider;

  private final Provider<EmailVerificationCacheService> emailVerificationCacheServiceProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<GATracker> gaTrackerProvider;

  /**
   * Keeps the providers in the same order as the service constructor's parameters, which every
   * method below follows.
   */
  public EmailVerificationDeeplinkAlertService_Factory(
      Provider<EmailVerificationTokenVerifyRepository> emailVerificationTokenVerifyRepositoryProvider, 
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<EmailVerificationAlertService> emailVerificationAlertServiceProvider,
      Provider<EmailVerificationCacheService> emailVerificationCacheServiceProvider,
      Provider<JsonConverter> jsonConverterProvider, Provider<GATracker> gaTrackerProvider) {
    this.emailVerificationTokenVerifyRepositoryProvider = emailVerificationTokenVerifyRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.emailVerificationAlertServiceProvider = emailVerificationAlertServiceProvider;
    this.emailVerificationCacheServiceProvider = emailVerificationCacheServiceProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  /**
   * Resolves all seven providers afresh on each call and returns a new service.
   */
  @Override
  public EmailVerificationDeeplinkAlertService get() {
    return provideInstance(emailVerificationTokenVerifyRepositoryProvider, baseSubSelectorProvider, customerRepositoryProvider, emailVerificationAlertServiceProvider, emailVerificationCacheServiceProvider, jsonConverterProvider, gaTrackerProvider);
  }

  /**
   * Equivalent to calling the constructor with the same providers.
   */
  public static EmailVerificationDeeplinkAlertService_Factory create(
      Provider<EmailVerificationTokenVerifyRepository> emailVerificationTokenVerifyRepositoryProvider, 
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<EmailVerificationAlertService> emailVerificationAlertServiceProvider,
      Provider<EmailVerificationCacheService> emailVerificationCacheServiceProvider,
      Provider<JsonConverter> jsonConverterProvider, Provider<GATracker> gaTrackerProvider) {
    return new EmailVerificationDeeplinkAlertService_Factory(emailVerificationTokenVerifyRepositoryProvider, baseSubSelectorProvider, customerRepositoryProvider, emailVerificationAlertServiceProvider, emailVerificationCacheServiceProvider, jsonConverterProvider, gaTrackerProvider);
  }

  /**
   * Skips the providers entirely: the caller supplies already resolved dependencies, in
   * constructor order.
   */
  public static EmailVerificationDeeplinkAlertService newEmailVerificationDeeplinkAlertService(
      EmailVerificationTokenVerifyRepository emailVerificationTokenVerifyRepository,
      BaseSubSelector baseSubSelector, CustomerRepository customerRepository,
      EmailVerificationAlertService emailVerificationAlertService,
      EmailVerificationCacheService emailVerificationCacheService, JsonConverter jsonConverter,
      GATracker gaTracker) {
    return new EmailVerificationDeeplinkAlertService(emailVerificationTokenVerifyRepository, baseSubSelector, customerRepository, emailVerificationAlertService, emailVerificationCacheService, jsonConverter, gaTracker);
  }

  /**
   * Calls get on each provider in argument order; if a provider returns a different object each
   * time, each built service receives fresh dependencies.
   */
  public static EmailVerificationDeeplinkAlertService provideInstance(
      Provider<EmailVerificationTokenVerifyRepository> emailVerificationTokenVerifyRepositoryProvider, 
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<EmailVerificationAlertService> emailVerificationAlertServiceProvider,
      Provider<EmailVerificationCacheService> emailVerificationCacheServiceProvider,
      Provider<JsonConverter> jsonConverterProvider, Provider<GATracker> gaTrackerProvider) {
    // Each dependency has a distinct type, so reordering these arguments would fail to compile
    // rather than silently mix up dependencies.
    return new EmailVerificationDeeplinkAlertService(emailVerificationTokenVerifyRepositoryProvider.get(), baseSubSelectorProvider.get(), customerRepositoryProvider.get(), emailVerificationAlertServiceProvider.get(), emailVerificationCacheServiceProvider.get(), jsonConverterProvider.get(), gaTrackerProvider.get());
  }
}
