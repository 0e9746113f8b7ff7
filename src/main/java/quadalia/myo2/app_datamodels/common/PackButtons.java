/*
 * Describes one pack button: its type, a title, and web and app targets with a label, all read
 * from JSON. Every getter replaces a missing value, strings with an empty string and the type with
 * PackButtonType.UNKNOWN. Callers can therefore switch on the type without null checks.
 */
package quadalia.myo2.app_datamodels.common;

import androidx.annotation.NonNull;

import model.Model;
import quadalia.myo2.product.pack.PackButtonType;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

public class PackButtons extends Model {

    @SerializedName("type")
    private PackButtonType type;

    @SerializedName("webLinkTitle")
    private String webLinkTitle;

    @SerializedName("webLink")
    private String webLink;

    @SerializedName("appId")
    private String appId;

    @SerializedName("appLink")
    private String appLink;

    @SerializedName("title")
    private String title;

    //---------------------------------------------
    public @NonNull String getAppId() {
        return StringUtils.isNotEmpty(appId) ? appId : "";
    }

    public @NonNull String getAppLink(){
        return StringUtils.isNotEmpty(appLink) ? appLink : "";
    }

    /**
     * A null type, as when the key is absent, reads as UNKNOWN.
     */
    public @NonNull PackButtonType getButtonType(){ return type != null ? type : PackButtonType.UNKNOWN; }

    public @NonNull String getTitle() { return StringUtils.isNotEmpty(title) ? title : ""; }

    public @NonNull String getWebLink() {
        return StringUtils.isNotEmpty(webLink) ? webLink : "";
    }

    public @NonNull String getWebLinkTitle() {
        return StringUtils.isNotEmpty(webLinkTitle) ? webLinkTitle : "";
    }
}
