/*
 * Three re-authentication levels. parse maps an ordinal back to a level (0 ALWAYS, 1
 * FOR_MULTI_SUBSCRIPTIONS, 2 NEVER) and maps any other number, such as -1 or 3, to NEVER.
 */
package quadalia.myo2.login;

public enum ReAuthLevel {
    ALWAYS, FOR_MULTI_SUBSCRIPTIONS, NEVER;

    /**
     * A null level also counts as needing re-authentication.
     */
    public static boolean needsReAuth(ReAuthLevel level) {
        return !NEVER.equals(level);
    }

    public static ReAuthLevel parse(int value) {
        for (ReAuthLevel level : values()) {
            if (level.ordinal() == value) {
                return level;
            }
        }
        // Default
        return NEVER;
    }
}
