/*
 * Compares velocity magnitudes only; equal magnitudes count as not faster.
 */
package sidesheet;

public abstract class VelocityUtils {

    public static boolean isFasterThan(float xVelocity, float yVelocity) {
        return Math.abs(xVelocity) > Math.abs(yVelocity);
    }
}
