/*
 * Maps tariff zones, zone numbers and numeric strings onto world zones WZ_1 to WZ_4, with NONE for
 * anything unmatched. toString yields the ordinal, so WZ_3 prints as "3" and NONE as "0".
 */
package app.usage3;

import quadalia.myo2.app_datamodels.subscription.TariffZone;
import quadalia.myo2.utils.StringUtils;

public enum WorldZone {

	NONE, WZ_1, WZ_2, WZ_3, WZ_4;

	public static WorldZone from(TariffZone tariffZone) {
		// Switching on a null tariffZone throws NullPointerException, so callers must pass a
		// non-null zone.
		switch (tariffZone) {
			case TZ_1:
				return WZ_1;
			case TZ_2:
				return WZ_2;
			case TZ_3:
				return WZ_3;
			case TZ_4:
				return WZ_4;
			// TZ_5 has no world zone of its own and is mapped to WZ_4
			case TZ_5:
				return WZ_4;
			default:
				return NONE;
		}
	}

	public static WorldZone from(int zone) {
		switch (zone) {
			case 1:
				return WZ_1;
			case 2:
				return WZ_2;
			case 3:
				return WZ_3;
			case 4:
				return WZ_4;
			default:
				return NONE;
		}
	}

	public static WorldZone from(String zone) {
		if (StringUtils.isNumeric(zone)) {
			return WorldZone.from(Integer.parseInt(zone));
		}
		return NONE;
	}
	
	public boolean isSet() {
		return this != NONE;
	}
	
	@Override
	public String toString() {
		return String.valueOf(this.ordinal());
	}
}
