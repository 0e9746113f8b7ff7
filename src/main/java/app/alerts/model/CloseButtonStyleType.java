/*
 * Close button looks; CloseButtonStyle reports NONE when no type is set.
 */
package app.alerts.model;

public enum CloseButtonStyleType {
    NONE,
    GRAY,
    WHITE,
    GRAY_CIRCLE
}
