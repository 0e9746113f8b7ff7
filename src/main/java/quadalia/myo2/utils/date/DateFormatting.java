/*
 * Fixed date and time patterns for DateFormatter; getFormat builds a new SimpleDateFormat on every
 * call, so callers never share an instance.
 */
package quadalia.myo2.utils.date;

import java.text.SimpleDateFormat;

public enum DateFormatting {
    DAYS_MONTHS_YEARS("dd.MM.yyyy"),
    DAYS_MONTHS("dd.MM."),
    HOURS_MINUTES("HH:mm"),
    HOURS_MINUTES_SECONDS("HH:mm:ss");

    private final String pattern;

    DateFormatting(String pattern) {
        this.pattern = pattern;
    }

    public SimpleDateFormat getFormat() {
        return new SimpleDateFormat(pattern);
    }
}
