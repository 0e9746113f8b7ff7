package util;

import analytics3.AppLogger;

/**
 * Checks of values that the code expects to be present. A failed check is logged, the caller goes on.
 */
public final class Assert {

    private Assert() {
    }

    public static void check(Object value) {
        if (value == null) {
            AppLogger.logDebugError("Assertion failed: value is null", new IllegalStateException());
        }
    }
}
