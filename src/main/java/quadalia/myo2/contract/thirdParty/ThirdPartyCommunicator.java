package quadalia.myo2.contract.thirdParty;

import app.content.ServiceContract;
import app.content.ThirdPartyService;

/**
 * The host activity must implement this interface. ThirdPartyHistoryFragment throws on attach
 * otherwise.
 */
public interface ThirdPartyCommunicator {
  void onHistoryItemSelected(ServiceContract contract);
  
  void onLoadingChanged(boolean loading);
  
  void onServiceStateChanged(ThirdPartyService service, boolean enabled);
}
