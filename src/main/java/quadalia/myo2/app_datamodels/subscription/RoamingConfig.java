/*
 * Holds roaming settings: whether roam-like-home is on, a usage policy string, and the zones
 * stored as raw strings. Each read converts the zones afresh to TariffZone, and to WorldZone for
 * inclusion checks.
 */
package quadalia.myo2.app_datamodels.subscription;

import com.google.gson.annotations.SerializedName;

import app.usage3.WorldZone;

import java.util.ArrayList;
import java.util.List;

import model.Model;

public class RoamingConfig extends Model {
	/**
	 * The no-argument varargs call passes an empty array, so its zone list is empty, not null.
	 */
	public static final RoamingConfig EMPTY = new RoamingConfig();
	
	@SerializedName("roamLikeHomeEnabled") private boolean roamLikeHomeEnabled;
	@SerializedName("usagePolicy") private String usagePolicy;
	@SerializedName("roamLikeHomeZones") private List<String> roamLikeHomeZones;


	/**
	 * Stores each zone by its enum name; a null array leaves the list null, which
	 * getRoamLikeHomeZones reads as no zones.
	 */
	public RoamingConfig(TariffZone... roamLikeHomeZones) {
		if (roamLikeHomeZones != null) {
			if (this.roamLikeHomeZones == null) {
				this.roamLikeHomeZones = new ArrayList<String>();
			} else {
				this.roamLikeHomeZones.clear();
			}

			for (TariffZone tz : roamLikeHomeZones) {
				this.roamLikeHomeZones.add(tz.name());
			}
		}
	}
	
	
	/**
	 * Drops duplicates and zones whose isSet is false, keeping first-seen order.
	 */
	public List<WorldZone> getIncludedWorldZones() {
		List<WorldZone> ret = new ArrayList<WorldZone>();

		for (TariffZone tz : getRoamLikeHomeZones()) {
			WorldZone z = WorldZone.from(tz);

			if (!ret.contains(z) && z.isSet()) {
				ret.add(z);
			}
		}

		return ret;
	}


	public List<TariffZone> getRoamLikeHomeZones() {
		List<TariffZone> ret = new ArrayList<TariffZone>();

		if (this.roamLikeHomeZones != null) {
			for (String rawZone : roamLikeHomeZones) {
				ret.add(TariffZone.fromValue(rawZone));
			}
		}

		return ret;
	}

	
	public String getUsagePolicy() {
		return usagePolicy;
	}

	public boolean hasWorldZoneIncluded(WorldZone zone) {
		return getIncludedWorldZones().contains(zone);
	}

	/**
	 * Case-insensitive; false when the policy is null.
	 */
	public boolean isFairUsePolicyRaw() {
		return "FAIR_USE_POLICY".equalsIgnoreCase(getUsagePolicy());
	}

	public boolean isRoamLikeHomeEnabled() {
		return roamLikeHomeEnabled;
	}
}
