/*
 * Provider-backed factory for ForgotPasswordViewModelFactory. Each get call pulls fresh values
 * from both providers and builds a new instance through newInstance, so any sharing of services
 * depends on the providers. create only wraps the providers, while newInstance skips them and
 * takes the services directly.
 */
package app.forgotpassword2;

import di.factory.Factory;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;

public final class ForgotPasswordViewModelFactory_Factory implements Factory<ForgotPasswordViewModelFactory> {
  public final Provider<CMSResourceHelper> cmsResourcesProvider;

  public final Provider<StringResourceFormatter> resourcesProvider;

  public ForgotPasswordViewModelFactory_Factory(Provider<CMSResourceHelper> cmsResourcesProvider,
                                                Provider<StringResourceFormatter> resourcesProvider) {
    this.cmsResourcesProvider = cmsResourcesProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ForgotPasswordViewModelFactory get() {
    // Providers are read in constructor-argument order: CMS resources first, then string
    // resources.
    return newInstance(cmsResourcesProvider.get(), resourcesProvider.get());
  }

  public static ForgotPasswordViewModelFactory_Factory create(
      Provider<CMSResourceHelper> cmsResourcesProvider,
      Provider<StringResourceFormatter> resourcesProvider) {
    return new ForgotPasswordViewModelFactory_Factory(cmsResourcesProvider, resourcesProvider);
  }

  public static ForgotPasswordViewModelFactory newInstance(CMSResourceHelper cmsResources,
      StringResourceFormatter resources) {
    return new ForgotPasswordViewModelFactory(cmsResources, resources);
  }
}
