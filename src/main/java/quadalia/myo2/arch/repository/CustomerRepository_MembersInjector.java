package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the field-injected contextProvider on an already constructed CustomerRepository.
 */
public final class CustomerRepository_MembersInjector implements MembersInjector<CustomerRepository> {
  private final Provider<ActivityContextProvider> contextProvider;

  public CustomerRepository_MembersInjector(Provider<ActivityContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<CustomerRepository> create(
      Provider<ActivityContextProvider> contextProvider) {
    return new CustomerRepository_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(CustomerRepository instance) {
    injectContextProvider(instance, contextProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package; any earlier value
   * is replaced.
   */
  public static void injectContextProvider(CustomerRepository instance,
      ActivityContextProvider contextProvider) {
    instance.contextProvider = contextProvider;
  }
}
