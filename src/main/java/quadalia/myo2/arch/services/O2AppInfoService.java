/*
 * Singleton service holding the injected FeatureManager; getBuildIdText returns the same constant
 * string on every call.
 */
package quadalia.myo2.arch.services;

import androidx.annotation.NonNull;

import quadalia.myo2.app_globals.features.FeatureManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class O2AppInfoService {

    private final FeatureManager featureManager;

    @Inject
    public O2AppInfoService(FeatureManager featureManager) {
        this.featureManager = featureManager;
    }

    @NonNull
    public String getBuildIdText() {
        return "";
    }
}
