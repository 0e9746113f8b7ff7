/*
 * Looks up enum constants by name, ignoring case, with a different fallback for each method.
 * parseEnum falls back to a constant named UNKNOWN, and then to null. parseEnumOrDefault requires
 * a non-null default. parseNullableEnum returns its last argument unchanged when the string is
 * null.
 */
package quadalia.myo2.utils;

import java.util.Objects;

public abstract class EnumUtils {
    public static <E extends Enum<E>> E parseEnum(Class<E> cls, String str) {
        E e = (E) findEnumIgnoreCase(cls, str, null);
        return e == null ? (E) findEnumIgnoreCase(cls, "UNKNOWN", null) : e;
    }

    public static <E extends Enum<E>> E parseEnumOrDefault(Class<E> cls, String str, E e) {
        Objects.requireNonNull(e);
        return (E) findEnumIgnoreCase(cls, str, e);
    }

    public static <E extends Enum<E>> E parseNullableEnum(Class<E> cls, String str, E defaultValue, E e) {
        if (str != null) {
            Objects.requireNonNull(defaultValue);
            e = (E) findEnumIgnoreCase(cls, str, defaultValue);
        }
        return e;
    }

    public static <E extends Enum<E>> E findEnumIgnoreCase(Class<E> cls, String str, E e) {
        // A linear scan: with constant RED, "red" returns RED, and a null string matches nothing.
        for (E e1 : cls.getEnumConstants()) {
            if (e1.name().equalsIgnoreCase(str)) {
                return e1;
            }
        }
        return e;
    }
}
