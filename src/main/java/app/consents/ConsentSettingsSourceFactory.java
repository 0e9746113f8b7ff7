/*
 * Builds ConsentSettingsSource instances for dependency injection. get pulls a
 * RequestBuilderFactory from the held provider on each call and passes it to newInstance, so every
 * call returns a new source. create wraps a provider in a factory, and newInstance builds a source
 * from a factory already in hand.
 */
package app.consents;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class ConsentSettingsSourceFactory implements Factory<ConsentSettingsSource> {
  public final Provider<RequestBuilderFactory> consentSettingsSourceProvider;

  public ConsentSettingsSourceFactory(
      Provider<RequestBuilderFactory> consentSettingsSourceProvider) {
    this.consentSettingsSourceProvider = consentSettingsSourceProvider;
  }

  @Override
  public ConsentSettingsSource get() {
    return newInstance(consentSettingsSourceProvider.get());
  }

  public static ConsentSettingsSourceFactory create(
      Provider<RequestBuilderFactory> consentSettingsSourceProvider) {
    return new ConsentSettingsSourceFactory(consentSettingsSourceProvider);
  }

  public static ConsentSettingsSource newInstance(RequestBuilderFactory requestBuilderFactory) {
    return new ConsentSettingsSource(requestBuilderFactory);
  }
}
