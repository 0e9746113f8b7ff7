/*
 * Lists the two usage kinds shown on the detail screen. Each kind has four string resource ids: a
 * header, a unit name, a no-usage hint, and a no-usage hint for when data cards are present.
 */
package quadalia.myo2.mibevo.details;

import androidx.annotation.StringRes;

import quadalia.myo2.R;

public enum UsageType {
	/**
	 * The constructor takes header, unit name, no-usage hint, then the data-card hint, so swapping
	 * arguments swaps the displayed texts.
	 */
	SMS(R.string.udp_min_sms_detail_sms_header, R.string.udp_min_sms_detail_sms_short, R.string.udp_min_sms_no_usage_sms, R.string.udp_min_sms_no_usage_sms_with_datacards) ,
	MINUTES(R.string.udp_min_sms_detail_minutes_header, R.string.udp_min_sms_detail_minutes_short, R.string.udp_min_sms_no_usage_minutes, R.string.udp_min_sms_no_usage_minutes_with_datacards);

	@StringRes private final int headerResource;
	@StringRes private final int unitNameResource;
	@StringRes private final int noUsageHintResource;
	@StringRes private final int noUsageHintWithDatacardsResource;

	UsageType(@StringRes int headerResource, @StringRes int unitNameResource, @StringRes int noUsageHintResource, @StringRes int noUsageHintWithDatacardsResource) {
		this.headerResource = headerResource;
		this.unitNameResource = unitNameResource;
		this.noUsageHintResource = noUsageHintResource;
		this.noUsageHintWithDatacardsResource = noUsageHintWithDatacardsResource;
	}

	@StringRes
	public int getHeaderResource() {
		return headerResource;
	}

	@StringRes
	public int getNoUsageHintResource() {
		return noUsageHintResource;
	}

	@StringRes
	public int getNoUsageHintWithDatacardsResource() {
		return noUsageHintWithDatacardsResource;
	}

	@StringRes
	public int getUnitNameResource() {
		return unitNameResource;
	}
}
