/*
 * Fills the activityProvider field of an existing PopupsRepository with an ActivityTracker.
 * injectMembers resolves the stored provider on each call and delegates to the static
 * injectContextProvider. PopupsRepository_Factory also calls injectContextProvider directly after
 * constructing a repository.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.services.ActivityTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopupsRepository_MembersInjector implements MembersInjector<PopupsRepository> {
  private final Provider<ActivityTracker> contextProvider;

  public PopupsRepository_MembersInjector(Provider<ActivityTracker> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PopupsRepository> create(
      Provider<ActivityTracker> contextProvider) {
    return new PopupsRepository_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(PopupsRepository instance) {
    injectContextProvider(instance, contextProvider.get());
  }

  public static void injectContextProvider(PopupsRepository instance,
      ActivityTracker contextProvider) {
    // Plain field write; a later call replaces the earlier tracker.
    instance.activityProvider = contextProvider;
  }
}
