/*
 * Provides PasswordValidationRepository through Dagger's Factory: the stored Provider is resolved
 * on each get and its NetworkBuilderFactory passed to the constructor. The static create and
 * provideInstance helpers mirror the instance path, and newPasswordValidationRepository builds
 * directly from a factory already in hand.
 */
package quadalia.myo2.authentication.registration.repositories;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordValidationRepository_Factory implements Factory<PasswordValidationRepository> {
  private final Provider<NetworkBuilderFactory> builderFactoryProvider;

  public PasswordValidationRepository_Factory(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    this.builderFactoryProvider = builderFactoryProvider;
  }

  @Override
  public PasswordValidationRepository get() {
    return provideInstance(builderFactoryProvider);
  }

  public static PasswordValidationRepository_Factory create(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    return new PasswordValidationRepository_Factory(builderFactoryProvider);
  }

  public static PasswordValidationRepository provideInstance(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    // Provider.get runs before the constructor, so a failure to resolve the factory surfaces here
    // rather than inside the repository.
    return new PasswordValidationRepository(builderFactoryProvider.get());
  }

  public static PasswordValidationRepository newPasswordValidationRepository(
      NetworkBuilderFactory networkBuilderFactory) {
    return new PasswordValidationRepository(networkBuilderFactory);
  }
}
