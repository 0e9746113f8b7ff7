/*
 * Dagger-style factory that builds PrePaidOrderInfoRepository from a provider of
 * RequestBuilderFactory, either through get() or directly through newInstance.
 */
package quadalia.myo2.order.prepaid.api;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PrePaidOrderInfoRepositoryFactory implements Factory<PrePaidOrderInfoRepository> {
  public final Provider<RequestBuilderFactory> builderProvider;

  public PrePaidOrderInfoRepositoryFactory(Provider<RequestBuilderFactory> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public PrePaidOrderInfoRepository get() {
    // The builder factory is resolved from the provider on each get(), and each call constructs a
    // new repository.
    return newInstance(builderProvider.get());
  }

  public static PrePaidOrderInfoRepositoryFactory create(Provider<RequestBuilderFactory> builderProvider) {
    return new PrePaidOrderInfoRepositoryFactory(builderProvider);
  }

  public static PrePaidOrderInfoRepository newInstance(RequestBuilderFactory builder) {
    return new PrePaidOrderInfoRepository(builder);
  }
}
