/*
 * Dagger Factory for SetEmailCompletionRepository. Each get() builds a new instance, pulling the
 * NetworkBuilderFactory from its Provider at that moment. The static helpers build one either from
 * a Provider or from an already resolved factory.
 */
package quadalia.myo2.customer.login_email.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetEmailCompletionRepository_Factory implements Factory<SetEmailCompletionRepository> {
  private final Provider<NetworkBuilderFactory> builderFactoryProvider;

  /**
   * Only stores the provider; nothing is resolved until get() runs.
   */
  public SetEmailCompletionRepository_Factory(Provider<NetworkBuilderFactory> builderFactoryProvider) {
    this.builderFactoryProvider = builderFactoryProvider;
  }

  @Override
  public SetEmailCompletionRepository get() {
    return provideInstance(builderFactoryProvider);
  }

  public static SetEmailCompletionRepository_Factory create(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    return new SetEmailCompletionRepository_Factory(builderFactoryProvider);
  }

  public static SetEmailCompletionRepository newSetEmailCompletionRepository(
      NetworkBuilderFactory builderFactory) {
    // Uses an already resolved NetworkBuilderFactory directly, with no Provider involved.
    return new SetEmailCompletionRepository(builderFactory);
  }

  public static SetEmailCompletionRepository provideInstance(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    // Shared by get(); it calls builderFactoryProvider.get() once for every repository it creates.
    return new SetEmailCompletionRepository(builderFactoryProvider.get());
  }
}
