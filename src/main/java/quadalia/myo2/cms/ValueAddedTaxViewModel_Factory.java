/*
 * Builds ValueAddedTaxViewModel instances for Dagger from four providers: subscription repository,
 * base subscription selector, string formatter and CMS resource helper. The instance constructor
 * only stores the providers; get hands them to provideInstance, which calls get on each and passes
 * the results to the view model constructor. The static create and newValueAddedTaxViewModel
 * methods let code build either the factory or a view model directly, the latter from ready
 * dependencies without providers.
 */
package quadalia.myo2.cms;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValueAddedTaxViewModel_Factory implements Factory<ValueAddedTaxViewModel> {
  private final Provider<MySubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<StringResourceFormatter> textAccessorProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  public ValueAddedTaxViewModel_Factory(
      Provider<MySubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<StringResourceFormatter> textAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
  }

  /**
   * Each call builds a new view model and asks every provider again, so whether dependencies are
   * shared between view models is up to the providers.
   */
  @Override
  public ValueAddedTaxViewModel get() {
    return provideInstance(subscriptionRepositoryProvider, baseSubSelectorProvider, textAccessorProvider, cmsResourceHelperProvider);
  }

  /**
   * No provider is called here; dependencies are resolved only when get runs.
   */
  public static ValueAddedTaxViewModel_Factory create(
      Provider<MySubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<StringResourceFormatter> textAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    return new ValueAddedTaxViewModel_Factory(subscriptionRepositoryProvider, baseSubSelectorProvider, textAccessorProvider, cmsResourceHelperProvider);
  }

  /**
   * Provider results are taken in the view model constructor's parameter order: repository,
   * selector, formatter, resource helper.
   */
  public static ValueAddedTaxViewModel provideInstance(
      Provider<MySubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<StringResourceFormatter> textAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    return new ValueAddedTaxViewModel(subscriptionRepositoryProvider.get(), baseSubSelectorProvider.get(), textAccessorProvider.get(), cmsResourceHelperProvider.get());
  }

  /**
   * Skips providers entirely, for callers that already hold the four dependencies.
   */
  public static ValueAddedTaxViewModel newValueAddedTaxViewModel(
      MySubscriptionRepository subscriptionRepository, BaseSubSelector baseSubSelector,
      StringResourceFormatter textAccessor, CMSResourceHelper cmsResourceHelper) {
    return new ValueAddedTaxViewModel(subscriptionRepository, baseSubSelector, textAccessor, cmsResourceHelper);
  }
}
