package app.logging2;

import android.util.Log;

/**
 * Every tag gets the "TRuntime." prefix, e.g. tag("Net") gives "TRuntime.Net".
 */
public abstract class LogUtil {
    public static void warn(String str, String str2, Object param) {
        String tag = tag(str);
        // 3, 4, 5 and 6 are Log's DEBUG, INFO, WARN and ERROR. Formatting runs only after the
        // level check, so suppressed messages cost no String.format.
        if (Log.isLoggable(tag, 5)) {
            Log.w(tag, String.format(str2, param));
        }
    }

    public static void info(String str, String str2, Object param) {
        String tag = tag(str);
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format(str2, param));
        }
    }

    public static void debug(String str, String str2, Object param) {
        String tag = tag(str);
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format(str2, param));
        }
    }

    public static void debugArgs(String str, String str2, Object... objects) {
        String tag = tag(str);
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format(str2, objects));
        }
    }

    /**
     * The message is logged as given, without formatting, together with the throwable.
     */
    public static void error(String str, String str2, Throwable th) {
        String tag = tag(str);
        if (Log.isLoggable(tag, 6)) {
            Log.e(tag, str2, th);
        }
    }

    public static String tag(String str) {
        return "TRuntime." + str;
    }
}
