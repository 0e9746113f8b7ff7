/*
 * Dagger Factory that creates an EmailVerificationTokenVerifyRepository from a Provider of
 * NetworkBuilderFactory, which is resolved again on every get().
 */
package quadalia.myo2.emailverification.data;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationTokenVerifyRepository_Factory implements Factory<EmailVerificationTokenVerifyRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public EmailVerificationTokenVerifyRepository_Factory(
      Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EmailVerificationTokenVerifyRepository get() {
    // Each call constructs a new repository. The @Singleton on the repository class does not make
    // this factory cache, so reuse has to be arranged by whatever holds the factory.
    return provideInstance(factoryProvider);
  }

  public static EmailVerificationTokenVerifyRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new EmailVerificationTokenVerifyRepository_Factory(factoryProvider);
  }

  /**
   * Builds the repository directly from a NetworkBuilderFactory that is already resolved,
   * bypassing the Provider lookup used by provideInstance.
   */
  public static EmailVerificationTokenVerifyRepository newEmailVerificationTokenVerifyRepository(
      NetworkBuilderFactory factory) {
    return new EmailVerificationTokenVerifyRepository(factory);
  }

  public static EmailVerificationTokenVerifyRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new EmailVerificationTokenVerifyRepository(factoryProvider.get());
  }
}
