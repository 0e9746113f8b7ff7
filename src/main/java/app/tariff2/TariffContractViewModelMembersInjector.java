package app.tariff2;

import dialogs.DialogService;

import injectors.MemberInjector;

public abstract class TariffContractViewModelMembersInjector implements MemberInjector {
  /**
   * This sets the executor field that the constructor leaves null.
   */
  public static void injectExecutor(TariffContractViewModel instance, DialogService executor) {
    instance.executor = executor;
  }
}
