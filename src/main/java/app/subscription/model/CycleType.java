/*
 * Enumerates cycle kinds; parse matches names case-insensitively, returning UNKNOWN for null or no
 * match.
 */
package app.subscription.model;

public enum CycleType {
    UNKNOWN,
    NONE,
    DAILY,
    HOUR24LY,
    WEEKLY,
    MONTHLY,
    CALENDAR_MONTHLY,
    YEARLY;

    public static CycleType parse(String name) {
        for (CycleType cycleType : values()) {
            if (cycleType.name().equalsIgnoreCase(name)) {
                return cycleType;
            }
        }
        return UNKNOWN;
    }
}
