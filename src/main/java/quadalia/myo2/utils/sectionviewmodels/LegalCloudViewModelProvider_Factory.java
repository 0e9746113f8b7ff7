/*
 * Builds LegalCloudViewModelProvider objects for Dagger from six dependencies. The constructor, or
 * the static create, stores one Provider for each dependency. Each get() hands them to
 * provideInstance, which resolves every provider and calls the six-argument constructor.
 * newLegalCloudViewModelProvider performs the same construction from values that are already
 * resolved.
 */
package quadalia.myo2.utils.sectionviewmodels;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalCloudViewModelProvider_Factory implements Factory<LegalCloudViewModelProvider> {
  /**
   * The six Provider fields stay unresolved until get() runs, so building this factory builds none
   * of the dependencies.
   */
  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  public LegalCloudViewModelProvider_Factory(Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<JsonConverter> jsonConverterProvider, Provider<TextAccessor> textAccessorProvider) {
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  @Override
  public LegalCloudViewModelProvider get() {
    // Nothing is cached here: two get() calls mean two provideInstance runs and two new objects.
    // The dependencies inside them may still be shared if their own providers return the same
    // instance.
    return provideInstance(baseSubSelectorProvider, cmsResourceHelperProvider, gaTrackerProvider, navigationServiceProvider, jsonConverterProvider, textAccessorProvider);
  }

  public static LegalCloudViewModelProvider_Factory create(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<JsonConverter> jsonConverterProvider, Provider<TextAccessor> textAccessorProvider) {
    // Argument order must match the constructor. All six parameter types differ, so putting one in
    // the wrong place fails to compile rather than swapping dependencies.
    return new LegalCloudViewModelProvider_Factory(baseSubSelectorProvider, cmsResourceHelperProvider, gaTrackerProvider, navigationServiceProvider, jsonConverterProvider, textAccessorProvider);
  }

  public static LegalCloudViewModelProvider newLegalCloudViewModelProvider(
      BaseSubSelector baseSubSelector, CMSResourceHelper cmsResourceHelper, GATracker gaTracker,
      NavigationService navigationService, JsonConverter jsonConverter, TextAccessor textAccessor) {
    return new LegalCloudViewModelProvider(baseSubSelector, cmsResourceHelper, gaTracker, navigationService, jsonConverter, textAccessor);
  }

  public static LegalCloudViewModelProvider provideInstance(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<JsonConverter> jsonConverterProvider, Provider<TextAccessor> textAccessorProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in parameter order. If
    // any get() throws, the constructor is never reached.
    return new LegalCloudViewModelProvider(baseSubSelectorProvider.get(), cmsResourceHelperProvider.get(), gaTrackerProvider.get(), navigationServiceProvider.get(), jsonConverterProvider.get(), textAccessorProvider.get());
  }
}
