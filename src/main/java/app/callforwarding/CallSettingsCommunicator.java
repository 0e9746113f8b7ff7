/*
 * Callbacks the attached host context provides to the call-settings fragment: title, busy state,
 * numbered screen navigation and forwarding-settings changes.
 */
package app.callforwarding;

import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingSettingsModel;

public interface CallSettingsCommunicator {
    void setTitle3(String title);
    void setBusy(boolean busy);
    void openScreen(int screen);
    void onForwardingSettingsChanged(CallForwardingSettingsModel forwardingSettings);
}
