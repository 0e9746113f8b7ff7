package quadalia.myo2.app_datamodels.common;

import androidx.annotation.NonNull;

import app.subscription.model.PhoneNumberType;

import model.Model;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PhoneNumber extends Model {

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("ndc")
    private String ndc;

    @SerializedName("subscriberNumber")
    private String subscriberNumber;

    @SerializedName("type")
    private PhoneNumberType type;

    @SerializedName("nullValue")
    private Boolean nullValue;

    public PhoneNumber() {
    }

    public PhoneNumber(String ndc, String subscriberNumber) {
        this.ndc = ndc;
        this.subscriberNumber = subscriberNumber;
    }

    /**
     * Note the order of the parameters: subscriber number comes before ndc.
     */
    public PhoneNumber(@Nullable String countryCode, @Nullable String subscriberNumber, @Nullable String ndc, @Nullable Boolean nullValue, @NotNull PhoneNumberType type) {
        this.countryCode = countryCode;
        this.subscriberNumber = subscriberNumber;
        this.ndc = ndc;
        this.nullValue = nullValue;
        this.type = type;
    }

    @NonNull
    public String getCountryCode() {
        return StringUtils.isNotEmpty(countryCode) ? countryCode : "";
    }


    @NonNull
    public String getFullNumber() {
        // Example: country "49", ndc "0176", subscriber "1234567" gives "+49 176 1234567". Each
        // part that is null is left out along with its separator, and so is an empty ndc.
        StringBuilder S = new StringBuilder();
        if (countryCode != null) {
            S.append("+");
            S.append(countryCode);
            S.append(" ");
        }
        if (StringUtils.isNotEmpty(ndc)) {
            // The first character of the ndc is always dropped, whatever it is.
            S.append(ndc.substring(1)); //remove leading 0 of the ndc
            S.append(" ");
        }
        if (subscriberNumber != null) {
            S.append(subscriberNumber);
        }
        return S.toString();
    }
    @NonNull
    public String getFullNumberUnformated() {
        // With the same parts as above this gives "491761234567", with no plus sign and no spaces.
        StringBuilder S = new StringBuilder();
        if (countryCode != null) {
            S.append(countryCode);
        }
        if (StringUtils.isNotEmpty(ndc)) {
            S.append(ndc.substring(1)); //remove leading 0 of the ndc
        }
        if (subscriberNumber != null) {
            S.append(subscriberNumber);
        }
        return S.toString();
    }

    @NonNull
    public String getNdc() {
        return StringUtils.isNotEmpty(ndc) ? ndc : "";
    }

    /**
     * get number without country code. if ndc is empty returns also empty.
     *
     * @return the ndc followed by the subscriber number
     */
    @NonNull
    public String getNumberWithoutCountryCode() {
        if (hasNumber()) {
            // Example: "0176" and "1234567" give "01761234567".
            return getNdc() + (getSubscriberNumber());
        }
        return "";
    }
    /**
     * get number without country code. if ndc is empty returns also empty.
     *
     * @return the ndc and the subscriber number separated by a slash
     */
    @NonNull
    public String getNumberWithoutCountryCodeAndSlash() {
        if (hasNumber()) {
            return getNdc() + ("/") +(getSubscriberNumber());
        }
        return "";
    }

    /**
     * get number without country code. if ndc is empty returns also empty.
     *
     * @return the ndc and the subscriber number separated by a hyphen
     */
    @NonNull
    public String getNumberWithoutCountryCodeAndHyphen() {
        if (hasNumber()) {
            return getNdc() + ("-") +(getSubscriberNumber());
        }
        return "";
    }

    /**
     * get number without country code.
     *
     * @return the number only with ndc, but without leading zero
     */
    @NonNull
    public String getNumberWithoutCountryCodeAndLeadingZero() {
        String numberWithoutCountryCodeAndLeadingZero = "";
        if (hasNumber()) {
            numberWithoutCountryCodeAndLeadingZero = getNumberWithoutCountryCode();
            if (numberWithoutCountryCodeAndLeadingZero.startsWith("0")) {
                // Only one leading zero is removed, so "0176" and "1234567" give "1761234567".
                numberWithoutCountryCodeAndLeadingZero = numberWithoutCountryCodeAndLeadingZero.substring(1);
            }
        }
        return numberWithoutCountryCodeAndLeadingZero;
    }

    @NonNull
    public String getNumberWithoutCountryCodeButSpace() {
        if (hasNumber()) {
            return getNdc() + " " + (getSubscriberNumber());
        }
        return "";
    }

    @NonNull
    public String getSubscriberNumber() {
        return StringUtils.isNotEmpty(subscriberNumber) ? subscriberNumber : "";
    }

    public boolean hasNumber() {
        // The country code is not needed for a number to count as present.
        return StringUtils.isNotEmpty(ndc) && StringUtils.isNotEmpty(subscriberNumber);
    }

    public boolean isNdcNull(){
    // This tells null apart from empty, which getNdc maps to the same "".
    return ndc == null;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setNdc(String ndc) {
        this.ndc = ndc;
    }

    public void setNullValue(boolean nullValue) {
        this.nullValue = nullValue;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
    }

    @NonNull
    public PhoneNumberType getPhoneNumberType() {
        return type != null ? type : PhoneNumberType.UNKNOWN;
    }

    public boolean isPhoneNumberTypePremiumOrTollFree() {

        return getPhoneNumberType() == PhoneNumberType.PREMIUM || getPhoneNumberType() == PhoneNumberType.TOLL_FREE;

    }

    public void updateWith(PhoneNumber phoneNumber) {
        // Only a non-null ndc and subscriber number are copied over. The country code, type and
        // null flag stay as they are, and a null argument changes nothing.
        if (phoneNumber != null) {
            if (phoneNumber.ndc != null)
                ndc = phoneNumber.ndc;
            if (phoneNumber.subscriberNumber != null)
                subscriberNumber = phoneNumber.subscriberNumber;
        }
    }
}
