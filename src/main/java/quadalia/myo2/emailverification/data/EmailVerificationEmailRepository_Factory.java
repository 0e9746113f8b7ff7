/*
 * Dagger Factory that creates an EmailVerificationEmailRepository from a Provider of
 * NetworkBuilderFactory, which is resolved again on every get().
 */
package quadalia.myo2.emailverification.data;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationEmailRepository_Factory implements Factory<EmailVerificationEmailRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public EmailVerificationEmailRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EmailVerificationEmailRepository get() {
    // Builds a new repository on each call. The @Singleton on the repository class does not make
    // this factory cache, so any sharing has to come from outside it.
    return provideInstance(factoryProvider);
  }

  public static EmailVerificationEmailRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new EmailVerificationEmailRepository_Factory(factoryProvider);
  }

  /**
   * Takes a NetworkBuilderFactory that is already resolved, skipping the Provider lookup that
   * provideInstance performs.
   */
  public static EmailVerificationEmailRepository newEmailVerificationEmailRepository(
      NetworkBuilderFactory factory) {
    return new EmailVerificationEmailRepository(factory);
  }

  public static EmailVerificationEmailRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new EmailVerificationEmailRepository(factoryProvider.get());
  }
}
