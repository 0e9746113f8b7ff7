/*
 * Postal address with recipient name, salutation, title and company fields, mapped by Gson.
 * Getters return the raw, possibly null parts, while the display helpers join them into single
 * lines and updateWith merges another address into this one field by field.
 * isBillingAddressAvailable treats the address as present only when it has an address id.
 */
package quadalia.myo2.app_datamodels.customer;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class PostalAddress extends Model {

    @SerializedName("academicTitle")
    private String academicTitle;

    @SerializedName("additionalInfo")
    private String additionalInfo;

    @SerializedName("addressId")
    private String addressId;

    @SerializedName("city")
    private String city;

    @SerializedName("companyName")
    private String companyName;

    @SerializedName("country")
    private String country;

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("houseNumber")
    private String houseNumber;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("pobox")
    private String pobox;

    @SerializedName("remark")
    private String remark;

    @SerializedName("salutation")
    private String salutation;

    @SerializedName("street")
    private String street;

    @SerializedName("zip")
    private String zip;

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCountry() {
        return country;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getLastName() {
        return lastName;
    }

    public String getName(){
        // Needs both names to be non-null: "Ana" with a null last name gives an empty string
        // rather than "Ana". Unlike the street and zip helpers, empty strings are not filtered out
        // here.
        return this.firstName != null && this.lastName != null ? this.firstName+" "+this.lastName : "";
    }

    public String getPoBox() {
        return pobox;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetWithHouseNumber() {
        // Same joining rule as the contact address: two parts that pass StringUtils.isNotEmpty are
        // joined with one space, so "Main Street" and "12" give "Main Street 12". Otherwise the
        // part that passes alone is returned, else empty text.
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
        // Zip comes first: "10115" and "Berlin" give "10115 Berlin"; if only one part passes the
        // check, that part is returned alone.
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

    public boolean isBillingAddressAvailable() {
        return StringUtils.isNotEmpty(addressId);
    }

    /**
     * Copies companyName, street, houseNumber, pobox, zip, city and additionalInfo, only from
     * non-null source values. Names, salutation, title, remark, country, countryCode and addressId
     * keep their current values, and a null argument is ignored.
     */
    public void updateWith(PostalAddress postalAddress) {
        if (postalAddress == null) {
            return;
        }
        if (postalAddress.companyName != null) {
            this.companyName = postalAddress.companyName;
        }

        if (postalAddress.street != null) {
            this.street = postalAddress.street;
        }

        if (postalAddress.houseNumber != null) {
            this.houseNumber = postalAddress.houseNumber;
        }

        if (postalAddress.pobox != null) {
            this.pobox = postalAddress.pobox;
        }

        if (postalAddress.zip != null) {
            this.zip = postalAddress.zip;
        }

        if (postalAddress.city != null) {
            this.city = postalAddress.city;
        }

        if (postalAddress.additionalInfo != null) {
            this.additionalInfo = postalAddress.additionalInfo;
        }

    }
}
