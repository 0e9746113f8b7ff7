/*
 * Injection factory for EsimOrderConfirmationViewModel. It keeps one Provider per constructor
 * dependency. Each get() call takes a value from every provider and passes them to newInstance,
 * which calls the constructor directly. create() only wraps the constructor.
 */
package app.providers;

import app.navigation.NavigationHelper;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.order.ConfirmationDetailsHelper;
import di.factory.Factory;

import javax.inject.Provider;

public final class EsimOrderConfirmationViewModel_Factory
    implements Factory<EsimOrderConfirmationViewModel> {
  public final Provider<NavigationHelper> navigationHelperProvider;

  /**
   * Supplies the StringResourceFormatter for the view model's stringProvider parameter.
   */
  public final Provider<StringResourceFormatter> stringProvider;

  public final Provider<ConfirmationDetailsHelper> detailsHelperProvider;

  public final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  public EsimOrderConfirmationViewModel_Factory(
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<StringResourceFormatter> stringProvider,
      Provider<ConfirmationDetailsHelper> detailsHelperProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    this.navigationHelperProvider = navigationHelperProvider;
    this.stringProvider = stringProvider;
    this.detailsHelperProvider = detailsHelperProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
  }

  @Override
  public EsimOrderConfirmationViewModel get() {
    // Argument order must follow the view model constructor: navigation helper, string formatter,
    // details helper, CMS helper.
    return newInstance(
        navigationHelperProvider.get(),
        stringProvider.get(),
        detailsHelperProvider.get(),
        cmsResourceHelperProvider.get());
  }

  public static EsimOrderConfirmationViewModel_Factory create(
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<StringResourceFormatter> stringProvider,
      Provider<ConfirmationDetailsHelper> detailsHelperProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    return new EsimOrderConfirmationViewModel_Factory(
        navigationHelperProvider, stringProvider, detailsHelperProvider, cmsResourceHelperProvider);
  }

  /**
   * Builds the view model with the same argument order as its constructor. get() delegates here,
   * so both paths construct it the same way.
   */
  public static EsimOrderConfirmationViewModel newInstance(
      NavigationHelper navigationHelper,
      StringResourceFormatter stringProvider,
      ConfirmationDetailsHelper detailsHelper,
      CMSResourceHelper cmsResourceHelper) {
    return new EsimOrderConfirmationViewModel(
        navigationHelper, stringProvider, detailsHelper, cmsResourceHelper);
  }
}
