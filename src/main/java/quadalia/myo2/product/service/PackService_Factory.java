/*
 * Builds PackService instances for Dagger's object graph. It holds one javax.inject Provider for
 * each PackService constructor dependency and resolves them only when an instance is requested.
 * The graph gets the factory through create and then calls get, which passes the stored providers
 * to provideInstance. provideInstance calls get on each provider and hands the results to the
 * PackService constructor in a fixed order. newPackService is for callers that already hold
 * resolved dependencies, and the factory's only state is its final provider references, so one
 * factory can serve many get calls.
 */
package quadalia.myo2.product.service;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.OfferPackRepository;
import quadalia.myo2.arch.repository.PackRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.LiveDataCacheRegistry;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.mibevo.DataVolumeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackService_Factory implements Factory<PackService> {
  private final Provider<PackRepository> packRepositoryProvider;

  private final Provider<OfferPackRepository> offerPackRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<PriceService> priceServiceProvider;

  private final Provider<DataVolumeFormatter> dataVolumeFormatterProvider;

  private final Provider<LiveDataCacheRegistry> liveDataCacheRegistryProvider;

  /**
   * Only stores the providers and asks none of them for a value, so no dependency is created until
   * get runs.
   */
  public PackService_Factory(
      Provider<PackRepository> packRepositoryProvider,
      Provider<OfferPackRepository> offerPackRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<PriceService> priceServiceProvider,
      Provider<DataVolumeFormatter> dataVolumeFormatterProvider,
      Provider<LiveDataCacheRegistry> liveDataCacheRegistryProvider) {
    this.packRepositoryProvider = packRepositoryProvider;
    this.offerPackRepositoryProvider = offerPackRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.contextProvider = contextProvider;
    this.priceServiceProvider = priceServiceProvider;
    this.dataVolumeFormatterProvider = dataVolumeFormatterProvider;
    this.liveDataCacheRegistryProvider = liveDataCacheRegistryProvider;
  }

  /**
   * Static entry point that does the same as the constructor and adds no caching or scoping of its
   * own.
   */
  public static PackService_Factory create(
      Provider<PackRepository> packRepositoryProvider,
      Provider<OfferPackRepository> offerPackRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<PriceService> priceServiceProvider,
      Provider<DataVolumeFormatter> dataVolumeFormatterProvider,
      Provider<LiveDataCacheRegistry> liveDataCacheRegistryProvider) {
    return new PackService_Factory(packRepositoryProvider, offerPackRepositoryProvider, baseSubSelectorProvider, textAccessorProvider, contextProvider, priceServiceProvider, dataVolumeFormatterProvider, liveDataCacheRegistryProvider);
  }

  /**
   * Skips the providers entirely: the caller supplies ready objects and this just invokes the
   * constructor, so the argument order must match PackService's constructor exactly.
   */
  public static PackService newPackService(PackRepository packRepository,
      OfferPackRepository offerPackRepository, BaseSubSelector baseSubSelector,
      TextAccessor textAccessor, ActivityContextProvider contextProvider, PriceService priceService,
      DataVolumeFormatter dataVolumeFormatter, LiveDataCacheRegistry liveDataCacheRegistry) {
    return new PackService(packRepository, offerPackRepository, baseSubSelector, textAccessor, contextProvider, priceService, dataVolumeFormatter, liveDataCacheRegistry);
  }

  public static PackService provideInstance(Provider<PackRepository> packRepositoryProvider,
      Provider<OfferPackRepository> offerPackRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<TextAccessor> textAccessorProvider,
      Provider<ActivityContextProvider> contextProvider, Provider<PriceService> priceServiceProvider,
      Provider<DataVolumeFormatter> dataVolumeFormatterProvider,
      Provider<LiveDataCacheRegistry> liveDataCacheRegistryProvider) {
    // Each provider is queried exactly once per call, in parameter order. Whether a provider hands
    // back a shared or a fresh object depends on its own binding, but the PackService itself is
    // new every time.
    return new PackService(packRepositoryProvider.get(), offerPackRepositoryProvider.get(), baseSubSelectorProvider.get(), textAccessorProvider.get(), contextProvider.get(), priceServiceProvider.get(), dataVolumeFormatterProvider.get(), liveDataCacheRegistryProvider.get());
  }

  @Override
  public PackService get() {
    return provideInstance(packRepositoryProvider, offerPackRepositoryProvider, baseSubSelectorProvider, textAccessorProvider, contextProvider, priceServiceProvider, dataVolumeFormatterProvider, liveDataCacheRegistryProvider);
  }
}
