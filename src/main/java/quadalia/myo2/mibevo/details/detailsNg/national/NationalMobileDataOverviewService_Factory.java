/*
 * Supplies NationalMobileDataOverviewService instances through Dagger's Factory interface. It
 * keeps one Provider per constructor argument, and on each get it pulls a value from every
 * provider and passes them to the service constructor. The static methods offer the same
 * construction without a factory instance, either from providers or from already resolved values.
 */
package quadalia.myo2.mibevo.details.detailsNg.national;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.test.MobileDataOverviewViewModelBuilderFactory;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.udp.common.SimCardService;
import quadalia.myo2.mibevo.DeviceDisplayStatusLocalizer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, not resolved dependencies, so nothing is looked up until get is called.
 */
public final class NationalMobileDataOverviewService_Factory implements Factory<NationalMobileDataOverviewService> {
  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<DeviceDisplayStatusLocalizer> deviceDisplayStatusLocalizerProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<MobileDataOverviewViewModelBuilderFactory> mobileDataOverviewFactoryProvider;

  private final Provider<PackService> packServiceProvider;

  private final Provider<SimCardService> simCardServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  /**
   * Stores the nine providers without calling them; resolution is deferred to get or
   * provideInstance.
   */
  public NationalMobileDataOverviewService_Factory(Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<DeviceDisplayStatusLocalizer> deviceDisplayStatusLocalizerProvider,
      Provider<GATracker> trackerProvider,
      Provider<MobileDataOverviewViewModelBuilderFactory> mobileDataOverviewFactoryProvider,
      Provider<PackService> packServiceProvider, Provider<SimCardService> simCardServiceProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider) {
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.deviceDisplayStatusLocalizerProvider = deviceDisplayStatusLocalizerProvider;
    this.trackerProvider = trackerProvider;
    this.mobileDataOverviewFactoryProvider = mobileDataOverviewFactoryProvider;
    this.packServiceProvider = packServiceProvider;
    this.simCardServiceProvider = simCardServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  /**
   * Each call builds a new service and calls every provider once. Whether the dependencies
   * themselves are shared depends on the providers.
   */
  @Override
  public NationalMobileDataOverviewService get() {
    return provideInstance(baseSubSelectorProvider, cmsResourceHelperProvider, deviceDisplayStatusLocalizerProvider, trackerProvider, mobileDataOverviewFactoryProvider, packServiceProvider, simCardServiceProvider, textAccessorProvider, navigationServiceProvider);
  }

  /**
   * Wraps the given providers in a new factory without resolving any of them.
   */
  public static NationalMobileDataOverviewService_Factory create(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<DeviceDisplayStatusLocalizer> deviceDisplayStatusLocalizerProvider,
      Provider<GATracker> trackerProvider,
      Provider<MobileDataOverviewViewModelBuilderFactory> mobileDataOverviewFactoryProvider,
      Provider<PackService> packServiceProvider, Provider<SimCardService> simCardServiceProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider) {
    return new NationalMobileDataOverviewService_Factory(baseSubSelectorProvider, cmsResourceHelperProvider, deviceDisplayStatusLocalizerProvider, trackerProvider, mobileDataOverviewFactoryProvider, packServiceProvider, simCardServiceProvider, textAccessorProvider, navigationServiceProvider);
  }

  /**
   * Builds the service directly from already resolved values, bypassing the providers.
   */
  public static NationalMobileDataOverviewService newNationalMobileDataOverviewService(
      BaseSubSelector baseSubSelector, CMSResourceHelper cmsResourceHelper,
      DeviceDisplayStatusLocalizer deviceDisplayStatusLocalizer, GATracker tracker,
      MobileDataOverviewViewModelBuilderFactory mobileDataOverviewFactory,
      PackService packService, SimCardService simCardService, TextAccessor textAccessor,
      NavigationService navigationService) {
    return new NationalMobileDataOverviewService(baseSubSelector, cmsResourceHelper, deviceDisplayStatusLocalizer, tracker, mobileDataOverviewFactory, packService, simCardService, textAccessor, navigationService);
  }

  /**
   * Argument order here follows the service constructor: selector, CMS helper, localizer, tracker,
   * builder factory, pack, SIM card, text, navigation. It does not follow the field order inside
   * the service, so any change to that constructor's signature needs the same change here.
   */
  public static NationalMobileDataOverviewService provideInstance(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<DeviceDisplayStatusLocalizer> deviceDisplayStatusLocalizerProvider,
      Provider<GATracker> trackerProvider,
      Provider<MobileDataOverviewViewModelBuilderFactory> mobileDataOverviewFactoryProvider,
      Provider<PackService> packServiceProvider, Provider<SimCardService> simCardServiceProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider) {
    // Each new service receives a builder factory value and calls create on it once in its
    // constructor, so services never share a builder.
    return new NationalMobileDataOverviewService(baseSubSelectorProvider.get(), cmsResourceHelperProvider.get(), deviceDisplayStatusLocalizerProvider.get(), trackerProvider.get(), mobileDataOverviewFactoryProvider.get(), packServiceProvider.get(), simCardServiceProvider.get(), textAccessorProvider.get(), navigationServiceProvider.get());
  }
}
