/*
 * Dependency-injection factory for ConnectionFailedMessageService. It holds providers for the
 * formatter and the string resources, and on each get it asks both for an instance and passes them
 * to the constructor. newInstance builds the service directly from existing objects.
 */
package quadalia.myo2.arch.api.util;

import di.factory.Factory;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.utils.RefreshInfoFormatter;

import javax.inject.Provider;

public final class ConnectionFailedMessageService_Factory implements Factory {
    public final Provider durationFormatterProvider;
    public final Provider stringResourcesProvider;

    public ConnectionFailedMessageService_Factory(Provider durationFormatterProvider, Provider stringResourcesProvider) {
        this.durationFormatterProvider = durationFormatterProvider;
        this.stringResourcesProvider = stringResourcesProvider;
    }

    public static ConnectionFailedMessageService_Factory create(Provider durationFormatterProvider, Provider stringResourcesProvider) {
        return new ConnectionFailedMessageService_Factory(durationFormatterProvider, stringResourcesProvider);
    }

    public static ConnectionFailedMessageService newInstance(RefreshInfoFormatter durationFormatter, StringResourceFormatter stringResources) {
        return new ConnectionFailedMessageService(durationFormatter, stringResources);
    }

    @Override
    public ConnectionFailedMessageService get() {
        // The providers are raw, so a provider that yields another type fails here with
        // ClassCastException rather than at compile time.
        return newInstance((RefreshInfoFormatter) durationFormatterProvider.get(), (StringResourceFormatter) stringResourcesProvider.get());
    }
}
