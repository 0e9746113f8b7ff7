package app.email;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;

/**
 * Supplies UpdateEmailVerificationTask instances built from a provider of request builder
 * factories.
 */
public final class UpdateEmailVerificationTaskFactory implements T9.e_2 {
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
    // Every call builds a new task from a fresh provider lookup, and nothing is cached between
    // calls.
    return newInstance(requestBuilderFactoryProvider.get());
  }
}
