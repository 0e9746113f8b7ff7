/*
 * Declares two confirmation kinds; declaration order fixes their ordinal values.
 */
package app.confirm;

public enum ConfirmationKind {
  SIM_ACTIVATION, CONFIRMATION
}
