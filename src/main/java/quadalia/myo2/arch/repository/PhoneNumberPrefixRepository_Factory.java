/*
 * Turns a Provider of RequestBuilderFactory into PhoneNumberPrefixRepository objects. create
 * stores the provider in a new factory, and get() relies on provideInstance to resolve it and call
 * the constructor.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PhoneNumberPrefixRepository. Every get() resolves RequestBuilderFactory and
 * creates a new repository, so reuse of the singleton is left to the component.
 */
public final class PhoneNumberPrefixRepository_Factory implements Factory<PhoneNumberPrefixRepository> {
  /**
   * The only dependency; it is not resolved until a repository is requested.
   */
  private final Provider<RequestBuilderFactory> factoryProvider;

  public PhoneNumberPrefixRepository_Factory(Provider<RequestBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PhoneNumberPrefixRepository get() {
    return provideInstance(factoryProvider);
  }

  public static PhoneNumberPrefixRepository_Factory create(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new PhoneNumberPrefixRepository_Factory(factoryProvider);
  }

  /**
   * Bypasses the provider entirely: the caller supplies the RequestBuilderFactory, so no lookup
   * happens here.
   */
  public static PhoneNumberPrefixRepository newPhoneNumberPrefixRepository(RequestBuilderFactory factory) {
    return new PhoneNumberPrefixRepository(factory);
  }

  public static PhoneNumberPrefixRepository provideInstance(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new PhoneNumberPrefixRepository(factoryProvider.get());
  }
}
