/*
 * Creates FrontendCategoriesRequest objects from an injected provider of RequestBuilderFactory,
 * either directly through newInstance or lazily through get().
 */
package quadalia.myo2.help.zalvara.api;

import app.network.request.RequestBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FrontendCategoriesRequestFactory implements Factory {
  public final Provider provider;

  public FrontendCategoriesRequestFactory(Provider provider) {
    this.provider = provider;
  }

  public static FrontendCategoriesRequestFactory create(Provider provider) {
    return new FrontendCategoriesRequestFactory(provider);
  }

  public static FrontendCategoriesRequest newInstance(
      RequestBuilderFactory requestBuilderFactory) {
    return new FrontendCategoriesRequest(requestBuilderFactory);
  }

  @Override
  public FrontendCategoriesRequest get() {
    // The raw provider value is cast here, so a provider of another type fails only at this call.
    return newInstance((RequestBuilderFactory) provider.get());
  }
}
