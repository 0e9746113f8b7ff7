/*
 * Gson-mapped product category with display names, a ranking, a type string and an icon URL.
 */
package app.order;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class ProductCategory extends Model {

    @SerializedName("followUpName")
    private String followUpName;
    @SerializedName("name")
    private String name;
    /**
     * Stays 0 when the JSON has no ranking.
     */
    @SerializedName("ranking")
    private long ranking;
    @SerializedName("type")
    private String type;
    /**
     * Filled from the JSON key urlAndroid.
     */
    @SerializedName("urlAndroid")
    private String urlIcon;

    public String getFollowUpName() {
        return followUpName;
    }

    public String getName() {
        return name;
    }

    public long getRanking() {
        return ranking;
    }

    public String getType() {
        return type;
    }

    public String getUrlIcon() {
        return urlIcon;
    }
}
