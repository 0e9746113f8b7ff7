/*
 * Fixed date and time patterns that hand out formatters on demand.
 */
package date;

import java.text.SimpleDateFormat;

public enum DatePattern {
 
    DAYS_MONTHS_YEARS("dd.MM.yyyy"), 
    
    DAYS_MONTHS("dd.MM."),
    
    HOURS_MINUTES("HH:mm"),
    
    HOURS_MINUTES_SECONDS("HH:mm:ss");

    
    private final String pattern;
    
    DatePattern(String pattern) {
        this.pattern  = pattern; 
    }
    
    /**
     * Returns a new SimpleDateFormat on each call, because SimpleDateFormat instances are not
     * thread-safe to share.
     */
    public SimpleDateFormat getFormat() {
        return new SimpleDateFormat(pattern);
    }
}
