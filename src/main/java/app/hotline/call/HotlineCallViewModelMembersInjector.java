/*
 * Hands the two post-construction dependencies of HotlineCallViewModel to its setDependencies
 * method. The static helper is what the factory calls after newInstance.
 */
package app.hotline.call;

import dagger.MembersInjector;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;

public abstract class HotlineCallViewModelMembersInjector implements MembersInjector<HotlineCallViewModel> {

    public static void injectMembers(final HotlineCallViewModel instance, final ActivityTracker activityTracker, final CMSResourceHelper resourceHelper) {
        instance.setDependencies(activityTracker, resourceHelper);
    }
}
