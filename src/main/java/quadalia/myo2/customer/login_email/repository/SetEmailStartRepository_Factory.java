/*
 * Dagger Factory for SetEmailStartRepository whose get() constructs a new instance each call. Each
 * instance gets the NetworkBuilderFactory its Provider returns at that moment. The static methods
 * build from a Provider or from a resolved factory.
 */
package quadalia.myo2.customer.login_email.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetEmailStartRepository_Factory implements Factory<SetEmailStartRepository> {
  private final Provider<NetworkBuilderFactory> builderFactoryProvider;

  /**
   * Stores the provider without resolving it.
   */
  public SetEmailStartRepository_Factory(Provider<NetworkBuilderFactory> builderFactoryProvider) {
    this.builderFactoryProvider = builderFactoryProvider;
  }

  @Override
  public SetEmailStartRepository get() {
    return provideInstance(builderFactoryProvider);
  }

  public static SetEmailStartRepository_Factory create(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    return new SetEmailStartRepository_Factory(builderFactoryProvider);
  }

  public static SetEmailStartRepository newSetEmailStartRepository(
      NetworkBuilderFactory builderFactory) {
    // Constructs from a NetworkBuilderFactory that is already resolved.
    return new SetEmailStartRepository(builderFactory);
  }

  public static SetEmailStartRepository provideInstance(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    // Backs get(), resolving the provider once per instance.
    return new SetEmailStartRepository(builderFactoryProvider.get());
  }
}
