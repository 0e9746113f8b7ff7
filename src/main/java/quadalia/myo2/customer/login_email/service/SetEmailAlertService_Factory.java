/*
 * Builds SetEmailAlertService instances for Dagger from three providers of its constructor
 * arguments. get() goes through provideInstance, which calls each provider's get() on every
 * invocation, so this factory holds no service of its own and each call constructs a new one.
 * create wraps the providers, while newSetEmailAlertService serves callers that already hold
 * resolved arguments.
 */
package quadalia.myo2.customer.login_email.service;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetEmailAlertService_Factory implements Factory<SetEmailAlertService> {
  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  public SetEmailAlertService_Factory(Provider<ActivityContextProvider> contextProvider,
      Provider<AlertService> alertServiceProvider, Provider<TextAccessor> textAccessorProvider) {
    this.contextProvider = contextProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  @Override
  public SetEmailAlertService get() {
    return provideInstance(contextProvider, alertServiceProvider, textAccessorProvider);
  }

  public static SetEmailAlertService_Factory create(
      Provider<ActivityContextProvider> contextProvider,
      Provider<AlertService> alertServiceProvider, Provider<TextAccessor> textAccessorProvider) {
    return new SetEmailAlertService_Factory(contextProvider, alertServiceProvider, textAccessorProvider);
  }

  public static SetEmailAlertService newSetEmailAlertService(ActivityContextProvider contextProvider,
      AlertService alertService, TextAccessor textAccessor) {
    return new SetEmailAlertService(contextProvider, alertService, textAccessor);
  }

  /**
   * Arguments are resolved in constructor order: context provider, alert service, text accessor. A
   * provider that throws stops construction before any service exists.
   */
  public static SetEmailAlertService provideInstance(
      Provider<ActivityContextProvider> contextProvider,
      Provider<AlertService> alertServiceProvider, Provider<TextAccessor> textAccessorProvider) {
    return new SetEmailAlertService(contextProvider.get(), alertServiceProvider.get(), textAccessorProvider.get());
  }
}
