/*
 * Builds EmailVerificationViewModel instances for Dagger from eleven injected Providers, one per
 * dependency. The Providers are stored once when the factory is constructed. Each get() call hands
 * them to provideInstance, which resolves every Provider and passes the results by position into a
 * new view model, so nothing is cached here. create() is the static way to build the factory
 * itself, and newEmailVerificationViewModel() skips Providers for callers that already hold all
 * eleven dependencies. The same eleven-parameter order is repeated in every method and has to stay
 * aligned across them.
 */
package quadalia.myo2.emailverification;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.emailverification.data.EmailVerificationEmailRepository;
import quadalia.myo2.emailverification.data.EmailVerificationResetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationViewModel_Factory implements Factory<EmailVerificationViewModel> {
  /**
   * The fields hold Providers, not resolved objects, so each dependency is looked up on every
   * get() rather than when the factory is made. None of them is null-checked here, so a null
   * Provider only fails, with a NullPointerException, once get() reaches it.
   */
  private final Provider<EmailVerificationEmailRepository> emailVerificationEmailRepositoryProvider;

  private final Provider<EmailVerificationResetRepository> emailVerificationResetRepositoryProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<EmailVerificationFeature> emailVerificationFeatureProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<EmailVerificationCacheService> emailVerificationCacheServiceProvider;

  private final Provider<ActivityContextProvider> activityContextProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  /**
   * Stores each Provider unchanged in the matching field. Nothing is resolved or validated at this
   * point, so building the factory triggers no lookups on the dependencies.
   */
  public EmailVerificationViewModel_Factory(
      Provider<EmailVerificationEmailRepository> emailVerificationEmailRepositoryProvider,
      Provider<EmailVerificationResetRepository> emailVerificationResetRepositoryProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<EmailVerificationFeature> emailVerificationFeatureProvider,
      Provider<GATracker> gaTrackerProvider, Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<EmailVerificationCacheService> emailVerificationCacheServiceProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    this.emailVerificationEmailRepositoryProvider = emailVerificationEmailRepositoryProvider;
    this.emailVerificationResetRepositoryProvider = emailVerificationResetRepositoryProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.emailVerificationFeatureProvider = emailVerificationFeatureProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.emailVerificationCacheServiceProvider = emailVerificationCacheServiceProvider;
    this.activityContextProvider = activityContextProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  /**
   * Delegates to the static provideInstance with this factory's Providers. Two calls return two
   * distinct view models, because provideInstance always uses new.
   */
  @Override
  public EmailVerificationViewModel get() {
    return provideInstance(emailVerificationEmailRepositoryProvider,
        emailVerificationResetRepositoryProvider, alertServiceProvider, cmsResourceHelperProvider, emailVerificationFeatureProvider, gaTrackerProvider, baseSubSelectorProvider, customerRepositoryProvider, emailVerificationCacheServiceProvider, activityContextProvider, jsonConverterProvider);
  }

  /**
   * Static entry point that wraps the eleven Providers in a factory, with the same effect as
   * calling the public constructor.
   */
  public static EmailVerificationViewModel_Factory create(
      Provider<EmailVerificationEmailRepository> emailVerificationEmailRepositoryProvider,
      Provider<EmailVerificationResetRepository> emailVerificationResetRepositoryProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<EmailVerificationFeature> emailVerificationFeatureProvider,
      Provider<GATracker> gaTrackerProvider, Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<EmailVerificationCacheService> emailVerificationCacheServiceProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    return new EmailVerificationViewModel_Factory(emailVerificationEmailRepositoryProvider, emailVerificationResetRepositoryProvider, alertServiceProvider, cmsResourceHelperProvider, emailVerificationFeatureProvider, gaTrackerProvider, baseSubSelectorProvider, customerRepositoryProvider, emailVerificationCacheServiceProvider, activityContextProvider, jsonConverterProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved, with no Provider
   * lookups, passing them in the same order as provideInstance does.
   */
  public static EmailVerificationViewModel newEmailVerificationViewModel(
      EmailVerificationEmailRepository emailVerificationEmailRepository,
      EmailVerificationResetRepository emailVerificationResetRepository,
      AlertService alertService, CMSResourceHelper cmsResourceHelper,
      EmailVerificationFeature emailVerificationFeature, GATracker gaTracker,
      BaseSubSelector baseSubSelector, CustomerRepository customerRepository,
      EmailVerificationCacheService emailVerificationCacheService,
      ActivityContextProvider activityContextProvider, JsonConverter jsonConverter) {
    return new EmailVerificationViewModel(emailVerificationEmailRepository, emailVerificationResetRepository, alertService, cmsResourceHelper, emailVerificationFeature, gaTracker, baseSubSelector, customerRepository, emailVerificationCacheService, activityContextProvider, jsonConverter);
  }

  /**
   * Calls get() exactly once on each Provider, left to right in argument order, so a Provider that
   * throws stops the later ones from being resolved. Whether a resolved value is shared or fresh
   * depends on the Provider passed in.
   */
  public static EmailVerificationViewModel provideInstance(
      Provider<EmailVerificationEmailRepository> emailVerificationEmailRepositoryProvider,
      Provider<EmailVerificationResetRepository> emailVerificationResetRepositoryProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<EmailVerificationFeature> emailVerificationFeatureProvider,
      Provider<GATracker> gaTrackerProvider, Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<EmailVerificationCacheService> emailVerificationCacheServiceProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    return new EmailVerificationViewModel(emailVerificationEmailRepositoryProvider.get(), emailVerificationResetRepositoryProvider.get(), alertServiceProvider.get(), cmsResourceHelperProvider.get(), emailVerificationFeatureProvider.get(), gaTrackerProvider.get(), baseSubSelectorProvider.get(), customerRepositoryProvider.get(), emailVerificationCacheServiceProvider.get(), activityContextProvider.get(), jsonConverterProvider.get());
  }
}
