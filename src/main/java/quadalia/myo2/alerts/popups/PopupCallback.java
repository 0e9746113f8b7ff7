package quadalia.myo2.alerts.popups;

/**
 * Callback for the lifecycle of a shown popup.
 */

public interface PopupCallback {

    /**
     * When popup is ready.
     */
    void onReady();

    /**
     * When popup gets closed.
     */
    void onClose();

    /**
     * When navigation is triggered.
     */
    void onNavigation();
}
