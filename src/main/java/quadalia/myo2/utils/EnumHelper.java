/*
 * Looks up enum constants by name, ignoring case, and gives a different result per overload when
 * no constant matches.
 */
package quadalia.myo2.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class EnumHelper
{
    private EnumHelper()
    {
    }

    @Nullable
    public static <T extends Enum<?>> T parse(final Class<T> enumClass, final String name)
    {
        // No match, including a null name, falls back to a constant named UNKNOWN; if the enum has
        // no such constant, null is returned.
        T c = parseImpl(enumClass, name, null);
        if(c == null)
            c = parseImpl(enumClass, "UNKNOWN", null);
        return c;
    }

    private static <T extends Enum<?>> T parseImpl(final Class<T> enumClass, final String name,
                                                   final T defaultValue)
    {
        for(final T constant : enumClass.getEnumConstants())
        {
            // equalsIgnoreCase returns false for null, so a null name never matches. For example,
            // "active" finds ACTIVE, while null finds nothing.
            if(constant.name().equalsIgnoreCase(name))
            {
                return constant;
            }
        }
        return defaultValue;
    }

    @NonNull
    public static <T extends Enum<?>> T parse(final Class<T> enumClass, final String name,
                                              @NonNull final T defaultValue)
    {
        // A null defaultValue throws NullPointerException even when name matches a constant.
        return parseImpl(enumClass, name, Objects.requireNonNull(defaultValue));
    }

    @NonNull
    public static <T extends Enum<?>> T parse(final Class<T> enumClass, final String name,
                                              @NonNull final T defaultValue,
                                              @NonNull final T fallbackValue)
    {
        // A null name returns fallbackValue without checking defaultValue; an unmatched name
        // returns defaultValue.
        return name == null ? fallbackValue
                : parseImpl(enumClass, name, Objects.requireNonNull(defaultValue));
    }
}
