/*
 * JSON model of the top-level banner list response.
 */
package quadalia.myo2.banner.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class BannerListModel extends Model {
	@SerializedName("banners")
	@Nullable
	private List<BannerModel> banners;

	/**
	 * Returns an immutable empty list when "banners" is absent. Entries are returned as given,
	 * without any isValidBanner filtering.
	 */
	@NonNull
	public List<BannerModel> getBanners() {
		return banners == null ? Collections.emptyList() : banners;
	}
}
