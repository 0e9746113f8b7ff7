/*
 * Builds SimCardDetailAllMulticardsViewModel instances for Dagger by holding one javax.inject
 * Provider per constructor dependency and resolving them on demand. The constructor or create only
 * stores the ten providers. get hands them to provideInstance, which calls get on each one and
 * passes the results to the view model constructor in a fixed order.
 * newSimCardDetailAllMulticardsViewModel skips providers and takes ready instances. Apart from the
 * final provider fields no state is kept, so one factory can serve many requests.
 */
package quadalia.myo2.udp.detail;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CallSettingsRepository;
import quadalia.myo2.arch.repository.CallSettingsStatusRepository;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.repository.ThirdPartyStatusRepository;
import quadalia.myo2.arch.services.TextAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimCardDetailAllMulticardsViewModel_Factory implements Factory<SimCardDetailAllMulticardsViewModel> {
  /**
   * The ten provider fields are set once in the constructor and never reassigned; their order here
   * mirrors the argument order used in provideInstance.
   */
  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<MultiCardRepository> multiCardRepositoryProvider;

  private final Provider<CallSettingsStatusRepository> callSettingsStatusRepositoryProvider;

  private final Provider<CallSettingsRepository> callSettingsRepositoryProvider;

  /**
   * The field name says service, but it holds a ThirdPartyStatusRepository provider, which goes
   * into the fifth constructor position.
   */
  private final Provider<ThirdPartyStatusRepository> thirdPartyServiceRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  /**
   * Stores each provider as given without calling it, so no dependency is resolved yet; a null
   * provider only shows up later, as a NullPointerException inside provideInstance when get runs.
   */
  public SimCardDetailAllMulticardsViewModel_Factory(
      Provider<NavigationService> navigationServiceProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<CallSettingsStatusRepository> callSettingsStatusRepositoryProvider,
      Provider<CallSettingsRepository> callSettingsRepositoryProvider,
      Provider<ThirdPartyStatusRepository> thirdPartyServiceRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GATracker> trackerProvider, Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<TextAccessor> textAccessorProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
    this.multiCardRepositoryProvider = multiCardRepositoryProvider;
    this.callSettingsStatusRepositoryProvider = callSettingsStatusRepositoryProvider;
    this.callSettingsRepositoryProvider = callSettingsRepositoryProvider;
    this.thirdPartyServiceRepositoryProvider = thirdPartyServiceRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  /**
   * Each call resolves all ten providers again and builds a new view model, so whether two results
   * share dependencies depends entirely on how each provider scopes its values.
   */
  @Override
  public SimCardDetailAllMulticardsViewModel get() {
    return provideInstance(navigationServiceProvider, multiCardRepositoryProvider, callSettingsStatusRepositoryProvider, callSettingsRepositoryProvider, thirdPartyServiceRepositoryProvider, subscriptionRepositoryProvider, trackerProvider, baseSubSelectorProvider, featureManagerProvider, textAccessorProvider);
  }

  /**
   * Static alternative to the constructor with the same parameters in the same order; it adds no
   * checks or caching.
   */
  public static SimCardDetailAllMulticardsViewModel_Factory create(
      Provider<NavigationService> navigationServiceProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<CallSettingsStatusRepository> callSettingsStatusRepositoryProvider,
      Provider<CallSettingsRepository> callSettingsRepositoryProvider,
      Provider<ThirdPartyStatusRepository> thirdPartyServiceRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GATracker> trackerProvider, Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new SimCardDetailAllMulticardsViewModel_Factory(navigationServiceProvider, multiCardRepositoryProvider, callSettingsStatusRepositoryProvider, callSettingsRepositoryProvider, thirdPartyServiceRepositoryProvider, subscriptionRepositoryProvider, trackerProvider, baseSubSelectorProvider, featureManagerProvider, textAccessorProvider);
  }

  /**
   * Takes already resolved dependencies, for callers that hold instances rather than providers;
   * its argument order matches provideInstance, so a change to the view model constructor must be
   * mirrored in both methods.
   */
  public static SimCardDetailAllMulticardsViewModel newSimCardDetailAllMulticardsViewModel(
      NavigationService navigationService, MultiCardRepository multiCardRepository,
      CallSettingsStatusRepository callSettingsStatusRepository,
      CallSettingsRepository callSettingsRepository,
      ThirdPartyStatusRepository thirdPartyServiceRepository,
      SubscriptionRepository subscriptionRepository, GATracker tracker,
      BaseSubSelector baseSubSelector, FeatureManager featureManager, TextAccessor textAccessor) {
    return new SimCardDetailAllMulticardsViewModel(navigationService, multiCardRepository, callSettingsStatusRepository, callSettingsRepository, thirdPartyServiceRepository, subscriptionRepository, tracker, baseSubSelector, featureManager, textAccessor);
  }

  public static SimCardDetailAllMulticardsViewModel provideInstance(
      Provider<NavigationService> navigationServiceProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<CallSettingsStatusRepository> callSettingsStatusRepositoryProvider,
      Provider<CallSettingsRepository> callSettingsRepositoryProvider,
      Provider<ThirdPartyStatusRepository> thirdPartyServiceRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GATracker> trackerProvider, Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<TextAccessor> textAccessorProvider) {
    // Java evaluates these arguments left to right, so the navigation service provider is queried
    // first and the text accessor provider last, and any side effects of those lookups happen in
    // that order.
    return new SimCardDetailAllMulticardsViewModel(navigationServiceProvider.get(), multiCardRepositoryProvider.get(), callSettingsStatusRepositoryProvider.get(), callSettingsRepositoryProvider.get(), thirdPartyServiceRepositoryProvider.get(), subscriptionRepositoryProvider.get(), trackerProvider.get(), baseSubSelectorProvider.get(), featureManagerProvider.get(), textAccessorProvider.get());
  }
}
