/*
 * Hotline states; UNKNOWN is the default HotlineDate uses when reading its status.
 */
package email;

public enum HotlineStatus {
    OPEN,
    PUBLIC_HOLIDAY,
    CLOSED,
    UNKNOWN
}
