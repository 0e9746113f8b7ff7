/*
 * Static helpers shared by the international roaming services: selecting the active pack from a
 * merged list, reading zone usage, summing pack volume, checking cycle type and pay-go status, and
 * converting a PacksEntry to a PackDto. The class cannot be instantiated and is visible only
 * within its package.
 */
package quadalia.myo2.mibevo.details.detailsNg.international.service;

import android.content.Context;

import androidx.annotation.NonNull;

import app.subscription.model.CycleType;
import quadalia.myo2.app_datamodels.common.PacksEntry;
import quadalia.myo2.app_datamodels.common.Volume;
import quadalia.myo2.app_datamodels.subscription.PackStatus;
import quadalia.myo2.app_datamodels.mibevo.Usage;
import quadalia.myo2.app_datamodels.mibevo.WorldZone;
import quadalia.myo2.product.model.PackDto;
import quadalia.myo2.mibevo.UsageAggregator;

import java.util.List;

class InternationalServiceUtil {

    private InternationalServiceUtil(){}

    @NonNull
    static PacksEntry getCurrentActivePack(List<PacksEntry> packsResponse) {
        PacksEntry activePack = new PacksEntry();
        for (PacksEntry packEntry : packsResponse) {
            if (PackStatus.ACTIVE.equals(packEntry.getPackStatus()) || PackStatus.DEACTIVATION.equals(packEntry.getPackStatus())) {
                activePack = packEntry;
                break;
            }
        }
        return activePack;
    }

    /**
     * isPackUsage selects pack usage over plain roaming data usage for the given zones.
     */
    static Usage getUsageForWZ(UsageAggregator usageAggregator, boolean isPackUsage, WorldZone... zones) {
        if (isPackUsage) {
            return usageAggregator.getMibeVo().getMobileRoamingPackUsage(zones);
        } else {
            return usageAggregator.getMibeVo().getMobileRoamingDataUsage(zones);
        }
    }

    /**
     * Sums the MB of all volumes, but only for ACTIVE packs; a deactivating pack returns 0 even
     * though getCurrentActivePack accepts it.
     */
    static long getTotalVolume(PacksEntry pack) {
        long totalVolume = 0L;
        if (pack.getPackStatus() == PackStatus.ACTIVE) {
            for (Volume v : pack.getVolumes()) {
                totalVolume += v.getVolumeMB();
            }
        }
        return totalVolume;
    }

    static boolean hasActiveCycleType(PackDto activeWZ, CycleType cycleType) {
        // False when the pack has no cycle info, so callers need no separate null check.
        return activeWZ.getCycleInfo() != null && activeWZ.getCycleInfo().getCycleType() == cycleType;
    }

    /**
     * Uses the context-aware PackDto builder; callers pass the activity context from
     * ActivityContextProvider.
     */
    static PackDto buildActivePackDto(PacksEntry activePack, Context context) {
        return new PackDto.PackDtoBuilder(context).buildFrom(activePack);
    }

    static boolean hasPayGoOption(PackDto packDto) {
        return packDto.isPayGoPack();
    }
}
