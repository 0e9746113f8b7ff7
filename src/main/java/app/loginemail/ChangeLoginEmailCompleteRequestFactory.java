/*
 * Builds ChangeLoginEmailCompleteRequest objects for the dependency-injection Factory interface.
 * get asks the stored provider for a RequestBuilderFactory on every call and hands it to
 * newInstance, so each call yields a new request. create is a static shortcut for the constructor,
 * and newInstance lets callers skip the provider when they already hold a builder factory.
 */
package app.loginemail;

import javax.inject.Provider;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

public final class ChangeLoginEmailCompleteRequestFactory implements Factory<ChangeLoginEmailCompleteRequest> {
  public final Provider<RequestBuilderFactory> builderFactoryProvider;

  public ChangeLoginEmailCompleteRequestFactory(Provider<RequestBuilderFactory> builderFactoryProvider) {
    this.builderFactoryProvider = builderFactoryProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ChangeLoginEmailCompleteRequest get() {
    return newInstance(builderFactoryProvider.get());
  }

  public static ChangeLoginEmailCompleteRequestFactory create(
      Provider<RequestBuilderFactory> builderFactoryProvider) {
    return new ChangeLoginEmailCompleteRequestFactory(builderFactoryProvider);
  }

  public static ChangeLoginEmailCompleteRequest newInstance(
      RequestBuilderFactory builderFactory) {
    return new ChangeLoginEmailCompleteRequest(builderFactory);
  }
}
