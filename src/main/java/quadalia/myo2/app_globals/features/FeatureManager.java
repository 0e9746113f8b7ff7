/*
 * Decides whether a feature is active for the running build. In debug builds, a stored per-feature
 * state that is not DEFAULT decides on its own. Otherwise the release blacklist can force a
 * feature off. After that, the FeatureTable is scanned: version buckets that apply to this build
 * are flattened into specs. The feature is enabled if any spec for it passes the E2E check and,
 * together with every base spec in its chain, matches the current brand and tariff type.
 * setFeatureStatus and preloadFeatures persist per-feature states through DataStorage.
 */
package quadalia.myo2.app_globals.features;

import app.feature.FeatureState;
import android.content.Context;

import androidx.annotation.NonNull;

import quadalia.myo2.app_datamodels.popups.ValidUtils;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageEntry;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.streams.Recursive;
import quadalia.myo2.utils.EnumHelper;

import java.util.Collection;
import java.util.List;
import java.util.Map.Entry;

import java9.util.Lists;
import java9.util.Optional;
import java9.util.stream.Stream;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

public class FeatureManager {
    private static final StorageEntry storageBaseEntry = StorageKeys.instance;
    /**
     * A feature listed here is reported disabled whenever no debug override decides first. That
     * covers every non-debug build, and debug builds whose stored state is DEFAULT.
     */
    private static final List<Feature> RELEASE_BLACK_LIST = Lists.of(
            Feature.IGNORE_FORBIDDEN_USE_CASES
    );
    private final FeatureTable featureTable;
    private final DataStorage dataStorage;
    private final BuildConfigAccessor buildConfigAccessor;
    private final BaseSubSelector baseSubSelector;

    @Inject
    public FeatureManager(FeatureTable featureTable,
                          DataStorage dataStorage,
                          BuildConfigAccessor buildConfigAccessor,
                          BaseSubSelector baseSubSelector) {
        this.featureTable = featureTable;
        this.dataStorage = dataStorage;
        this.buildConfigAccessor = buildConfigAccessor;
        this.baseSubSelector = baseSubSelector;
    }

    /**
     * Yields zero or one element, the parent spec. Recursive uses it to walk up the derivation
     * chain until it reaches a root spec whose base is null.
     */
    private static Stream<FeatureSpec> baseSpecStream(FeatureSpec featureSpec) {
        return Optional.ofNullable(featureSpec.getBaseFeatureSpec()).stream();
    }

    private static boolean featureEquals(Feature feature,
                                         FeatureSpec featureSpec) {
        return featureSpec.getFeature().equals(feature);
    }

    private static Stream<FeatureSpec> entryValuesStream(Entry<String, ? extends Collection<FeatureSpec>> entry) {
        return StreamSupport.stream(entry.getValue());
    }

    private boolean brandAndTariffMatch(FeatureSpec featureSpec) {
        return brandMatches(featureSpec)
                && tariffTypeMatches(featureSpec);
    }

    private boolean brandIsCurrent(FeatureBrand featureBrand) {
        return featureBrand.isCurrentBrand(buildConfigAccessor);
    }

    /**
     * A spec whose brand list is as long as the FeatureBrand enum skips the per-brand check.
     * Otherwise at least one listed brand must be current, so an empty list fails.
     */
    private boolean brandMatches(FeatureSpec featureSpec) {
        return featureSpec.isAllBrands()
                || StreamSupport.stream(featureSpec.getBrands())
                    .anyMatch(this::brandIsCurrent);
    }

    /**
     * For example, EPIB_PREPAID gives
     * "quadalia.myo2.app_globals.features.FeatureManager_EPIB_PREPAID". The key is unique per
     * constant because enum names are unique.
     */
    private String makeKey(@NonNull Feature feature) {
        return FeatureManager.class.getCanonicalName() + "_" + feature.name();
    }

    private boolean tariffIsCurrent(FeatureTariffType byTariffType) {
        return byTariffType.isCurrentTariffType(baseSubSelector);
    }

