package quadalia.myo2.app_datamodels.mibevo;

import model.Model;
import quadalia.myo2.app_datamodels.subscription.TechnicalZone;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Usage data of a simcard: the mobile data usage of the simcard
 * and the usage in roaming zones.
 */

public class SimcardUsageModel extends Model {

    @SerializedName("usageId")
    private String usageId;

    @SerializedName("mobileData")
    private Usage mobileData;

    @SerializedName("mobileDataRoamingZones")
    private Map<TechnicalZone, Usage> mobileDataRoamingZones;


    /**
     * May be null when the response has no mobileData.
     */
    public Usage getMobileData() {
        return mobileData;
    }

    /**
     * Returns the mobile data usage object for mobileDataRoamingZones. If the value is undefined, an
     * empty usage is provided.
     *
     * @param zone The given zone
     * @return Returns a usage object for the given mobileData usage in the given zone. It can never be <code>null</code>
     */
    public Usage getMobileDataForZone(TechnicalZone zone) {
        // Covers both a missing map and a missing entry for the zone.
        Usage result = this.mobileDataRoamingZones != null ? this.mobileDataRoamingZones.get(zone) : null;
        // The fallback is a new Usage on each call, not a shared one, so changing it affects
        // nothing else.
        return result != null ? result : new Usage();
    }

    public Map<TechnicalZone, Usage> getMobileDataRoamingZones() {
        // Returns the raw map, which is null when absent, unlike getMobileDataForZone.
        return mobileDataRoamingZones;
    }

    public String getUsageId() {
        return usageId;
    }
}
