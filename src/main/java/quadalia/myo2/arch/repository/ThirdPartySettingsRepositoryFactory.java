/*
 * Supplies ThirdPartySettingsRepository instances for dependency injection. The stored Provider is
 * queried on every get(), and each call constructs a separate repository through newInstance.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class ThirdPartySettingsRepositoryFactory implements Factory<ThirdPartySettingsRepository> 
{
    public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;
    
    public ThirdPartySettingsRepositoryFactory(Provider<RequestBuilderFactory> provider) 
    {
        this.requestBuilderFactoryProvider = provider;
    }

    public static ThirdPartySettingsRepositoryFactory create(Provider<RequestBuilderFactory> provider) 
    {
        return new ThirdPartySettingsRepositoryFactory(provider);
    }

    /**
     * Direct construction that skips the Provider.
     */
    public static ThirdPartySettingsRepository newInstance(RequestBuilderFactory requestBuilderFactory)
    {
        return new ThirdPartySettingsRepository(requestBuilderFactory);
    }

    @Override // javax.inject.Provider
    public ThirdPartySettingsRepository get()
    {
        return newInstance(this.requestBuilderFactoryProvider.get());
    }
}
