/*
 * Holds an address read from JSON; each getter returns an empty string when its field is null or
 * empty, so callers never receive null.
 */
package quadalia.myo2.app_datamodels.common;

import androidx.annotation.NonNull;

import model.Model;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

public class HomeZoneAddress extends Model {

    @SerializedName("zip")
    private String zip;

    @SerializedName("street")
    private String street;

    @SerializedName("city")
    private String city;

    @SerializedName("houseNumber")
    private String houseNumber;

    //---------------------------------------------
    public @NonNull String getCity() {
        return StringUtils.isNotEmpty(city) ? city : "";
    }

    public @NonNull String getHouseNumber() {
        return StringUtils.isNotEmpty(houseNumber) ? houseNumber : "";
    }

    public @NonNull String getStreet() {
        return StringUtils.isNotEmpty(street) ? street : "";
    }

    public @NonNull String getZip() {
        return StringUtils.isNotEmpty(zip) ? zip : "";
    }
}
