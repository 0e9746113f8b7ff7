/*
 * Creates ResendEmailInvitationRepository objects under Dagger's Factory interface. The instance
 * method get and the static provideInstance both resolve the NetworkBuilderFactory from
 * factoryProvider and call the constructor, yielding a new repository on every call; create wraps
 * a Provider, and newResendEmailInvitationRepository takes a factory directly.
 */
package quadalia.myo2.authentication.registration.repositories;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResendEmailInvitationRepository_Factory implements Factory<ResendEmailInvitationRepository> {
  /**
   * Holds the Provider rather than its value, deferring resolution until get runs.
   */
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public ResendEmailInvitationRepository_Factory(
      Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ResendEmailInvitationRepository get() {
    return provideInstance(factoryProvider);
  }

  public static ResendEmailInvitationRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new ResendEmailInvitationRepository_Factory(factoryProvider);
  }

  public static ResendEmailInvitationRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new ResendEmailInvitationRepository(factoryProvider.get());
  }

  public static ResendEmailInvitationRepository newResendEmailInvitationRepository(
      NetworkBuilderFactory networkBuilderFactory) {
    return new ResendEmailInvitationRepository(networkBuilderFactory);
  }
}
