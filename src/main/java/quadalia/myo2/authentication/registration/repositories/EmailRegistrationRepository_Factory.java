/*
 * Hands out EmailRegistrationRepository objects via Dagger's Factory contract. The instance get
 * method and the static provideInstance both end in the same constructor, fed by Provider.get;
 * create stores the Provider, while newEmailRegistrationRepository takes a ready
 * NetworkBuilderFactory.
 */
package quadalia.myo2.authentication.registration.repositories;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailRegistrationRepository_Factory implements Factory<EmailRegistrationRepository> {
  /**
   * Read on every get call and never cached here, so each repository receives whatever instance
   * the Provider returns at that moment.
   */
  private final Provider<NetworkBuilderFactory> builderFactoryProvider;

  public EmailRegistrationRepository_Factory(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    this.builderFactoryProvider = builderFactoryProvider;
  }

  @Override
  public EmailRegistrationRepository get() {
    return provideInstance(builderFactoryProvider);
  }

  public static EmailRegistrationRepository_Factory create(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    return new EmailRegistrationRepository_Factory(builderFactoryProvider);
  }

  public static EmailRegistrationRepository provideInstance(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    return new EmailRegistrationRepository(builderFactoryProvider.get());
  }

  public static EmailRegistrationRepository newEmailRegistrationRepository(
      NetworkBuilderFactory networkBuilderFactory) {
    return new EmailRegistrationRepository(networkBuilderFactory);
  }
}
