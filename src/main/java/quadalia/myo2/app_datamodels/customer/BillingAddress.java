/*
 * Holds an account's billing address as parsed from JSON and builds display strings from it.
 * getName, getStreetWithHouseNumber and getZipWithCity join pairs of fields and drop a missing
 * part instead of returning null. updateWith merges selected non-null fields from another address
 * into this one.
 */
package quadalia.myo2.app_datamodels.customer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

public class BillingAddress extends Model {

    /* JSON Elements */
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


    @Nullable 
    public String getAdditionalInfo() {
        return additionalInfo;
    }
    
    @Nullable 
    public String getAddressId() {
        return addressId;
    }
    
    @Nullable 
    public String getCity() {
        return city;
    }
    
    @Nullable 
    public String getCompanyName() {
        return companyName;
    }
    
    @Nullable 
    public String getFirstName() {
        return firstName;
    }
    
    @Nullable 
    public String getHouseNumber() {
        return houseNumber;
    }
    
    @Nullable 
    public String getLastName() {
        return lastName;
    }
    
    @NonNull 
    public String getName() {
        // Both names must be non-null, so with only one set the result is "" rather than a partial
        // name. Empty strings still join: "" and "X" give " X".
        return (firstName != null && lastName != null) ? firstName + " " + lastName : "";
    }
    
    /**
     * Returns the PO box
     * @return PO box, might be null
     */
    @Nullable
    public String getPoBox() {
        return pobox;
    }
    
    @Nullable 
    public String getStreet() {
        return street;
    }
    
    @NonNull 
    public String getStreetWithHouseNumber() {
        // A part counts only when StringUtils.isNotEmpty accepts it. Street "Main St" with house
        // number "5" gives "Main St 5", the house number alone gives "5", and neither gives "".
        if (StringUtils.isNotEmpty(street) && StringUtils.isNotEmpty(houseNumber)) {
            return street + " " + houseNumber;
        }
        else if (StringUtils.isNotEmpty(street)) {
            return street;
        }
        else if (StringUtils.isNotEmpty(houseNumber)) {
            return houseNumber;
        }
        else {
            return "";
        }
    }
    
    @Nullable
    public String getZip() {
        return zip;
    }
    
    @NonNull
    public String getZipWithCity() {
        // Same rule as the street line: zip "12345" with a null city gives "12345", and with city
        // "Town" gives "12345 Town".
        if (StringUtils.isNotEmpty(zip) && StringUtils.isNotEmpty(city)) {
            return zip + " " + city;
        }
        else if (StringUtils.isNotEmpty(zip)) {
            return zip;
        }
        else if (StringUtils.isNotEmpty(city)) {
            return city;
        }
        else {
            return "";
        }
    }
    
    public boolean isBillingAddressAvailable() {
        // Availability depends only on a non-empty addressId, not on whether street, city or zip
        // are filled.
        return StringUtils.isNotEmpty(addressId);
    }

    public void updateWith(BillingAddress ba) {
        // Copies only the non-null values of seven fields. Names, salutation, academic title,
        // country, country code, remark and addressId are never changed here, and a null ba does
        // nothing.
        if (ba != null){
            if (ba.companyName != null) {
                companyName = ba.companyName;
            }

            if (ba.street != null) {
                street = ba.street;
            }

            if (ba.houseNumber != null) {
                houseNumber = ba.houseNumber;
            }

            if (ba.pobox != null) {
                pobox = ba.pobox;
            }

            if (ba.zip != null) {
                zip = ba.zip;
            }

            if (ba.city != null) {
                city = ba.city;
            }

            if (ba.additionalInfo != null) {
                additionalInfo = ba.additionalInfo;
            }
        }
    }
}
