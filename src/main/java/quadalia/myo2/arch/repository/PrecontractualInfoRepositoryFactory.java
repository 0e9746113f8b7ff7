/*
 * Supplies PrecontractualInfoRepository instances for dependency injection. The
 * RequestBuilderFactory Provider is read only inside get(), and each call creates a separate
 * repository through newInstance.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class PrecontractualInfoRepositoryFactory implements Factory<PrecontractualInfoRepository> 
{
    public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;
    
    public PrecontractualInfoRepositoryFactory(Provider<RequestBuilderFactory> provider) 
    {
        this.requestBuilderFactoryProvider = provider;
    }

    public static PrecontractualInfoRepositoryFactory create(Provider<RequestBuilderFactory> provider) 
    {
        return new PrecontractualInfoRepositoryFactory(provider);
    }

    /**
     * For callers holding a RequestBuilderFactory directly.
     */
    public static PrecontractualInfoRepository newInstance(RequestBuilderFactory requestBuilderFactory)
    {
        return new PrecontractualInfoRepository(requestBuilderFactory);
    }

    @Override // javax.inject.Provider
    public PrecontractualInfoRepository get()
    {
        return newInstance(this.requestBuilderFactoryProvider.get());
    }
}
