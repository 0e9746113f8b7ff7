/*
 * Gson model of a shop's features: business and premium flags, languages and parking quantity.
 * Keys missing from the JSON read as false, null or 0.
 */
package app.shops;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class ShopSkills extends Model {

    @SerializedName("business")
    private boolean business;

    @SerializedName("languages")
    private String[] languages;

    @SerializedName("parkingQuantity")
    private int parkingQuantity;

    @SerializedName("premium")
    private boolean premium;

    public String[] getLanguages() {
        return languages;
    }

    public int getParkingQuantity() {
        return parkingQuantity;
    }

    public boolean isBusiness() {
        return business;
    }

    public boolean isPremium() {
        return premium;
    }
}
