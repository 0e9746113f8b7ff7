/*
 * Enumerates three invoice layout values: UNKNOWN, COMFORT and COMPACT.
 */
package app.invoice;

public enum InvoiceLayout {
    UNKNOWN,
    COMFORT,
    COMPACT,
}
