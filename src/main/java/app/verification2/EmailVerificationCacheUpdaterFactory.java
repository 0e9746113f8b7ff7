/*
 * Dependency-graph factory for EmailVerificationCacheUpdater. It keeps three untyped providers
 * and, on each get(), resolves them in the order subscriptionManager, cache, gson and passes the
 * results to newInstance, giving a fresh updater per call.
 */
package app.verification2;

import di.factory.Factory;

import quadalia.myo2.app_navigation.SubscriptionManager;

import app.prefs.ResponseCache;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class EmailVerificationCacheUpdaterFactory implements Factory<EmailVerificationCacheUpdater> {

    public final Provider subscriptionManagerProvider;

    public final Provider cacheProvider;

    public final Provider gsonProvider;

    public EmailVerificationCacheUpdaterFactory(Provider subscriptionManagerProvider, Provider cacheProvider, Provider gsonProvider) {
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.cacheProvider = cacheProvider;
        this.gsonProvider = gsonProvider;
    }

    public static EmailVerificationCacheUpdaterFactory create(Provider subscriptionManagerProvider, Provider cacheProvider, Provider gsonProvider) {
        return new EmailVerificationCacheUpdaterFactory(subscriptionManagerProvider, cacheProvider, gsonProvider);
    }

    /**
     * Parameter names differ from the fields, but the order is still subscriptionManager, cache, gson.
     */
    public static EmailVerificationCacheUpdater newInstance(SubscriptionManager subscriptionManager, ResponseCache responseReader, Gson gson) {
        return new EmailVerificationCacheUpdater(subscriptionManager, responseReader, gson);
    }

    @Override
    public EmailVerificationCacheUpdater get() {
        // Each cast must match what its provider returns; because the Provider type is raw, a
        // wrongly wired provider fails only here, at runtime, with ClassCastException.
        return newInstance((SubscriptionManager) this.subscriptionManagerProvider.get(), (ResponseCache) this.cacheProvider.get(), (Gson) this.gsonProvider.get());
    }

}
