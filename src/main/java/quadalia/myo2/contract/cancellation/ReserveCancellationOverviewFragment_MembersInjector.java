/*
 * Assigns the two @Inject fields of the overview fragment from Dagger providers. injectMembers
 * asks each provider for a value once per call and writes it straight into the field. This works
 * because both fields are non-private and the injector sits in the same package.
 */
package quadalia.myo2.contract.cancellation;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.CustomerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReserveCancellationOverviewFragment_MembersInjector
        implements MembersInjector<ReserveCancellationOverviewFragment> {
    private final Provider<BaseSubSelector> baseSubSelectorProvider;

    private final Provider<CustomerRepository> customerRepositoryProvider;

    public ReserveCancellationOverviewFragment_MembersInjector(
            Provider<BaseSubSelector> baseSubSelectorProvider,
            Provider<CustomerRepository> customerRepositoryProvider) {
        this.baseSubSelectorProvider = baseSubSelectorProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
    }

    /**
     * Factory form of the constructor; it keeps the two providers and resolves nothing yet.
     */
    public static MembersInjector<ReserveCancellationOverviewFragment> create(
            Provider<BaseSubSelector> baseSubSelectorProvider,
            Provider<CustomerRepository> customerRepositoryProvider) {
        return new ReserveCancellationOverviewFragment_MembersInjector(
                baseSubSelectorProvider, customerRepositoryProvider);
    }

    /**
     * Each call fetches fresh values from the providers, so the provider's own scoping decides
     * whether instances are shared.
     */
    @Override
    public void injectMembers(ReserveCancellationOverviewFragment instance) {
        injectBaseSubSelector(instance, baseSubSelectorProvider.get());
        injectCustomerRepository(instance, customerRepositoryProvider.get());
    }

    public static void injectBaseSubSelector(
            ReserveCancellationOverviewFragment instance, BaseSubSelector baseSubSelector) {
        instance.baseSubSelector = baseSubSelector;
    }

    public static void injectCustomerRepository(
            ReserveCancellationOverviewFragment instance,
            CustomerRepository customerRepository) {
        instance.customerRepository = customerRepository;
    }
}
