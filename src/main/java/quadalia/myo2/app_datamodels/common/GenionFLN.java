/*
 * Holds a phone number split into country code, ndc and subscriber number, and formats part of it
 * for display.
 */
package quadalia.myo2.app_datamodels.common;

import androidx.annotation.NonNull;

import model.Model;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

public class GenionFLN extends Model {

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("ndc")
    private String ndc;

    @SerializedName("subscriberNumber")
    private String subscriberNumber;

    //---------------------------------------------
    public @NonNull String getGenionFLNTelephoneNumber() {
        // The country code is left out, and the subscriber number gets a leading space only when
        // present: "89" and "123" give "89 123", while a missing ndc gives " 123".
        return (StringUtils.isNotEmpty(ndc) ? ndc : "") + (StringUtils.isNotEmpty(subscriberNumber)  ? " " + subscriberNumber : "");
    }

}
