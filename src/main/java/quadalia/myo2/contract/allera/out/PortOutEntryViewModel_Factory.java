/*
 * Builds PortOutEntryViewModel instances for dependency injection from thirteen javax.inject
 * providers, one per constructor parameter. The providers are captured once, either by the
 * constructor or by the static create method. get() then passes them to provideInstance, which
 * resolves every one and hands the results positionally to the view model constructor.
 * newPortOutEntryViewModel does the same construction from values that are already resolved, with
 * no providers involved. Nothing is cached here, so each get() returns a new view model; whether
 * the dependencies inside it are shared depends on how each provider is bound.
 */
package quadalia.myo2.contract.allera.out;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.services.TextSectionService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.allera.PortInOutCustomErrorService;
import quadalia.myo2.contract.allera.data.PortOutInfosRepository;
import quadalia.myo2.contract.allera.data.PortOutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory is itself a Provider, so this object can be handed to anything that expects a
 * Provider<PortOutEntryViewModel>.
 */
public final class PortOutEntryViewModel_Factory implements Factory<PortOutEntryViewModel> {
  /**
   * Each field holds a provider rather than a resolved value, so resolution is deferred until
   * get() and repeated on every call.
   */
  private final Provider<CMSResourceHelper> cmsProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<PortOutRepository> portOutRepositoryProvider;

  private final Provider<TextSectionService> textSectionServiceProvider;

  private final Provider<LiveDataCacheManager> liveDataCacheManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<PortInOutCustomErrorService> portInOutCustomErrorServiceProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<PortOutInfosRepository> portOutInfosRepositoryProvider;

  /**
   * Stores the providers unchanged and checks none for null, so a null provider only fails with a
   * NullPointerException once get() calls it.
   */
  public PortOutEntryViewModel_Factory(Provider<CMSResourceHelper> cmsProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<GATracker> trackerProvider,
      Provider<PortOutRepository> portOutRepositoryProvider,
      Provider<TextSectionService> textSectionServiceProvider,
      Provider<LiveDataCacheManager> liveDataCacheManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<PortInOutCustomErrorService> portInOutCustomErrorServiceProvider,
      Provider<AlertService> alertServiceProvider, Provider<JsonConverter> jsonConverterProvider,
      Provider<PortOutInfosRepository> portOutInfosRepositoryProvider) {
    this.cmsProvider = cmsProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.trackerProvider = trackerProvider;
    this.portOutRepositoryProvider = portOutRepositoryProvider;
    this.textSectionServiceProvider = textSectionServiceProvider;
    this.liveDataCacheManagerProvider = liveDataCacheManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.portInOutCustomErrorServiceProvider = portInOutCustomErrorServiceProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.portOutInfosRepositoryProvider = portOutInfosRepositoryProvider;
  }

  /**
   * Passes the fields in constructor order; every call resolves all thirteen providers and
   * constructs a fresh PortOutEntryViewModel.
   */
  @Override
  public PortOutEntryViewModel get() {
    return provideInstance(cmsProvider, textAccessorProvider, navigationServiceProvider, baseSubSelectorProvider, trackerProvider, portOutRepositoryProvider, textSectionServiceProvider, liveDataCacheManagerProvider, featureManagerProvider, portInOutCustomErrorServiceProvider, alertServiceProvider, jsonConverterProvider, portOutInfosRepositoryProvider);
  }

  /**
   * Static equivalent of the constructor; its parameter order mirrors the constructor so the
   * arguments can be forwarded one to one.
   */
  public static PortOutEntryViewModel_Factory create(Provider<CMSResourceHelper> cmsProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<GATracker> trackerProvider,
      Provider<PortOutRepository> portOutRepositoryProvider,
      Provider<TextSectionService> textSectionServiceProvider,
      Provider<LiveDataCacheManager> liveDataCacheManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<PortInOutCustomErrorService> portInOutCustomErrorServiceProvider,
      Provider<AlertService> alertServiceProvider, Provider<JsonConverter> jsonConverterProvider,
      Provider<PortOutInfosRepository> portOutInfosRepositoryProvider) {
    // Returns a new factory each time; two factories built from the same providers behave
    // identically because the class holds no other state.
    return new PortOutEntryViewModel_Factory(cmsProvider, textAccessorProvider, navigationServiceProvider, baseSubSelectorProvider, trackerProvider, portOutRepositoryProvider, textSectionServiceProvider, liveDataCacheManagerProvider, featureManagerProvider, portInOutCustomErrorServiceProvider, alertServiceProvider, jsonConverterProvider, portOutInfosRepositoryProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds; no provider is
   * involved and no argument is checked.
   */
  public static PortOutEntryViewModel newPortOutEntryViewModel(CMSResourceHelper cms,
      TextAccessor textAccessor, NavigationService navigationService,
      BaseSubSelector baseSubSelector, GATracker tracker, PortOutRepository portOutRepository,
      TextSectionService textSectionService, LiveDataCacheManager liveDataCacheManager,
      FeatureManager featureManager, PortInOutCustomErrorService portInOutCustomErrorService,
      AlertService alertService, JsonConverter jsonConverter,
      PortOutInfosRepository portOutInfosRepository) {
    return new PortOutEntryViewModel(cms, textAccessor, navigationService, baseSubSelector, tracker, portOutRepository, textSectionService, liveDataCacheManager, featureManager, portInOutCustomErrorService, alertService, jsonConverter, portOutInfosRepository);
  }

  /**
   * Calls get() on each provider left to right in parameter order, so dependencies are resolved in
   * that order; if any provider throws, no view model is built.
   */
  public static PortOutEntryViewModel provideInstance(Provider<CMSResourceHelper> cmsProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<GATracker> trackerProvider,
      Provider<PortOutRepository> portOutRepositoryProvider,
      Provider<TextSectionService> textSectionServiceProvider,
      Provider<LiveDataCacheManager> liveDataCacheManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<PortInOutCustomErrorService> portInOutCustomErrorServiceProvider,
      Provider<AlertService> alertServiceProvider, Provider<JsonConverter> jsonConverterProvider,
      Provider<PortOutInfosRepository> portOutInfosRepositoryProvider) {
    return new PortOutEntryViewModel(cmsProvider.get(), textAccessorProvider.get(), navigationServiceProvider.get(), baseSubSelectorProvider.get(), trackerProvider.get(), portOutRepositoryProvider.get(), textSectionServiceProvider.get(), liveDataCacheManagerProvider.get(), featureManagerProvider.get(), portInOutCustomErrorServiceProvider.get(), alertServiceProvider.get(), jsonConverterProvider.get(), portOutInfosRepositoryProvider.get());
  }
}
