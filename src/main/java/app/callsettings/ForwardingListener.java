package app.callsettings;

/**
 * Told when the user changes a call forwarding setting in one of the setting views.
 */
public interface ForwardingListener {
    void onForwardingChanged();
}
