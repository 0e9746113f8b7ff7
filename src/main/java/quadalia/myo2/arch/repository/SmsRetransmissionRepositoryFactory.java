/*
 * Dagger factory that produces SmsRetransmissionRepository objects from a RequestBuilderFactory
 * obtained through an injected provider.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SmsRetransmissionRepositoryFactory implements Factory {
    public final Provider<RequestBuilderFactory> requestFactoryProvider;

    public SmsRetransmissionRepositoryFactory(Provider<RequestBuilderFactory> requestFactoryProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public SmsRetransmissionRepository get() {
        // Looks up the provider on every call and passes its value to newInstance, so each get
        // returns a separate repository.
        return newInstance(requestFactoryProvider.get());
    }

    public static SmsRetransmissionRepositoryFactory create(Provider<RequestBuilderFactory> requestFactoryProvider) {
        return new SmsRetransmissionRepositoryFactory(requestFactoryProvider);
    }

    public static SmsRetransmissionRepository newInstance(RequestBuilderFactory requestFactory) {
        return new SmsRetransmissionRepository(requestFactory);
    }
}
