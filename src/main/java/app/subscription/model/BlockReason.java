/*
 * Fixed set of block reason constants with no behaviour of their own.
 */
package app.subscription.model;

public enum BlockReason {
    NOT_AUTHORIZED,
    DISABLED,
    CUSTOMER_IN_FRAUD,
    DEBT_COLLECTOR,
    O2_COLLECTOR;
}
