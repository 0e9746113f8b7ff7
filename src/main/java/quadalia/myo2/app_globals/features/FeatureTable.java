/*
 * Builds a map from a version string to the list of feature specs that version introduces,
 * choosing each row's version for the build flavor the injected BuildConfigAccessor reports.
 * createVersionTable is handed to Lazy.of and is reached only through get(), not from the
 * constructor, so the accessor is consulted when the table is first requested. Each row pairs a
 * flavor-resolved version with its specs through getEntry, and Maps.ofEntries assembles the rows.
 * A build matching none of the three flavor checks makes version() throw, and that exception
 * surfaces from get().
 */
package quadalia.myo2.app_globals.features;

import androidx.annotation.NonNull;

import quadalia.myo2.app_globals.Lazy;
import quadalia.myo2.arch.services.BuildConfigAccessor;

import java.util.List;
import java.util.Map;

import java9.util.Lists;
import java9.util.Maps;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
public class FeatureTable
{
   /**
    * Holds the table builder; the map is produced through this holder when get() asks for it.
    */
   private final Lazy<Map<String, List<FeatureSpec>>> versionFeatures = Lazy.of(this::createVersionTable);
   private final BuildConfigAccessor buildConfigAccessor;

   @Inject
   public FeatureTable(@NonNull BuildConfigAccessor accessor)
   {
      this.buildConfigAccessor = accessor;
   }

   /**
    * Keys are already flavor-resolved, so the map holds one version numbering. Maps.ofEntries
    * rejects duplicate keys, so two rows resolving to the same string for the active flavor would
    * fail the whole build.
    */
   @NonNull
   private Map<String, List<FeatureSpec>> createVersionTable()
   {
      //noinspection unchecked
      return Maps.ofEntries(
         // 7.18 apps
         getEntry(
         version("7.18.0", "2.18.0", "1.7.2"),
            Lists.of(
               Feature.EPIB_PREPAID.forTariffTypes(FeatureTariffType.PREPAID_MOBILE)
            )),

         getEntry(
         version("7.19.0", "2.19.0", "1.7.3"),
            Lists.of(
               Feature.MA_2361_REMOVE_TARIFF_HOTLINE_BUTTON.allBrandsAndTariffs(),

               Feature.MA_2588_FMS_SHOW_HINT.forBrands(FeatureBrand.O2).forTariffTypes(FeatureTariffType.POSTPAID),
               Feature.MARKETING_PUSH_POPUP.forBrands(FeatureBrand.O2, FeatureBrand.BLAU),
               Feature.EECC_THIRD_PARTY.forBrands(FeatureBrand.O2, FeatureBrand.BLAU).forTariffTypes(FeatureTariffType.POSTPAID_MOBILE)
            )),

         getEntry(
         version("7.20.0", "2.20.0", "1.7.4"),
            Lists.of(
               Feature.EMAIL_VERIFICATION_PREPAID.forBrands(FeatureBrand.O2, FeatureBrand.BLAU).forTariffTypes(FeatureTariffType.PREPAID_MOBILE)
            )),

         getEntry(
         version("7.21.0", "2.21.0", "1.7.5"),
            Lists.of(
               Feature.MA_2589_EECC_DSL_TARIFF_DETAILS.forBrands(FeatureBrand.O2, FeatureBrand.BLAU),
               Feature.EECC_PREPAID_SHOPPING_CARD.forBrands(FeatureBrand.O2, FeatureBrand.BLAU),
               Feature.ADDITIONAL_SIMCARD_PRICES.forBrands(FeatureBrand.O2, FeatureBrand.BLAU)
            ))
      );
   }

   /**
    * Wraps a version and its specs as a Map.Entry for Maps.ofEntries; setValue stores nothing and
    * only hands back its argument.
    */
   @NotNull
   private Map.Entry<String, List<FeatureSpec>> getEntry(final String version, final List<FeatureSpec> value)
   {
      return new Map.Entry<String, List<FeatureSpec>>()
      {
         @Override
         public String getKey()
         {
            return version;
         }

         @Override
         public List<FeatureSpec> getValue()
         {
            return value;
         }

         @Override
         public List<FeatureSpec> setValue(List<FeatureSpec> featureSpecs)
         {
            return featureSpecs;
         }
      };
   }

   /**
    * Picks the argument for the active flavor, testing pure, then blau, then business; for
    * example, on a blau build, version("7.19.0", "2.19.0", "1.7.3") yields "2.19.0".
    */
   @NonNull
   private String version(@NonNull String pure, @NonNull String blau, @NonNull String business)
   {
      // central place to map active app to a version string
      String targetVersion;

      if (buildConfigAccessor.isFlavorO2Pure())
      {
         targetVersion = pure;
      }
      else if (buildConfigAccessor.isFlavorBlau())
      {
         targetVersion = blau;
      }
      else if (buildConfigAccessor.isFlavorO2Business())
      {
         targetVersion = business;
      }
      else
      {
         // Reached when no flavor check matches; the exception propagates out of the table build.
         throw new UnsupportedOperationException("Unknown build configuration");
      }

      return targetVersion;
   }

   /**
    * Entry point for callers; the first call triggers the flavor lookups in version().
    */
   @NonNull
   public Map<String, List<FeatureSpec>> get()
   {
      return versionFeatures.get();
   }
}
