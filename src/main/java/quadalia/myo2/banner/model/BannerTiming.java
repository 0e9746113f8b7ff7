/*
 * JSON model of the date lists that include or exclude a banner. The strings are returned unparsed
 * and may be null.
 */
package quadalia.myo2.banner.model;

import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerTiming extends Model {
	@SerializedName("includingDates")
	@Nullable
	private List<String> includingDates;

	@SerializedName("excludingDates")
	@Nullable
	private List<String> excludingDates;

	@Nullable
	public List<String> getExcludingDates() {
		return excludingDates;
	}

	@Nullable
	public List<String> getIncludingDates() {
		return includingDates;
	}
}
