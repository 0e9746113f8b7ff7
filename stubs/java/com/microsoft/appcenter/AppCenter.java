// Stand-in for the unserved Microsoft App Center SDK (com.microsoft.appcenter), written from the calls this app makes.
package com.microsoft.appcenter;

import android.app.Application;

import com.microsoft.appcenter.crashes.Crashes;

/**
 * Entry point of the SDK: holds the log level and starts the services handed to start.
 */
public final class AppCenter {

    private static volatile boolean configured;
    private static volatile int logLevel = android.util.Log.ASSERT;

    private AppCenter() {
    }

    /** True once start has run with an app secret. */
    public static boolean isConfigured() {
        return configured;
    }

    /** Log output of the SDK is written only at this level and above. */
    public static void setLogLevel(int level) {
        logLevel = level;
    }

    /**
     * Configures the SDK with the app secret and starts each given service (only Crashes is
     * known here). A second start does not start a service again.
     */
    public static synchronized void start(Application application, String appSecret, Class<?>... services) {
        if (application == null || appSecret == null || appSecret.isEmpty()) {
            return;
        }
        configured = true;
        for (Class<?> service : services) {
            if (service == Crashes.class) {
                Crashes.startService(application);
            }
        }
    }

    /** Logs a line of the SDK's own output when the set level allows it. */
    public static void log(int level, String message) {
        if (level >= logLevel) {
            android.util.Log.println(level, "AppCenter", message);
        }
    }
}
