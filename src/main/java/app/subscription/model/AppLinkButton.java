/*
 * Gson-mapped link button with IDs, links, titles and a link type. Each getter replaces a null or
 * empty field with a neutral default, so callers never see null. Strings fall back to "", and the
 * type falls back to LinkType.UNKNOWN.
 */
package app.subscription.model;

import com.google.gson.annotations.SerializedName;

import app.pack.LinkType;
import quadalia.myo2.utils.StringUtils;
import model.Model;

public class AppLinkButton extends Model {

    @SerializedName(value = "appId")
    private String appId;
    @SerializedName(value = "appLink")
    private String appLink;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "type")
    private LinkType type;
    @SerializedName(value = "webLink")
    private String webLink;
    @SerializedName(value = "webLinkTitle")
    private String webLinkTitle;

    public String getAppId() {
        return StringUtils.isNotEmpty(appId) ? appId : "";
    }

    public String getAppLink() {
        return StringUtils.isNotEmpty(appLink) ? appLink : "";
    }

    /**
     * Exposes the JSON "type" field; a missing value yields LinkType.UNKNOWN instead of null.
     */
    public LinkType getButtonType() {
        return type != null ? type : LinkType.UNKNOWN;
    }

    public String getTitle() {
        return StringUtils.isNotEmpty(title) ? title : "";
    }

    public String getWebLink() {
        return StringUtils.isNotEmpty(webLink) ? webLink : "";
    }

    public String getWebLinkTitle() {
        return StringUtils.isNotEmpty(webLinkTitle) ? webLinkTitle : "";
    }
}
