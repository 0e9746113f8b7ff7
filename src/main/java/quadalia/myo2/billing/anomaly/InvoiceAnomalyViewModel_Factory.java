/*
 * Supplies InvoiceAnomalyViewModel instances for Dagger, either by resolving a NavigationService
 * provider and an InvoiceAnomalyFaqService provider (get, provideInstance) or from values that are
 * already resolved (newInvoiceAnomalyViewModel).
 */
package quadalia.myo2.billing.anomaly;

import quadalia.myo2.arch.navigation.NavigationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceAnomalyViewModel_Factory implements Factory<InvoiceAnomalyViewModel> {
  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<InvoiceAnomalyFaqService> anomalyFaqServiceProvider;

  public InvoiceAnomalyViewModel_Factory(Provider<NavigationService> navigationServiceProvider,
      Provider<InvoiceAnomalyFaqService> anomalyFaqServiceProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
    this.anomalyFaqServiceProvider = anomalyFaqServiceProvider;
  }

  @Override
  public InvoiceAnomalyViewModel get() {
    // A new view model is built on each call, and reasonCategories stays unset until its
    // processInit runs.
    return provideInstance(navigationServiceProvider, anomalyFaqServiceProvider);
  }

  public static InvoiceAnomalyViewModel_Factory create(
      Provider<NavigationService> navigationServiceProvider,
      Provider<InvoiceAnomalyFaqService> anomalyFaqServiceProvider) {
    return new InvoiceAnomalyViewModel_Factory(navigationServiceProvider, anomalyFaqServiceProvider);
  }

  public static InvoiceAnomalyViewModel provideInstance(
      Provider<NavigationService> navigationServiceProvider,
      Provider<InvoiceAnomalyFaqService> anomalyFaqServiceProvider) {
    // The navigation service is resolved before the FAQ service, matching the constructor's
    // parameter order.
    return new InvoiceAnomalyViewModel(navigationServiceProvider.get(), anomalyFaqServiceProvider.get());
  }

  public static InvoiceAnomalyViewModel newInvoiceAnomalyViewModel(
      NavigationService navigationService, InvoiceAnomalyFaqService anomalyFaqService) {
    // Takes both dependencies directly, with no provider involved.
    return new InvoiceAnomalyViewModel(navigationService, anomalyFaqService);
  }
}
