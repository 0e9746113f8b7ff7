package app.callforwarding;

import forwarding.ForwardingSettings;

/**
 * Implemented by the host activity; onAttach enforces this.
 */
public interface CallSettingsCommunicator {
    void setTitle3(String title);
    void setBusy(boolean busy);
    void openScreen(int screen);
    void onForwardingSettingsChanged(ForwardingSettings forwardingSettings);
}
