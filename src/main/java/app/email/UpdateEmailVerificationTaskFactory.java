/*
 * Dagger factory that creates a new UpdateEmailVerificationTask on every get() call. It pulls the
 * RequestBuilderFactory from the stored provider each time. create wraps a provider, and
 * newInstance builds a task directly from a given factory.
 */
package app.email;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UpdateEmailVerificationTaskFactory implements Factory {
  public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;

  public UpdateEmailVerificationTaskFactory(
      Provider<RequestBuilderFactory> requestBuilderFactoryProvider) {
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  public static UpdateEmailVerificationTaskFactory create(
      Provider<RequestBuilderFactory> requestBuilderFactoryProvider) {
    return new UpdateEmailVerificationTaskFactory(requestBuilderFactoryProvider);
  }

  public static UpdateEmailVerificationTask newInstance(
      RequestBuilderFactory requestBuilderFactory) {
    return new UpdateEmailVerificationTask(requestBuilderFactory);
  }

  @Override
  public UpdateEmailVerificationTask get() {
    return newInstance(requestBuilderFactoryProvider.get());
  }
}
