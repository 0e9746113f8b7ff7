/*
 * Dagger factory for FaqAdditionalInfoRepository: get and provideInstance pull a
 * NetworkBuilderFactory from the provider and construct a new repository, while
 * newFaqAdditionalInfoRepository takes the factory directly.
 */
package quadalia.myo2.faq.api;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqAdditionalInfoRepository_Factory implements Factory<FaqAdditionalInfoRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public FaqAdditionalInfoRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FaqAdditionalInfoRepository get() {
    // Each call builds a fresh repository, so single-instance scoping comes from the component
    // that wraps this factory, not from here.
    return provideInstance(factoryProvider);
  }

  public static FaqAdditionalInfoRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new FaqAdditionalInfoRepository_Factory(factoryProvider);
  }

  public static FaqAdditionalInfoRepository newFaqAdditionalInfoRepository(
      NetworkBuilderFactory factory) {
    return new FaqAdditionalInfoRepository(factory);
  }

  public static FaqAdditionalInfoRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new FaqAdditionalInfoRepository(factoryProvider.get());
  }
}
