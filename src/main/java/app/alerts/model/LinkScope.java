/*
 * Two link scopes, INTERNAL and EXTERNAL, with no fallback constant.
 */
package app.alerts.model;

public enum LinkScope {
    INTERNAL,
    EXTERNAL
}
