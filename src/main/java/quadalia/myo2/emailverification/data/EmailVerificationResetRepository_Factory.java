/*
 * Dagger Factory that creates an EmailVerificationResetRepository from a Provider of
 * NetworkBuilderFactory, which is resolved again on every get().
 */
package quadalia.myo2.emailverification.data;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationResetRepository_Factory implements Factory<EmailVerificationResetRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public EmailVerificationResetRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EmailVerificationResetRepository get() {
    // Returns a new repository each time. The @Singleton on the repository class does not make
    // this factory reuse one, so any sharing depends on whatever wraps the factory.
    return provideInstance(factoryProvider);
  }

  public static EmailVerificationResetRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new EmailVerificationResetRepository_Factory(factoryProvider);
  }

  /**
   * Builds the repository from a NetworkBuilderFactory that is already resolved, without
   * consulting any Provider.
   */
  public static EmailVerificationResetRepository newEmailVerificationResetRepository(
      NetworkBuilderFactory factory) {
    return new EmailVerificationResetRepository(factory);
  }

  public static EmailVerificationResetRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new EmailVerificationResetRepository(factoryProvider.get());
  }
}
