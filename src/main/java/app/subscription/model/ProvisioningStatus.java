/*
 * Lists provisioning states, including NOT_SET, UNKNOWN and ERROR values.
 */
package app.subscription.model;

public enum ProvisioningStatus {
    NOT_SET,
    UNKNOWN,
    AVAILABLE,
    ALLOCATED,
    LINKED,
    CONFIRMED,
    RELEASED,
    DOWNLOADED,
    INSTALLED,
    ERROR,
    UNAVAILABLE
}
