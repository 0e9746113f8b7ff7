/*
 * JSON model of the conditions a banner is shown under: booked packs, with a whitelist and
 * blacklist, and tariff variation codes, with a blacklist. getBookedPacks and
 * getBookedPacksBlacklist return null when the list is absent. The whitelist and tariff getters
 * return an immutable empty list instead, so callers must handle the two groups differently.
 */
package quadalia.myo2.banner.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class BannerConditions {
	@SerializedName("bookedPacks")
	@Nullable
	private List<String> bookedPacks;

	@SerializedName("bookedPacksWhitelist")
	@Nullable
	private List<String> bookedPacksWhitelist;

	@SerializedName("bookedPacksBlacklist")
	@Nullable
	private List<String> bookedPacksBlacklist;

	@SerializedName("tariffVariationCodes")
	@Nullable
	private List<String> tariffVariationCodes;

	@SerializedName("tariffVariationCodesBlacklist")
	@Nullable
	private List<String> tariffVariationCodesBlacklist;

	@Nullable
	public List<String> getBookedPacks() {
		return bookedPacks;
	}

	@Nullable
	public List<String> getBookedPacksBlacklist() {
		return bookedPacksBlacklist;
	}

	/**
	 * Returns the stored list itself when present. Callers adding to the empty fallback would get
	 * UnsupportedOperationException.
	 */
	@NonNull
	public List<String> getBookedPacksWhitelist() {
		return bookedPacksWhitelist == null ? Collections.emptyList() : bookedPacksWhitelist;
	}

	@NonNull
	public List<String> getTariffVariationCodes() {
		return tariffVariationCodes != null ? tariffVariationCodes : Collections.emptyList();
	}

	@NonNull
	public List<String> getTariffVariationCodesBlacklist() {
		return tariffVariationCodesBlacklist != null ? tariffVariationCodesBlacklist : Collections.emptyList();
	}
}
