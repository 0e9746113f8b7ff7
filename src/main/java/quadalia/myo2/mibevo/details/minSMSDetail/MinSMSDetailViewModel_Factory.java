/*
 * Creates MinSMSDetailViewModel objects for Dagger from four providers. get() resolves the
 * activity context accessor, build config accessor, CMS helper and text accessor in that order and
 * passes them to the view model's @Inject constructor. A new view model is made on each call, and
 * nothing is cached. The static helpers let code build the factory, or a view model, without
 * holding a factory instance.
 */
package quadalia.myo2.mibevo.details.minSMSDetail;

import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinSMSDetailViewModel_Factory implements Factory<MinSMSDetailViewModel> {
  /**
   * The only provider field without a Provider suffix; it supplies the ActivityContextProvider
   * that the view model later uses to build MobileUsageDtoFactory.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  public MinSMSDetailViewModel_Factory(Provider<ActivityContextProvider> contextProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider) {
    this.contextProvider = contextProvider;
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  public static MinSMSDetailViewModel_Factory create(
      Provider<ActivityContextProvider> contextProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new MinSMSDetailViewModel_Factory(contextProvider, buildConfigAccessorProvider, cmsResourceHelperProvider, textAccessorProvider);
  }

  public static MinSMSDetailViewModel newMinSMSDetailViewModel(
      ActivityContextProvider contextProvider, BuildConfigAccessor buildConfigAccessor,
      CMSResourceHelper cmsResourceHelper, TextAccessor textAccessor) {
    // Bypasses the providers entirely, for callers that already hold all four dependencies.
    return new MinSMSDetailViewModel(contextProvider, buildConfigAccessor, cmsResourceHelper, textAccessor);
  }

  @Override
  public MinSMSDetailViewModel get() {
    return provideInstance(contextProvider, buildConfigAccessorProvider, cmsResourceHelperProvider, textAccessorProvider);
  }

  public static MinSMSDetailViewModel provideInstance(
      Provider<ActivityContextProvider> contextProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider) {
    // The view model starts with no screen data; its display fields are filled later by
    // processInit, not here.
    return new MinSMSDetailViewModel(contextProvider.get(), buildConfigAccessorProvider.get(), cmsResourceHelperProvider.get(), textAccessorProvider.get());
  }
}
