package app.model.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Log levels NONE, ERROR, WARNING and DEBUG in declaration order, with an EnumEntries list cached
 * at class initialisation, as in Layer.
 */
public enum LogLevel {
    NONE,
    ERROR,
    WARNING,
    DEBUG;

    private static final EnumEntries<LogLevel> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LogLevel> getEntries() {
        return ENTRIES;
    }
}
