/*
 * Builds SimCardService instances for dependency injection by holding four providers and, on each
 * get(), asking every provider for a value and passing the four values to the SimCardService
 * constructor in a fixed order. create() builds the factory from providers, newSimCardService()
 * builds a service straight from ready objects, and provideInstance() is the shared construction
 * path behind get().
 */
package quadalia.myo2.udp.common;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.repository.SimCardInfosMapper;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimCardService_Factory implements Factory<SimCardService> {
  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<UdpSimCardsRepository> dataCardsRepositoryProvider;

  private final Provider<SimCardInfosMapper> multiCardRepositoryProvider;

  private final Provider<LiveDataCacheManager> liveDataCacheManagerProvider;

  public SimCardService_Factory(Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<UdpSimCardsRepository> dataCardsRepositoryProvider,
      Provider<SimCardInfosMapper> multiCardRepositoryProvider,
      Provider<LiveDataCacheManager> liveDataCacheManagerProvider) {
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.dataCardsRepositoryProvider = dataCardsRepositoryProvider;
    this.multiCardRepositoryProvider = multiCardRepositoryProvider;
    this.liveDataCacheManagerProvider = liveDataCacheManagerProvider;
  }

  @Override
  public SimCardService get() {
    // Delegates to the static provideInstance and keeps no instance, so every get() call
    // constructs a new SimCardService.
    return provideInstance(baseSubSelectorProvider, dataCardsRepositoryProvider, multiCardRepositoryProvider, liveDataCacheManagerProvider);
  }

  public static SimCardService_Factory create(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<UdpSimCardsRepository> dataCardsRepositoryProvider,
      Provider<SimCardInfosMapper> multiCardRepositoryProvider,
      Provider<LiveDataCacheManager> liveDataCacheManagerProvider) {
    return new SimCardService_Factory(baseSubSelectorProvider, dataCardsRepositoryProvider, multiCardRepositoryProvider, liveDataCacheManagerProvider);
  }

  public static SimCardService newSimCardService(BaseSubSelector baseSubSelector,
      UdpSimCardsRepository dataCardsRepository, SimCardInfosMapper multiCardRepository,
      LiveDataCacheManager liveDataCacheManager) {
    return new SimCardService(baseSubSelector, dataCardsRepository, multiCardRepository, liveDataCacheManager);
  }

  public static SimCardService provideInstance(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<UdpSimCardsRepository> dataCardsRepositoryProvider,
      Provider<SimCardInfosMapper> multiCardRepositoryProvider,
      Provider<LiveDataCacheManager> liveDataCacheManagerProvider) {
    // Providers are asked in constructor-argument order; if any provider throws, no service is
    // built.
    return new SimCardService(baseSubSelectorProvider.get(), dataCardsRepositoryProvider.get(), multiCardRepositoryProvider.get(), liveDataCacheManagerProvider.get());
  }
}
