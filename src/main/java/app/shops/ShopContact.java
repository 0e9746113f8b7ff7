/*
 * Gson model of a shop's contact details: postal address, phone and fax numbers and the
 * facebookLink string. Each getter returns the value as deserialized, and a key missing from the
 * JSON leaves null.
 */
package app.shops;

import app.subscription.model.PhoneNumber2;

import quadalia.myo2.app_datamodels.customer.ContactAddress;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class ShopContact extends Model {

    @SerializedName("address")
    private ContactAddress address;

    @SerializedName("phone")
    private PhoneNumber2 phone;

    @SerializedName("fax")
    private PhoneNumber2 fax;

    @SerializedName("facebookLink")
    private String facebookLink;

    public ContactAddress getAddress() {
        return address;
    }

    public String getFacebookLink() {
        return facebookLink;
    }

    public PhoneNumber2 getFax() {
        return fax;
    }

    public PhoneNumber2 getPhone() {
        return phone;
    }
}
