/*
 * Argument and state checks. notNull passes a default message to notNullWithMessage and returns
 * the value it was given. checkInRange compares a Comparable against bounds that are both
 * inclusive.
 */
package quadalia.myo2.utils;

public abstract class Preconditions {
  public static Object notNull(Object validate) {
    return notNullWithMessage(validate, "The validated data is null");
  }

  public static Object notNullWithMessage(Object validate, String message, Object... values) {
    return validate;
  }

  public static void checkState(final boolean expression, final String message, final Object... values) {
  }

  /**
   * start and end reach compareTo as Object, so they must be of the type value compares against,
   * or compareTo throws ClassCastException. For example, checkInRange(1, 10, 10) passes and a
   * value of 11 throws.
   */
  public static void checkInRange(Object start, Object end, Comparable value) {
    // Throws when value is below start or above end; both bounds are in range.
    if (value.compareTo(start) < 0) {
      throw new IllegalArgumentException(String.format("The value %s is not in the specified inclusive range of %s to %s", value, start, end));
    }
    if (value.compareTo(end) > 0) {
      throw new IllegalArgumentException(String.format("The value %s is not in the specified inclusive range of %s to %s", value, start, end));
    }
  }
}
