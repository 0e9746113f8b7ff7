/*
 * Dagger factory that builds ZalnoRixActivationSmsViewModel from ten providers, one for each
 * constructor parameter. An instance keeps the providers, and get() resolves all of them on each
 * call, so every get() yields a new view model built from whatever each provider hands out at that
 * moment. The static helpers offer the same construction without a factory instance:
 * provideInstance works from providers, create makes a factory, and
 * newZalnoRixActivationSmsViewModel takes ready dependencies.
 */
package quadalia.myo2.zalnorix.activation.fragments;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.SMSRetransmissionsRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.fcm.FcmManagementService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZalnoRixActivationSmsViewModel_Factory implements Factory<ZalnoRixActivationSmsViewModel> {
  /**
   * One provider for each constructor parameter, held unresolved so that nothing is fetched until
   * get() is called.
   */
  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<SMSRetransmissionsRepository> smsRetransmissionsRepositoryProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  /**
   * Supplies the ActivityContextProvider argument, which is eighth in the constructor call.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<FcmManagementService> fcmManagementServiceProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Only stores the providers; none is called here, so building the factory fetches no dependency.
   */
  public ZalnoRixActivationSmsViewModel_Factory(
      Provider<GATracker> gaTrackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<SMSRetransmissionsRepository> smsRetransmissionsRepositoryProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<FcmManagementService> fcmManagementServiceProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.smsRetransmissionsRepositoryProvider = smsRetransmissionsRepositoryProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.contextProvider = contextProvider;
    this.fcmManagementServiceProvider = fcmManagementServiceProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so the instance path and the static
   * path build the view model the same way.
   */
  @Override
  public ZalnoRixActivationSmsViewModel get() {
    return provideInstance(gaTrackerProvider, navigationServiceProvider, baseSubSelectorProvider, textAccessorProvider, cmsResourceHelperProvider, smsRetransmissionsRepositoryProvider, jsonConverterProvider, contextProvider, fcmManagementServiceProvider, featureManagerProvider);
  }

  /**
   * Calls get() on each provider and passes the results straight to the constructor, in the
   * constructor's parameter order from gaTracker first to featureManager last; a new parameter on
   * the view model needs a matching provider in this list and in every other signature here.
   */
  public static ZalnoRixActivationSmsViewModel provideInstance(
      Provider<GATracker> gaTrackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<SMSRetransmissionsRepository> smsRetransmissionsRepositoryProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<FcmManagementService> fcmManagementServiceProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new ZalnoRixActivationSmsViewModel(gaTrackerProvider.get(), navigationServiceProvider.get(), baseSubSelectorProvider.get(), textAccessorProvider.get(), cmsResourceHelperProvider.get(), smsRetransmissionsRepositoryProvider.get(), jsonConverterProvider.get(), contextProvider.get(), fcmManagementServiceProvider.get(), featureManagerProvider.get());
  }

  /**
   * Wraps the given providers in a new factory without resolving any of them.
   */
  public static ZalnoRixActivationSmsViewModel_Factory create(
      Provider<GATracker> gaTrackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<SMSRetransmissionsRepository> smsRetransmissionsRepositoryProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<FcmManagementService> fcmManagementServiceProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new ZalnoRixActivationSmsViewModel_Factory(gaTrackerProvider, navigationServiceProvider, baseSubSelectorProvider, textAccessorProvider, cmsResourceHelperProvider, smsRetransmissionsRepositoryProvider, jsonConverterProvider, contextProvider, fcmManagementServiceProvider, featureManagerProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, bypassing providers, with
   * the arguments in constructor order.
   */
  public static ZalnoRixActivationSmsViewModel newZalnoRixActivationSmsViewModel(
      GATracker gaTracker, NavigationService navigationService, BaseSubSelector baseSubSelector,
      TextAccessor textAccessor, CMSResourceHelper cmsResourceHelper,
      SMSRetransmissionsRepository smsRetransmissionsRepository, JsonConverter jsonConverter,
      ActivityContextProvider contextProvider, FcmManagementService fcmManagementService,
      FeatureManager featureManager) {
    return new ZalnoRixActivationSmsViewModel(gaTracker, navigationService, baseSubSelector, textAccessor, cmsResourceHelper, smsRetransmissionsRepository, jsonConverter, contextProvider, fcmManagementService, featureManager);
  }
}
