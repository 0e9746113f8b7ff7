/*
 * Builds a lazily cached map from minimum app version to the feature configs that become active at
 * that version. Each version key is picked according to which AppConfig build mode is on.
 * FeatureManager reads the map on every isEnabled call. The map is built once, on first access, so
 * pickByBuild reads the AppConfig only at that point.
 */
package app.feature;

import static app.feature.Brand.BLAU;
import static app.feature.Brand.O2;
import static app.feature.Brand.O2_BUSINESS;

import quadalia.myo2.arch.services.AppConfig;

import java.util.List;
import java.util.Map;

import java9.util.Lists;
import java9.util.Maps;

import analytics2.LazyValue;

public class FeatureConfigs {
    /**
     * Holds the result of buildFeatureMap after the first getValue, so the version strings are
     * chosen only once for this instance.
     */
    public final LazyValue mapCache = LazyValue.of(this::buildFeatureMap);
    public final AppConfig brandSource;

    public FeatureConfigs(AppConfig appConfig) {
        brandSource = appConfig;
    }

    public Map<String, List<FeatureConfig>> getFeatureMap() {
        // The cast is unchecked because mapCache is a raw LazyValue that buildFeatureMap fills
        // with this map type.
        return (Map<String, List<FeatureConfig>>) mapCache.getValue();
    }

    /**
     * Entries need not be in version order (7.33.0 comes before 7.31.0), because the map is
     * unordered and isEnabled checks every entry. The version keys must all differ, because a map
     * can hold only one list per key. The 99.99.9 entry stays above any real version, so it only
     * passes isVersionSupported when test data is enabled. A flag may appear under several
     * versions, as MA_3294_FMS_HOMESPOT does. Since isEnabled uses anyMatch, the earliest matching
     * entry already turns it on.
     */
    public final Map<String, List<FeatureConfig>> buildFeatureMap() {
        return Maps.ofEntries(
            entryFor(pickByBuild("7.24.0", "2.24.0", "1.8.4"), Lists.of(
                FeatureFlag.MA_2910_FUP_TIME_BASED_PACKS.forBrands(O2, BLAU),
                FeatureFlag.MA_3659_NEWS_BANNER_IMPLEMENTATION.forBrands(O2, BLAU)
            )),
            entryFor(pickByBuild("7.25.0", "2.25.0", "1.11.0"), Lists.of(
                FeatureFlag.MAD4G_2197_NEW_VVL_ENTRY_WITH_CALENDAR_EXPORT.forBrands(O2, BLAU),
                FeatureFlag.MA_3659_NEWS_BANNER_IMPLEMENTATION.forBrands(O2, BLAU).narrowToBrands(O2, BLAU)
            )),
            entryFor(pickByBuild("7.26.0", "2.26.0", "1.12.0"), Lists.of(
                FeatureFlag.MAD4G_2146_RETAIL_CONTRACT_CARD_IMPLEMENTATION.forBrands(O2),
                FeatureFlag.MA_3294_FMS_HOMESPOT.forBrands(O2, BLAU)
            )),
            entryFor(pickByBuild("7.27.0", "2.27.0", "1.13.0"), Lists.of(
                FeatureFlag.MA_CONTRACT_TERMINATION_SR.forBrands(O2, BLAU)
            )),
            entryFor(pickByBuild("7.27.1", "2.27.1", "1.13.1"), Lists.of(
                FeatureFlag.MA_3774_DIRECT_CONSENT.forBrands(O2, BLAU)
            )),
            entryFor(pickByBuild("7.30.0", "2.30.0", "1.13.2"), Lists.of(
                FeatureFlag.MAD4G_2807_FUP_ADJUSTMENTS.forBrands(O2, BLAU)
            )),
            entryFor(pickByBuild("7.33.0", "2.33.0", "1.21.0"), Lists.of(
                FeatureFlag.SR_214345_5G_UPGRADE.forBrands(O2_BUSINESS)
            )),
            entryFor(pickByBuild("7.31.0", "2.31.0", "1.20.0"), Lists.of(
                FeatureFlag.SR_420737_FLEX_TOPUP.forBrands(O2_BUSINESS)
            )),
            entryFor(pickByBuild("99.99.9", "99.99.9", "99.99.9"), Lists.of(
                FeatureFlag.DIFFERENT_BOBA_BEHAVIOUR.forBrands(O2, BLAU),
                FeatureFlag.OCF_RESERVE_CANCELLATION_FLOW.forBrands(O2, BLAU),
                FeatureFlag.MA_3294_FMS_HOMESPOT.forBrands(O2)
            ))
        );
    }

    /**
     * Wraps a version and its config list as a map entry whose key and value are fixed at
     * creation.
     */
    public final Map.Entry<String, List<FeatureConfig>> entryFor(final String version, final List<FeatureConfig> configs) {
        return new Map.Entry<String, List<FeatureConfig>>() {
            @Override
            public String getKey() {
                return version;
            }

            @Override
            public List<FeatureConfig> getValue() {
                return configs;
            }

            @Override
            public List<FeatureConfig> setValue(List<FeatureConfig> configs) {
                return configs;
            }
        };
    }

    /**
     * Tests the modes in a fixed order: hybrid first, then sandbox, then cache. If hybrid and
     * sandbox were both on, the hybrid string would be returned. If no mode is on, it throws, and
     * so does buildFeatureMap.
     */
    public final String pickByBuild(String forHybrid, String forSandbox, String forCache) {
        if (brandSource.isHybridMode()) {
            return forHybrid;
        } else if (brandSource.isSandboxEnabled()) {
            return forSandbox;
        } else if (brandSource.isCacheEnabled()) {
            return forCache;
        }

        throw new UnsupportedOperationException("Unknown build configuration");
    }
}
