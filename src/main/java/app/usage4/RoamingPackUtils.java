/*
 * Static helpers that the roaming list and usage monitor code share for picking and reading
 * subscription packs. findActivePack and totalVolumeMB both treat ACTIVE and DEACTIVATION as live
 * states. toPackDetails converts a repository pack into the app.packs detail form that the other
 * helpers read. getRoamingUsage chooses between pack-based and data-based roaming usage.
 */
package app.usage4;

import app.subscription.model.CycleType;
import app.subscription.model.DataVolume;
import app.subscription.model.SubscriptionPack;
import app.usage3.VolumeUsage;
import app.usage3.WorldZone;

import android.content.Context;

import quadalia.myo2.app_datamodels.subscription.PackFamily;
import quadalia.myo2.app_datamodels.subscription.PackStatus;
import quadalia.myo2.mibevo.UsageMonitorModel;

import java.util.List;

public abstract class RoamingPackUtils {

    public static app.packs.SubscriptionPack toPackDetails(SubscriptionPack pack, Context context) {
        return new app.packs.SubscriptionPack.SubscriptionBuilder(context).fromEntry(pack);
    }

    /**
     * Returns the first pack, in list order, whose status is ACTIVE or DEACTIVATION. When no pack
     * matches, including on an empty list, it returns a new default SubscriptionPack, never null.
     */
    public static SubscriptionPack findActivePack(List<SubscriptionPack> data) {
        for (SubscriptionPack item : data) {
            if (PackStatus.ACTIVE.equals(item.getPackStatus()) || PackStatus.DEACTIVATION.equals(item.getPackStatus())) {
                return item;
            }
        }
        return new SubscriptionPack();
    }

    /**
     * calculates the total volume size
     *
     * @return total volume size
     */
    public static long totalVolumeMB(SubscriptionPack pack) {
        // Sums the volumes of a live pack; for example, volumes of 500 and 1024 MB give 1524. Any
        // other status returns 0 without reading the volumes.
        long vol = 0;
        if (pack.getPackStatus() == PackStatus.ACTIVE || pack.getPackStatus() == PackStatus.DEACTIVATION) {
            for (DataVolume item : pack.getVolumes()) {
                vol += item.getVolumeMB();
            }
        }
        return vol;
    }

    /**
     * Gets UsgageMonitor roaming usage
     *
     * @param packBased Pack or data usage
     */
    public static VolumeUsage getRoamingUsage(UsageMonitorModel data, boolean packBased, WorldZone... wzl) {
        // The world zone varargs are passed unchanged to whichever usage query is chosen.
        if (packBased) {
            return data.getMibeVo().getMobileRoamingPackUsage(wzl);
        } else {
            return data.getMibeVo().getMobileRoamingDataUsage(wzl);
        }
    }


    public static boolean hasCycleType(app.packs.SubscriptionPack data, CycleType type) {
        // A null cycle info matches no type, so the result is false.
        return data.getCycleInfo() != null && data.getCycleInfo().getCycleType() == type;
    }

    public static boolean isPayGo(app.packs.SubscriptionPack pack) {
        return pack.isPayGoPack();
    }

    /**
     * evaluates between daily and others
     */
    public static boolean isFairUseDaily(app.packs.SubscriptionPack data) {
        // Both conditions are required, so a daily-family pack without a fair use policy gives
        // false.
        return data.isFairUsePolicy() && data.getPackFamily() == PackFamily.FAMILY_DATA_DAILY;
    }
}
