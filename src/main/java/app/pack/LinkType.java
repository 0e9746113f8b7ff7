/*
 * Enumerates four link categories: app, external, internal and unknown.
 */
package app.pack;

public enum LinkType {
    APP,
    EXTERNAL,
    INTERNAL,
    UNKNOWN
}
