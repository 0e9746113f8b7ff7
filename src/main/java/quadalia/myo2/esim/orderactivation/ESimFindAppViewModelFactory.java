package quadalia.myo2.esim.orderactivation;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import di.factory.Factory;

import javax.inject.Provider;

/**
 * Both providers are resolved on every get(), so each call yields a new view model.
 */
public final class ESimFindAppViewModelFactory implements Factory<ESimFindAppViewModel> {
  public final Provider<CMSResourceHelper> cmsProvider;

  public final Provider<StringResourceFormatter> serviceProvider;

  public ESimFindAppViewModelFactory(Provider<CMSResourceHelper> cmsProvider,
      Provider<StringResourceFormatter> serviceProvider) {
    this.cmsProvider = cmsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ESimFindAppViewModel get() {
    return newInstance(cmsProvider.get(), serviceProvider.get());
  }

  public static ESimFindAppViewModelFactory create(Provider<CMSResourceHelper> cmsProvider,
      Provider<StringResourceFormatter> serviceProvider) {
    return new ESimFindAppViewModelFactory(cmsProvider, serviceProvider);
  }

  /**
   * Static path for when the CMS helper and formatter are already at hand.
   */
  public static ESimFindAppViewModel newInstance(CMSResourceHelper cmsHelper,
      StringResourceFormatter service) {
    return new ESimFindAppViewModel(cmsHelper, service);
  }
}
