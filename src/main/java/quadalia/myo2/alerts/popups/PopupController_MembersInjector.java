/*
 * Fills the dependency fields of a PopupController through Dagger's MembersInjector contract. The
 * seven Providers are captured once, either by the constructor or by the static create factory.
 * Each injectMembers call then asks every provider for a value and passes it to the matching
 * static setter in a fixed order. The static setters each assign one field, so they can also be
 * called on their own to set a single dependency.
 */
package quadalia.myo2.alerts.popups;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.PlayStoreUtil;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.PopupsRepository;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.emailverification.EmailVerificationFeature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopupController_MembersInjector implements MembersInjector<PopupController> {
  /**
   * Each Provider field is read only inside injectMembers, once per call to get the value for one
   * PopupController field.
   */
  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<EmailVerificationFeature> emailVerificationFeatureProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<PopupsRepository> popupsRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<PlayStoreUtil> playStoreUtilProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public PopupController_MembersInjector(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<EmailVerificationFeature> emailVerificationFeatureProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<PopupsRepository> popupsRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<PlayStoreUtil> playStoreUtilProvider) {
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.emailVerificationFeatureProvider = emailVerificationFeatureProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.popupsRepositoryProvider = popupsRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.playStoreUtilProvider = playStoreUtilProvider;
  }

  /**
   * Static factory that returns the same result as calling the constructor with the same seven
   * providers in the same order.
   */
  public static MembersInjector<PopupController> create(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<EmailVerificationFeature> emailVerificationFeatureProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<PopupsRepository> popupsRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<PlayStoreUtil> playStoreUtilProvider) {
    return new PopupController_MembersInjector(baseSubSelectorProvider, emailVerificationFeatureProvider, gaTrackerProvider, popupsRepositoryProvider, subscriptionRepositoryProvider, navigationServiceProvider, playStoreUtilProvider);
  }

  /**
   * Calls get() on every provider for each instance injected. Whether two controllers receive the
   * same object therefore depends on how each provider's binding is scoped, not on this class.
   */
  @Override
  public void injectMembers(PopupController instance) {
    // The field order here only sets the order of the provider calls. Each setter writes a
    // separate field, so no assignment depends on another.
    injectBaseSubSelector(instance, baseSubSelectorProvider.get());
    injectEmailVerificationFeature(instance, emailVerificationFeatureProvider.get());
    injectGaTracker(instance, gaTrackerProvider.get());
    injectPopupsRepository(instance, popupsRepositoryProvider.get());
    injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    injectNavigationService(instance, navigationServiceProvider.get());
    injectPlayStoreUtil(instance, playStoreUtilProvider.get());
  }

  /**
   * This setter and the six below it write straight into a PopupController field. They use no
   * provider, so callers supply the value themselves.
   */
  public static void injectBaseSubSelector(PopupController instance,
      BaseSubSelector baseSubSelector) {
    instance.baseSubSelector = baseSubSelector;
  }

  public static void injectEmailVerificationFeature(PopupController instance,
      EmailVerificationFeature emailVerificationFeature) {
    instance.emailVerificationFeature = emailVerificationFeature;
  }

  public static void injectGaTracker(PopupController instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }

  public static void injectPopupsRepository(PopupController instance,
      PopupsRepository popupsRepository) {
    instance.popupsRepository = popupsRepository;
  }

  public static void injectSubscriptionRepository(PopupController instance,
      SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectNavigationService(PopupController instance,
      NavigationService navigationService) {
    instance.navigationService = navigationService;
  }

  public static void injectPlayStoreUtil(PopupController instance, PlayStoreUtil playStoreUtil) {
    instance.playStoreUtil = playStoreUtil;
  }
}
