/*
 * Assigns an ActivityTracker to a DynamicFaqRepository by writing its activityProvider field
 * directly, which replaces any earlier value.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.services.ActivityTracker;

import dagger.MembersInjector;

public abstract class ServiceInjectionHelper implements MembersInjector // used in ServiceInjectingRepositoryFactory
{
    public static void injectService(DynamicFaqRepository dynamicFaqRepository, ActivityTracker activityTracker)
    {
    	dynamicFaqRepository.activityProvider = activityTracker;
    }
}
