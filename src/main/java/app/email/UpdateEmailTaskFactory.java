/*
 * Dagger factory that returns a fresh UpdateEmailTask on each get() call. Each task is built with
 * the RequestBuilderFactory the provider supplies at that call. newInstance skips the provider
 * when a factory is already available.
 */
package app.email;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UpdateEmailTaskFactory implements Factory {
  public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;

  public UpdateEmailTaskFactory(Provider<RequestBuilderFactory> requestBuilderFactoryProvider) {
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  public static UpdateEmailTaskFactory create(
      Provider<RequestBuilderFactory> requestBuilderFactoryProvider) {
    return new UpdateEmailTaskFactory(requestBuilderFactoryProvider);
  }

  public static UpdateEmailTask newInstance(RequestBuilderFactory requestBuilderFactory) {
    return new UpdateEmailTask(requestBuilderFactory);
  }

  @Override
  public UpdateEmailTask get() {
    return newInstance(requestBuilderFactoryProvider.get());
  }
}
