/*
 * Use-case flags a MessageInfo can list, read through Campaign.getUseCases.
 */
package app.alerts.model;

public enum UseCase {
    MULTI_SUB,
    UDP_ENABLED,
    NOT_UDP_ENABLED,
    TABLET,
    NOT_TABLET,
    DATACARD_AVAILABLE
}
