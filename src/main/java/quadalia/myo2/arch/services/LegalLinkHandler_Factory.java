/*
 * Dagger factory that builds LegalLinkHandler from five providers, passed in the same order as the
 * constructor's parameters. get delegates to provideInstance, which calls get on every provider
 * and hands the results to a new handler, so each call to get yields a fresh object. create only
 * wraps the providers without resolving them. newLegalLinkHandler skips providers for callers that
 * already hold the dependencies.
 */
package quadalia.myo2.arch.services;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalLinkHandler_Factory implements Factory<LegalLinkHandler> {
  /**
   * Providers are stored unresolved; none is read until get or provideInstance runs.
   */
  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<ActivityContextProvider> activityContextProvider;

  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  public LegalLinkHandler_Factory(Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider) {
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.activityContextProvider = activityContextProvider;
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  /**
   * Builds a new handler on every call; this method keeps no instance of its own.
   */
  @Override
  public LegalLinkHandler get() {
    return provideInstance(cmsResourceHelperProvider, activityContextProvider, buildConfigAccessorProvider, baseSubSelectorProvider, navigationServiceProvider);
  }

  public static LegalLinkHandler_Factory create(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider) {
    return new LegalLinkHandler_Factory(cmsResourceHelperProvider, activityContextProvider, buildConfigAccessorProvider, baseSubSelectorProvider, navigationServiceProvider);
  }

  public static LegalLinkHandler newLegalLinkHandler(CMSResourceHelper cmsResourceHelper,
      ActivityContextProvider activityContextProvider,
      BuildConfigAccessor buildConfigAccessor, BaseSubSelector baseSubSelector,
      NavigationService navigationService) {
    return new LegalLinkHandler(cmsResourceHelper, activityContextProvider, buildConfigAccessor, baseSubSelector, navigationService);
  }

  /**
   * Resolves the providers in parameter order, from the CMS helper first to the navigation service
   * last, then constructs the handler.
   */
  public static LegalLinkHandler provideInstance(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider) {
    return new LegalLinkHandler(cmsResourceHelperProvider.get(), activityContextProvider.get(), buildConfigAccessorProvider.get(), baseSubSelectorProvider.get(), navigationServiceProvider.get());
  }
}
