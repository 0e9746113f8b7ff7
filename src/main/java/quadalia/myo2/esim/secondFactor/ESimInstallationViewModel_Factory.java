/*
 * Dagger factory that builds ESimInstallationViewModel from seven providers, one for each
 * constructor argument. The providers are stored when the factory is created and are read only
 * when get() runs. Each get() call therefore resolves the dependencies at that moment and returns
 * a new view model. Whether the dependencies themselves are shared depends on how their providers
 * are scoped. Static helpers build either from providers or from dependencies that are already
 * resolved.
 */
package quadalia.myo2.esim.secondFactor;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.esim.secondFactor.utils.SecureCodeStorageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ESimInstallationViewModel_Factory implements Factory<ESimInstallationViewModel> {
  /**
   * Providers are kept in constructor argument order; none of them is called until an instance is
   * requested.
   */
  private final Provider<SecondFactorService> secondFactorServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<SecureCodeStorageHelper> secureCodeStorageHelperProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  public ESimInstallationViewModel_Factory(
      Provider<SecondFactorService> secondFactorServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<SecureCodeStorageHelper> secureCodeStorageHelperProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    this.secondFactorServiceProvider = secondFactorServiceProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.secureCodeStorageHelperProvider = secureCodeStorageHelperProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public ESimInstallationViewModel get() {
    // Delegates to provideInstance with the stored providers, so every call yields a fresh view
    // model.
    return provideInstance(secondFactorServiceProvider, cmsResourceHelperProvider, baseSubSelectorProvider, navigationServiceProvider, alertServiceProvider, secureCodeStorageHelperProvider, jsonConverterProvider);
  }

  /**
   * Calls get() on each provider and passes the results in the view model constructor's order:
   * service, CMS helper, selector, navigation, alert, storage helper, then JSON converter.
   * Swapping two providers of the same order here would pass dependencies to the wrong parameters
   * only if their types matched, which they do not.
   */
  public static ESimInstallationViewModel provideInstance(
      Provider<SecondFactorService> secondFactorServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<SecureCodeStorageHelper> secureCodeStorageHelperProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    return new ESimInstallationViewModel(secondFactorServiceProvider.get(), cmsResourceHelperProvider.get(), baseSubSelectorProvider.get(), navigationServiceProvider.get(), alertServiceProvider.get(), secureCodeStorageHelperProvider.get(), jsonConverterProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; it resolves nothing until get() is called.
   */
  public static ESimInstallationViewModel_Factory create(
      Provider<SecondFactorService> secondFactorServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<SecureCodeStorageHelper> secureCodeStorageHelperProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    return new ESimInstallationViewModel_Factory(secondFactorServiceProvider, cmsResourceHelperProvider, baseSubSelectorProvider, navigationServiceProvider, alertServiceProvider, secureCodeStorageHelperProvider, jsonConverterProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, without going through any provider.
   */
  public static ESimInstallationViewModel newESimInstallationViewModel(
      SecondFactorService secondFactorService, CMSResourceHelper cmsResourceHelper,
      BaseSubSelector baseSubSelector, NavigationService navigationService,
      AlertService alertService, SecureCodeStorageHelper secureCodeStorageHelper,
      JsonConverter jsonConverter) {
    return new ESimInstallationViewModel(secondFactorService, cmsResourceHelper, baseSubSelector, navigationService, alertService, secureCodeStorageHelper, jsonConverter);
  }
}
