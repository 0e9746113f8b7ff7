/*
 * Button actions; MessageButton.getAction returns UNKNOWN when missing.
 */
package app.alerts.model;

public enum ButtonAction {
    UNKNOWN,
    NEXT,
    NAVIGATE
}
