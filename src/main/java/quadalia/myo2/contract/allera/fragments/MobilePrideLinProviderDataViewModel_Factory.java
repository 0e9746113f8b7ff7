/*
 * Supplies MobilePrideLinProviderDataViewModel instances through Dagger's Factory interface. The
 * constructor or create() stores nine providers, and get() hands them to provideInstance.
 * provideInstance calls each provider's get() once and passes the results, in a fixed order, to
 * the view model's constructor. newMobilePrideLinProviderDataViewModel builds the same view model
 * from dependencies that are already resolved. Dependencies are resolved at each get() call rather
 * than when the factory is built, so the scoping of each provider decides whether two view models
 * share an instance.
 */
package quadalia.myo2.contract.allera.fragments;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.PhoneNumberPrefixRepository;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.contract.allera.api.EligibilityCheckRepository;
import quadalia.myo2.contract.allera.util.MobilePrideLinHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MobilePrideLinProviderDataViewModel from nine providers. It keeps no instance, so
 * every call to get() returns a new view model.
 */
public final class MobilePrideLinProviderDataViewModel_Factory
    implements Factory<MobilePrideLinProviderDataViewModel> {
  /**
   * Each provider field is read only inside get(). No dependency is resolved while the factory is
   * being constructed.
   */
  private final Provider<AlertService> alertServiceProvider;

  private final Provider<BaseSubSelector> subSelectorProvider;

  private final Provider<EligibilityCheckRepository> eligibilityCheckRepositoryProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<MobilePrideLinHelper> helperProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<PhoneNumberPrefixRepository> phoneNumberPrefixRepositoryProvider;

  private final Provider<ResponseService> responseServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  /**
   * Stores the providers without calling them. A null provider is accepted here and only fails,
   * with a NullPointerException, on the first get().
   */
  public MobilePrideLinProviderDataViewModel_Factory(
      Provider<AlertService> alertServiceProvider,
      Provider<BaseSubSelector> subSelectorProvider,
      Provider<EligibilityCheckRepository> eligibilityCheckRepositoryProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<MobilePrideLinHelper> helperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<PhoneNumberPrefixRepository> phoneNumberPrefixRepositoryProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    this.alertServiceProvider = alertServiceProvider;
    this.subSelectorProvider = subSelectorProvider;
    this.eligibilityCheckRepositoryProvider = eligibilityCheckRepositoryProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.helperProvider = helperProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.phoneNumberPrefixRepositoryProvider = phoneNumberPrefixRepositoryProvider;
    this.responseServiceProvider = responseServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  @Override
  public MobilePrideLinProviderDataViewModel get() {
    // Delegates to the static provideInstance, so the instance path and the static path build the
    // view model in exactly the same way.
    return provideInstance(alertServiceProvider, subSelectorProvider, eligibilityCheckRepositoryProvider, gaTrackerProvider, helperProvider, navigationServiceProvider, phoneNumberPrefixRepositoryProvider, responseServiceProvider, textAccessorProvider);
  }

  /**
   * Static equivalent of the constructor. Its parameters are in the same order as the
   * constructor's, so code that wires the graph can use either one.
   */
  public static MobilePrideLinProviderDataViewModel_Factory create(
      Provider<AlertService> alertServiceProvider,
      Provider<BaseSubSelector> subSelectorProvider,
      Provider<EligibilityCheckRepository> eligibilityCheckRepositoryProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<MobilePrideLinHelper> helperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<PhoneNumberPrefixRepository> phoneNumberPrefixRepositoryProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new MobilePrideLinProviderDataViewModel_Factory(alertServiceProvider, subSelectorProvider, eligibilityCheckRepositoryProvider, gaTrackerProvider, helperProvider, navigationServiceProvider, phoneNumberPrefixRepositoryProvider, responseServiceProvider, textAccessorProvider);
  }

  /**
   * Builds the view model directly from resolved instances, for callers that already hold the
   * dependencies. The argument order mirrors provideInstance and the view model constructor.
   */
  public static MobilePrideLinProviderDataViewModel newMobilePrideLinProviderDataViewModel(
      AlertService alertService, BaseSubSelector subSelector,
      EligibilityCheckRepository eligibilityCheckRepository, GATracker gaTracker,
      MobilePrideLinHelper helper, NavigationService navigationService,
      PhoneNumberPrefixRepository phoneNumberPrefixRepository, ResponseService responseService,
      TextAccessor textAccessor) {
    return new MobilePrideLinProviderDataViewModel(alertService, subSelector, eligibilityCheckRepository, gaTracker, helper, navigationService, phoneNumberPrefixRepository, responseService, textAccessor);
  }

  public static MobilePrideLinProviderDataViewModel provideInstance(
      Provider<AlertService> alertServiceProvider,
      Provider<BaseSubSelector> subSelectorProvider,
      Provider<EligibilityCheckRepository> eligibilityCheckRepositoryProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<MobilePrideLinHelper> helperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<PhoneNumberPrefixRepository> phoneNumberPrefixRepositoryProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    // Java evaluates these arguments left to right, so the providers are queried in this order,
    // each exactly once per call. An exception from one provider stops construction before the
    // later providers are asked.
    return new MobilePrideLinProviderDataViewModel(alertServiceProvider.get(), subSelectorProvider.get(), eligibilityCheckRepositoryProvider.get(), gaTrackerProvider.get(), helperProvider.get(), navigationServiceProvider.get(), phoneNumberPrefixRepositoryProvider.get(), responseServiceProvider.get(), textAccessorProvider.get());
  }
}
