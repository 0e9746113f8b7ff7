/*
 * Thin wrappers over android.util.Log. Each one prefixes the tag with "TRuntime." and checks
 * Log.isLoggable before formatting, so String.format runs only when the message will actually be
 * written.
 */
package app.logging2;

import android.util.Log;

public abstract class LogUtil {
    public static void warn(String name, String format, Object param) {
        String tag = tag(name);
        // 5 is Log.WARN. info, debug and error check 4 (INFO), 3 (DEBUG) and 6 (ERROR).
        if (Log.isLoggable(tag, 5)) {
            Log.w(tag, String.format(format, param));
        }
    }

    public static void info(String name, String format, Object param) {
        String tag = tag(name);
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format(format, param));
        }
    }

    public static void debug(String name, String format, Object param) {
        String tag = tag(name);
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format(format, param));
        }
    }

    public static void debugArgs(String name, String format, Object... objects) {
        String tag = tag(name);
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format(format, objects));
        }
    }

    public static void error(String name, String message, Throwable th) {
        String tag = tag(name);
        if (Log.isLoggable(tag, 6)) {
            Log.e(tag, message, th);
        }
    }

    /**
     * The prefix uses 9 characters, which leaves 14 for name on Android versions that limit tags
     * to 23 characters.
     */
    public static String tag(String name) {
        return "TRuntime." + name;
    }
}
