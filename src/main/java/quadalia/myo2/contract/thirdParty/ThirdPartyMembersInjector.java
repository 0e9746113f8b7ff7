/*
 * Static setters that fill ContractThirdPartyDetailFragment fields: one assigns the external
 * browser service, and injectContractPresenter stores the given DialogService in alertService.
 */
package quadalia.myo2.contract.thirdParty;

import dialogs.DialogService;

import di.inject.FieldInjector;

import quadalia.myo2.login.ToExternalBrowserService;

public abstract class ThirdPartyMembersInjector implements FieldInjector {
  public static void injectBrowserService(ContractThirdPartyDetailFragment fragment, ToExternalBrowserService browserService) {
    fragment.toExternalBrowserService = browserService;
  }
  
  public static void injectContractPresenter(ContractThirdPartyDetailFragment fragment, DialogService dialogService) {
    fragment.alertService = dialogService;
  }
}
