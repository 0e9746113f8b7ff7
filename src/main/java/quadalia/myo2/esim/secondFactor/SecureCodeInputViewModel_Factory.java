/*
 * Dagger factory that builds SecureCodeInputViewModel from ten providers, one for each constructor
 * argument. get hands the stored providers to provideInstance, which resolves each one and calls
 * the constructor. create wraps a set of providers in a new factory, while
 * newSecureCodeInputViewModel takes already resolved objects. The parameter order in every method
 * follows the view model's constructor, and because all ten types differ, a swapped argument fails
 * to compile rather than mixing up dependencies.
 */
package quadalia.myo2.esim.secondFactor;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_requests._base.BaseRequestProvider;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.esim.secondFactor.utils.SecureCodeStorageHelper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureCodeInputViewModel_Factory implements Factory<SecureCodeInputViewModel> {
  /**
   * The providers are kept unresolved; nothing is fetched from them until get is called.
   */
  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<SecondFactorService> secondFactorServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  /**
   * Despite its name this is a Provider of ActivityContextProvider, not the context provider
   * itself.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Holds a Provider of BaseRequestProvider, matching the constructor's seventh argument.
   */
  private final Provider<BaseRequestProvider> baseRequestProvider;

  private final Provider<SecureCodeStorageHelper> secureCodeStorageHelperProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  /**
   * Only stores the providers, so building the factory triggers no provider calls.
   */
  public SecureCodeInputViewModel_Factory(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<SecondFactorService> secondFactorServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<Gson> gsonProvider,
      Provider<BaseRequestProvider> baseRequestProvider,
      Provider<SecureCodeStorageHelper> secureCodeStorageHelperProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.secondFactorServiceProvider = secondFactorServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.contextProvider = contextProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.gsonProvider = gsonProvider;
    this.baseRequestProvider = baseRequestProvider;
    this.secureCodeStorageHelperProvider = secureCodeStorageHelperProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  /**
   * Each call builds a new view model; this factory keeps no instance between calls.
   */
  @Override
  public SecureCodeInputViewModel get() {
    return provideInstance(
        cmsResourceHelperProvider,
        secondFactorServiceProvider,
        navigationServiceProvider,
        contextProvider,
        jsonConverterProvider,
        gsonProvider,
        baseRequestProvider,
        secureCodeStorageHelperProvider,
        alertServiceProvider,
        textAccessorProvider);
  }

  /**
   * Static entry point that only wraps the given providers in a new factory.
   */
  public static SecureCodeInputViewModel_Factory create(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<SecondFactorService> secondFactorServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<Gson> gsonProvider,
      Provider<BaseRequestProvider> baseRequestProvider,
      Provider<SecureCodeStorageHelper> secureCodeStorageHelperProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new SecureCodeInputViewModel_Factory(
        cmsResourceHelperProvider,
        secondFactorServiceProvider,
        navigationServiceProvider,
        contextProvider,
        jsonConverterProvider,
        gsonProvider,
        baseRequestProvider,
        secureCodeStorageHelperProvider,
        alertServiceProvider,
        textAccessorProvider);
  }

  /**
   * Builds a view model directly from already resolved dependencies, with no provider involved.
   */
  public static SecureCodeInputViewModel newSecureCodeInputViewModel(
      CMSResourceHelper cmsResourceHelper,
      SecondFactorService secondFactorService,
      NavigationService navigationService,
      ActivityContextProvider contextProvider,
      JsonConverter jsonConverter,
      Gson gson,
      BaseRequestProvider baseRequestProvider,
      SecureCodeStorageHelper secureCodeStorageHelper,
      AlertService alertService,
      TextAccessor textAccessor) {
    return new SecureCodeInputViewModel(
        cmsResourceHelper,
        secondFactorService,
        navigationService,
        contextProvider,
        jsonConverter,
        gson,
        baseRequestProvider,
        secureCodeStorageHelper,
        alertService,
        textAccessor);
  }

  /**
   * Calls get on each provider once, in constructor order; whether that yields a shared or fresh
   * object depends on each provider's binding.
   */
  public static SecureCodeInputViewModel provideInstance(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<SecondFactorService> secondFactorServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<Gson> gsonProvider,
      Provider<BaseRequestProvider> baseRequestProvider,
      Provider<SecureCodeStorageHelper> secureCodeStorageHelperProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new SecureCodeInputViewModel(
        cmsResourceHelperProvider.get(),
        secondFactorServiceProvider.get(),
        navigationServiceProvider.get(),
        contextProvider.get(),
        jsonConverterProvider.get(),
        gsonProvider.get(),
        baseRequestProvider.get(),
        secureCodeStorageHelperProvider.get(),
        alertServiceProvider.get(),
        textAccessorProvider.get());
  }
}
