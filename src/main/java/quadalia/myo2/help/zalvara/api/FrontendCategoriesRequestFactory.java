package quadalia.myo2.help.zalvara.api;

import app.network.request.RequestBuilderFactory;

import T9.e_2;

import javax.inject.Provider;

public final class FrontendCategoriesRequestFactory implements e_2 {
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

  /**
   * Resolves the provider on every call, so each call returns a new FrontendCategoriesRequest.
   */
  @Override
  public FrontendCategoriesRequest get() {
    return newInstance((RequestBuilderFactory) provider.get());
  }
}
