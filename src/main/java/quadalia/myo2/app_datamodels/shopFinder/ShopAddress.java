/*
 * Gson-mapped postal address of a shop with city, house number, street and zip, all held as
 * strings, so a zip with leading zeros keeps them. Any field missing from the JSON stays null.
 */
package quadalia.myo2.app_datamodels.shopFinder;

import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class ShopAddress extends Model {

    @SerializedName("city")
    private String city;

    @SerializedName("houseNumber")
    private String houseNumber;

    @SerializedName("street")
    private String street;

    @SerializedName("zip")
    private String zip;

    @Nullable
    public String getCity() {
        return city;
    }

    @Nullable
    public String getHouseNumber() {
        return houseNumber;
    }

    @Nullable
    public String getStreet() {
        return street;
    }

    @Nullable
    public String getZip() {
        return zip;
    }
}
