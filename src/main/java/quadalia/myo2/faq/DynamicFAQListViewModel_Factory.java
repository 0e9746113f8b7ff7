/*
 * Dagger factory for DynamicFAQListViewModel, covering its six dependencies: activity context, CMS
 * resources, drawables, navigation, text and tracking. create() builds the factory from providers,
 * and get() delegates to provideInstance, which resolves every provider and calls the view model
 * constructor positionally. newDynamicFAQListViewModel performs the same construction from already
 * resolved instances.
 */
package quadalia.myo2.faq;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.DrawableResolver;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicFAQListViewModel_Factory implements Factory<DynamicFAQListViewModel> {
  /**
   * Provider fields are held unresolved, so creating the factory does not instantiate any
   * dependency.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<DrawableResolver> drawableAccessorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<GATracker> trackerProvider;

  /**
   * The constructor only assigns fields. All resolution happens later, in provideInstance.
   */
  public DynamicFAQListViewModel_Factory(Provider<ActivityContextProvider> contextProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<DrawableResolver> drawableAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> trackerProvider) {
    this.contextProvider = contextProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.drawableAccessorProvider = drawableAccessorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DynamicFAQListViewModel get() {
    return provideInstance(contextProvider, cmsResourceHelperProvider, drawableAccessorProvider, navigationServiceProvider, textAccessorProvider, trackerProvider);
  }

  /**
   * Static graph entry point, equivalent to the constructor with the same six providers in the
   * same order.
   */
  public static DynamicFAQListViewModel_Factory create(
      Provider<ActivityContextProvider> contextProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<DrawableResolver> drawableAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> trackerProvider) {
    return new DynamicFAQListViewModel_Factory(contextProvider, cmsResourceHelperProvider, drawableAccessorProvider, navigationServiceProvider, textAccessorProvider, trackerProvider);
  }

  /**
   * Takes concrete instances in the view model constructor's parameter order, for code that has no
   * providers.
   */
  public static DynamicFAQListViewModel newDynamicFAQListViewModel(
      ActivityContextProvider contextProvider, CMSResourceHelper cmsResourceHelper,
      DrawableResolver drawableAccessor, NavigationService navigationService,
      TextAccessor textAccessor, GATracker tracker) {
    return new DynamicFAQListViewModel(contextProvider, cmsResourceHelper, drawableAccessor, navigationService, textAccessor, tracker);
  }

  /**
   * Static so get() and other generated code holding the same providers can share one construction
   * path.
   */
  public static DynamicFAQListViewModel provideInstance(
      Provider<ActivityContextProvider> contextProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<DrawableResolver> drawableAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> trackerProvider) {
    // Every provider is resolved exactly once per call, left to right. An exception from any of
    // them prevents the view model from being built.
    return new DynamicFAQListViewModel(contextProvider.get(), cmsResourceHelperProvider.get(), drawableAccessorProvider.get(), navigationServiceProvider.get(), textAccessorProvider.get(), trackerProvider.get());
  }
}
