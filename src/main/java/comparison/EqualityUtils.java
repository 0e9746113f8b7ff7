/*
 * Static equality helpers; doubles go through Double.compare, so NaN equals NaN and -0.0 differs
 * from 0.0, which makes isZero(-0.0) false. For objects, two nulls are unequal to equalsNullSafe,
 * yet notEquals does not count them as different.
 */
package comparison;

public abstract class EqualityUtils {

    public static boolean isZero(double value) {
        return doubleEquals(value, 0.0);
    }

    public static boolean doubleEquals(double a, double b) {
        return Double.compare(a, b) == 0;
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return a != null && a.equals(b);
    }

    public static boolean notEquals(Object a, Object b) {
        return a == null ? b != null : !a.equals(b);
    }
}
