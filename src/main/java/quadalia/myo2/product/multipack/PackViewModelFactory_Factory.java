/*
 * Supplies PackViewModelFactory instances for Dagger from ten providers, one per constructor
 * dependency. The instance method get forwards to the static provideInstance, which resolves every
 * provider and calls the constructor. create wraps a set of providers in a new factory.
 * newPackViewModelFactory builds the target directly from services the caller already holds.
 * Providers are stored at construction and resolved only when an instance is requested.
 */
package quadalia.myo2.product.multipack;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.service.OfferService;
import quadalia.myo2.product.service.PackDtoService;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.product.service.PriceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackViewModelFactory_Factory implements Factory<PackViewModelFactory> {
  /**
   * There is one provider field per PackViewModelFactory constructor parameter, declared in the
   * same order; none is read outside get.
   */
  private final Provider<PackService> packServiceProvider;

  private final Provider<OfferService> offerServiceProvider;

  private final Provider<PackDtoService> packDtoServiceProvider;

  private final Provider<PriceService> priceServiceProvider;

  private final Provider<CMSResourceHelper> cmsProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Only stores the providers, so building this factory creates none of the services.
   */
  public PackViewModelFactory_Factory(
      Provider<PackService> packServiceProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<PackDtoService> packDtoServiceProvider,
      Provider<PriceService> priceServiceProvider,
      Provider<CMSResourceHelper> cmsProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<GATracker> trackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.packServiceProvider = packServiceProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.packDtoServiceProvider = packDtoServiceProvider;
    this.priceServiceProvider = priceServiceProvider;
    this.cmsProvider = cmsProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.trackerProvider = trackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public PackViewModelFactory get() {
    // Each get call resolves all ten providers again and returns a new PackViewModelFactory.
    // Whether the services inside are shared between calls depends on what each provider returns,
    // not on this class.
    return provideInstance(
        packServiceProvider,
        offerServiceProvider,
        packDtoServiceProvider,
        priceServiceProvider,
        cmsProvider,
        textAccessorProvider,
        baseSubSelectorProvider,
        trackerProvider,
        navigationServiceProvider,
        featureManagerProvider);
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order; it adds no
   * behaviour beyond construction.
   */
  public static PackViewModelFactory_Factory create(
      Provider<PackService> packServiceProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<PackDtoService> packDtoServiceProvider,
      Provider<PriceService> priceServiceProvider,
      Provider<CMSResourceHelper> cmsProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<GATracker> trackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new PackViewModelFactory_Factory(
        packServiceProvider,
        offerServiceProvider,
        packDtoServiceProvider,
        priceServiceProvider,
        cmsProvider,
        textAccessorProvider,
        baseSubSelectorProvider,
        trackerProvider,
        navigationServiceProvider,
        featureManagerProvider);
  }

  /**
   * Calls get once on each provider, in parameter order, and passes the results positionally to
   * the constructor. Every parameter has a distinct type, so a misordered argument list would fail
   * to compile rather than wire the wrong service.
   */
  public static PackViewModelFactory provideInstance(
      Provider<PackService> packServiceProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<PackDtoService> packDtoServiceProvider,
      Provider<PriceService> priceServiceProvider,
      Provider<CMSResourceHelper> cmsProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<GATracker> trackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new PackViewModelFactory(
        packServiceProvider.get(),
        offerServiceProvider.get(),
        packDtoServiceProvider.get(),
        priceServiceProvider.get(),
        cmsProvider.get(),
        textAccessorProvider.get(),
        baseSubSelectorProvider.get(),
        trackerProvider.get(),
        navigationServiceProvider.get(),
        featureManagerProvider.get());
  }

  /**
   * Builds the factory straight from resolved services without touching any provider. The
   * arguments are forwarded in the same order as in provideInstance, so both paths produce an
   * equivalent PackViewModelFactory for equal inputs.
   */
  public static PackViewModelFactory newPackViewModelFactory(
      PackService packService,
      OfferService offerService,
      PackDtoService packDtoService,
      PriceService priceService,
      CMSResourceHelper cms,
      TextAccessor textAccessor,
      BaseSubSelector baseSubSelector,
      GATracker tracker,
      NavigationService navigationService,
      FeatureManager featureManager) {
    return new PackViewModelFactory(
        packService,
        offerService,
        packDtoService,
        priceService,
        cms,
        textAccessor,
        baseSubSelector,
        tracker,
        navigationService,
        featureManager);
  }
}
