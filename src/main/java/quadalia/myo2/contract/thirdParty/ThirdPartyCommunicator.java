/*
 * Callback contract for a host activity: it receives a selected payment, loading changes, and a
 * service being enabled or disabled.
 */
package quadalia.myo2.contract.thirdParty;

import quadalia.myo2.app_datamodels.contract.thirdparty.ThirdPartyServicePayment;
import quadalia.myo2.app_datamodels.contract.thirdparty.ServicesEntry;

public interface ThirdPartyCommunicator {
  void onHistoryItemSelected(ThirdPartyServicePayment contract);
  
  void onLoadingChanged(boolean loading);
  
  void onServiceStateChanged(ServicesEntry service, boolean enabled);
}
