/*
 * Builds tariff contract view models from six dependency providers. The constructor takes five of
 * them and the dialog service arrives afterwards through the members injector, so get() is the
 * path here that yields a fully wired instance. Each get() call asks every provider again and
 * returns a new view model.
 */
package app.tariff2;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;

import analytics2.AnalyticsTracker;

import app.navigation.NavigationHelper;

import dialogs.DialogService;

import di.factory.Factory;

public final class TariffContractViewModelFactory implements Factory {
  public final Provider<CMSResourceHelper> cmsHelperProvider;

  public final Provider<AnalyticsTracker> trackerProvider;

  public final Provider<NavigationHelper> navigatorProvider;

  public final Provider<ActivityTracker> contextServiceProvider;

  public final Provider<SubscriptionManager> contractInfoProvider;

  public final Provider<DialogService> executorProvider;

  public TariffContractViewModelFactory(
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<ActivityTracker> contextServiceProvider,
      Provider<SubscriptionManager> contractInfoProvider,
      Provider<DialogService> executorProvider) {
    this.cmsHelperProvider = cmsHelperProvider;
    this.trackerProvider = trackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.contextServiceProvider = contextServiceProvider;
    this.contractInfoProvider = contractInfoProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Only wraps the constructor; no provider is read until get() runs.
   */
  public static TariffContractViewModelFactory create(
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<ActivityTracker> contextServiceProvider,
      Provider<SubscriptionManager> contractInfoProvider,
      Provider<DialogService> executorProvider) {
    return new TariffContractViewModelFactory(cmsHelperProvider, trackerProvider, navigatorProvider, contextServiceProvider, contractInfoProvider, executorProvider);
  }

  /**
   * Leaves the executor field null; a caller using this directly must set it before the hotline
   * click listener runs.
   */
  public static TariffContractViewModel newInstance(
      CMSResourceHelper cmsHelper,
      AnalyticsTracker tracker,
      NavigationHelper navigator,
      ActivityTracker contextService,
      SubscriptionManager contractInfo) {
    return new TariffContractViewModel(cmsHelper, tracker, navigator, contextService, contractInfo);
  }

  @Override
  public TariffContractViewModel get() {
    TariffContractViewModel instance = newInstance(cmsHelperProvider.get(), trackerProvider.get(), navigatorProvider.get(), contextServiceProvider.get(), contractInfoProvider.get());
    // Injection runs after construction because the constructor has no dialog service parameter.
    TariffContractViewModelMembersInjector.injectExecutor(instance, executorProvider.get());
    return instance;
  }
}
