/*
 * Builds MySubscriptionRepository instances around a provided CustomerRepository. create wraps the
 * provider, and get resolves it and passes it to newInstance.
 */
package quadalia.myo2.arch.repository;

import di.factory.Factory;

import javax.inject.Provider;

public final class MySubscriptionRepositoryFactory implements Factory<MySubscriptionRepository> {

    public final Provider<CustomerRepository> provider;

    public MySubscriptionRepositoryFactory(Provider<CustomerRepository> customerRepository) {
        provider = customerRepository;
    }

    public static MySubscriptionRepositoryFactory create(Provider<CustomerRepository> customerRepository) {
        return new MySubscriptionRepositoryFactory(customerRepository);
    }

    public static MySubscriptionRepository newInstance(CustomerRepository customerRepository) {
        return new MySubscriptionRepository(customerRepository);
    }

    @Override
    public MySubscriptionRepository get() {
        // Resolves the provider on each call and wraps the result in a new repository.
        return newInstance(provider.get());
    }

}
