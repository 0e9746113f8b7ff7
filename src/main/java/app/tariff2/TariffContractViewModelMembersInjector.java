/*
 * Sets the dialog service that the view model's hotline click listener uses to check phone
 * support.
 */
package app.tariff2;

import dialogs.DialogService;

import dagger.MembersInjector;

public abstract class TariffContractViewModelMembersInjector implements MembersInjector {
  public static void injectExecutor(TariffContractViewModel instance, DialogService executor) {
    instance.executor = executor;
  }
}
