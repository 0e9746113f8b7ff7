/*
 * Describes for which brands and tariff types a Feature may be enabled, and whether it applies in
 * E2E builds. Root specs come from the static factories, which fill any dimension left unnamed
 * with every enum value. The instance methods forBrands and forTariffTypes derive narrower specs
 * that keep a link to their base, and FeatureManager checks that whole chain. Narrowing accepts
 * only subsets of the current lists and throws UnsupportedOperationException otherwise.
 */
package quadalia.myo2.app_globals.features;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

import java9.util.J8Arrays;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

class FeatureSpec {
    /**
     * Null for root specs. A derived spec points to the spec it narrowed, forming a chain that
     * ends at a root.
     */
    private final FeatureSpec baseFeatureSpec;
    private final Feature feature;
    private final List<FeatureBrand> brands;
    private final List<FeatureTariffType> tariffTypes;
    /**
     * Each spec has its own flag. A spec derived by forBrands or forTariffTypes starts at true
     * even if its base was disabled, and FeatureManager reads only the flag of the spec held in
     * the table.
     */
    private boolean enabledForE2E = true;

    private FeatureSpec(Feature feature,
                        List<FeatureBrand> brands,
                        List<FeatureTariffType> tariffTypes) {
        this.feature = feature;
        this.baseFeatureSpec = null;
        this.brands = brands;
        this.tariffTypes = tariffTypes;
    }

    private FeatureSpec(FeatureSpec baseFeatureSpec,
                        List<FeatureBrand> brands,
                        List<FeatureTariffType> tariffTypes) {
        // The feature is taken from the base, so every spec in a chain refers to the same Feature.
        this.feature = baseFeatureSpec.getFeature();
        this.baseFeatureSpec = baseFeatureSpec;
        this.brands = brands;
        this.tariffTypes = tariffTypes;
    }

    static FeatureSpec allBrandsAndTariffs(Feature feature) {
        return new FeatureSpec(
                feature,
                Arrays.asList(FeatureBrand.values()),
                Arrays.asList(FeatureTariffType.values()));
    }

    /**
     * Arrays.asList wraps the varargs array as given, so any duplicates are kept.
     */
    static FeatureSpec forBrands(Feature feature, FeatureBrand... brands) {
        return new FeatureSpec(
                feature,
                Arrays.asList(brands),
                Arrays.asList(FeatureTariffType.values()));
    }

    static FeatureSpec forTariffTypes(Feature feature,
                                      FeatureTariffType... tariffTypes) {
        return new FeatureSpec(
                feature,
                Arrays.asList(FeatureBrand.values()),
                Arrays.asList(tariffTypes));
    }

    /**
     * Mutates this spec and returns it, so the call can be chained after a factory.
     */
    protected FeatureSpec disableForE2E() {
        enabledForE2E = false;
        return this;
    }

    FeatureSpec forBrands(FeatureBrand... brands) {
        // Every requested brand must already be in this spec's list. For example, if the spec
        // allows two brands, naming any third brand throws.
        if (!J8Arrays.stream(brands)
                .allMatch(this.brands::contains)) {
            throw new UnsupportedOperationException(
                    "You're trying to allow a feature for brands it wasn't previously" +
                            " allowed for. Did you mean to pass multiple values to forBrands(...)" +
                            " instead?");
        }

        // The tariff types are carried over unchanged, and this spec becomes the base of the new
        // one.
        return new FeatureSpec(this, Arrays.asList(brands), this.tariffTypes);
    }

    FeatureSpec forTariffTypes(FeatureTariffType... tariffTypes) {
        if (!J8Arrays.stream(tariffTypes)
                .allMatch(this.tariffTypes::contains)) {
            throw new UnsupportedOperationException(
                    "You're trying to allow a feature for tariff types it " +
                            "wasn't previously allowed for. Did you mean to pass multiple values to" +
                            " forTariffTypes(...) instead?");
        }

        // The brands are carried over unchanged, and the new list must be a subset of the current
        // tariff types.
        return new FeatureSpec(this, this.brands, Arrays.asList(tariffTypes));
    }

    @Nullable
    FeatureSpec getBaseFeatureSpec() {
        return baseFeatureSpec;
    }

    @NonNull
    List<FeatureBrand> getBrands() {
        return brands;
    }

    @Nonnull
    Feature getFeature() {
        return feature;
    }

    @NonNull
    List<FeatureTariffType> getTariffTypes() {
        return tariffTypes;
    }

    /**
     * Only the sizes are compared. A list holding a repeated brand also reports true when its
     * length equals the enum count.
     */
    boolean isAllBrands() {
        return brands.size() == FeatureBrand.values().length;
    }

    boolean isAllTariffTypes() {
        return tariffTypes.size() == FeatureTariffType.values().length;
    }

    protected boolean isEnabledForE2E() {
        return enabledForE2E;
    }

}