    private boolean tariffTypeMatches(FeatureSpec featureSpec) {
        return featureSpec.isAllTariffTypes()
                || StreamSupport.stream(featureSpec.getTariffTypes())
                    .anyMatch(this::tariffIsCurrent);
    }

    /**
     * A table key is a version name. The bucket applies once compareVersions places the running
     * version at or after it. E2E builds take every bucket regardless of version.
     */
    private boolean versionSupported(Entry<String, ? extends Collection<FeatureSpec>> entry) {
        return ValidUtils.compareVersions(buildConfigAccessor.getVersionName(), entry.getKey()) >= 0
                || buildConfigAccessor.isE2E();
    }

    /**
     * In non-E2E builds every spec passes. In E2E builds, only specs that were not marked with
     * disableForE2E pass.
     */
    private boolean isEnabledForCurrentBuild(FeatureSpec featureSpec) {
        return !buildConfigAccessor.isE2E() || featureSpec.isEnabledForE2E();
    }

    private boolean featureFulfillsRequirements(FeatureSpec featureSpec) {
        // the spec itself and every base spec it was derived from must match
        return Recursive.streamRecursive(featureSpec, FeatureManager::baseSpecStream)
                .allMatch(this::brandAndTariffMatch);
    }

    @NonNull
    @Deprecated
    public static FeatureManager fromContext(@NonNull Context context) {
        // Builds an instance without injection. The table and the manager each get their own new
        // BuildConfigAccessor.
        return new FeatureManager(
                new FeatureTable(new BuildConfigAccessor()),
                DataStorage.getInstance(context),
                new BuildConfigAccessor(),
                BaseSubSelector.getInstance(context));
    }

    /**
     * The cast assumes the stored object is a FeatureState. If the key is absent, the method
     * returns DEFAULT, which isFeatureEnabled treats as "no override".
     */
    FeatureState getFeatureStatus(@NonNull Feature feature) {
        final String key = makeKey(feature);
        final StorageEntry storageEntry = storageBaseEntry.deriveKey(key).setSuffix(key);
        return dataStorage.containsKey(storageEntry) ?
                (FeatureState) dataStorage.readObject(storageEntry) :
                FeatureState.DEFAULT;
    }

    /**
     * The order of the checks matters: the debug override comes first, so a debug build can enable
     * even a blacklisted feature. The table is consulted only after both earlier checks.
     */
    public boolean isFeatureEnabled(@NonNull Feature feature) {
        if (buildConfigAccessor.isDebug()) {
            final FeatureState featureStatus = getFeatureStatus(feature);
            if (featureStatus != FeatureState.DEFAULT) {
                return featureStatus == FeatureState.ENABLED;
            }
        }

        if (RELEASE_BLACK_LIST.contains(feature)) {
            return false;
        }

        // anyMatch stops at the first spec that fits. A feature with no spec in any applicable
        // bucket yields false.
        return StreamSupport.stream(featureTable.get().entrySet())
                .filter(this::versionSupported)
                .flatMap(FeatureManager::entryValuesStream)
                .filter(featureSpec -> featureEquals(feature, featureSpec))
                .filter(this::isEnabledForCurrentBuild)
                .anyMatch(this::featureFulfillsRequirements);
    }

    void setFeatureStatus(@NonNull Feature feature, @NonNull FeatureState status) {
        dataStorage.putObject(storageBaseEntry.deriveKey(makeKey(feature)), status);
    }

    /**
     * Takes comma-separated constant names. For example, "EPIB_PREPAID,EECC_THIRD_PARTY" marks
     * both ENABLED. Entries for which EnumHelper.parse returns null are skipped. Nothing is ever
     * set to DISABLED or reset here.
     */
    public void preloadFeatures(@NonNull String activeFeatures) {
        final String[] values = activeFeatures.split(",");
        for (final String value : values) {
            final Feature feature = EnumHelper.parse(Feature.class, value);
            if (feature != null) {
                setFeatureStatus(feature, FeatureState.ENABLED);
            }
        }
    }

}
