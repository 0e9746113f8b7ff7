/*
 * Dagger factory for ProofErrorPresenter: get() fetches a DialogService from the provider on every
 * call and builds a new presenter around it, while newInstance skips the provider.
 */
package decommissioning.proof;

import dialogs.DialogService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProofErrorPresenterFactory implements Factory<ProofErrorPresenter> {
  public final Provider<DialogService> provider;

  public ProofErrorPresenterFactory(Provider<DialogService> provider) {
    this.provider = provider;
  }

  public static ProofErrorPresenterFactory create(Provider<DialogService> provider) {
    return new ProofErrorPresenterFactory(provider);
  }

  public static ProofErrorPresenter newInstance(DialogService dialogService) {
    return new ProofErrorPresenter(dialogService);
  }

  @Override
  public ProofErrorPresenter get() {
    return newInstance(provider.get());
  }
}
