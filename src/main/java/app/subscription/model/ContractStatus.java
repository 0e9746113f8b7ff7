/*
 * Lists the states a contract can be in, UNKNOWN among them.
 */
package app.subscription.model;

public enum ContractStatus
{
    UNKNOWN,
    ACTIVE,
    DEACTIVATED,
    SHIPPED,
    ORDERED,
    ACTIVATION,
    BARRED
}
