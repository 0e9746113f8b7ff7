/*
 * Holds the parts of an address read from JSON and hands each out as a non-null string. Every
 * getter uses StringUtils.isNotEmpty, so a null field and an empty field both come back as an
 * empty string. Callers can join the parts without null checks.
 */
package quadalia.myo2.app_datamodels.common;

import androidx.annotation.NonNull;

import model.Model;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

public class DslAddress extends Model {

    @SerializedName("zip")
    private String zip;

    @SerializedName("street")
    private String street;

    @SerializedName("houseNumber")
    private String houseNumber;

    @SerializedName("houseNumberExtension")
    private String houseNumberExtension;

    @SerializedName("city")
    private String city;

    @SerializedName("additionalInfo")
    private String additionalInfo;

    //---------------------------------------------
    public DslAddress() {}

    //---------------------------------------------
    public @NonNull String getAdditionalInfo() {
        return StringUtils.isNotEmpty(additionalInfo) ? additionalInfo : "";
    }

    public @NonNull String getCity() {
        return StringUtils.isNotEmpty(city) ? city : "";
    }

    public @NonNull String getHouseNumber() {
        return StringUtils.isNotEmpty(houseNumber) ? houseNumber : "";
    }

    /**
     * The extension is kept apart from the house number, so callers building one address line must
     * join the two themselves.
     */
    public @NonNull String getHouseNumberExtension() {
        return StringUtils.isNotEmpty(houseNumberExtension) ? houseNumberExtension : "";
    }

    public @NonNull String getStreet() {
        return StringUtils.isNotEmpty(street) ? street : "";
    }

    public @NonNull String getZip() {
        return StringUtils.isNotEmpty(zip) ? zip : "";
    }
}
