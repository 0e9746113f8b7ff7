/*
 * Sets the feature manager on a DataOptionDetailsPresenter after construction, casting the untyped
 * instance to that class.
 */
package app.usagedetails;

import app.feature.FeatureManager;

import dagger.MembersInjector;

public abstract class DataOptionDetailsMembersInjector implements MembersInjector {
    public static void injectFeatureFlags(Object instance, FeatureManager featureManager) {
        ((DataOptionDetailsPresenter) instance).featureFlags = featureManager;
    }
}
