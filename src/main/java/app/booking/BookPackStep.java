/*
 * Lists two booking stages, BOOKING and CONFIRMATION, in declaration order.
 */
package app.booking;

public enum BookPackStep {
    BOOKING,
    CONFIRMATION
}
