/*
 * Dagger factory that builds a FeedbackRepository from a provider of NetworkBuilderFactory.
 */
package quadalia.myo2.help.feedback.api;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public FeedbackRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FeedbackRepository get() {
    // Each call constructs a new repository and asks the provider once; this class keeps no
    // instance between calls.
    return provideInstance(factoryProvider);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static FeedbackRepository_Factory create(Provider<NetworkBuilderFactory> factoryProvider) {
    return new FeedbackRepository_Factory(factoryProvider);
  }

  /**
   * Builds a repository from an already resolved NetworkBuilderFactory, bypassing any provider.
   */
  public static FeedbackRepository newFeedbackRepository(NetworkBuilderFactory factory) {
    return new FeedbackRepository(factory);
  }

  public static FeedbackRepository provideInstance(Provider<NetworkBuilderFactory> factoryProvider) {
    return new FeedbackRepository(factoryProvider.get());
  }
}
