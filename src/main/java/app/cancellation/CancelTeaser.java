/*
 * Gson-mapped holder for one teaser: action type, click URL, content description, id, image path
 * and tag, all kept as strings under the JSON keys in the SerializedName annotations. No getter
 * guards against null, so a key absent from the JSON reads back as null. CancelReason and
 * CancellationInfo hold lists of these.
 */
package app.cancellation;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class CancelTeaser extends Model {

    @SerializedName("actionType")
    private String actionType;
    @SerializedName("clickUrl")
    private String clickUrl;
    @SerializedName("contentDescription")
    private String contentDescription;
    /**
     * The id is a String here, unlike the Long id of CancelReason.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("imagePath")
    private String imagePath;
    @SerializedName("tag")
    private String tag;

    public String getActionType() {
        return actionType;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getTag() {
        return tag;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
