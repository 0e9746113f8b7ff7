/*
 * Popup kinds; Popup.getType returns UNKNOWN when the field is absent.
 */
package app.alerts.model;

public enum PopupType {
    UNKNOWN,
    POPUP,
    TEASER,
    IN_SITE_ALERT,
    PERMISSION_OVERLAY
}
