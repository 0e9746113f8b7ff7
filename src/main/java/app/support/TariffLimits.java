/*
 * Holds a process-wide data plan and tariff type in two public static fields, both OFF by default,
 * and derives limits from them. getVolumeLimit and getCharge switch on the plan, and
 * getIncludedVolume switches on the tariff type and source type. Results therefore change as soon
 * as either field is reassigned.
 */
package app.support;

import app.usage3.VolumeUsage;
import quadalia.myo2.app_datamodels.subscription.RoamingConfig;
import quadalia.myo2.app_datamodels.subscription.SourceType;
import quadalia.myo2.app_datamodels.subscription.TariffZone;

public abstract class TariffLimits {

  public static DataPlan dataPlan = DataPlan.OFF;
  public static TariffType tariffType = TariffType.OFF;

  public enum TariffType {
    OFF,
    WZ0_RMWZ12,
    WZ12_RMWZ0,
    WZ1_RMWZ2,
    WZ1_RMWZ23;
  }

  public enum DataPlan {
    OFF,
    N_100_WZ1_50_WZ2_30_WZ3_20,
    N_200_WZ1_50_WZ2_30,
    N_1200,
    N_15000
  }

  /**
   * Maps the plan to its volume number; OFF gives 0.
   */
  public static int getVolumeLimit() {
    switch (getDataPlan()) {
      case N_100_WZ1_50_WZ2_30_WZ3_20:
        return 100;
      case N_200_WZ1_50_WZ2_30:
        return 200;
      case N_1200:
        return 1200;
      case N_15000:
        return 15000;
      default:
        return 0;
    }
  }

  public static boolean hasDataPlan() {
    return getDataPlan() != DataPlan.OFF;
  }

  public static boolean hasTariffType() {
    return getTariffType() != TariffType.OFF;
  }

  /**
   * Each tariff type maps DATA and ROAMING to sets of zones; for example WZ1_RMWZ23 with ROAMING
   * gives zones 2 and 3. OFF, and any other source type, falls through to RoamingConfig.EMPTY.
   */
  public static RoamingConfig getIncludedVolume(SourceType what) {
    switch (getTariffType()) {
      case WZ1_RMWZ2:
        switch (what) {
          case DATA:
            return new RoamingConfig(TariffZone.TZ_1);
          case ROAMING:
            return new RoamingConfig(TariffZone.TZ_2);
        }
        break;
      case WZ1_RMWZ23:
        switch (what) {
          case DATA:
            return new RoamingConfig(TariffZone.TZ_1);
          case ROAMING:
            return new RoamingConfig(TariffZone.TZ_2, TariffZone.TZ_3);
        }
        break;
      case WZ0_RMWZ12:
        switch (what) {
          case DATA:
            return RoamingConfig.EMPTY;
          case ROAMING:
            return new RoamingConfig(TariffZone.TZ_1, TariffZone.TZ_2);
        }
        break;
      case WZ12_RMWZ0:
        switch (what) {
          case DATA:
            return new RoamingConfig(TariffZone.TZ_1, TariffZone.TZ_2);
          case ROAMING:
            return RoamingConfig.EMPTY;
        }
        break;
    }
    return RoamingConfig.EMPTY;
  }

  public static DataPlan getDataPlan() {
    return dataPlan;
  }

  public static TariffType getTariffType() {
    return tariffType;
  }

  /**
   * Gives a per-zone charge for the two plans with zone splits; for example N_200_WZ1_50_WZ2_30
   * with TZ_2 gives 30.0. N_1200, N_15000, OFF and unlisted zones, such as TZ_3 under N_200, give
   * 0.0.
   */
  public static VolumeUsage getCharge(TariffZone zone) {
    switch (getDataPlan()) {
      case N_100_WZ1_50_WZ2_30_WZ3_20:
        switch (zone) {
          case TZ_1:
            return new VolumeUsage(50.0);
          case TZ_2:
            return new VolumeUsage(30.0);
          case TZ_3:
            return new VolumeUsage(20.0);
        }
        break;
      case N_200_WZ1_50_WZ2_30:
        switch (zone) {
          case TZ_1:
            return new VolumeUsage(50.0);
          case TZ_2:
            return new VolumeUsage(30.0);
        }
        break;
    }
    return new VolumeUsage(0.0);
  }

}
