/*
 * Ties each brand to one AppConfig check: O2 to isHybridMode, BLAU to isSandboxEnabled,
 * O2_BUSINESS to isCacheEnabled. isCurrentBrand runs that check and passes the Boolean through
 * DefaultValues.isTrue.
 */
package app.feature;

import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.utils.DefaultValues;

import androidx.arch.core.util.Function;

public enum Brand {
    O2(AppConfig::isHybridMode),
    BLAU(AppConfig::isSandboxEnabled),
    O2_BUSINESS(AppConfig::isCacheEnabled);

    private final Function<AppConfig, Boolean> isCurrentBrand;

    Brand(Function<AppConfig, Boolean> reaction) {
        isCurrentBrand = reaction;
    }

    public boolean isCurrentBrand(AppConfig brandSettings) {
        return DefaultValues.isTrue(isCurrentBrand.apply(brandSettings));
    }
}
