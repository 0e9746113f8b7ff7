/*
 * Provider-backed factory for AlertController. Each get() asks the provider for a DialogService
 * and builds a new controller, while newInstance builds one from a service already in hand.
 */
package app.alert;

import dialogs.DialogService;

import di.factory.Factory;

import javax.inject.Provider;

public final class AlertControllerFactory implements Factory<AlertController> {
  public final Provider<DialogService> provider;

  public AlertControllerFactory(Provider<DialogService> provider) {
    this.provider = provider;
  }

  public static AlertControllerFactory create(Provider<DialogService> provider) {
    return new AlertControllerFactory(provider);
  }

  public static AlertController newInstance(DialogService alertFactory) {
    return new AlertController(alertFactory);
  }

  @Override
  public AlertController get() {
    return newInstance(provider.get());
  }
}
