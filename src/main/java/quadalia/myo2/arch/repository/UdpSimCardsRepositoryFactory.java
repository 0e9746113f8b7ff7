/*
 * Supplies UdpSimCardsRepository instances for dependency injection. Each get() pulls a
 * MySubscriptionRepository from the stored Provider and wraps it in a new repository.
 */
package quadalia.myo2.arch.repository;

import javax.inject.Provider;

import di.factory.Factory;

public final class UdpSimCardsRepositoryFactory implements Factory<UdpSimCardsRepository> 
{
    public final Provider<MySubscriptionRepository> mySubscriptionRepositoryProvider;
    
    public UdpSimCardsRepositoryFactory(Provider<MySubscriptionRepository> provider) 
    {
        this.mySubscriptionRepositoryProvider = provider;
    }

    public static UdpSimCardsRepositoryFactory create(Provider<MySubscriptionRepository> provider) 
    {
        return new UdpSimCardsRepositoryFactory(provider);
    }

    /**
     * Builds directly from a ready MySubscriptionRepository.
     */
    public static UdpSimCardsRepository newInstance(MySubscriptionRepository mySubscriptionRepository)
    {
        return new UdpSimCardsRepository(mySubscriptionRepository);
    }

    @Override // javax.inject.Provider
    public UdpSimCardsRepository get()
    {
        return newInstance(this.mySubscriptionRepositoryProvider.get());
    }
}
