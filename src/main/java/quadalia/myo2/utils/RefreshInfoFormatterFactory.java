/*
 * Injection factory that creates a new RefreshInfoFormatter on each get call, using a
 * ConnectionService and a StringResourceFormatter from its two providers. The static create and
 * newRefreshInfoFormatter build the factory or the formatter without needing an instance.
 */
package quadalia.myo2.utils;

import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.services.StringResourceFormatter;

import di.factory.Factory;

import javax.inject.Provider;

public final class RefreshInfoFormatterFactory implements Factory {
  public final Provider connectionServiceProvider;

  public final Provider resourcesProvider;

  public RefreshInfoFormatterFactory(Provider connectionServiceProvider,
      Provider resourcesProvider) {
    this.connectionServiceProvider = connectionServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static RefreshInfoFormatterFactory create(
      Provider connectionServiceProvider, Provider resourcesProvider) {
    return new RefreshInfoFormatterFactory(connectionServiceProvider, resourcesProvider);
  }

  public static RefreshInfoFormatter newRefreshInfoFormatter(ConnectionService connectionService,
      StringResourceFormatter resources) {
    return new RefreshInfoFormatter(connectionService, resources);
  }

  @Override
  public RefreshInfoFormatter get() {
    // The providers are queried on every call, so each formatter gets whatever instances they
    // return at that moment. A provider of the wrong type throws ClassCastException here.
    return newRefreshInfoFormatter((ConnectionService) connectionServiceProvider.get(), (StringResourceFormatter) resourcesProvider.get());
  }
}
