/*
 * Supplies HighBillRepository instances for dependency injection. get() reads the
 * RequestBuilderFactory Provider on every call and builds a new repository through newInstance.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class HighBillRepositoryFactory implements Factory<HighBillRepository> 
{
    public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;
    
    public HighBillRepositoryFactory(Provider<RequestBuilderFactory> provider) 
    {
        this.requestBuilderFactoryProvider = provider;
    }

    public static HighBillRepositoryFactory create(Provider<RequestBuilderFactory> provider) 
    {
        return new HighBillRepositoryFactory(provider);
    }

    /**
     * Skips the Provider when a RequestBuilderFactory is already at hand.
     */
    public static HighBillRepository newInstance(RequestBuilderFactory requestBuilderFactory)
    {
        return new HighBillRepository(requestBuilderFactory);
    }

    @Override // javax.inject.Provider
    public HighBillRepository get()
    {
        return newInstance(this.requestBuilderFactoryProvider.get());
    }
}
