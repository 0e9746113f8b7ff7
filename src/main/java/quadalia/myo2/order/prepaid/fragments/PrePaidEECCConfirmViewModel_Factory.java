/*
 * Supplies PrePaidEECCConfirmViewModel instances to Dagger from ten providers, one for each
 * constructor argument of the view model. The constructor and the static create method only store
 * the providers and resolve none of them. Resolution happens when get() is called: it delegates to
 * the static provideInstance, which asks each provider for its value in a fixed order and passes
 * the results positionally to the view model constructor, so every get() builds a new view model.
 * newPrePaidEECCConfirmViewModel does the same construction for callers that already hold resolved
 * dependencies.
 */
package quadalia.myo2.order.prepaid.fragments;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.BookPackRepository;
import quadalia.myo2.arch.repository.PrePaidChangeTariffRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.order.OrderConfirmationHelper;
import quadalia.myo2.utils.sectionviewmodels.LegalCloudViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrePaidEECCConfirmViewModel_Factory implements Factory<PrePaidEECCConfirmViewModel> {
  /**
   * Each field holds the provider for one view model constructor argument; none is read until
   * get() runs, so nothing behind them is built when the factory itself is created.
   */
  private final Provider<AlertService> alertServiceProvider;

  private final Provider<ActivityContextProvider> activityContextProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<OrderConfirmationHelper> orderConfirmationHelperProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<LegalCloudViewModelProvider> legalCloudViewModelProvider;

  private final Provider<BookPackRepository> bookPackRepositoryProvider;

  private final Provider<ResponseService> responseServiceProvider;

  private final Provider<PrePaidChangeTariffRepository> prePaidChangeTariffRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory has no effect on the
   * dependency graph.
   */
  public PrePaidEECCConfirmViewModel_Factory(
      Provider<AlertService> alertServiceProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<OrderConfirmationHelper> orderConfirmationHelperProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<LegalCloudViewModelProvider> legalCloudViewModelProvider,
      Provider<BookPackRepository> bookPackRepositoryProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<PrePaidChangeTariffRepository> prePaidChangeTariffRepositoryProvider) {
    this.alertServiceProvider = alertServiceProvider;
    this.activityContextProvider = activityContextProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.orderConfirmationHelperProvider = orderConfirmationHelperProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.legalCloudViewModelProvider = legalCloudViewModelProvider;
    this.bookPackRepositoryProvider = bookPackRepositoryProvider;
    this.responseServiceProvider = responseServiceProvider;
    this.prePaidChangeTariffRepositoryProvider = prePaidChangeTariffRepositoryProvider;
  }

  /**
   * Resolves all ten providers again on each call, so two calls give two distinct view models;
   * whether their dependencies are shared depends on how each provider is scoped.
   */
  @Override
  public PrePaidEECCConfirmViewModel get() {
    return provideInstance(alertServiceProvider, activityContextProvider, cmsResourceHelperProvider, navigationServiceProvider, orderConfirmationHelperProvider, textAccessorProvider, legalCloudViewModelProvider, bookPackRepositoryProvider, responseServiceProvider, prePaidChangeTariffRepositoryProvider);
  }

  /**
   * Equivalent to calling the constructor with the same ten providers.
   */
  public static PrePaidEECCConfirmViewModel_Factory create(
      Provider<AlertService> alertServiceProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<OrderConfirmationHelper> orderConfirmationHelperProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<LegalCloudViewModelProvider> legalCloudViewModelProvider,
      Provider<BookPackRepository> bookPackRepositoryProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<PrePaidChangeTariffRepository> prePaidChangeTariffRepositoryProvider) {
    return new PrePaidEECCConfirmViewModel_Factory(alertServiceProvider, activityContextProvider, cmsResourceHelperProvider, navigationServiceProvider, orderConfirmationHelperProvider, textAccessorProvider, legalCloudViewModelProvider, bookPackRepositoryProvider, responseServiceProvider, prePaidChangeTariffRepositoryProvider);
  }

  /**
   * Skips the providers and passes the given objects straight to the view model constructor, for
   * callers that have already resolved every dependency.
   */
  public static PrePaidEECCConfirmViewModel newPrePaidEECCConfirmViewModel(
      AlertService alertService, ActivityContextProvider activityContextProvider,
      CMSResourceHelper cmsResourceHelper, NavigationService navigationService,
      OrderConfirmationHelper orderConfirmationHelper, TextAccessor textAccessor,
      LegalCloudViewModelProvider legalCloudViewModelProvider,
      BookPackRepository bookPackRepository, ResponseService responseService,
      PrePaidChangeTariffRepository prePaidChangeTariffRepository) {
    return new PrePaidEECCConfirmViewModel(alertService, activityContextProvider, cmsResourceHelper, navigationService, orderConfirmationHelper, textAccessor, legalCloudViewModelProvider, bookPackRepository, responseService, prePaidChangeTariffRepository);
  }

  /**
   * Static, so get() and any caller holding its own providers share one construction path.
   */
  public static PrePaidEECCConfirmViewModel provideInstance(
      Provider<AlertService> alertServiceProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<OrderConfirmationHelper> orderConfirmationHelperProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<LegalCloudViewModelProvider> legalCloudViewModelProvider,
      Provider<BookPackRepository> bookPackRepositoryProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<PrePaidChangeTariffRepository> prePaidChangeTariffRepositoryProvider) {
    // The argument order must follow the view model constructor's parameter order; the providers
    // are called left to right, so if one provider's get() fails, the providers after it are never
    // resolved.
    return new PrePaidEECCConfirmViewModel(alertServiceProvider.get(), activityContextProvider.get(), cmsResourceHelperProvider.get(), navigationServiceProvider.get(), orderConfirmationHelperProvider.get(), textAccessorProvider.get(), legalCloudViewModelProvider.get(), bookPackRepositoryProvider.get(), responseServiceProvider.get(), prePaidChangeTariffRepositoryProvider.get());
  }
}
