/*
 * Creates CallHotlineViewModel instances from a CMS resource helper, a dialog service and an
 * activity tracker. get() resolves the three providers on each call and passes the results to
 * newInstance, and create mirrors the constructor.
 */
package quadalia.myo2.help.zalvara.fragments;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import dialogs.DialogService;
import di.factory.Factory;

import javax.inject.Provider;

public final class ZalvaRaHelperFactory implements Factory<CallHotlineViewModel> {
  /**
   * Field names stand as they are: helperProvider gives the CMSResourceHelper, dependencyProvider
   * the DialogService, and serviceProvider the ActivityTracker.
   */
  public final Provider<CMSResourceHelper> helperProvider;

  public final Provider<DialogService> dependencyProvider;

  public final Provider<ActivityTracker> serviceProvider;

  public ZalvaRaHelperFactory(Provider<CMSResourceHelper> helperProvider,
      Provider<DialogService> dependencyProvider, Provider<ActivityTracker> serviceProvider) {
    this.helperProvider = helperProvider;
    this.dependencyProvider = dependencyProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CallHotlineViewModel get() {
    return newInstance(helperProvider.get(), dependencyProvider.get(), serviceProvider.get());
  }

  public static ZalvaRaHelperFactory create(
      Provider<CMSResourceHelper> helperProvider, Provider<DialogService> dependencyProvider,
      Provider<ActivityTracker> serviceProvider) {
    return new ZalvaRaHelperFactory(helperProvider, dependencyProvider, serviceProvider);
  }

  public static CallHotlineViewModel newInstance(CMSResourceHelper helperProvider,
      DialogService dependencyProvider, ActivityTracker serviceProvider) {
    // The three parameter types differ, so arguments in the wrong order fail to compile.
    return new CallHotlineViewModel(helperProvider, dependencyProvider, serviceProvider);
  }
}
