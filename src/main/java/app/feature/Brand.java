package app.feature;

import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.utils.DefaultValues;

import mapping.ResponseMapper;

/**
 * Each brand is current when its AppConfig check holds. The same three checks, in the same order,
 * select the version column in FeatureConfigs.pickByBuild.
 */
public enum Brand {
    O2(AppConfig::isHybridMode),
    BLAU(AppConfig::isSandboxEnabled),
    O2_BUSINESS(AppConfig::isCacheEnabled);

    private final ResponseMapper<AppConfig, Boolean> isCurrentBrand;

    Brand(ResponseMapper<AppConfig, Boolean> reaction) {
        isCurrentBrand = reaction;
    }

    public boolean isCurrentBrand(AppConfig brandSettings) {
        return DefaultValues.isTrue(isCurrentBrand.apply(brandSettings));
    }
}
