package quadalia.myo2.alerts.popups;

import app.alerts.model.MessageButton;

/**
 * Contract to allow actions when user clicks a popup button.
 */
public interface PopupActionListener {
    /**
     * Method to notify listener.
     *
     * @param vButton the button
     */
    void onAction(MessageButton vButton);
}
