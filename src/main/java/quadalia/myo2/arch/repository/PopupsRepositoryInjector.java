/*
 * Sets the activity tracker field on a PopupsRepository after construction; it is used by
 * PopupsRepositoryFactory.get.
 */
package quadalia.myo2.arch.repository;

import dagger.MembersInjector;

import quadalia.myo2.arch.services.ActivityTracker;

public abstract class PopupsRepositoryInjector implements MembersInjector<PopupsRepository> {

    public static void injectActivityProvider(
            PopupsRepository repository,
            ActivityTracker activityTracker
    ) {
        repository.activityProvider = activityTracker;
    }

}
