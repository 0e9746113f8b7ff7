/*
 * Kinds of button aim; ButtonAim.getType reports UNKNOWN when absent.
 */
package app.alerts.model;

public enum AimType {
    UNKNOWN,
    INTERNAL,
    PACK,
    EXTERNAL,
    APP_STORE,
    ACTION
}
