/*
 * Three class discriminator modes, exposed as a Kotlin EnumEntries list built once from values().
 */
package app.serialization2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ClassDiscriminatorMode {
    NONE(),
    ALL_JSON_OBJECTS(),
    POLYMORPHIC();

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
