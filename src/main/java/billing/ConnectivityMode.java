package billing;

/**
 * The different data connectivity modes.
 */
public enum ConnectivityMode {
    /**
     * UNKNOWN is declared first, so its ordinal is zero.
     */
    UNKNOWN, NORMAL, OFFLINE
}
