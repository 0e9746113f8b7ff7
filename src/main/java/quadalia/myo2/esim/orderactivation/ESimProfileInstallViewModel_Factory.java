/*
 * Supplies ESimProfileInstallViewModel to dependency injection from four providers: an activity
 * tracker, a CMS helper, a navigator and a string formatter. Every get() asks each provider for a
 * value and hands the values to newInstance, which constructs a new view model. create builds the
 * factory from the same providers, and newInstance builds a view model from values already at
 * hand.
 */
package quadalia.myo2.esim.orderactivation;

import app.navigation.NavigationHelper;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import di.factory.Factory;

import javax.inject.Provider;

public final class ESimProfileInstallViewModel_Factory implements Factory<ESimProfileInstallViewModel> {
  public final Provider<ActivityTracker> hostProvider;

  public final Provider<CMSResourceHelper> cmsHelperProvider;

  public final Provider<NavigationHelper> navigatorProvider;

  public final Provider<StringResourceFormatter> textResolverProvider;

  public ESimProfileInstallViewModel_Factory(Provider<ActivityTracker> hostProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<StringResourceFormatter> textResolverProvider) {
    this.hostProvider = hostProvider;
    this.cmsHelperProvider = cmsHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.textResolverProvider = textResolverProvider;
  }

  @Override
  public ESimProfileInstallViewModel get() {
    // The navigator comes third and the text resolver fourth, matching
    // ESimProfileInstallViewModel's constructor. Because their types differ, swapping them would
    // not compile.
    return newInstance(hostProvider.get(), cmsHelperProvider.get(), navigatorProvider.get(), textResolverProvider.get());
  }

  public static ESimProfileInstallViewModel_Factory create(Provider<ActivityTracker> hostProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<StringResourceFormatter> textResolverProvider) {
    return new ESimProfileInstallViewModel_Factory(hostProvider, cmsHelperProvider, navigatorProvider, textResolverProvider);
  }

  /**
   * hostProvider here is an ActivityTracker value, not a Provider.
   */
  public static ESimProfileInstallViewModel newInstance(ActivityTracker hostProvider,
      CMSResourceHelper cmsHelper, NavigationHelper navigator, StringResourceFormatter textResolver) {
    return new ESimProfileInstallViewModel(hostProvider, cmsHelper, navigator, textResolver);
  }
}
