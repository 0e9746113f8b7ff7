/*
 * Two-value enum with an EnumEntries list built once from values(), so getEntries does not copy
 * the array on each call.
 */
package app.model.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Layer {
    FIRST_LAYER,
    NONE;

    private static final EnumEntries<Layer> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Layer> getEntries() {
        return ENTRIES;
    }
}
