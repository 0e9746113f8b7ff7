/*
 * Lists the seven weekdays from Monday to Sunday, each tied to its German day name as a string
 * key, with lookups by position or by key and a wrap-around step to the next day.
 */
package quadalia.myo2.app_datamodels.shopFinder;

import androidx.annotation.NonNull;

public enum DayOfWeek {

    MONDAY("Montag"),
    TUESDAY("Dienstag"),
    WEDNESDAY("Mittwoch"),
    THURSDAY("Donnerstag"),
    FRIDAY("Freitag"),
    SATURDAY("Samstag"),
    SUNDAY("Sonntag");

    private final String stringKey;

    DayOfWeek(@NonNull String stringKey) {
        this.stringKey = stringKey;
    }

    /**
     * Matches on ordinal, 0 for MONDAY through 6 for SUNDAY; any other index returns null.
     */
    public static DayOfWeek parse(int index) {
        for (DayOfWeek dayOfWeek : DayOfWeek.values()) {
            if (dayOfWeek.ordinal() == index) {
                return dayOfWeek;
            }
        }

        return null;
    }

    /**
     * Exact, case-sensitive match on the key. A null input throws NullPointerException, and no
     * match returns null.
     */
    public static DayOfWeek parse(String str) {
        for (DayOfWeek dayOfWeek : DayOfWeek.values()) {
            if (str.equals(dayOfWeek.getStringKey())) {
                return dayOfWeek;
            }
        }

        return null;
    }

    /**
     * SUNDAY wraps to MONDAY; e.g. FRIDAY, ordinal 4, gives parse(5), which is SATURDAY.
     */
    public static DayOfWeek findNext(DayOfWeek day) {
        return DayOfWeek.parse(day.ordinal() < DayOfWeek.SUNDAY.ordinal() ? day.ordinal() + 1 :
                DayOfWeek.MONDAY.ordinal());
    }

    @NonNull
    public String getStringKey() {
        return stringKey;
    }
}
