/*
 * Holds the banner array from the JSON "data" key, which getBanners turns into an empty list when
 * absent.
 */
package app.banner2;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import model.Model;

/**
 * model for API response
 */
public class BannerList extends Model {

	@SerializedName("data")
	private List<Banner> data;

	public List<Banner> getBanners() {
		return data == null ? Collections.emptyList() : data;
	}

	public List<String> getStringListOfIdentifiers() {
		// Order follows the banner list, and a banner without an id adds a null entry.
		return StreamSupport.stream(getBanners()).map(Banner::getId).collect(Collectors.toList());
	}
}
