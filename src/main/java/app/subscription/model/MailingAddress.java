/*
 * Mutable mailing address with plain getters and setters. getFullAddress formats it for display as
 * a street line and a zip-and-city line. Unlike the other address models, the getters return
 * fields as stored, including null.
 */
package app.subscription.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class MailingAddress extends Model {

    @SerializedName("street")
    private String street;
    @SerializedName("houseNumber")
    private String houseNumber;
    @SerializedName("zip")
    private String zip;
    @SerializedName("city")
    private String city;

    public String getCity() {
        return city;
    }

    /**
     * The separator is added only when the first line is non-empty. Example: street "Main", house
     * number "5", zip "12345", city "Town" gives "Main 5", a line separator, then "12345 Town". A
     * lone street or zip keeps its trailing space, e.g. "Main ".
     */
    public String getFullAddress() {
        StringBuilder address = new StringBuilder();
        if (!TextUtils.isEmpty(street)) {
            address.append(street).append(" ");
        }
        if (!TextUtils.isEmpty(houseNumber)) {
            address.append(houseNumber);
        }
        if (!TextUtils.isEmpty(address.toString())) {
            address.append(System.getProperty("line.separator"));
        }
        if (!TextUtils.isEmpty(zip)) {
            address.append(zip).append(" ");
        }
        if (!TextUtils.isEmpty(city)) {
            address.append(city);
        }
        return address.toString();
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getStreet() {
        return street;
    }

    public String getZip() {
        return zip;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
