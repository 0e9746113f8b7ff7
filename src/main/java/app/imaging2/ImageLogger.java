/*
 * Central logging for the image loader. Each log helper funnels into println, which formats the
 * message, appends a stack trace when given a throwable, and writes under the loader's tag.
 * loggingEnabled silences everything, while verbose gates only the debug output.
 */
package app.imaging2;

import android.util.Log;
import com.nostra13.universalimageloader.core.ImageLoader;

public abstract class ImageLogger {
    /**
     * Volatile, so a change made through setVerbose on one thread is seen by the logging threads.
     * It is off by default.
     */
    public static volatile boolean verbose;
    public static volatile boolean loggingEnabled = true;

    public static void logVerbose(String message, Object... args) {
        if (verbose) {
            println(Log.DEBUG, null, message, args);
        }
    }

    public static void logError(String message, Object... args) {
        println(Log.ERROR, null, message, args);
    }

    public static void logThrowable(Throwable throwable) {
        println(Log.ERROR, throwable, null);
    }

    public static void logInfo(String message, Object... args) {
        println(Log.INFO, null, message, args);
    }

    public static void println(
            int priority, Throwable throwable,
            String message, Object... args
    ) {
        if (!loggingEnabled) return;

        // Formatting runs only when args are passed, so a message containing percent signs logs
        // literally when there are none.
        if (args.length > 0) message = String.format(message, args);

        if (throwable != null) {
            // With no message, as from logThrowable, the throwable's own message heads the output,
            // followed by a newline and the full stack trace.
            if (message == null) message = throwable.getMessage();
            message = String.format("%1$s\n%2$s", message, Log.getStackTraceString(throwable));
        }

        Log.println(priority, ImageLoader.TAG, message);
    }

    public static void logWarning(String message, Object... args) {
        println(Log.WARN, null, message, args);
    }

    public static void setVerbose(boolean enabled) {
        verbose = enabled;
    }
}
