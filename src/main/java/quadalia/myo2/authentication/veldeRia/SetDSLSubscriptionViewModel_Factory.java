/*
 * Builds SetDSLSubscriptionViewModel objects for the dependency injector from six Providers kept
 * in final fields. get() passes the stored Providers to provideInstance. That method resolves each
 * one in constructor order and calls the view model constructor with the results, so every get()
 * call yields a new view model. create is a static route to the same factory, and
 * newSetDSLSubscriptionViewModel builds a view model from already resolved objects without
 * touching any Provider.
 */
package quadalia.myo2.authentication.veldeRia;

import dialogs.DialogService;
import quadalia.myo2.arch.api.util.ResponseService;
import app.navigation.NavigationHelper;
import quadalia.myo2.arch.services.JsonParser;
import app.swap.network.SubscriptionRequests;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDSLSubscriptionViewModel_Factory implements Factory<SetDSLSubscriptionViewModel> {
  private final Provider<CMSResourceHelper> cmsProvider;

  private final Provider<JsonParser> jsonConverterProvider;

  /**
   * Supplies the SubscriptionRequests that goes in as the view model constructor's third argument;
   * the field name differs from its type, and only its position in provideInstance links the two.
   */
  private final Provider<SubscriptionRequests> msisdnRepositoryProvider;

  private final Provider<ResponseService> responseServiceProvider;

  private final Provider<DialogService> alertServiceProvider;

  private final Provider<NavigationHelper> navigationServiceProvider;

  public SetDSLSubscriptionViewModel_Factory(Provider<CMSResourceHelper> cmsProvider,
      Provider<JsonParser> jsonConverterProvider,
      Provider<SubscriptionRequests> msisdnRepositoryProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<DialogService> alertServiceProvider,
      Provider<NavigationHelper> navigationServiceProvider) {
    this.cmsProvider = cmsProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.msisdnRepositoryProvider = msisdnRepositoryProvider;
    this.responseServiceProvider = responseServiceProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  /**
   * Works like the constructor and keeps no cache, so two calls give two separate factories that
   * share the same Providers.
   */
  public static SetDSLSubscriptionViewModel_Factory create(
      Provider<CMSResourceHelper> cmsProvider,
      Provider<JsonParser> jsonConverterProvider,
      Provider<SubscriptionRequests> msisdnRepositoryProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<DialogService> alertServiceProvider,
      Provider<NavigationHelper> navigationServiceProvider) {
    return new SetDSLSubscriptionViewModel_Factory(cmsProvider, jsonConverterProvider, msisdnRepositoryProvider, responseServiceProvider, alertServiceProvider, navigationServiceProvider);
  }

  public static SetDSLSubscriptionViewModel newSetDSLSubscriptionViewModel(CMSResourceHelper cms,
      JsonParser jsonConverter, SubscriptionRequests msisdnRepository,
      ResponseService responseService, DialogService alertService,
      NavigationHelper navigationService) {
    return new SetDSLSubscriptionViewModel(cms, jsonConverter, msisdnRepository, responseService, alertService, navigationService);
  }

  public static SetDSLSubscriptionViewModel provideInstance(Provider<CMSResourceHelper> cmsProvider,
      Provider<JsonParser> jsonConverterProvider,
      Provider<SubscriptionRequests> msisdnRepositoryProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<DialogService> alertServiceProvider,
      Provider<NavigationHelper> navigationServiceProvider) {
    // Providers are resolved here, left to right, at call time rather than when the factory was
    // built, so a Provider that cannot supply its object fails only at this point.
    return new SetDSLSubscriptionViewModel(cmsProvider.get(), jsonConverterProvider.get(), msisdnRepositoryProvider.get(), responseServiceProvider.get(), alertServiceProvider.get(), navigationServiceProvider.get());
  }

  @Override
  public SetDSLSubscriptionViewModel get() {
    // Delegates to the static method, so injected use and direct provideInstance callers build
    // view models in exactly the same way.
    return provideInstance(cmsProvider, jsonConverterProvider, msisdnRepositoryProvider, responseServiceProvider, alertServiceProvider, navigationServiceProvider);
  }
}
