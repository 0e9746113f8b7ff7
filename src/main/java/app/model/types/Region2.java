/*
 * Two region values, WORLD and EU, with an EnumEntries list built once when the class is
 * initialised.
 */
package app.model.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Region2 {
    WORLD,
    EU;

    private static final EnumEntries<Region2> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Region2> getEntries() {
        return ENTRIES;
    }
}
