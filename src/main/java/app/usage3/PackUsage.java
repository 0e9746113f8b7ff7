/*
 * Holds one pack's roaming data usage with zone keys kept as the received strings, and converts
 * those keys to TariffZone on each read. getMobileDataRoamingZones builds a new TreeMap per call,
 * so entries come back in TariffZone's natural order and putting into the returned map leaves the
 * stored one unchanged.
 */
package app.usage3;

import quadalia.myo2.app_datamodels.subscription.TariffZone;

import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.TreeMap;

import model.Model;

public class PackUsage extends Model {    
    @SerializedName("mobileDataRoamingZones")
    private Map<String, VolumeUsage> mobileDataRoamingZones = null;
    @SerializedName("packUsageId")
    private String packUsageId;

    public PackUsage(Map<String,VolumeUsage> mobileDataRoamingZones, String packUsageId) {
        this.mobileDataRoamingZones = mobileDataRoamingZones;
        this.packUsageId = packUsageId;
    }


    public Map<TariffZone, VolumeUsage> getMobileDataRoamingZones() {
        Map<TariffZone, VolumeUsage> result = new TreeMap<TariffZone, VolumeUsage>();
        if (mobileDataRoamingZones != null) {
            for (String key : mobileDataRoamingZones.keySet()) {
                // If two string keys resolve to the same TariffZone, the one visited later
                // overwrites the earlier entry.
                result.put(TariffZone.fromValue(key), mobileDataRoamingZones.get(key));
            }
        }
        return result;
    }

    public String getPackUsageId() {
        return this.packUsageId;
    }

    public void setPackUsageId(String packUsageId) {
        this.packUsageId = packUsageId;
    }
}
