/*
 * Writes the ActivityTracker into an already built CustomerRepository's activityTracker field,
 * either from a stored provider or from a value passed in directly.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.services.ActivityTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerRepository_MembersInjector implements MembersInjector<CustomerRepository> {
  private final Provider<ActivityTracker> contextProvider;

  public CustomerRepository_MembersInjector(Provider<ActivityTracker> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<CustomerRepository> create(
      Provider<ActivityTracker> contextProvider) {
    return new CustomerRepository_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(CustomerRepository instance) {
    // Reads the provider on every call, so injecting two repositories may hand each whatever the
    // provider returns at that moment.
    injectContextProvider(instance, contextProvider.get());
  }

  public static void injectContextProvider(CustomerRepository instance,
      ActivityTracker contextProvider) {
    // A direct field write, so activityTracker must stay non-private and within this package for
    // this line to compile.
    instance.activityTracker = contextProvider;
  }
}
