/*
 * Supplies ChangeTariffRepository instances for dependency injection. It implements Factory like
 * the classes here named ...Factory. Each get() pulls a RequestBuilderFactory from the stored
 * Provider and builds a new repository.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class ChangeTariffRepositoryProvider implements Factory<ChangeTariffRepository> 
{
    public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;
    
    public ChangeTariffRepositoryProvider(Provider<RequestBuilderFactory> provider) 
    {
        this.requestBuilderFactoryProvider = provider;
    }

    public static ChangeTariffRepositoryProvider create(Provider<RequestBuilderFactory> provider) 
    {
        return new ChangeTariffRepositoryProvider(provider);
    }

    /**
     * Direct construction for callers that already hold a RequestBuilderFactory.
     */
    public static ChangeTariffRepository newInstance(RequestBuilderFactory requestBuilderFactory)
    {
        return new ChangeTariffRepository(requestBuilderFactory);
    }

    @Override // javax.inject.Provider
    public ChangeTariffRepository get()
    {
        return newInstance(this.requestBuilderFactoryProvider.get());
    }
}
