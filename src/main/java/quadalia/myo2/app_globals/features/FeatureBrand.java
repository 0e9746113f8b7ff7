package quadalia.myo2.app_globals.features;

import quadalia.myo2.arch.services.BuildConfigAccessor;

/**
 * Brands a feature can be limited to. Each one is current when the build's flavor check holds.
 */
public enum FeatureBrand
{
   O2,
   BLAU;

   public boolean isCurrentBrand(BuildConfigAccessor buildConfigAccessor)
   {
      switch (this)
      {
         case BLAU:
            return buildConfigAccessor.isFlavorBlau();
         default:
            return buildConfigAccessor.isFlavorO2();
      }
   }
}
