/*
 * Assigns the ActivityTracker straight into CustomerRepository's activityTracker field after
 * construction; CustomerRepositoryFactory.get calls injectManager.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.services.ActivityTracker;

import dagger.MembersInjector;

public abstract class CustomerRepositoryInjector implements MembersInjector<CustomerRepository> {
  public static void injectManager(CustomerRepository instance, ActivityTracker manager) {
    instance.activityTracker = manager;
  }
}
