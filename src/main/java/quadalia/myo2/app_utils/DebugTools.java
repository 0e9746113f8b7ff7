/*
 * Holds two process-wide simulation switches, both OFF at start, and maps the chosen scenario to
 * canned values: mobile data in MB, usage per technical zone, and roaming zones per source type.
 * It also builds a fixed fake location fix. The setters change the static state that every getter
 * reads, and shouldSimUsage and shouldSimWorldZones report whether a switch is set to anything
 * other than OFF.
 */
package quadalia.myo2.app_utils;

import android.location.Location;

import quadalia.myo2.app_datamodels.subscription.SourceType;
import quadalia.myo2.app_datamodels.subscription.Roaming;
import quadalia.myo2.app_datamodels.subscription.TechnicalZone;
import quadalia.myo2.app_datamodels.mibevo.Usage;

public class DebugTools
{
  /**
   * Returns a new fix each call with fixed coordinates, 10 m accuracy and the current time.
   */
  public static Location GetSimulatedFix()
  {
    final Location location = new Location("DummyProvider");
    location.setLatitude(53.60595005);
    location.setLongitude(10.0192796995741);
    location.setAccuracy(10.f);
    location.setTime(System.currentTimeMillis());
    return location;
  }

  public static int getMobileDataMBSim()
  {
    // OFF and any unlisted scenario give 0.
    switch (getSimUsage())
    {
      case N_200_WZ1_50_WZ2_30:
        return 200;
      case N_100_WZ1_50_WZ2_30_WZ3_20:
        return 100;
      case N_1200:
        return 1200;
      case N_15000:
        return 15000;
      default:
        return 0;

    }
  }

  /**
   * Within each scenario, DATA and ROAMING map to different zone sets; for example, WZ1_RMWZ23
   * with ROAMING gives TZ_2 and TZ_3. OFF and any other source type give Roaming.EMPTY.
   */
  public static Roaming getRoamingSim(SourceType pc)
  {
    switch (getSimWorldZone())
    {
      case WZ1_RMWZ2:
        switch (pc)
        {
          case DATA:
            return new Roaming(TechnicalZone.TZ_1);
          case ROAMING:
            return new Roaming(TechnicalZone.TZ_2);
          default:
            return Roaming.EMPTY;
        }
      case WZ1_RMWZ23:
        switch (pc)
        {
          case DATA:
            return new Roaming(TechnicalZone.TZ_1);
          case ROAMING:
            return new Roaming(TechnicalZone.TZ_2, TechnicalZone.TZ_3);
          default:
            return Roaming.EMPTY;
        }
      case WZ0_RMWZ12:
        switch (pc)
        {
          case DATA:
            return Roaming.EMPTY;
          case ROAMING:
            return new Roaming(TechnicalZone.TZ_1, TechnicalZone.TZ_2);
          default:
            return Roaming.EMPTY;
        }
      case WZ12_RMWZ0:
        switch (pc)
        {
          case DATA:
            return new Roaming(TechnicalZone.TZ_1, TechnicalZone.TZ_2);
          case ROAMING:
            return Roaming.EMPTY;
          default:
            return Roaming.EMPTY;
        }
      default:
        return Roaming.EMPTY;
    }
  }

  public static UsageSim getSimUsage()
  {
    return simUsage;
  }

  public static WorldZoneSim getSimWorldZone()
  {
    return simWorldZone;
  }

  /**
   * Only two scenarios carry per-zone amounts; N_1200, N_15000 and OFF give 0 for every zone, as
   * does an unlisted zone, such as TZ_3 under N_200_WZ1_50_WZ2_30.
   */
  public static Usage getTZUsageSim(TechnicalZone technicalZone)
  {
    switch (getSimUsage())
    {
      case N_200_WZ1_50_WZ2_30:
        switch (technicalZone)
        {
          case TZ_1:
            return new Usage(50.d);
          case TZ_2:
            return new Usage(30.d);
          default:
            return new Usage(0.d);
        }

      case N_100_WZ1_50_WZ2_30_WZ3_20:
        switch (technicalZone)
        {
          case TZ_1:
            return new Usage(50.d);
          case TZ_2:
            return new Usage(30.d);
          case TZ_3:
            return new Usage(20.d);
          default:
            return new Usage(0.d);
        }

      default:
        return new Usage(0.d);
    }
  }

  /**
   * Writes plain static fields with no synchronization; the new value affects every later getter
   * call.
   */
  public static void setSimUsage(UsageSim simulation)
  {
    DebugTools.simUsage = simulation;
  }

  public static void setSimWorldZone(WorldZoneSim simWorldZone)
  {
    DebugTools.simWorldZone = simWorldZone;
  }

  public static boolean shouldSimUsage()
  {
    return getSimUsage() != UsageSim.OFF;
  }

  public static boolean shouldSimWorldZones()
  {
    return getSimWorldZone() != WorldZoneSim.OFF;
  }

  public enum UsageSim
  {
    OFF,
    N_100_WZ1_50_WZ2_30_WZ3_20,
    N_200_WZ1_50_WZ2_30,
    N_1200,
    N_15000,
  }


  public enum WorldZoneSim
  {
    OFF,
    WZ0_RMWZ12,
    WZ12_RMWZ0,
    WZ1_RMWZ2,
    WZ1_RMWZ23,
  }

  /**
   * Both switches start at OFF, so until a setter runs, the helpers return their zero or empty
   * defaults.
   */
  private static UsageSim simUsage = UsageSim.OFF;
  private static WorldZoneSim simWorldZone = WorldZoneSim.OFF;
}
