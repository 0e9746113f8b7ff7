/*
 * Implements Dagger's Factory for RequestLetterViewModel by holding one Provider per constructor
 * argument. Each get() pulls a fresh value from every provider and builds a new view model.
 * Whether those dependencies are shared depends on how each provider is scoped. The static helpers
 * cover three cases: building the factory, building the view model from ready instances, and
 * building it from providers.
 */
package quadalia.myo2.esim.secondFactor;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.RequestLetterRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.help.hotline.HotlineCallService;
import quadalia.myo2.utils.sectionviewmodels.AddressViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The eleven provider fields follow the view model constructor's parameter order. That order must
 * match, since arguments are passed by position.
 */
public final class RequestLetterViewModel_Factory implements Factory<RequestLetterViewModel> {
  private final Provider<AddressViewModelProvider> addressViewModelProvider;

  private final Provider<RequestLetterRepository> requestLetterRepositoryProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<HotlineCallService> hotlineCallServiceProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<GATracker> gaTrackerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get().
   */
  public RequestLetterViewModel_Factory(Provider<AddressViewModelProvider> addressViewModelProvider,
      Provider<RequestLetterRepository> requestLetterRepositoryProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<HotlineCallService> hotlineCallServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.addressViewModelProvider = addressViewModelProvider;
    this.requestLetterRepositoryProvider = requestLetterRepositoryProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.hotlineCallServiceProvider = hotlineCallServiceProvider;
    this.contextProvider = contextProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  /**
   * Static creation path equivalent to the constructor, taking the same eleven providers in the
   * same order.
   */
  public static RequestLetterViewModel_Factory create(Provider<AddressViewModelProvider> addressViewModelProvider, Provider<RequestLetterRepository> requestLetterRepositoryProvider, Provider<AlertService> alertServiceProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<NavigationService> navigationServiceProvider, Provider<BuildConfigAccessor> buildConfigAccessorProvider, Provider<TextAccessor> textAccessorProvider, Provider<HotlineCallService> hotlineCallServiceProvider, Provider<ActivityContextProvider> contextProvider, Provider<BaseSubSelector> baseSubSelectorProvider, Provider<GATracker> gaTrackerProvider) {
    return new RequestLetterViewModel_Factory(addressViewModelProvider, requestLetterRepositoryProvider, alertServiceProvider, cmsResourceHelperProvider, navigationServiceProvider, buildConfigAccessorProvider, textAccessorProvider, hotlineCallServiceProvider, contextProvider, baseSubSelectorProvider, gaTrackerProvider);
  }

  /**
   * Bypasses the providers entirely and passes the given instances straight to the constructor.
   * Callers must supply them in constructor order, because same-typed slots could not be told
   * apart by the compiler.
   */
  public static RequestLetterViewModel newRequestLetterViewModel(
      AddressViewModelProvider addressViewModelProvider,
      RequestLetterRepository requestLetterRepository, AlertService alertService,
      CMSResourceHelper cmsResourceHelper, NavigationService navigationService,
      BuildConfigAccessor buildConfigAccessor, TextAccessor textAccessor,
      HotlineCallService hotlineCallService, ActivityContextProvider contextProvider,
      BaseSubSelector baseSubSelector, GATracker gaTracker) {
    return new RequestLetterViewModel(addressViewModelProvider, requestLetterRepository, alertService, cmsResourceHelper, navigationService, buildConfigAccessor, textAccessor, hotlineCallService, contextProvider, baseSubSelector, gaTracker);
  }

  /**
   * Calls get() once on each provider, left to right, so each view model receives whatever those
   * providers hand out at that moment.
   */
  public static RequestLetterViewModel provideInstance(
      Provider<AddressViewModelProvider> addressViewModelProvider,
      Provider<RequestLetterRepository> requestLetterRepositoryProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<HotlineCallService> hotlineCallServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<GATracker> gaTrackerProvider) {
    return new RequestLetterViewModel(addressViewModelProvider.get(), requestLetterRepositoryProvider.get(), alertServiceProvider.get(), cmsResourceHelperProvider.get(), navigationServiceProvider.get(), buildConfigAccessorProvider.get(), textAccessorProvider.get(), hotlineCallServiceProvider.get(), contextProvider.get(), baseSubSelectorProvider.get(), gaTrackerProvider.get());
  }

  /**
   * Returns a new view model on each call rather than caching one. Two calls give two separate
   * instances with separate state.
   */
  @Override
  public RequestLetterViewModel get() {
    return provideInstance(addressViewModelProvider, requestLetterRepositoryProvider, alertServiceProvider, cmsResourceHelperProvider, navigationServiceProvider, buildConfigAccessorProvider, textAccessorProvider, hotlineCallServiceProvider, contextProvider, baseSubSelectorProvider, gaTrackerProvider);
  }
}
