/*
 * A ConsentException with a fixed message asking for a valid settingsId or ruleSetId.
 */
package app.consent.settings;

public final class InvalidSettingsIdException extends ConsentException {
    public InvalidSettingsIdException() {
        super("Please use a valid settingsId or ruleSetId.", null, 2, null);
    }
}
