/*
 * Builds ESimFindAppViewModel instances for Dagger from two providers. get() passes through
 * provideInstance, which resolves the CMS resource helper and the string formatter and hands them
 * to the constructor in that order.
 */
package quadalia.myo2.esim.orderactivation;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ESimFindAppViewModel_Factory implements Factory<ESimFindAppViewModel> {
  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  /**
   * Despite its name, this field supplies the StringResourceFormatter that the view model receives
   * as its second constructor argument.
   */
  private final Provider<StringResourceFormatter> textAccessorProvider;

  public ESimFindAppViewModel_Factory(Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<StringResourceFormatter> textAccessorProvider) {
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  public static ESimFindAppViewModel_Factory create(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<StringResourceFormatter> textAccessorProvider) {
    return new ESimFindAppViewModel_Factory(cmsResourceHelperProvider, textAccessorProvider);
  }

  /**
   * Builds the view model from ready values, without calling any provider.
   */
  public static ESimFindAppViewModel newESimFindAppViewModel(CMSResourceHelper cmsResourceHelper,
      StringResourceFormatter textAccessor) {
    return new ESimFindAppViewModel(cmsResourceHelper, textAccessor);
  }

  public static ESimFindAppViewModel provideInstance(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<StringResourceFormatter> textAccessorProvider) {
    return new ESimFindAppViewModel(cmsResourceHelperProvider.get(), textAccessorProvider.get());
  }

  @Override
  public ESimFindAppViewModel get() {
    // Each call resolves both providers again and returns a new view model.
    return provideInstance(cmsResourceHelperProvider, textAccessorProvider);
  }
}
