package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PhoneNumberPrefixRepository. Every get() resolves NetworkBuilderFactory and
 * creates a new repository, so reuse of the singleton is left to the component.
 */
public final class PhoneNumberPrefixRepository_Factory implements Factory<PhoneNumberPrefixRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public PhoneNumberPrefixRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PhoneNumberPrefixRepository get() {
    return provideInstance(factoryProvider);
  }

  public static PhoneNumberPrefixRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new PhoneNumberPrefixRepository_Factory(factoryProvider);
  }

  public static PhoneNumberPrefixRepository newPhoneNumberPrefixRepository(NetworkBuilderFactory factory) {
    return new PhoneNumberPrefixRepository(factory);
  }

  /**
   * Same path as get(), and it can be called without a factory instance.
   */
  public static PhoneNumberPrefixRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new PhoneNumberPrefixRepository(factoryProvider.get());
  }
}
