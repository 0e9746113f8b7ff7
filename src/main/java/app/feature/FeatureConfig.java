/*
 * Describes where one feature flag applies, as a list of brands and a list of tariff types. The
 * static builders fill any list they are not given with every enum value. narrowToBrands makes a
 * child that points back to its parent, and FeatureManager checks each link in that chain. The
 * fields are public, but no code here writes to them after construction.
 */
package app.feature;

import java.util.Arrays;
import java.util.List;

import java9.util.J8Arrays;

public class FeatureConfig {
  /**
   * Starts true, and nothing here sets it false, so FeatureManager.isAllowedInBuild keeps every
   * config built in this code.
   */
  public boolean unrestricted = true;
  public final FeatureFlag flag;
  public final FeatureConfig parent;
  public final List<Brand> brands;
  public final List<TariffType> tariffTypes;

  public FeatureConfig(FeatureFlag flag, List<Brand> brands, List<TariffType> tariffTypes) {
    this.flag = flag;
    this.parent = null;
    this.brands = brands;
    this.tariffTypes = tariffTypes;
  }

  /**
   * The child takes the parent's flag, so it cannot describe a different feature from the rest of
   * its chain.
   */
  public FeatureConfig(FeatureConfig parent, List<Brand> brands, List<TariffType> tariffTypes) {
    this.flag = parent.getFlag();
    this.parent = parent;
    this.brands = brands;
    this.tariffTypes = tariffTypes;
  }

  public static FeatureConfig ofFlag(FeatureFlag flag) {
    return new FeatureConfig(flag, Arrays.asList(Brand.values()), Arrays.asList(TariffType.values()));
  }

  public static FeatureConfig ofBrands(FeatureFlag flag, Brand... brands) {
    return new FeatureConfig(flag, Arrays.asList(brands), Arrays.asList(TariffType.values()));
  }

  public static FeatureConfig ofTariffTypes(FeatureFlag flag, TariffType... tariffTypes) {
    return new FeatureConfig(flag, Arrays.asList(Brand.values()), Arrays.asList(tariffTypes));
  }

  public FeatureConfig getParent() {
    return parent;
  }

  public List<Brand> getBrands() {
    return brands;
  }

  public FeatureFlag getFlag() {
    return flag;
  }

  public List<TariffType> getTariffTypes() {
    return tariffTypes;
  }

  /**
   * Every brand passed here must already be in this config's list. For example, a config for O2
   * and BLAU narrowed to O2 succeeds, but narrowed to O2_BUSINESS it throws. The child keeps this
   * config's tariff types.
   */
  public FeatureConfig narrowToBrands(Brand... brands) {
    if (!J8Arrays.stream(brands).allMatch(this.brands::contains)) {
      throw new UnsupportedOperationException(
          "You're trying to allow a feature for brands it wasn't previously allowed for. " +
          "Did you mean to pass multiple values to forBrands(...) instead?");
    }

    return new FeatureConfig(this, Arrays.asList(brands), this.tariffTypes);
  }

  /**
   * Compares counts. ofFlag lists all three brands, so 3 equals Brand.values().length and the
   * per-brand checks are skipped.
   */
  public boolean hasAllBrands() {
    return brands.size() == Brand.values().length;
  }

  public boolean hasAllTariffTypes() {
    return tariffTypes.size() == TariffType.values().length;
  }

  public boolean isUnrestricted() {
    return unrestricted;
  }
}
