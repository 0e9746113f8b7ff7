/*
 * Supplies EmailInvitationValidationRepository instances through Dagger's Factory interface: get
 * delegates to provideInstance, which pulls a NetworkBuilderFactory from the held Provider and
 * passes it to the constructor. create wraps a Provider, while
 * newEmailInvitationValidationRepository skips the Provider when a factory is already at hand.
 */
package quadalia.myo2.authentication.registration.repositories;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailInvitationValidationRepository_Factory implements Factory<EmailInvitationValidationRepository> {
  private final Provider<NetworkBuilderFactory> builderFactoryProvider;

  public EmailInvitationValidationRepository_Factory(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    this.builderFactoryProvider = builderFactoryProvider;
  }

  @Override
  public EmailInvitationValidationRepository get() {
    // Each call asks the Provider again and constructs a new repository, so any sharing of one
    // instance has to come from scoping outside this class.
    return provideInstance(builderFactoryProvider);
  }

  public static EmailInvitationValidationRepository_Factory create(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    return new EmailInvitationValidationRepository_Factory(builderFactoryProvider);
  }

  public static EmailInvitationValidationRepository provideInstance(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    return new EmailInvitationValidationRepository(builderFactoryProvider.get());
  }

  public static EmailInvitationValidationRepository newEmailInvitationValidationRepository(
      NetworkBuilderFactory networkBuilderFactory) {
    return new EmailInvitationValidationRepository(networkBuilderFactory);
  }
}
