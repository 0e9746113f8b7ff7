/*
 * Lets Dagger obtain ProofSelectionFailureHandler from an AlertService provider. get() resolves
 * the provider and builds a new handler on every call. The static methods build a handler either
 * from a provider or from a ready AlertService.
 */
package quadalia.myo2.contract.suspension.proof;

import quadalia.myo2.alerts.AlertService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProofSelectionFailureHandler_Factory implements Factory<ProofSelectionFailureHandler> {
  private final Provider<AlertService> alertServiceProvider;

  public ProofSelectionFailureHandler_Factory(Provider<AlertService> alertServiceProvider) {
    this.alertServiceProvider = alertServiceProvider;
  }

  public static ProofSelectionFailureHandler_Factory create(
      Provider<AlertService> alertServiceProvider) {
    return new ProofSelectionFailureHandler_Factory(alertServiceProvider);
  }

  public static ProofSelectionFailureHandler newProofSelectionFailureHandler(
      AlertService alertService) {
    return new ProofSelectionFailureHandler(alertService);
  }

  public static ProofSelectionFailureHandler provideInstance(
      Provider<AlertService> alertServiceProvider) {
    // The provider is consulted here, not when the factory is created, so it is asked again on
    // each call.
    return new ProofSelectionFailureHandler(alertServiceProvider.get());
  }

  @Override
  public ProofSelectionFailureHandler get() {
    return provideInstance(alertServiceProvider);
  }
}
