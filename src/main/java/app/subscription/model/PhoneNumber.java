/*
 * Phone number split into country code, ndc and subscriber number. Only ndc and subscriber number
 * are joined for display.
 */
package app.subscription.model;

import com.google.gson.annotations.SerializedName;

import quadalia.myo2.utils.StringUtils;
import model.Model;

public class PhoneNumber extends Model {

    @SerializedName(value = "countryCode")
    private String countryCode;
    @SerializedName(value = "ndc")
    private String ndc;
    @SerializedName(value = "subscriberNumber")
    private String subscriberNumber;

    public PhoneNumber(String countryCode, String ndc, String subscriberNumber) {
        this.countryCode = countryCode;
        this.ndc = ndc;
        this.subscriberNumber = subscriberNumber;
    }

    /**
     * Joins ndc and subscriber number with a space, e.g. "176" and "1234567" give "176 1234567".
     * With no ndc the result starts with a space. The country code is not used.
     */
    public String getGenionFLNTelephoneNumber() {
        String telephoneNumber = "";
        if (StringUtils.isNotEmpty(ndc)) {
            telephoneNumber = ndc;
        }
        if (StringUtils.isNotEmpty(subscriberNumber)) {
            telephoneNumber += " " + subscriberNumber;
        }
        return telephoneNumber;
    }
}
