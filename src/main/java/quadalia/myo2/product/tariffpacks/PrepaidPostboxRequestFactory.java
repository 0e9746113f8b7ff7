/*
 * Dagger factory that builds a PrepaidPostboxRequest from a provided RequestBuilderFactory, either
 * through a provider or directly through newInstance.
 */
package quadalia.myo2.product.tariffpacks;

import app.network.request.RequestBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepaidPostboxRequestFactory implements Factory {
  private final Provider<RequestBuilderFactory> arg0;

  public PrepaidPostboxRequestFactory(Provider<RequestBuilderFactory> arg0) {
    this.arg0 = arg0;
  }

  @Override
  public PrepaidPostboxRequest get() {
    // Resolves the provider on each call, so every get returns a new request object.
    return newInstance(arg0.get());
  }

  public static PrepaidPostboxRequestFactory create(Provider<RequestBuilderFactory> arg0) {
    return new PrepaidPostboxRequestFactory(arg0);
  }

  public static PrepaidPostboxRequest newInstance(RequestBuilderFactory arg0) {
    return new PrepaidPostboxRequest(arg0);
  }
}
