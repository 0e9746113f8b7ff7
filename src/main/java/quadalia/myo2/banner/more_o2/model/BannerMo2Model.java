/*
 * Wraps the JSON "data" array of banner entries. It exposes the entries as a list that is never
 * null, and also their ids in the same order.
 */
package quadalia.myo2.banner.more_o2.model;

import androidx.annotation.NonNull;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

/**
 * Banners more o2 data holder
 */
public class BannerMo2Model extends Model {

    @SerializedName("data")
    private List<BannerMo2Entry> data;

    @NonNull
    public List<BannerMo2Entry> getBanners() {
        // A missing or null "data" key yields an empty immutable list; otherwise the stored list
        // itself is returned, not a copy.
        return data == null ? Collections.emptyList() : data;
    }

    @NonNull
    public List<String> getStringListOfIdentifiers() {
        // Entries are not filtered, so a banner without an id contributes a null at its position.
        return StreamSupport.stream(getBanners())
                .map(BannerMo2Entry::getId)
                .collect(Collectors.toList());
    }
}
