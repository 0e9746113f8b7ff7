/*
 * Postal address set once through its six-argument constructor; the class declares no setters.
 * Every getter turns a null or empty field into "", so callers can concatenate results without
 * null checks.
 */
package app.subscription.model;

import com.google.gson.annotations.SerializedName;

import quadalia.myo2.utils.StringUtils;
import model.Model;

public class PostalAddress extends Model {

    @SerializedName(value = "city")
    private String city;
    @SerializedName(value = "zip")
    private String zip;
    @SerializedName(value = "street")
    private String street;
    @SerializedName(value = "houseNumber")
    private String houseNumber;
    @SerializedName(value = "houseNumberExtension")
    private String houseNumberExtension;
    @SerializedName(value = "additionalInfo")
    private String additionalInfo;

    /**
     * Arguments run city, zip, street, house number, extension, info; swapping two still compiles
     * because all are String.
     */
    public PostalAddress(String city, String zip, String street, String houseNumber, String houseNumberExtension, String additionalInfo) {
        this.city = city;
        this.zip = zip;
        this.street = street;
        this.houseNumber = houseNumber;
        this.houseNumberExtension = houseNumberExtension;
        this.additionalInfo = additionalInfo;
    }

    public String getAdditionalInfo() {
        return StringUtils.isNotEmpty(additionalInfo) ? additionalInfo : "";
    }

    public String getCity() {
        return StringUtils.isNotEmpty(city) ? city : "";
    }

    public String getHouseNumber() {
        return StringUtils.isNotEmpty(houseNumber) ? houseNumber : "";
    }

    public String getHouseNumberExtension() {
        return StringUtils.isNotEmpty(houseNumberExtension) ? houseNumberExtension : "";
    }

    public String getStreet() {
        return StringUtils.isNotEmpty(street) ? street : "";
    }

    public String getZip() {
        return StringUtils.isNotEmpty(zip) ? zip : "";
    }
}
