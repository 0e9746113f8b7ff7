package app.update.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import model.Model;

/**
 * The bottom banners the backend offers, in the order in which they are tried.
 */
public class BottomBannersConfig extends Model {

    @SerializedName("bottomBanners")
    private List<Banner> bottomBanners;

    public List<Banner> getBottomBanners() {
        return bottomBanners;
    }
}
