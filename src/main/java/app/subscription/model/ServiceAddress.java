/*
 * Service address set through its constructor, with getters that turn null or empty fields into
 * "".
 */
package app.subscription.model;

import com.google.gson.annotations.SerializedName;

import quadalia.myo2.utils.StringUtils;
import model.Model;

public class ServiceAddress extends Model {

    @SerializedName(value = "city")
    private String city;
    @SerializedName(value = "zip")
    private String zip;
    @SerializedName(value = "street")
    private String street;
    @SerializedName(value = "houseNumber")
    private String houseNumber;

    /**
     * Order is city, zip, street, house number; all are Strings, so a positional mix-up compiles
     * silently.
     */
    public ServiceAddress(String city, String zip, String street, String houseNumber) {
        this.city = city;
        this.zip = zip;
        this.street = street;
        this.houseNumber = houseNumber;
    }

    public String getCity() {
        return StringUtils.isNotEmpty(city) ? city : "";
    }

    public String getHouseNumber() {
        return StringUtils.isNotEmpty(houseNumber) ? houseNumber : "";
    }

    public String getStreet() {
        return StringUtils.isNotEmpty(street) ? street : "";
    }

    public String getZip() {
        return StringUtils.isNotEmpty(zip) ? zip : "";
    }
}
