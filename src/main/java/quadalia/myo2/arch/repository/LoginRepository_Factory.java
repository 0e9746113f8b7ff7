/*
 * Creates LoginRepository from a provider of NetworkBuilderFactory. There are no injected fields
 * to set afterwards.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<NetworkBuilderFactory> builderFactoryProvider;

  public LoginRepository_Factory(Provider<NetworkBuilderFactory> builderFactoryProvider) {
    this.builderFactoryProvider = builderFactoryProvider;
  }

  @Override
  public LoginRepository get() {
    // Builds a new repository on each call; the @Singleton scope is not applied inside this
    // factory.
    return provideInstance(builderFactoryProvider);
  }

  public static LoginRepository_Factory create(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    return new LoginRepository_Factory(builderFactoryProvider);
  }

  /**
   * For callers that already hold a NetworkBuilderFactory.
   */
  public static LoginRepository newLoginRepository(NetworkBuilderFactory builderFactory) {
    return new LoginRepository(builderFactory);
  }

  public static LoginRepository provideInstance(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    // Resolves the provider once per created instance.
    return new LoginRepository(builderFactoryProvider.get());
  }
}
