/*
 * Holds one usage record: an id, overall mobile data usage, and roaming usage keyed directly by
 * TariffZone. getMobileDataForZone never returns null, while getMobileData and
 * getMobileDataRoamingZones return their fields as stored, and the map stays null unless set by
 * deserialization.
 */
package app.usage3;

import quadalia.myo2.app_datamodels.subscription.TariffZone;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import model.Model;

public class UsageData extends Model {

	@SerializedName("usageId")
	private String usageId;

	@SerializedName("mobileData")
	private VolumeUsage mobileData;

	@SerializedName("mobileDataRoamingZones")
	private Map<TariffZone, VolumeUsage> mobileDataRoamingZones;

	public UsageData(String usageId, VolumeUsage mobileData) {
		super();
		this.usageId = usageId;
		this.mobileData = mobileData;
	}
	
	public VolumeUsage getMobileData() {
		return mobileData;
	}
	
	public VolumeUsage getMobileDataForZone(TariffZone zone) {
		// A missing map and a zone with no entry both yield a fresh VolumeUsage (MB, zero amounts)
		// that is not stored in the map.
		VolumeUsage result = mobileDataRoamingZones != null ? mobileDataRoamingZones.get(zone) : null;
		if (result != null) {
			return result;
		} else {
			return new VolumeUsage();
		}
	}

	public Map<TariffZone, VolumeUsage> getMobileDataRoamingZones() {
		return mobileDataRoamingZones;
	}

	public String getUsageId() {
		return usageId;
	}

}
