/*
 * Dependency-injection factory for PhoneNumberOutPortingRepository. Each get call pulls a
 * RequestBuilderFactory from the provider and constructs a new repository. The static create and
 * newInstance methods serve wiring code and direct construction.
 */
package quadalia.myo2.contract.allera.data;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class PhoneNumberOutPortingRepository_Factory implements Factory<PhoneNumberOutPortingRepository> {
  public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;

  public PhoneNumberOutPortingRepository_Factory(
      Provider<RequestBuilderFactory> requestBuilderFactoryProvider) {
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  @Override
  public PhoneNumberOutPortingRepository get() {
    // Nothing is cached, so each call returns a new repository instance.
    return newInstance(requestBuilderFactoryProvider.get());
  }

  public static PhoneNumberOutPortingRepository_Factory create(
      Provider<RequestBuilderFactory> requestBuilderFactoryProvider) {
    return new PhoneNumberOutPortingRepository_Factory(requestBuilderFactoryProvider);
  }

  public static PhoneNumberOutPortingRepository newInstance(
      RequestBuilderFactory requestBuilderFactory) {
    return new PhoneNumberOutPortingRepository(requestBuilderFactory);
  }
}
