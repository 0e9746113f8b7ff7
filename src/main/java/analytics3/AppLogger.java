package analytics3;

import android.content.Context;

import java.util.Map;

/**
 * All methods of this class are empty and have no side effects.
 */

public abstract class AppLogger {
    /**
     * detailed messages of the application for debugging purposes
     * @param message message
     */
    public static void logDebug(String message) {
    }

    /**
     * general messages of the application
     * @param message message
     */
    public static void logInfo(String message) {
    }

    /**
     * exceptional messages of the application
     * @param message message
     */
    public static void logWarning(String message) {
    }

    /**
     * severe messages of the application
     * @param message message
     */
    public static void logError(String message) {
    }

    /**
     * detailed messages of the application for debugging purposes
     * @param message message
     * @param t throwable
     */
    public static void logDebugError(String message, Throwable t) {
    }

    /**
     * general messages of the application
     * @param message message
     * @param t throwable
     */
    public static void logInfoError(String message, Throwable t) {
    }

    /**
     * severe messages of the application
     * @param message message
     * @param t throwable
     */
    public static void logErrorWithThrowable(String message, Throwable t) {
    }

    /**
     * log exception
     * @param t throwable
     */
    public static void logException(Throwable t) {
    }

    /**
     * Empty like every other method here. Callers still evaluate their arguments, but the values
     * are discarded.
     */
    public static void logVerbose(String message) {
    }

    public static void logVerboseError(String message, Throwable t) {
    }

    /**
     * Does nothing. None of the arguments, including the three flags, is read.
     */
    public static void trackEvent(Context context, String message, String event, Map additionalInfo, String label, Integer value, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
    }
}
