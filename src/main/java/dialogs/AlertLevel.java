/*
 * Four alert severities. parse maps an ordinal back to its constant and returns HINT for any other
 * value, for example 9.
 */
package dialogs;

public enum AlertLevel {
    HINT,
    WARNING,
    SUCCESS,
    DANGER;

    public static AlertLevel parse(int value) {
        for (AlertLevel alertLevel : AlertLevel.values()) {
            if (alertLevel.ordinal() == value) {
                return alertLevel;
            }
        }
        return AlertLevel.HINT;
    }
}
