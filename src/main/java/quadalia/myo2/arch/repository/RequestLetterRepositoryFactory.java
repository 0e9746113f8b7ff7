/*
 * Supplies RequestLetterRepository instances for dependency injection. get() takes a
 * RequestBuilderFactory from the stored Provider at call time and builds a new repository every
 * time.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class RequestLetterRepositoryFactory implements Factory<RequestLetterRepository> 
{
    public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;
    
    public RequestLetterRepositoryFactory(Provider<RequestBuilderFactory> provider) 
    {
        this.requestBuilderFactoryProvider = provider;
    }

    public static RequestLetterRepositoryFactory create(Provider<RequestBuilderFactory> provider) 
    {
        return new RequestLetterRepositoryFactory(provider);
    }

    /**
     * Builds directly from an existing RequestBuilderFactory.
     */
    public static RequestLetterRepository newInstance(RequestBuilderFactory requestBuilderFactory)
    {
        return new RequestLetterRepository(requestBuilderFactory);
    }

    @Override // javax.inject.Provider
    public RequestLetterRepository get()
    {
       return newInstance(this.requestBuilderFactoryProvider.get());
    }
}
