/*
 * Builds ContractExtensionViewModel instances from a CMS resource helper and an activity tracker
 * supplied through injection providers. create wraps two providers in a factory. get asks both
 * providers for a value on every call and passes them to newInstance, which calls the view model
 * constructor directly.
 */
package app.cms;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;

import di.factory.Factory;

import javax.inject.Provider;

public final class CmsServiceFactory implements Factory<ContractExtensionViewModel> {
  public final Provider<CMSResourceHelper> helperProvider;

  public final Provider<ActivityTracker> serviceProvider;

  public CmsServiceFactory(Provider<CMSResourceHelper> helperProvider,
      Provider<ActivityTracker> serviceProvider) {
    this.helperProvider = helperProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ContractExtensionViewModel get() {
    return newInstance(helperProvider.get(), serviceProvider.get());
  }

  public static CmsServiceFactory create(Provider<CMSResourceHelper> helperProvider,
      Provider<ActivityTracker> serviceProvider) {
    return new CmsServiceFactory(helperProvider, serviceProvider);
  }

  public static ContractExtensionViewModel newInstance(CMSResourceHelper helper,
      ActivityTracker activityTracker) {
    return new ContractExtensionViewModel(helper, activityTracker);
  }
}
