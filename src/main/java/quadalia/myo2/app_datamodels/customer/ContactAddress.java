/*
 * Contact address mapped by Gson, with getters for the raw parts and two helpers that join them
 * into display lines. updateWith merges a second address into this one field by field.
 * isContactAddressAvailable treats the address as present only when it carries an address id.
 */
package quadalia.myo2.app_datamodels.customer;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class ContactAddress extends Model {
    @SerializedName("city")
    private String city;

    @SerializedName("zip")
    private String zip;

    @SerializedName("country")
    private String country;

    @SerializedName("pobox")
    private String pobox;

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("street")
    private String street;

    @SerializedName("additionalInfo")
    private String additionalInfo;

    @SerializedName("houseNumber")
    private String houseNumber;

    @SerializedName("addressId")
    private String addressId;

    /**
     * Parameters are positional Strings in the order zip, country, pobox, city, countryCode,
     * street, additionalInfo, houseNumber, addressId, which differs from the field declaration
     * order, so a swapped argument still compiles.
     */
    public ContactAddress(String zip, String country, String pobox, String city, String countryCode, String street,
                          String additionalInfo, String houseNumber, String addressId) {
        this.zip             = zip;
        this.country         = country;
        this.pobox           = pobox;
        this.city            = city;
        this.countryCode     = countryCode;
        this.street          = street;
        this.additionalInfo  = additionalInfo;
        this.houseNumber     = houseNumber;
        this.addressId       = addressId;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getPoBox() {
        return pobox;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetWithHouseNumber() {
        // Joins with a single space only when both parts pass StringUtils.isNotEmpty; otherwise it
        // returns whichever part passes alone, else an empty string. Example: "Main Street" and
        // "12" give "Main Street 12".
        if (StringUtils.isNotEmpty(street) && StringUtils.isNotEmpty(houseNumber)) {
            return street + " " + houseNumber;
        } else if (StringUtils.isNotEmpty(street)) {
            return street;
        } else if (StringUtils.isNotEmpty(houseNumber)) {
            return houseNumber;
        } else {
            return "";
        }
    }

    public String getZip() {
        return zip;
    }

    public String getZipWithCity() {
        // Same fallback as the street line, with zip first: "10115" and "Berlin" give "10115
        // Berlin", and with only one part passing the check that part is returned alone.
        if (StringUtils.isNotEmpty(zip) && StringUtils.isNotEmpty(city)) {
            return zip + " " + city;
        } else if (StringUtils.isNotEmpty(zip)) {
            return zip;
        } else if (StringUtils.isNotEmpty(city)) {
            return city;
        } else {
            return "";
        }
    }

    public boolean isContactAddressAvailable() {
        return StringUtils.isNotEmpty(addressId);
    }

    /**
     * Overwrites street, houseNumber, pobox, zip, city and additionalInfo only with non-null
     * source values; country, countryCode and addressId never change here, and a null argument is
     * ignored.
     */
    public void updateWith(ContactAddress contactAddress) {
        if (contactAddress == null) {
            return;
        }
        if (contactAddress.street != null) {
            this.street = contactAddress.street;
        }

        if (contactAddress.houseNumber != null) {
            this.houseNumber = contactAddress.houseNumber;
        }

        if (contactAddress.pobox != null) {
            this.pobox = contactAddress.pobox;
        }

        if (contactAddress.zip != null) {
            this.zip = contactAddress.zip;
        }

        if (contactAddress.city != null) {
            this.city = contactAddress.city;
        }

        if (contactAddress.additionalInfo != null) {
            this.additionalInfo = contactAddress.additionalInfo;
        }
    }

}
