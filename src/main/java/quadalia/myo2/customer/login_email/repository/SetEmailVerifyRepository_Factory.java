/*
 * Dagger Factory for SetEmailVerifyRepository. Every get() yields a new repository built from the
 * Provider's current NetworkBuilderFactory. The static helpers expose the same construction for a
 * Provider or a resolved factory.
 */
package quadalia.myo2.customer.login_email.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetEmailVerifyRepository_Factory implements Factory<SetEmailVerifyRepository> {
  private final Provider<NetworkBuilderFactory> builderFactoryProvider;

  /**
   * Holds the provider only, and nothing is created here.
   */
  public SetEmailVerifyRepository_Factory(Provider<NetworkBuilderFactory> builderFactoryProvider) {
    this.builderFactoryProvider = builderFactoryProvider;
  }

  @Override
  public SetEmailVerifyRepository get() {
    return provideInstance(builderFactoryProvider);
  }

  public static SetEmailVerifyRepository_Factory create(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    return new SetEmailVerifyRepository_Factory(builderFactoryProvider);
  }

  public static SetEmailVerifyRepository newSetEmailVerifyRepository(
      NetworkBuilderFactory builderFactory) {
    // Takes an already resolved NetworkBuilderFactory and calls the repository constructor
    // directly.
    return new SetEmailVerifyRepository(builderFactory);
  }

  public static SetEmailVerifyRepository provideInstance(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    // Used by get(), with one provider lookup for each repository it returns.
    return new SetEmailVerifyRepository(builderFactoryProvider.get());
  }
}
