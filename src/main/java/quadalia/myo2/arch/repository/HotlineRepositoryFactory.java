/*
 * Supplies HotlineRepository instances for dependency injection. Each get() fetches a fresh
 * RequestBuilderFactory value from the Provider and constructs a new repository with it.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class HotlineRepositoryFactory implements Factory<HotlineRepository> 
{
    public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;
    
    public HotlineRepositoryFactory(Provider<RequestBuilderFactory> provider) 
    {
        this.requestBuilderFactoryProvider = provider;
    }

    public static HotlineRepositoryFactory create(Provider<RequestBuilderFactory> provider) 
    {
        return new HotlineRepositoryFactory(provider);
    }

    /**
     * Builds a repository directly, bypassing the stored Provider.
     */
    public static HotlineRepository newInstance(RequestBuilderFactory requestBuilderFactory)
    {
        return new HotlineRepository(requestBuilderFactory);
    }

    @Override // javax.inject.Provider
    public HotlineRepository get()
    {
        return newInstance(this.requestBuilderFactoryProvider.get());
    }
}
