/*
 * Bridges a deferred analytics connector to app-side listeners and an event handler. Until the
 * connector arrives, events go to the handler given at construction, and each subscribed listener
 * is both kept in pendingListeners and passed to the no-op subscriber. When the connector is
 * delivered, onConnectorAvailable registers an adapter, copies the pending listeners into a new
 * EventListenerRegistry and swaps the subscriber and eventHandler fields under the holder's lock.
 * getEventHandler and getSubscriber return method references, so callers keep working across that
 * swap.
 */
package analytics.bridge;

import app.analytics.bridge.AnalyticsBridge;
import app.analytics.bridge.EventListener;
import app.analytics.bridge.EventListenerRegistry;
import app.analytics.bridge.NoOpEventHandler;
import app.analytics.bridge.TimeoutEventBuffer;

import connector.AnalyticsConnector;

import logging.Logger;

import subscribers.AnalyticsEventListener;
import subscribers.AnalyticsSubscriber;
import subscribers.NoOpAnalyticsSubscriber;

import android.os.Bundle;

import deferred.DeferredAnalyticsConnector;
import deferred.DeferredComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AnalyticsConnectorHolder {
    public final DeferredComponent connector;
    public final List<AnalyticsEventListener> pendingListeners;
    /**
     * Volatile because onConnectorAvailable replaces it while forwardEvent reads it without
     * locking.
     */
    public volatile EventListener eventHandler;
    public volatile AnalyticsSubscriber subscriber;

    public AnalyticsConnectorHolder(DeferredComponent connector) {
        this(connector, new NoOpAnalyticsSubscriber(), new NoOpEventHandler());
    }

    public AnalyticsConnectorHolder(
            DeferredComponent connector,
            AnalyticsSubscriber subscriber,
            EventListener eventHandler) {
        this.connector = connector;
        this.subscriber = subscriber;
        this.pendingListeners = new ArrayList<>();
        this.eventHandler = eventHandler;
        whenConnectorAvailable();
    }

    public static AnalyticsConnector.ConnectorRegistration registerListener(AnalyticsConnector connector,
                                                                            AnalyticsListenerAdapter listener) {
        // A null result means origin "clx" was refused; "crash" is then tried, and null is
        // returned only if both are refused.
        AnalyticsConnector.ConnectorRegistration registration = connector.register("clx", listener);
        if (registration == null) {
            // Fall back to the older origin when the Crashlytics origin cannot be registered
            Logger.getLogger().debug("Could not register AnalyticsConnectorListener with Crashlytics origin.");
            registration = connector.register("crash", listener);
            if (registration != null) {
                Logger.getLogger().warning("A new version of the Google Analytics for Firebase SDK is now available. "
                        + "For improved performance and compatibility with Crashlytics, "
                        + "please update to the latest version.");
            }
        }
        return registration;
    }

    public EventListener getEventHandler() {
        // This refers to forwardEvent rather than the current handler, so each event reaches
        // whichever handler is installed when it is logged.
        return this::forwardEvent;
    }

    public AnalyticsSubscriber getSubscriber() {
        return this::subscribe;
    }

    public final void whenConnectorAvailable() {
        this.connector.whenAvailable(this::onConnectorAvailable);
    }

    public final void forwardEvent(String name, Bundle params) {
        eventHandler.logEvent(name, params);
    }

    public final void subscribe(AnalyticsEventListener listener) {
        synchronized (this) {
            // Keep listeners added before the connector is available so they can be handed over later
            if (subscriber instanceof NoOpAnalyticsSubscriber) {
                pendingListeners.add(listener);
            }
            subscriber.addListener(listener);
        }
    }

    public final void onConnectorAvailable(DeferredAnalyticsConnector deferredConnector) {
        Logger.getLogger().debug("AnalyticsConnector now available.");
        AnalyticsConnector connector = (AnalyticsConnector) deferredConnector.get();
        AnalyticsBridge analytics = new AnalyticsBridge(connector);
        AnalyticsListenerAdapter listenerAdapter = new AnalyticsListenerAdapter();
        // On a null registration nothing is swapped, and events and listeners stay with the
        // initial handler and subscriber.
        if (registerListener(connector, listenerAdapter) != null) {
            Logger.getLogger().debug("Registered Firebase Analytics listener.");
            EventListenerRegistry subscriber = new EventListenerRegistry();
            // This buffer becomes both the adapter's destination for "clx" events and the new
            // event handler.
            TimeoutEventBuffer timeoutEvents = new TimeoutEventBuffer(analytics, 500, TimeUnit.MILLISECONDS);
            // Locking on this matches subscribe, so no listener can slip in between copying
            // pendingListeners and replacing the subscriber, where it would be lost.
            synchronized (this) {
                for (AnalyticsEventListener listener : pendingListeners) {
                    subscriber.addListener(listener);
                }
                listenerAdapter.setDefaultListener(subscriber);
                listenerAdapter.setCrashlyticsListener(timeoutEvents);
                this.subscriber = subscriber;
                this.eventHandler = timeoutEvents;
            }
        } else {
            Logger.getLogger().warning("Could not register Firebase Analytics listener; a listener is already registered.");
        }

    }
}
