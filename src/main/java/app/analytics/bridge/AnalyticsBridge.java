/*
 * Forwards each event's type and bundle to the held logger, always passing the literal "clx" as
 * the first argument.
 */
package app.analytics.bridge;

import android.os.Bundle;

public class AnalyticsBridge implements EventListener {

    public final H7.a_2 logger;

    public AnalyticsBridge(H7.a_2 analyticsLogger) {
        logger = analyticsLogger;
    }

    @Override
    public void logEvent(String type, Bundle bundle) {
        logger.b("clx", type, bundle);
    }
}
