/*
 * Builds SecureCodeDataSource objects for dependency injection from a single provider, casting its
 * value to RequestBuilderFactory in get and passing it through newInstance to the data source
 * constructor; each get call returns a new data source.
 */
package app.esim.secondfactor;

import di.factory.Factory;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PresenterFactory implements Factory<SecureCodeDataSource> {

  public final Provider requestFactoryProvider;

  public PresenterFactory(Provider requestFactoryProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
  }

  public static PresenterFactory create(Provider requestFactoryProvider) {
    return new PresenterFactory(requestFactoryProvider);
  }

  public static SecureCodeDataSource newInstance(RequestBuilderFactory requestFactory) {
      return new SecureCodeDataSource(requestFactory);

  }

  @Override
  public SecureCodeDataSource get() {
      return newInstance((RequestBuilderFactory) requestFactoryProvider.get()
    );
  }
}
