/*
 * Dagger factory that builds a new ResetEmailVerificationTask on every get() call. create wraps a
 * provider, and newInstance builds a task straight from a RequestBuilderFactory that is already at
 * hand.
 */
package app.email;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ResetEmailVerificationTaskFactory implements Factory {
  public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;

  public ResetEmailVerificationTaskFactory(
      Provider<RequestBuilderFactory> requestBuilderFactoryProvider) {
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  public static ResetEmailVerificationTaskFactory create(
      Provider<RequestBuilderFactory> requestBuilderFactoryProvider) {
    return new ResetEmailVerificationTaskFactory(requestBuilderFactoryProvider);
  }

  public static ResetEmailVerificationTask newInstance(RequestBuilderFactory requestBuilderFactory) {
    return new ResetEmailVerificationTask(requestBuilderFactory);
  }

  @Override
  public ResetEmailVerificationTask get() {
    // The provider is asked on each call, so every task gets whatever factory the provider returns
    // at that moment.
    return newInstance(requestBuilderFactoryProvider.get());
  }
}
