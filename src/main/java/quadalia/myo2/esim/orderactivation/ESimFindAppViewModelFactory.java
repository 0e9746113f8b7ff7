/*
 * Dependency-injection factory for ESimFindAppViewModel. It stores two providers and draws a value
 * from each only inside get(), then passes both to newInstance, which calls the view model
 * constructor. create and newInstance are static shortcuts, the second for callers that already
 * hold the dependencies.
 */
package quadalia.myo2.esim.orderactivation;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import di.factory.Factory;

import javax.inject.Provider;

public final class ESimFindAppViewModelFactory implements Factory<ESimFindAppViewModel> {
  public final Provider<CMSResourceHelper> cmsProvider;

  public final Provider<StringResourceFormatter> stringResourceFormatterProvider;

  public ESimFindAppViewModelFactory(Provider<CMSResourceHelper> cmsProvider,
      Provider<StringResourceFormatter> stringResourceFormatterProvider) {
    this.cmsProvider = cmsProvider;
    this.stringResourceFormatterProvider = stringResourceFormatterProvider;
  }

  @Override
  public ESimFindAppViewModel get() {
    // Arguments follow the constructor's order, CMS helper first and formatter second. Each call
    // builds a new view model.
    return newInstance(cmsProvider.get(), stringResourceFormatterProvider.get());
  }

  public static ESimFindAppViewModelFactory create(Provider<CMSResourceHelper> cmsProvider,
      Provider<StringResourceFormatter> stringResourceFormatterProvider) {
    return new ESimFindAppViewModelFactory(cmsProvider, stringResourceFormatterProvider);
  }

  public static ESimFindAppViewModel newInstance(CMSResourceHelper cmsHelper,
      StringResourceFormatter stringResourceFormatter) {
    return new ESimFindAppViewModel(cmsHelper, stringResourceFormatter);
  }
}
