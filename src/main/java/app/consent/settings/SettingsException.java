/*
 * A checked exception that adds no fields, constructors or message of its own.
 */
package app.consent.settings;

public final class SettingsException extends Exception {
}
