/*
 * Creates EmailVerificationRepository instances from a provider of NetworkBuilderFactory. There is
 * no member injection step, because the repository has no injected fields.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationRepository_Factory implements Factory<EmailVerificationRepository> {
  private final Provider<NetworkBuilderFactory> builderFactoryProvider;

  public EmailVerificationRepository_Factory(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    this.builderFactoryProvider = builderFactoryProvider;
  }

  @Override
  public EmailVerificationRepository get() {
    // Builds a new repository on each call; this factory does no caching of its own.
    return provideInstance(builderFactoryProvider);
  }

  public static EmailVerificationRepository_Factory create(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    return new EmailVerificationRepository_Factory(builderFactoryProvider);
  }

  /**
   * Variant for callers that already hold a NetworkBuilderFactory instead of a provider.
   */
  public static EmailVerificationRepository newEmailVerificationRepository(
      NetworkBuilderFactory builderFactory) {
    return new EmailVerificationRepository(builderFactory);
  }

  public static EmailVerificationRepository provideInstance(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    // Resolves the provider once per call and hands the result straight to the constructor.
    return new EmailVerificationRepository(builderFactoryProvider.get());
  }
}
