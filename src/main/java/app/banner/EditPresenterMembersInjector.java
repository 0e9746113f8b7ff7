/*
 * Sets a BannerRequest's featureFlags field to the given FeatureManager.
 */
package app.banner;

import dagger.MembersInjector;

import app.feature.FeatureManager;

public abstract class EditPresenterMembersInjector implements MembersInjector {
    public static void injectConfig(BannerRequest bannerRequest, FeatureManager featureManager) {
        bannerRequest.featureFlags = featureManager;
    }
}
