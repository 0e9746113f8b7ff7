/*
 * Sets the feature manager on a NationalUsageViewModel after construction; the view model factory
 * calls it from get.
 */
package app.usagedetails;

import app.feature.FeatureManager;

import dagger.MembersInjector;

public abstract class NationalUsageViewModelMembersInjector implements MembersInjector {
    public static void injectFeatureFlags(NationalUsageViewModel instance, FeatureManager featureManager) {
        instance.featureFlags = featureManager;
    }
}
