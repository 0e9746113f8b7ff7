/*
 * Produces SubscriptionEntryViewModelFactory objects for Dagger from nine providers covering
 * repositories, navigation, tracking, an activity context source, text lookup, login helpers and
 * feature flags. The providers are stored at construction and are resolved only when get is
 * called, which goes through the static provideInstance. newSubscriptionEntryViewModelFactory
 * offers the same construction from objects that are already resolved. Argument order ties these
 * paths together, since each passes the nine values by position in field order.
 */
package quadalia.myo2.udp.switcher;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.login.LoginUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only final provider references, so one instance can serve many get calls. Each call
 * returns a newly constructed SubscriptionEntryViewModelFactory.
 */
public final class SubscriptionEntryViewModelFactory_Factory implements Factory<SubscriptionEntryViewModelFactory> {
  /**
   * Typed as UdpSimCardsRepository and passed as the first constructor argument. The type, not the
   * field name, decides which repository arrives there.
   */
  private final Provider<UdpSimCardsRepository> multiCardRepositoryProvider;

  /**
   * Typed as MultiCardRepository and passed as the second constructor argument.
   */
  private final Provider<MultiCardRepository> dataCardRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<GATracker> trackerProvider;

  /**
   * Supplies the ActivityContextProvider object itself rather than a context. The resolved object
   * goes to the sixth constructor parameter.
   */
  private final Provider<ActivityContextProvider> activityContextProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<LoginUtils> loginUtilsProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public SubscriptionEntryViewModelFactory_Factory(
      Provider<UdpSimCardsRepository> multiCardRepositoryProvider,
      Provider<MultiCardRepository> dataCardRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<GATracker> trackerProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<LoginUtils> loginUtilsProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.multiCardRepositoryProvider = multiCardRepositoryProvider;
    this.dataCardRepositoryProvider = dataCardRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.trackerProvider = trackerProvider;
    this.activityContextProvider = activityContextProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.loginUtilsProvider = loginUtilsProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  /**
   * Every call resolves all nine providers again, because nothing is memoized in this class.
   */
  @Override
  public SubscriptionEntryViewModelFactory get() {
    return provideInstance(multiCardRepositoryProvider, dataCardRepositoryProvider, baseSubSelectorProvider, navigationServiceProvider, trackerProvider, activityContextProvider, textAccessorProvider, loginUtilsProvider, featureManagerProvider);
  }

  /**
   * Static factory that mirrors the constructor and wraps the providers without calling them.
   */
  public static SubscriptionEntryViewModelFactory_Factory create(
      Provider<UdpSimCardsRepository> multiCardRepositoryProvider,
      Provider<MultiCardRepository> dataCardRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<GATracker> trackerProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<LoginUtils> loginUtilsProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new SubscriptionEntryViewModelFactory_Factory(multiCardRepositoryProvider, dataCardRepositoryProvider, baseSubSelectorProvider, navigationServiceProvider, trackerProvider, activityContextProvider, textAccessorProvider, loginUtilsProvider, featureManagerProvider);
  }

  /**
   * Meant for callers that already hold the dependencies, so no provider is involved and nothing
   * is resolved lazily. Null arguments reach the constructor unchanged.
   */
  public static SubscriptionEntryViewModelFactory newSubscriptionEntryViewModelFactory(
      UdpSimCardsRepository multiCardRepository, MultiCardRepository dataCardRepository,
      BaseSubSelector baseSubSelector, NavigationService navigationService, GATracker tracker,
      ActivityContextProvider activityContextProvider, TextAccessor textAccessor,
      LoginUtils loginUtils, FeatureManager featureManager) {
    return new SubscriptionEntryViewModelFactory(multiCardRepository, dataCardRepository, baseSubSelector, navigationService, tracker, activityContextProvider, textAccessor, loginUtils, featureManager);
  }

  public static SubscriptionEntryViewModelFactory provideInstance(
      Provider<UdpSimCardsRepository> multiCardRepositoryProvider,
      Provider<MultiCardRepository> dataCardRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<GATracker> trackerProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<LoginUtils> loginUtilsProvider,
      Provider<FeatureManager> featureManagerProvider) {
    // Providers are read left to right in Java argument order, so a provider whose get has side
    // effects runs before those to its right. The tracker provider, for example, is read fifth.
    return new SubscriptionEntryViewModelFactory(multiCardRepositoryProvider.get(), dataCardRepositoryProvider.get(), baseSubSelectorProvider.get(), navigationServiceProvider.get(), trackerProvider.get(), activityContextProvider.get(), textAccessorProvider.get(), loginUtilsProvider.get(), featureManagerProvider.get());
  }
}
