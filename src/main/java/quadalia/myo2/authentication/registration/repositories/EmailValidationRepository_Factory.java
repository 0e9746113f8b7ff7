/*
 * Builds EmailValidationRepository objects for Dagger's Factory interface. get and the static
 * provideInstance resolve a NetworkBuilderFactory from the Provider and construct a new repository
 * each time; create only stores the Provider, and newEmailValidationRepository accepts a ready
 * factory for callers that already have one.
 */
package quadalia.myo2.authentication.registration.repositories;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailValidationRepository_Factory implements Factory<EmailValidationRepository> {
  private final Provider<NetworkBuilderFactory> builderFactoryProvider;

  public EmailValidationRepository_Factory(Provider<NetworkBuilderFactory> builderFactoryProvider) {
    // The Provider is kept as-is and only resolved later in get, so constructing this factory
    // performs no lookup.
    this.builderFactoryProvider = builderFactoryProvider;
  }

  @Override
  public EmailValidationRepository get() {
    return provideInstance(builderFactoryProvider);
  }

  public static EmailValidationRepository_Factory create(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    return new EmailValidationRepository_Factory(builderFactoryProvider);
  }

  public static EmailValidationRepository provideInstance(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    return new EmailValidationRepository(builderFactoryProvider.get());
  }

  public static EmailValidationRepository newEmailValidationRepository(
      NetworkBuilderFactory networkBuilderFactory) {
    return new EmailValidationRepository(networkBuilderFactory);
  }
}
