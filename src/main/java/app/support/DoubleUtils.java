package app.support;

/**
 * Util class for {@link Double}
 */
public abstract class DoubleUtils {

    /**
     * This method returns true if the specified amounts differ by less than 1e-10, false otherwise.
     *
     * @param d1 the first amount to compare
     * @param d2 the second amount to compare
     * @return true if the amounts are roughly equal, false otherwise
     */
    public static boolean nearlyEqual(double d1, double d2) {
        // The tolerance is absolute, not relative, so 0.1 + 0.2 matches 0.3, but large values must
        // match almost exactly.
        double diff = Math.abs(d1 - d2);
        return diff < 1e-10;
    }


}
