/*
 * Provider-backed factory for BaseRequestProvider: the constructor only stores the four providers,
 * and each get() asks every provider for a value and builds the provider through newInstance.
 */
package quadalia.myo2.app_requests._base;

import di.factory.Factory;

import android.content.Context;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BaseRequestProvider_Factory implements Factory {
    private final Provider<Context> contextProvider;

    private final Provider<HeaderService> headerServiceProvider;

    private final Provider<OkHttpClient> baseClientProvider;

    private final Provider<CurrentCallProvider> currentCallProvider;

    public BaseRequestProvider_Factory(Provider<Context> contextProvider, Provider<HeaderService> headerServiceProvider, Provider<OkHttpClient> baseClientProvider, Provider<CurrentCallProvider> currentCallProvider) {
        this.contextProvider = contextProvider;
        this.headerServiceProvider = headerServiceProvider;
        this.baseClientProvider = baseClientProvider;
        this.currentCallProvider = currentCallProvider;
    }

    @Override
    public BaseRequestProvider get() {
        // Nothing is cached here, so each get() returns a new BaseRequestProvider built from
        // whatever the providers currently supply.
        return newInstance(contextProvider.get(), headerServiceProvider.get(), baseClientProvider.get(), currentCallProvider.get());
    }

    /**
     * Equivalent to calling the constructor; newInstance serves callers that already hold the
     * dependencies and need no providers.
     */
    public static BaseRequestProvider_Factory create(Provider<Context> contextProvider, Provider<HeaderService> headerServiceProvider, Provider<OkHttpClient> baseClientProvider, Provider<CurrentCallProvider> currentCallProvider) {
        return new BaseRequestProvider_Factory(contextProvider, headerServiceProvider, baseClientProvider, currentCallProvider);
    }

    public static BaseRequestProvider newInstance(Context context, HeaderService headerService, OkHttpClient baseClient, CurrentCallProvider currentCallProvider) {
        return new BaseRequestProvider(context, headerService, baseClient, currentCallProvider);
    }
}
