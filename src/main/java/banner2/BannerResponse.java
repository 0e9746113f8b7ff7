/*
 * Top-level banner list response; a missing "banners" key gives an immutable empty list instead of
 * null.
 */
package banner2;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import model.Model;

public class BannerResponse extends Model {

    @SerializedName("banners")
    private List<Banner> banners;

    @NonNull
    public List<Banner> getBanners() {
        return banners == null ? Collections.emptyList() : banners;
    }

}
