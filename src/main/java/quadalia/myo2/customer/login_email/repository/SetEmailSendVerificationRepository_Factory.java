/*
 * Dagger Factory for SetEmailSendVerificationRepository that builds a new repository on every
 * get(). It reads the NetworkBuilderFactory from its Provider each time. Static helpers give the
 * same construction from a Provider or from a ready NetworkBuilderFactory.
 */
package quadalia.myo2.customer.login_email.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetEmailSendVerificationRepository_Factory implements Factory<SetEmailSendVerificationRepository> {
  private final Provider<NetworkBuilderFactory> builderFactoryProvider;

  /**
   * The constructor stores only the provider, and resolution is deferred to get() or
   * provideInstance.
   */
  public SetEmailSendVerificationRepository_Factory(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    this.builderFactoryProvider = builderFactoryProvider;
  }

  @Override
  public SetEmailSendVerificationRepository get() {
    return provideInstance(builderFactoryProvider);
  }

  public static SetEmailSendVerificationRepository_Factory create(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    return new SetEmailSendVerificationRepository_Factory(builderFactoryProvider);
  }

  public static SetEmailSendVerificationRepository newSetEmailSendVerificationRepository(
      NetworkBuilderFactory builderFactory) {
    // Builds straight from a resolved NetworkBuilderFactory, so no Provider lookup takes place.
    return new SetEmailSendVerificationRepository(builderFactory);
  }

  public static SetEmailSendVerificationRepository provideInstance(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    // Called by get(); each call asks the provider for a NetworkBuilderFactory once.
    return new SetEmailSendVerificationRepository(builderFactoryProvider.get());
  }
}
