/*
 * Dagger Factory for ChooseSubscriptionViewModel that holds one Provider per constructor
 * dependency and resolves them all when an instance is requested. The static create method wraps
 * the providers in a new factory. provideInstance resolves providers into a view model, and
 * newChooseSubscriptionViewModel takes dependencies that are already resolved. The argument order
 * is the same everywhere and matches the view model constructor: alert service, subscription
 * selector, contact-reasons repository, tracker, navigation service, text accessor.
 */
package quadalia.myo2.help.zalvara.fragments;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.help.zalvara.api.ContactReasonsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseSubscriptionViewModel_Factory implements Factory<ChooseSubscriptionViewModel> {
  /**
   * Providers are stored instead of their values, so dependencies are fetched when get is called
   * and not when the factory is built.
   */
  private final Provider<AlertService> alertServiceProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<ContactReasonsRepository> contactReasonsRepositoryProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  public ChooseSubscriptionViewModel_Factory(Provider<AlertService> alertServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ContactReasonsRepository> contactReasonsRepositoryProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    this.alertServiceProvider = alertServiceProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.contactReasonsRepositoryProvider = contactReasonsRepositoryProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  @Override
  public ChooseSubscriptionViewModel get() {
    // Each call builds a new view model. Nothing here caches the result, so sharing one instance
    // per screen is left to the caller.
    return provideInstance(alertServiceProvider, baseSubSelectorProvider, contactReasonsRepositoryProvider, gaTrackerProvider, navigationServiceProvider, textAccessorProvider);
  }

  public static ChooseSubscriptionViewModel_Factory create(
      Provider<AlertService> alertServiceProvider, Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ContactReasonsRepository> contactReasonsRepositoryProvider,
      Provider<GATracker> gaTrackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new ChooseSubscriptionViewModel_Factory(alertServiceProvider, baseSubSelectorProvider, contactReasonsRepositoryProvider, gaTrackerProvider, navigationServiceProvider, textAccessorProvider);
  }

  public static ChooseSubscriptionViewModel provideInstance(
      Provider<AlertService> alertServiceProvider, Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ContactReasonsRepository> contactReasonsRepositoryProvider,
      Provider<GATracker> gaTrackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    // Java evaluates these arguments left to right, so a provider that throws stops construction
    // before any later provider is asked.
    return new ChooseSubscriptionViewModel(alertServiceProvider.get(), baseSubSelectorProvider.get(), contactReasonsRepositoryProvider.get(), gaTrackerProvider.get(), navigationServiceProvider.get(), textAccessorProvider.get());
  }

  public static ChooseSubscriptionViewModel newChooseSubscriptionViewModel(
      AlertService alertService, BaseSubSelector baseSubSelector,
      ContactReasonsRepository contactReasonsRepository, GATracker gaTracker,
      NavigationService navigationService, TextAccessor textAccessor) {
    // For callers that already hold all six dependencies, with no Provider in between.
    return new ChooseSubscriptionViewModel(alertService, baseSubSelector, contactReasonsRepository, gaTracker, navigationService, textAccessor);
  }
}
