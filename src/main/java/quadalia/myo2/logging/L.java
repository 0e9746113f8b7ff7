/*
 * Thin wrappers over android.util.Log that all write under the single tag "O2", one for each level
 * from verbose to error, with and without a throwable. Every message goes through String.valueOf,
 * so a null message is logged as the text "null" and is never passed on as null. debugNetLog
 * builds a NetDebugMsg from one network call and logs its one-line message at debug level.
 */
package quadalia.myo2.logging;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.Map;

/**
 * App log: writes to the Android log under one tag. debugNetLog also records the call as a
 * {@link NetDebugMsg}.
 */
public final class L {

    private static final String TAG = "O2";

    private L() {
    }

    public static void v(String message) {
        Log.v(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String message, Throwable t) {
        Log.d(TAG, String.valueOf(message), t);
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void i(String message, Throwable t) {
        Log.i(TAG, String.valueOf(message), t);
    }

    public static void w(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void w(String message, Throwable t) {
        Log.w(TAG, String.valueOf(message), t);
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(Throwable t) {
        // The throwable's toString serves as the message, and its stack trace is logged with it.
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void e(String message, Throwable t) {
        Log.e(TAG, String.valueOf(message), t);
    }

    /**
     * Records one network request (resultCode null) or response and logs its one-line message.
     */
    public static void debugNetLog(Context context, String type, String rawJson, Map<String, List<String>> headers, String url, Integer resultCode, boolean isLegacy, boolean isCache, boolean wasIntercepted) {
        // Without a context no NetDebugMsg is built and nothing is logged.
        if (context == null) {
            return;
        }
        NetDebugMsg msg = new NetDebugMsg(context, type, url, resultCode, isCache, isLegacy, wasIntercepted, rawJson, headers);
        Log.d(TAG, String.valueOf(msg.getLogMessage()));
    }
}
