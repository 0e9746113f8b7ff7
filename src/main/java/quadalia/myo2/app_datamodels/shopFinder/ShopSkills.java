/*
 * Gson-mapped shop features: business and premium flags, spoken languages and a parking count.
 * Missing flags read as false and a missing count as 0, while languages stays null; getLanguages
 * returns the array itself, so changing it changes this object.
 */
package quadalia.myo2.app_datamodels.shopFinder;

import androidx.annotation.Nullable;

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

    public ShopSkills() {
    }

    @Nullable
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
