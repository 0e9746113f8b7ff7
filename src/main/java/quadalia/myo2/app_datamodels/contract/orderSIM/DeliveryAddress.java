/*
 * Holds the six address parts of a SIM order for Gson, filled only through setters, since nothing
 * reads them back.
 */
package quadalia.myo2.app_datamodels.contract.orderSIM;

import model.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Delivery address sent with a SIM card order: the customer's name and contact address.
 */
public class DeliveryAddress extends Model {

    /**
     * Each JSON key equals its field name; a field never set stays null, which Gson leaves out of
     * the JSON by default.
     */
    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("street")
    private String street;

    @SerializedName("houseNumber")
    private String houseNumber;

    /**
     * The zip is a string, so leading zeros are kept.
     */
    @SerializedName("zip")
    private String zip;

    @SerializedName("city")
    private String city;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
