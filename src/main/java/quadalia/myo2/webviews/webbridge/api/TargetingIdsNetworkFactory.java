/*
 * Builds TargetingIdsNetwork instances for the dependency-injection graph. get() asks its provider
 * for a RequestBuilderFactory on every call, so each call returns a new repository.
 */
package quadalia.myo2.webviews.webbridge.api;

import di.factory.Factory;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;

public final class TargetingIdsNetworkFactory implements Factory<TargetingIdsNetwork> {
  public final Provider<RequestBuilderFactory> networkBuilderProvider;

  public TargetingIdsNetworkFactory(Provider<RequestBuilderFactory> networkBuilderProvider) {
    this.networkBuilderProvider = networkBuilderProvider;
  }

  @Override
  public TargetingIdsNetwork get() {
    return newInstance(networkBuilderProvider.get());
  }

  public static TargetingIdsNetworkFactory create(
      Provider<RequestBuilderFactory> networkBuilderProvider) {
    return new TargetingIdsNetworkFactory(networkBuilderProvider);
  }

  /**
   * Constructs the repository directly, bypassing the provider.
   */
  public static TargetingIdsNetwork newInstance(RequestBuilderFactory networkBuilder) {
    return new TargetingIdsNetwork(networkBuilder);
  }
}
