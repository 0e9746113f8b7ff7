/*
 * Follows the same Provider pattern as the other factories in this package. The
 * RequestBuilderFactory is fetched lazily inside get() rather than in the constructor, and each
 * call then creates a new repository through newInstance. The static create and newInstance
 * methods let callers skip constructing the factory or the Provider.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

/**
 * Produces JalveNixOverviewRepository instances; ChangeTariffRepository objects come from
 * ChangeTariffRepositoryProvider.
 */
public final class ChangeTariffRepositoryFactory implements Factory<JalveNixOverviewRepository> 
{
    /**
     * Read once per get() call and never during construction.
     */
    public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;
    
    public ChangeTariffRepositoryFactory(Provider<RequestBuilderFactory> provider) 
    {
        this.requestBuilderFactoryProvider = provider;
    }

    public static ChangeTariffRepositoryFactory create(Provider<RequestBuilderFactory> provider) 
    {
        return new ChangeTariffRepositoryFactory(provider);
    }

    public static JalveNixOverviewRepository newInstance(RequestBuilderFactory requestBuilderFactory) 
    {
        return new JalveNixOverviewRepository(requestBuilderFactory);
    }

    @Override // javax.inject.Provider
    public JalveNixOverviewRepository get()
    {
        return newInstance(this.requestBuilderFactoryProvider.get());
    }
}
