/*
 * Builds ConsentSettingsEditorViewModel instances for Dagger by holding one javax.inject Provider
 * for each of the view model's fourteen constructor dependencies. On the instance path, get()
 * hands the stored providers to the static provideInstance, which pulls one value from each
 * provider and passes them to the view model constructor in a fixed order. The static create wraps
 * the same providers in a new factory. newConsentSettingsEditorViewModel skips providers entirely
 * and takes dependencies that are already resolved. The factory keeps no state beyond its final
 * provider references, so its methods can be called in any order.
 */
package quadalia.myo2.customer.coms.nativefrontend.edit;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_utils.ViewStateService;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.ForbiddenUseCaseService;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.services.ViewStateTrackingService;
import quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsRepository;
import quadalia.myo2.customer.coms.nativefrontend.ConsentsRevokeRepository;
import quadalia.myo2.customer.coms.nativefrontend.cms.ComsCmsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentSettingsEditorViewModel_Factory implements Factory<ConsentSettingsEditorViewModel> {
  /**
   * The provider fields are set once in the constructor and never reassigned. Each one is read
   * only when get() runs, so no provider is asked for its value while the factory is being built.
   */
  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider;

  private final Provider<ConsentsRevokeRepository> consentsRevokeRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<GATracker> gaTrackerProvider;

  /**
   * Unlike its neighbours this field has no Provider suffix, but it is still a
   * Provider<ActivityContextProvider>. Its get() result fills the ActivityContextProvider slot of
   * the view model.
   */
  private final Provider<ActivityContextProvider> activityContextProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<ViewStateTrackingService> viewStateTrackingServiceProvider;

  private final Provider<ComsCmsService> comsCmsServiceProvider;

  private final Provider<ViewStateService> viewStateServiceProvider;

  private final Provider<LiveDataCacheManager> liveDataCacheManagerProvider;

  private final Provider<ForbiddenUseCaseService> forbiddenUseCaseServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  /**
   * Stores the fourteen providers exactly as given, without calling them or checking for null. A
   * null provider therefore only fails later, when get() dereferences it.
   */
  public ConsentSettingsEditorViewModel_Factory(Provider<FeatureManager> featureManagerProvider,
      Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider,
      Provider<ConsentsRevokeRepository> consentsRevokeRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<GATracker> gaTrackerProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<ViewStateTrackingService> viewStateTrackingServiceProvider,
      Provider<ComsCmsService> comsCmsServiceProvider,
      Provider<ViewStateService> viewStateServiceProvider,
      Provider<LiveDataCacheManager> liveDataCacheManagerProvider,
      Provider<ForbiddenUseCaseService> forbiddenUseCaseServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    this.featureManagerProvider = featureManagerProvider;
    this.consentSettingsRepositoryProvider = consentSettingsRepositoryProvider;
    this.consentsRevokeRepositoryProvider = consentsRevokeRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.activityContextProvider = activityContextProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.viewStateTrackingServiceProvider = viewStateTrackingServiceProvider;
    this.comsCmsServiceProvider = comsCmsServiceProvider;
    this.viewStateServiceProvider = viewStateServiceProvider;
    this.liveDataCacheManagerProvider = liveDataCacheManagerProvider;
    this.forbiddenUseCaseServiceProvider = forbiddenUseCaseServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  /**
   * Every call goes through provideInstance, whose constructor call uses new, so each get()
   * returns a fresh view model. Whether the dependencies inside it are shared depends on what each
   * provider returns.
   */
  @Override
  public ConsentSettingsEditorViewModel get() {
    return provideInstance(featureManagerProvider, consentSettingsRepositoryProvider,
        consentsRevokeRepositoryProvider, baseSubSelectorProvider, navigationServiceProvider,
        gaTrackerProvider, activityContextProvider, alertServiceProvider,
        viewStateTrackingServiceProvider, comsCmsServiceProvider, viewStateServiceProvider,
        liveDataCacheManagerProvider, forbiddenUseCaseServiceProvider, textAccessorProvider);
  }

  /**
   * Static counterpart to the constructor, with the same parameter list and order. It only
   * forwards the providers, so nothing is resolved until get() is called on the result.
   */
  public static ConsentSettingsEditorViewModel_Factory create(
      Provider<FeatureManager> featureManagerProvider,
      Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider,
      Provider<ConsentsRevokeRepository> consentsRevokeRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<ViewStateTrackingService> viewStateTrackingServiceProvider,
      Provider<ComsCmsService> comsCmsServiceProvider,
      Provider<ViewStateService> viewStateServiceProvider,
      Provider<LiveDataCacheManager> liveDataCacheManagerProvider,
      Provider<ForbiddenUseCaseService> forbiddenUseCaseServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new ConsentSettingsEditorViewModel_Factory(featureManagerProvider, consentSettingsRepositoryProvider, consentsRevokeRepositoryProvider, baseSubSelectorProvider, navigationServiceProvider, gaTrackerProvider, activityContextProvider, alertServiceProvider, viewStateTrackingServiceProvider, comsCmsServiceProvider, viewStateServiceProvider, liveDataCacheManagerProvider, forbiddenUseCaseServiceProvider, textAccessorProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies for callers that already hold them.
   * No provider is involved, so the caller alone decides which instances are shared.
   */
  public static ConsentSettingsEditorViewModel newConsentSettingsEditorViewModel(
      FeatureManager featureManager, ConsentSettingsRepository consentSettingsRepository,
      ConsentsRevokeRepository consentsRevokeRepository, BaseSubSelector baseSubSelector,
      NavigationService navigationService, GATracker gaTracker,
      ActivityContextProvider activityContextProvider, AlertService alertService,
      ViewStateTrackingService viewStateTrackingService, ComsCmsService comsCmsService,
      ViewStateService viewStateService, LiveDataCacheManager liveDataCacheManager,
      ForbiddenUseCaseService forbiddenUseCaseService, TextAccessor textAccessor) {
    return new ConsentSettingsEditorViewModel(featureManager, consentSettingsRepository, consentsRevokeRepository, baseSubSelector, navigationService, gaTracker, activityContextProvider, alertService, viewStateTrackingService, comsCmsService, viewStateService, liveDataCacheManager, forbiddenUseCaseService, textAccessor);
  }

  /**
   * Java evaluates arguments left to right, so the providers are resolved in parameter order, from
   * featureManagerProvider to textAccessorProvider, and each result goes into the matching
   * constructor slot. All fourteen types differ, so an argument placed in the wrong slot would not
   * compile. An exception thrown by any provider's get() propagates out of this method, and no
   * view model is created.
   */
  public static ConsentSettingsEditorViewModel provideInstance(
      Provider<FeatureManager> featureManagerProvider,
      Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider,
      Provider<ConsentsRevokeRepository> consentsRevokeRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<ViewStateTrackingService> viewStateTrackingServiceProvider,
      Provider<ComsCmsService> comsCmsServiceProvider,
      Provider<ViewStateService> viewStateServiceProvider,
      Provider<LiveDataCacheManager> liveDataCacheManagerProvider,
      Provider<ForbiddenUseCaseService> forbiddenUseCaseServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new ConsentSettingsEditorViewModel(featureManagerProvider.get(), consentSettingsRepositoryProvider.get(), consentsRevokeRepositoryProvider.get(), baseSubSelectorProvider.get(), navigationServiceProvider.get(), gaTrackerProvider.get(), activityContextProvider.get(), alertServiceProvider.get(), viewStateTrackingServiceProvider.get(), comsCmsServiceProvider.get(), viewStateServiceProvider.get(), liveDataCacheManagerProvider.get(), forbiddenUseCaseServiceProvider.get(), textAccessorProvider.get());
  }
}
