/*
 * Holds one banner entry as Gson reads it from JSON. The action type is kept as a raw string and
 * converted to BannerMo2ActionType on every read. isValidBanner accepts only web or external-web
 * banners that have a non-empty id, image path and click URL.
 */
package quadalia.myo2.banner.more_o2.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

/**
 * BannerMo2 entry data model
 */
public class BannerMo2Entry extends Model {

    @SerializedName("id")
    private String id;
    @SerializedName("imagePath")
    private String imagePath;
    @SerializedName("clickUrl")
    private String clickUrl;
    @SerializedName("actionType")
    private String actionType;
    /**
     * The JSON key "tag" is mapped onto analyticsTag, so the field name and the JSON name differ.
     */
    @SerializedName("tag")
    private String analyticsTag;
    @SerializedName("category")
    private String category;

    @NonNull
    public BannerMo2ActionType getActionType() {
        // The string is parsed again on each call; an empty or unrecognised value such as "video"
        // gives UNKNOWN, never null.
        return BannerMo2ActionType.fromValue(actionType);
    }

    @Nullable
    public String getAnalyticsTag() {
        return analyticsTag;
    }

    @Nullable
    public String getClickUrl() {
        return clickUrl;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getImagePath() {
        return imagePath;
    }

    /**
     * APP and UNKNOWN are rejected: for example, actionType "app" with id, imagePath and clickUrl
     * all set still returns false.
     */
    public boolean isValidBanner() {
        return (getActionType() == BannerMo2ActionType.WEB || getActionType() == BannerMo2ActionType.EXTERNALWEB)
                && StringUtils.isNotEmpty(id)
                && StringUtils.isNotEmpty(imagePath)
                && StringUtils.isNotEmpty(clickUrl);
    }

}
