/*
 * Weekday constants in Monday-first order, each carrying a German day name as its key. Lookups by
 * that key or by ordinal return null when nothing matches, and findNext steps forward one day.
 */
package app.shops;

public enum WeekDay {
    MONDAY("Montag"), TUESDAY("Dienstag"), WEDNESDAY("Mittwoch"), THURSDAY("Donnerstag"), FRIDAY("Freitag"), SATURDAY("Samstag"), SUNDAY("Sonntag");

    private final String stringKey;

    WeekDay(String stringKey) {
        this.stringKey = stringKey;
    }

    public static WeekDay parse(String str) {
        for (WeekDay day : WeekDay.values()) {
            // str must be non-null, since equals is called on it, and matching is case-sensitive,
            // so "montag" returns null.
            if (str.equals(day.getStringKey())) {
                return day;
            }
        }
        return null;
    }

    public static WeekDay parse(int ordinal) {
        for (WeekDay day : WeekDay.values()) {
            if (day.ordinal() == ordinal) {
                return day;
            }
        }

        return null;
    }

    // Wraps around from SUNDAY to MONDAY
    public static WeekDay findNext(WeekDay day) {
        // Example: SATURDAY (5) is below SUNDAY (6), so this gives parse(6), which is SUNDAY;
        // SUNDAY is not below itself, so it gives MONDAY.
        return WeekDay.parse(day.ordinal() < SUNDAY.ordinal() ? day.ordinal() + 1 : MONDAY.ordinal());
    }

    public String getStringKey() {
        return stringKey;
    }
}
