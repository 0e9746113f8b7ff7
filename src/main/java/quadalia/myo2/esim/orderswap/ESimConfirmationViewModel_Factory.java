/*
 * Supplies ESimConfirmationViewModel instances to Dagger from four providers. It resolves each
 * provider on every get and passes the results, in constructor order, to a new view model. create
 * builds the factory, provideInstance resolves and constructs, and newESimConfirmationViewModel
 * constructs from dependencies already resolved.
 */
package quadalia.myo2.esim.orderswap;

import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.order.ConfirmationDetailsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ESimConfirmationViewModel_Factory implements Factory<ESimConfirmationViewModel> {
  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<ConfirmationDetailsHelper> confirmationDetailsHelperProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public ESimConfirmationViewModel_Factory(
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<ConfirmationDetailsHelper> confirmationDetailsHelperProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.confirmationDetailsHelperProvider = confirmationDetailsHelperProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
  }

  /**
   * Returns a new view model on each call, because no result is cached here.
   */
  @Override
  public ESimConfirmationViewModel get() {
    return provideInstance(
        navigationServiceProvider,
        textAccessorProvider,
        confirmationDetailsHelperProvider,
        cmsResourceHelperProvider);
  }

  /**
   * Static entry point that does the same as the constructor and takes the same four providers.
   */
  public static ESimConfirmationViewModel_Factory create(
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<ConfirmationDetailsHelper> confirmationDetailsHelperProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    return new ESimConfirmationViewModel_Factory(
        navigationServiceProvider,
        textAccessorProvider,
        confirmationDetailsHelperProvider,
        cmsResourceHelperProvider);
  }

  /**
   * Each provider's get runs once per call, in parameter order, before the constructor runs.
   */
  public static ESimConfirmationViewModel provideInstance(
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<ConfirmationDetailsHelper> confirmationDetailsHelperProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    return new ESimConfirmationViewModel(
        navigationServiceProvider.get(),
        textAccessorProvider.get(),
        confirmationDetailsHelperProvider.get(),
        cmsResourceHelperProvider.get());
  }

  /**
   * Skips the providers and passes the given dependencies straight to the constructor, in the same
   * order.
   */
  public static ESimConfirmationViewModel newESimConfirmationViewModel(
      NavigationService navigationService,
      TextAccessor textAccessor,
      ConfirmationDetailsHelper confirmationDetailsHelper,
      CMSResourceHelper cmsResourceHelper) {
    return new ESimConfirmationViewModel(
        navigationService, textAccessor, confirmationDetailsHelper, cmsResourceHelper);
  }
}
