/*
 * Supplies EMailViewModel instances through Dagger's Factory interface. The constructor keeps one
 * provider for each dependency of the view model. Every get() asks each provider for an instance
 * and builds a new view model through provideInstance. create wraps providers in a new factory,
 * and newEMailViewModel builds a view model directly from resolved objects. The created view model
 * still needs processInit before its dates, reason and file are set.
 */
package quadalia.myo2.contract.suspension.email;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EMailViewModel_Factory implements Factory<EMailViewModel> {
  /**
   * The view model reads its price from this CMS helper once, at construction.
   */
  private final Provider<CMSResourceHelper> cmsProvider;

  /**
   * The view model uses this selector for the display name at construction and for the
   * subscription id when it loads the customer.
   */
  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<GATracker> trackerProvider;

  public EMailViewModel_Factory(Provider<CMSResourceHelper> cmsProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> trackerProvider) {
    this.cmsProvider = cmsProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public EMailViewModel get() {
    // Delegates to the static provideInstance, so the instance path and the static path build the
    // view model the same way.
    return provideInstance(cmsProvider, baseSubSelectorProvider, customerRepositoryProvider, navigationServiceProvider, textAccessorProvider, trackerProvider);
  }

  public static EMailViewModel_Factory create(Provider<CMSResourceHelper> cmsProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> trackerProvider) {
    return new EMailViewModel_Factory(cmsProvider, baseSubSelectorProvider, customerRepositoryProvider, navigationServiceProvider, textAccessorProvider, trackerProvider);
  }

  public static EMailViewModel newEMailViewModel(CMSResourceHelper cms,
      BaseSubSelector baseSubSelector, CustomerRepository customerRepository,
      NavigationService navigationService, TextAccessor textAccessor, GATracker tracker) {
    return new EMailViewModel(cms, baseSubSelector, customerRepository, navigationService, textAccessor, tracker);
  }

  public static EMailViewModel provideInstance(Provider<CMSResourceHelper> cmsProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> trackerProvider) {
    // Each provider's get() is called once per view model, in the order of the EMailViewModel
    // constructor's parameters.
    return new EMailViewModel(cmsProvider.get(), baseSubSelectorProvider.get(), customerRepositoryProvider.get(), navigationServiceProvider.get(), textAccessorProvider.get(), trackerProvider.get());
  }
}
