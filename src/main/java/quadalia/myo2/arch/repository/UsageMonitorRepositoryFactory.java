/*
 * Supplies UsageMonitorRepository instances for dependency injection. get() takes the
 * RequestBuilderFactory from the Provider when called, not at construction, and returns a new
 * repository each time.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class UsageMonitorRepositoryFactory implements Factory<UsageMonitorRepository> 
{
    public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;
    
    public UsageMonitorRepositoryFactory(Provider<RequestBuilderFactory> provider) 
    {
        this.requestBuilderFactoryProvider = provider;
    }

    public static UsageMonitorRepositoryFactory create(Provider<RequestBuilderFactory> provider) 
    {
        return new UsageMonitorRepositoryFactory(provider);
    }

    /**
     * Builds directly from a RequestBuilderFactory, without the stored Provider.
     */
    public static UsageMonitorRepository newInstance(RequestBuilderFactory requestBuilderFactory)
    {
        return new UsageMonitorRepository(requestBuilderFactory);
    }

    @Override // javax.inject.Provider
    public UsageMonitorRepository get()
    {
        return newInstance(this.requestBuilderFactoryProvider.get());
    }
}
