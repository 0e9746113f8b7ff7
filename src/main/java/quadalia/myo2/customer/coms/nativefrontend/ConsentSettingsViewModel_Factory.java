/*
 * Supplies ConsentSettingsViewModel instances to Dagger. It keeps one javax.inject Provider for
 * each constructor dependency. On every get() it pulls a value from each provider and passes them
 * to the view model constructor in a fixed order. create builds the factory from providers,
 * newConsentSettingsViewModel builds a view model from already-resolved objects, and
 * provideInstance is the construction path that get() uses. The factory holds no state besides the
 * eight providers, so whether dependencies are shared between view models depends only on how each
 * provider is scoped.
 */
package quadalia.myo2.customer.coms.nativefrontend;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ForbiddenUseCaseService;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.customer.coms.nativefrontend.cms.ComsCmsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentSettingsViewModel_Factory implements Factory<ConsentSettingsViewModel> {
  /**
   * The eight provider fields are final and set once in the constructor. They are only
   * dereferenced when get() passes them to provideInstance, so a provider that fails shows up at
   * get() time, not when the factory is built.
   */
  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<ForbiddenUseCaseService> forbiddenUseCaseServiceProvider;

  private final Provider<ComsCmsService> comsCmsServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  public ConsentSettingsViewModel_Factory(Provider<FeatureManager> featureManagerProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ForbiddenUseCaseService> forbiddenUseCaseServiceProvider,
      Provider<ComsCmsService> comsCmsServiceProvider, Provider<TextAccessor> textAccessorProvider) {
    this.featureManagerProvider = featureManagerProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.consentSettingsRepositoryProvider = consentSettingsRepositoryProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.forbiddenUseCaseServiceProvider = forbiddenUseCaseServiceProvider;
    this.comsCmsServiceProvider = comsCmsServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  @Override
  public ConsentSettingsViewModel get() {
    // Each call builds a new view model and caches nothing, so two get() calls return two separate
    // instances.
    return provideInstance(featureManagerProvider, baseSubSelectorProvider,
        consentSettingsRepositoryProvider, gaTrackerProvider, navigationServiceProvider,
        forbiddenUseCaseServiceProvider, comsCmsServiceProvider, textAccessorProvider);
  }

  /**
   * Static alternative to the constructor, with the same argument order.
   */
  public static ConsentSettingsViewModel_Factory create(
      Provider<FeatureManager> featureManagerProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider,
      Provider<GATracker> gaTrackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<ForbiddenUseCaseService> forbiddenUseCaseServiceProvider,
      Provider<ComsCmsService> comsCmsServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new ConsentSettingsViewModel_Factory(featureManagerProvider, baseSubSelectorProvider,
        consentSettingsRepositoryProvider, gaTrackerProvider, navigationServiceProvider,
        forbiddenUseCaseServiceProvider, comsCmsServiceProvider, textAccessorProvider);
  }

  /**
   * Skips providers entirely, so the caller must already hold every dependency. Arguments go to
   * the constructor in the same order, from featureManager first to textAccessor last.
   */
  public static ConsentSettingsViewModel newConsentSettingsViewModel(FeatureManager featureManager,
      BaseSubSelector baseSubSelector,
      ConsentSettingsRepository consentSettingsRepository, GATracker gaTracker,
      NavigationService navigationService,
      ForbiddenUseCaseService forbiddenUseCaseService, ComsCmsService comsCmsService,
      TextAccessor textAccessor) {
    return new ConsentSettingsViewModel(featureManager, baseSubSelector, consentSettingsRepository, gaTracker, navigationService, forbiddenUseCaseService, comsCmsService, textAccessor);
  }

  public static ConsentSettingsViewModel provideInstance(
      Provider<FeatureManager> featureManagerProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider,
      Provider<GATracker> gaTrackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<ForbiddenUseCaseService> forbiddenUseCaseServiceProvider,
      Provider<ComsCmsService> comsCmsServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in declaration order,
    // from featureManager to textAccessor, and any side effects of those lookups happen in that
    // order.
    return new ConsentSettingsViewModel(featureManagerProvider.get(), baseSubSelectorProvider.get(), consentSettingsRepositoryProvider.get(), gaTrackerProvider.get(), navigationServiceProvider.get(), forbiddenUseCaseServiceProvider.get(), comsCmsServiceProvider.get(), textAccessorProvider.get());
  }
}
