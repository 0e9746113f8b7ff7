/*
 * Dependency-injection factory for the contact-form repository. It holds a Provider of
 * RequestBuilderFactory, and each get call builds a new repository from the provider's current
 * value. create and newInstance offer the same construction as static methods.
 */
package quadalia.myo2.app_requests.contactform;

import di.factory.Factory;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;

public final class UploadContactFormRepository_Factory implements Factory {
  private final Provider<RequestBuilderFactory> factoryProvider;

  public UploadContactFormRepository_Factory(Provider<RequestBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public UploadContactFormRepository get() {
    // The provider is resolved at call time, not in the constructor.
    return newInstance(factoryProvider.get());
  }

  public static UploadContactFormRepository_Factory create(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new UploadContactFormRepository_Factory(factoryProvider);
  }

  public static UploadContactFormRepository newInstance(RequestBuilderFactory factory) {
    return new UploadContactFormRepository(factory);
  }
}
