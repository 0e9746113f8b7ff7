/*
 * Builds ESimFinalActivationViewModel instances for Dagger from five providers. The constructor
 * stores them, and get() hands them to provideInstance. provideInstance resolves each one and
 * passes the results in the order the view model constructor needs: context provider, subscription
 * selector, JSON converter, navigation service, then the activation repository.
 * newESimFinalActivationViewModel skips the providers and builds from values the caller already
 * has.
 */
package quadalia.myo2.esim.orderactivation;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.contract.cardactivation.api.SimCardActivationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ESimFinalActivationViewModel_Factory implements Factory<ESimFinalActivationViewModel> {
  /**
   * This field holds the provider of the ActivityContextProvider, not the context provider itself.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  /**
   * Supplies the SimCardActivationRepository that the view model stores as zalviLiaRepository and
   * uses to post activation requests.
   */
  private final Provider<SimCardActivationRepository> zalviLiaRepositoryProvider;

  public ESimFinalActivationViewModel_Factory(Provider<ActivityContextProvider> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SimCardActivationRepository> zalviLiaRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.zalviLiaRepositoryProvider = zalviLiaRepositoryProvider;
  }

  public static ESimFinalActivationViewModel_Factory create(
      Provider<ActivityContextProvider> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SimCardActivationRepository> zalviLiaRepositoryProvider) {
    // Returns a new factory on every call; nothing is shared between factories.
    return new ESimFinalActivationViewModel_Factory(contextProvider, baseSubSelectorProvider, jsonConverterProvider, navigationServiceProvider, zalviLiaRepositoryProvider);
  }

  public static ESimFinalActivationViewModel newESimFinalActivationViewModel(
      ActivityContextProvider contextProvider, BaseSubSelector baseSubSelector,
      JsonConverter jsonConverter, NavigationService navigationService,
      SimCardActivationRepository zalviLiaRepository) {
    // No provider is involved, so the caller is responsible for passing non-stale, correctly
    // ordered dependencies.
    return new ESimFinalActivationViewModel(contextProvider, baseSubSelector, jsonConverter, navigationService, zalviLiaRepository);
  }

  public static ESimFinalActivationViewModel provideInstance(
      Provider<ActivityContextProvider> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SimCardActivationRepository> zalviLiaRepositoryProvider) {
    // Each provider is asked exactly once per view model, so the five dependencies are resolved
    // together at construction time.
    return new ESimFinalActivationViewModel(contextProvider.get(), baseSubSelectorProvider.get(), jsonConverterProvider.get(), navigationServiceProvider.get(), zalviLiaRepositoryProvider.get());
  }

  @Override
  public ESimFinalActivationViewModel get() {
    // Every call produces a fresh view model, because the factory keeps no reference to what it
    // returns.
    return provideInstance(contextProvider, baseSubSelectorProvider, jsonConverterProvider, navigationServiceProvider, zalviLiaRepositoryProvider);
  }
}
