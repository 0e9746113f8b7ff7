package app.banner;

import R9.a_2;

import app.feature.FeatureManager;

public abstract class EditPresenterMembersInjector implements a_2 {
    public static void injectConfig(BannerRequest bannerRequest, FeatureManager featureManager) {
        bannerRequest.featureFlags = featureManager;
    }
}
