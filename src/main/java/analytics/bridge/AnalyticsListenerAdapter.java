/*
 * Takes raw connector messages, pulls out the event name and params, and forwards them to one of
 * two EventSinks chosen by the params' "_o" origin. The sinks are set after construction, so
 * messages that arrive earlier are dropped by the null check in dispatch.
 */
package analytics.bridge;

import connector.AnalyticsConnector;

import app.analytics.bridge.EventSink;

import logging.Logger;

import android.os.Bundle;

import java.util.Locale;

public class AnalyticsListenerAdapter implements AnalyticsConnector.AnalyticsListener {

    public EventSink crashlyticsListener;
    public EventSink defaultListener;

    public static void dispatch(EventSink sink, String name, Bundle params) {
        if(sink == null)
            return;

        sink.onEvent(name, params);
    }

    @Override
    public void onMessage(int id, Bundle bundle) {
        Logger.getLogger().verbose(
                String.format(Locale.US,
                        "Analytics listener received message. ID: %d, Extras: %s",
                        id, bundle));

        // Messages with no bundle or no "name" string are ignored; missing params become an empty
        // Bundle so routeEvent can read "_o" safely.
        if (bundle == null) {
            return;
        }

        String name = bundle.getString("name");
        if (name == null) {
            return;
        }

        Bundle params = bundle.getBundle("params");
        if(params == null) {
            params = new Bundle();
        }
        routeEvent(name, params);
    }

    public final void routeEvent(String name, Bundle params) {
        EventSink destination;
        // Events whose origin is "clx" go to the Crashlytics listener
        if ("clx".equals(params.getString("_o"))) {
            destination = crashlyticsListener;
        } else {
            destination = defaultListener;
        }
        dispatch(destination, name, params);
    }

    public void setDefaultListener(EventSink eventSink) {
        this.defaultListener = eventSink;
    }

    public void setCrashlyticsListener(EventSink eventSink) {
        this.crashlyticsListener = eventSink;
    }
}
