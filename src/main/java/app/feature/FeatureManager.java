/*
 * Decides whether a feature flag is on for the running app and stores manual overrides. isEnabled
 * first checks a stored override, which applies only when legacy mode is on. It then filters the
 * versioned config map by the app version and test-data setting and by the flag. The flag is
 * enabled if any remaining config matches the current brand and tariff along its whole parent
 * chain. Overrides are written to and read from AppSettings, under a field derived from the flag
 * name.
 */
package app.feature;

import quadalia.myo2.arch.streams.Recursive;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.utils.EnumUtils;

import java.util.List;
import java.util.Map;

import java9.util.Lists;
import java9.util.Optional;
import java9.util.stream.Stream;
import java9.util.stream.StreamSupport;

import app.alerts.model.ValidityUtils;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.prefs.SecureField;

public class FeatureManager {
  /**
   * Flags listed here never become enabled through configs. A stored ENABLED override can still
   * turn them on when legacy mode is on.
   */
  public static final List<FeatureFlag> ignoredFlags = Lists.of(FeatureFlag.IGNORE_FORBIDDEN_USE_CASES);
  public static final SecureField stateKeyBuilder = FieldDefinitions.fieldPbd;

  public final FeatureConfigs configs;
  public final AppSettings store;
  public final AppConfig brandInfo;
  public final SubscriptionManager subscriptionManager;


  public FeatureManager(FeatureConfigs configs, AppSettings store, AppConfig brandInfo, SubscriptionManager subscriptionManager) {
    this.configs = configs;
    this.store = store;
    this.brandInfo = brandInfo;
    this.subscriptionManager = subscriptionManager;
  }

  /**
   * Returns DEFAULT when the store holds nothing for this flag.
   */
  public FeatureState getState(FeatureFlag flag) {
    final String key = keyFor(flag);
    final SecureField field = stateKeyBuilder.deriveChild(key).setSuffix(key);
    if (store.contains(field)) {
      return (FeatureState) store.getObject(field);
    }

    return FeatureState.DEFAULT;
  }

  public boolean isEnabled(FeatureFlag flag) {
    // Overrides are consulted only in legacy mode. A stored ENABLED gives true and DISABLED gives
    // false, while DEFAULT falls through to the config checks.
    if (brandInfo.isLegacyEnabled()) {
      final FeatureState storedState = getState(flag);
      if (storedState != FeatureState.DEFAULT) {
        return storedState == FeatureState.ENABLED;
      }
    }

    if (ignoredFlags.contains(flag)) {
      return false;
    }

    // Example: take app version 7.25.3 in hybrid mode with no test data. The 7.24.0 and 7.25.0
    // entries pass the version filter. For MA_3659_NEWS_BANNER_IMPLEMENTATION, both entries hold a
    // config listing O2, and O2 is current because isHybridMode is true, so the result is true.
    return StreamSupport.stream(configs.getFeatureMap().entrySet())
        // first just pick versions <= current (all of them with test data)
        .filter(this::isVersionSupported)
        // collect all configs
        .flatMap(FeatureManager::brandsStream)
        // ignore any config for any other flag
        .filter(config -> flagMatches(flag, config))
        // with test data enabled, keep only unrestricted configs
        .filter(this::isAllowedInBuild)
        // check defined brands/tariffs and recursively go up the parent chain
        .anyMatch(this::matchesConfigChain);
  }

  /**
   * Names are separated by commas. Any entry that EnumUtils.parseEnum turns into null is skipped,
   * and the rest are stored as ENABLED.
   */
  public void enableFromList(String flagListString) {
    for (String parsed : flagListString.split(",")) {
      FeatureFlag flag = EnumUtils.parseEnum(FeatureFlag.class, parsed);
      if (flag != null) {
        setState(flag, FeatureState.ENABLED);
      }
    }
  }

  /**
   * The stored value only affects isEnabled while brandInfo reports legacy mode.
   */
  public void setState(FeatureFlag flag, FeatureState state) {
    final String key = keyFor(flag);
    final SecureField field = stateKeyBuilder.deriveChild(key);
    store.putObject(field, state);
  }

  public static Stream<FeatureConfig> parentStream(FeatureConfig config) {
    // Yields an empty stream for a root config and one element otherwise, which lets the recursive
    // walk stop at the top of the chain.
    return Optional.ofNullable(config.getParent()).stream();
  }

  public static Stream<FeatureConfig> brandsStream(Map.Entry<?, List<FeatureConfig>> entry) {
    return StreamSupport.stream(entry.getValue());
  }

  public static boolean flagMatches(FeatureFlag flag, FeatureConfig config) {
    return config.getFlag().equals(flag);
  }

  public final boolean matchesConfigChain(FeatureConfig config) {
    // Walks from this config up through parentStream and requires every config it reaches to
    // match, so a child cannot match more widely than its ancestors.
    return Recursive.streamRecursive(config, FeatureManager::parentStream)
        .allMatch(this::matchesBrandAndTariffs);
  }

  public final boolean matchesBrands(FeatureConfig config) {
    // A config holding every brand matches without any brand check. Otherwise one current brand is
    // enough; for example, O2 and BLAU in a sandbox build matches through BLAU.
    return config.hasAllBrands() || StreamSupport.stream(config.getBrands()).anyMatch(this::matchesCurrentBrand);
  }

  public final boolean matchesBrandAndTariffs(FeatureConfig config) {
    return matchesBrands(config) && matchesTariffTypes(config);
  }

  public final boolean matchesTariffTypes(FeatureConfig config) {
    // Works like matchesBrands: all six tariff types match at once, and otherwise one current
    // tariff type is enough.
    return config.hasAllTariffTypes() || StreamSupport.stream(config.getTariffTypes()).anyMatch(this::matchesCurrentTariff);
  }

  public final boolean matchesCurrentBrand(Brand brand) {
    return brand.isCurrentBrand(brandInfo);
  }

  public final boolean matchesCurrentTariff(TariffType tariffType) {
    return tariffType.isCurrentTariffType(subscriptionManager);
  }

  public final boolean isVersionSupported(Map.Entry<String, List<FeatureConfig>> entry) {
    // A result of 0 or more means the app version is at least the entry's version. When test data
    // is enabled, every entry passes, including the 99.99.9 one.
    return ValidityUtils.compareVersions(brandInfo.getVersion(), entry.getKey()) >= 0 || brandInfo.isTestDataEnabled();
  }

  public final boolean isAllowedInBuild(FeatureConfig config) {
    // Without test data every config passes. With test data, only configs marked unrestricted are
    // kept.
    return !brandInfo.isTestDataEnabled() || config.isUnrestricted();
  }

  public final String keyFor(FeatureFlag flag) {
    // For example, MA_3774_DIRECT_CONSENT gives
    // "app.feature.FeatureManager_MA_3774_DIRECT_CONSENT".
    return FeatureManager.class.getCanonicalName() + "_" + flag.name();
  }
}
