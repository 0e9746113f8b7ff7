/*
 * Supplies AccountServiceRepository instances for dependency injection. The constructor only
 * stores the Provider. Each get() call pulls a RequestBuilderFactory from it and passes that to
 * newInstance, so every call builds a new repository.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class AccountServiceRepositoryFactory implements Factory<AccountServiceRepository> 
{
    public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;
    
    public AccountServiceRepositoryFactory(Provider<RequestBuilderFactory> provider) 
    {
        this.requestBuilderFactoryProvider = provider;
    }

    public static AccountServiceRepositoryFactory create(Provider<RequestBuilderFactory> provider) 
    {
        return new AccountServiceRepositoryFactory(provider);
    }

    /**
     * Builds a repository straight from an existing RequestBuilderFactory, without going through
     * the stored Provider.
     */
    public static AccountServiceRepository newInstance(RequestBuilderFactory requestBuilderFactory)
    {
        return new AccountServiceRepository(requestBuilderFactory);
    }

    @Override // javax.inject.Provider
    public AccountServiceRepository get()
    {
        return newInstance(this.requestBuilderFactoryProvider.get());
    }
}
