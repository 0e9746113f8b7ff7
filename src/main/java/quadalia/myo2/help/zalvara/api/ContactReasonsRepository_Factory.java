/*
 * Dagger Factory that builds ContactReasonsRepository instances from a provider of
 * NetworkBuilderFactory. get and provideInstance resolve the provider on every call and construct
 * a new repository each time, so any single-instance scoping has to come from whatever holds this
 * factory.
 */
package quadalia.myo2.help.zalvara.api;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactReasonsRepository_Factory implements Factory<ContactReasonsRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public ContactReasonsRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ContactReasonsRepository get() {
    return provideInstance(factoryProvider);
  }

  public static ContactReasonsRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new ContactReasonsRepository_Factory(factoryProvider);
  }

  public static ContactReasonsRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new ContactReasonsRepository(factoryProvider.get());
  }

  /**
   * Takes the dependency directly, for callers that already hold a NetworkBuilderFactory and need
   * no Provider.
   */
  public static ContactReasonsRepository newContactReasonsRepository(
      NetworkBuilderFactory networkBuilderFactory) {
    return new ContactReasonsRepository(networkBuilderFactory);
  }
}
