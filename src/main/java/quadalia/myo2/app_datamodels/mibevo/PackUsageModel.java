/*
 * Gson-mapped pack usage whose roaming-zone map arrives keyed by strings; every read converts the
 * keys to TechnicalZone.
 */
package quadalia.myo2.app_datamodels.mibevo;

import androidx.annotation.NonNull;

import model.Model;
import quadalia.myo2.app_datamodels.subscription.TechnicalZone;

import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.TreeMap;

public class PackUsageModel extends Model {

    @SerializedName("mobileDataRoamingZones")
    private Map<String, Usage> mobileDataRoamingZones;

    @SerializedName("packUsageId")
    private String packUsageId;

    @NonNull
    public Map<TechnicalZone, Usage> getMobileDataRoamingZones(){
        // A new TreeMap on each call, sorted by TechnicalZone order; a missing map gives an empty
        // result. If two strings convert to the same zone, the key iterated later wins.
        Map<TechnicalZone, Usage> result = new TreeMap<>();
        if(this.mobileDataRoamingZones != null) {
            for (String technicalZone : this.mobileDataRoamingZones.keySet()) {
                result.put(TechnicalZone.fromValue(technicalZone), this.mobileDataRoamingZones.get(technicalZone));
            }
        }
        return result;
    }

    public String getPackUsageId() {
        return packUsageId;
    }

    public void setPackUsageId(String packUsageId) {
        this.packUsageId = packUsageId;
    }
}
