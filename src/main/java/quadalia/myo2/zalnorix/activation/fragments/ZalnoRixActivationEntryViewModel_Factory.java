/*
 * Dagger factory for the entry view model. It holds one Provider per constructor dependency and,
 * on each get(), takes a value from every provider and calls the constructor with them. The static
 * create, newZalnoRixActivationEntryViewModel and provideInstance methods let the dependency graph
 * build either the factory or an instance directly. Each of them passes its arguments in the
 * constructor's order.
 */
package quadalia.myo2.zalnorix.activation.fragments;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.cardactivation.api.SimCardActivationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory; get() builds a new view model on every call instead of keeping one.
 */
public final class ZalnoRixActivationEntryViewModel_Factory implements Factory<ZalnoRixActivationEntryViewModel> {
  /**
   * The fields keep the providers rather than resolved values, so each dependency is fetched only
   * when get() runs.
   */
  private final Provider<AlertService> alertServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<SimCardActivationRepository> simCardActivationRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Stores the ten providers unchanged; none of them is called here.
   */
  public ZalnoRixActivationEntryViewModel_Factory(Provider<AlertService> alertServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<GATracker> gaTrackerProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<SimCardActivationRepository> simCardActivationRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.alertServiceProvider = alertServiceProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.contextProvider = contextProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.simCardActivationRepositoryProvider = simCardActivationRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so the factory and the static path
   * build instances the same way.
   */
  @Override
  public ZalnoRixActivationEntryViewModel get() {
    return provideInstance(alertServiceProvider, cmsResourceHelperProvider, gaTrackerProvider,
        baseSubSelectorProvider, contextProvider, jsonConverterProvider, navigationServiceProvider,
        textAccessorProvider, simCardActivationRepositoryProvider, featureManagerProvider);
  }

  /**
   * Static entry point with the same effect as calling the constructor with these providers.
   */
  public static ZalnoRixActivationEntryViewModel_Factory create(
      Provider<AlertService> alertServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<GATracker> gaTrackerProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<SimCardActivationRepository> simCardActivationRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new ZalnoRixActivationEntryViewModel_Factory(alertServiceProvider, cmsResourceHelperProvider, gaTrackerProvider, baseSubSelectorProvider, contextProvider, jsonConverterProvider, navigationServiceProvider, textAccessorProvider, simCardActivationRepositoryProvider, featureManagerProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without going through
   * providers; each argument maps one-to-one to a constructor parameter.
   */
  public static ZalnoRixActivationEntryViewModel newZalnoRixActivationEntryViewModel(
      AlertService alertService, CMSResourceHelper cmsResourceHelper, GATracker gaTracker,
      BaseSubSelector baseSubSelector, ActivityContextProvider contextProvider,
      JsonConverter jsonConverter, NavigationService navigationService, TextAccessor textAccessor,
      SimCardActivationRepository simCardActivationRepository, FeatureManager featureManager) {
    return new ZalnoRixActivationEntryViewModel(alertService, cmsResourceHelper, gaTracker, baseSubSelector, contextProvider, jsonConverter, navigationService, textAccessor, simCardActivationRepository, featureManager);
  }

  /**
   * Calls get() once on each provider and passes the results on, so whether two view models share
   * a dependency depends on what that provider returns.
   */
  public static ZalnoRixActivationEntryViewModel provideInstance(
      Provider<AlertService> alertServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<GATracker> gaTrackerProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<SimCardActivationRepository> simCardActivationRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    // The order here must match the view model constructor: alert service, CMS helper, tracker,
    // sub selector, context provider, JSON converter, navigation, text accessor, repository,
    // feature manager.
    return new ZalnoRixActivationEntryViewModel(alertServiceProvider.get(), cmsResourceHelperProvider.get(), gaTrackerProvider.get(), baseSubSelectorProvider.get(), contextProvider.get(), jsonConverterProvider.get(), navigationServiceProvider.get(), textAccessorProvider.get(), simCardActivationRepositoryProvider.get(), featureManagerProvider.get());
  }
}
