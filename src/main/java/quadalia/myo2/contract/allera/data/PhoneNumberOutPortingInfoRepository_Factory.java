/*
 * Dependency-injection factory for PhoneNumberOutPortingInfoRepository. Each get call asks the
 * provider for a RequestBuilderFactory and returns a new repository built from it. The static
 * create and newInstance methods cover wiring the factory and direct construction.
 */
package quadalia.myo2.contract.allera.data;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class PhoneNumberOutPortingInfoRepository_Factory implements Factory<PhoneNumberOutPortingInfoRepository> {
  public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;

  public PhoneNumberOutPortingInfoRepository_Factory(
      Provider<RequestBuilderFactory> requestBuilderFactoryProvider) {
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  @Override
  public PhoneNumberOutPortingInfoRepository get() {
    // Nothing is cached, so every call yields a fresh repository.
    return newInstance(requestBuilderFactoryProvider.get());
  }

  public static PhoneNumberOutPortingInfoRepository_Factory create(
      Provider<RequestBuilderFactory> requestBuilderFactoryProvider) {
    return new PhoneNumberOutPortingInfoRepository_Factory(requestBuilderFactoryProvider);
  }

  public static PhoneNumberOutPortingInfoRepository newInstance(
      RequestBuilderFactory requestBuilderFactory) {
    return new PhoneNumberOutPortingInfoRepository(requestBuilderFactory);
  }
}
