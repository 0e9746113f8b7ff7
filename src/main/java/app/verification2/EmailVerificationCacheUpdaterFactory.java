package app.verification2;

import di.factory.Factory;

import quadalia.myo2.app_navigation.SubscriptionManager;

import app.prefs.ResponseCache;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Each get call builds a new updater from the three providers.
 */
public final class EmailVerificationCacheUpdaterFactory implements Factory<EmailVerificationCacheUpdater> {

    public final Provider navigationProvider;

    public final Provider cacheProvider;

    public final Provider gsonProvider;

    public EmailVerificationCacheUpdaterFactory(Provider navigationProvider, Provider cacheProvider, Provider gsonProvider) {
        this.navigationProvider = navigationProvider;
        this.cacheProvider = cacheProvider;
        this.gsonProvider = gsonProvider;
    }

    public static EmailVerificationCacheUpdaterFactory create(Provider navigationProvider, Provider cacheProvider, Provider gsonProvider) {
        return new EmailVerificationCacheUpdaterFactory(navigationProvider, cacheProvider, gsonProvider);
    }

    /**
     * Parameter names differ from the fields, but the order is still navigation, cache, gson.
     */
    public static EmailVerificationCacheUpdater newInstance(SubscriptionManager settings, ResponseCache responseReader, Gson gson) {
        return new EmailVerificationCacheUpdater(settings, responseReader, gson);
    }

    @Override
    public EmailVerificationCacheUpdater get() {
        // The raw providers must supply these types in this order, or the casts throw at get time.
        return newInstance((SubscriptionManager) this.navigationProvider.get(), (ResponseCache) this.cacheProvider.get(), (Gson) this.gsonProvider.get());
    }

}
