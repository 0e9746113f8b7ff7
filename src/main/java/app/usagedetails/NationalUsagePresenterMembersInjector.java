/*
 * Sets the feature manager on a NationalUsagePresenter after construction, casting the untyped
 * instance to that class.
 */
package app.usagedetails;

import app.feature.FeatureManager;

import dagger.MembersInjector;

public abstract class NationalUsagePresenterMembersInjector implements MembersInjector {
    public static void injectFeatureFlags(Object instance, FeatureManager featureManager) {
        ((NationalUsagePresenter) instance).featureFlags = featureManager;
    }
}
