/*
 * Null-to-default helpers for boxed numbers, booleans, strings and lists, so callers can unbox or
 * iterate without null checks.
 */
package quadalia.myo2.utils;

import java.util.Collections;
import java.util.List;

public abstract class DefaultValues {
  public static double doubleOrZero(Double value) {
    return value == null ? 0 : value;
  }

  public static int intOrZero(Integer value) {
    return value == null ? 0 : value;
  }

  public static String stringOrEmpty(String value) {
    return value == null ? "" : value;
  }

  public static <T> List<T> listOrEmpty(List<T> value) {
    // Collections.emptyList is immutable, so callers must not add to the result when the input was
    // null.
    return value == null ? Collections.emptyList() : value;
  }

  public static boolean isTrue(Boolean flag) {
    return Boolean.TRUE.equals(flag);
  }
}
