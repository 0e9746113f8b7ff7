/*
 * Holds a phone number split into country code, NDC and subscriber number, filled by Gson from the
 * JSON keys given in the annotations, and renders it in several string formats. The getters turn a
 * null or empty part into "", so the format methods can join parts without null checks. The
 * formats without the country code return "" unless hasNumber finds both NDC and subscriber number
 * non-empty. A missing type falls back to UNKNOWN, and that fallback is what the premium and
 * toll-free check compares. updateWith merges another instance by copying only its non-null NDC
 * and subscriber number.
 */
package app.subscription.model;

import com.google.gson.annotations.SerializedName;

import model.Model;

import static quadalia.myo2.utils.StringUtils.isNotEmpty;

public class PhoneNumber2 extends Model {

    @SerializedName("ndc")
    private String ndc;
    @SerializedName("subscriberNumber")
    private String subscriberNumber;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("nullValue")
    private Boolean nullValue;
    @SerializedName("type")
    private PhoneNumberType type;


    /**
     * Leaves every field null, so the string getters give "" and getPhoneNumberType gives UNKNOWN
     * until setters or deserialization fill the fields.
     */
    public PhoneNumber2() {
    }

    /**
     * Country code, nullValue and type stay null, so getFullNumber leaves out the "+cc " prefix
     * and the type reads as UNKNOWN.
     */
    public PhoneNumber2(String ndc, String subscriberNumber) {
        this.ndc = ndc;
        this.subscriberNumber = subscriberNumber;
    }

    public PhoneNumber2(String countryCode, String subscriberNumber, String ndc, Boolean nullValue, PhoneNumberType type) {
        this.countryCode = countryCode;
        this.subscriberNumber = subscriberNumber;
        this.ndc = ndc;
        this.nullValue = nullValue;
        this.type = type;
    }

    /**
     * Falls back to "" for null or empty; getFullNumber checks the raw field only for null, so an
     * empty country code still gets its "+" and space there.
     */
    public String getCountryCode() {
        if (isNotEmpty(countryCode)) {
            return countryCode;
        } else {
            return "";
        }
    }

    /**
     * E.g. country code "49", NDC "0176", subscriber "1234567" gives "+49 176 1234567". A null or
     * empty NDC is left out.
     */
    public String getFullNumber() {
        StringBuilder sb = new StringBuilder();
        if (countryCode != null) {
            sb.append("+");
            sb.append(countryCode);
            sb.append(" ");
        }
        if (isNotEmpty(ndc)) {
            sb.append(ndc.substring(1)); // drops the first character of the NDC
            sb.append(" ");
        }
        if (subscriberNumber != null) {
            sb.append(subscriberNumber);
        }

        return sb.toString();
    }

    /**
     * Joins the same parts as getFullNumber with no plus sign and no spaces: "49", "0176",
     * "1234567" gives "491761234567".
     */
    public String getFullNumberUnformated() {
        StringBuilder sb = new StringBuilder();
        if (countryCode != null) {
            sb.append(countryCode);
        }
        if (isNotEmpty(ndc)) {
            sb.append(ndc.substring(1)); // drops the first character of the NDC
        }
        if (subscriberNumber != null) {
            sb.append(subscriberNumber);
        }

        return sb.toString();
    }

    public String getNdc() {
        if (isNotEmpty(ndc)) {
            return ndc;
        } else {
            return "";
        }
    }

    /**
     * Keeps the NDC exactly as stored, including its first character: "0176" and "1234567" give
     * "01761234567".
     */
    public String getNumberWithoutCountryCode() {
        if (hasNumber()) {
            return getNdc() + getSubscriberNumber();
        }
        return "";
    }

    /**
     * Example: "0176" and "1234567" give "0176-1234567".
     */
    public String getNumberWithoutCountryCodeAndHyphen() {
        if (hasNumber()) {
            return getNdc() + "-" + getSubscriberNumber();
        }
        return "";
    }

    /**
     * Removes only one leading "0" from the joined number: "0176" and "1234567" give "1761234567".
     */
    public String getNumberWithoutCountryCodeAndLeadingZero() {
        if (hasNumber()) {
            String number = getNumberWithoutCountryCode();
            return number.startsWith("0") ? number.substring(1) : number;
        }
        return "";
    }

    public String getNumberWithoutCountryCodeAndSlash() {
        if (hasNumber()) {
            return getNdc() + "/" + getSubscriberNumber();
        }
        return "";
    }

    public String getNumberWithoutCountryCodeButSpace() {
        if (hasNumber()) {
            return getNdc() + " " + getSubscriberNumber();
        }
        return "";
    }

    /**
     * Never returns null, so the == comparisons in isPhoneNumberTypePremiumOrTollFree need no null
     * guard.
     */
    public PhoneNumberType getPhoneNumberType() {
        return type != null ? type : PhoneNumberType.UNKNOWN;
    }

    public String getSubscriberNumber() {
        if (isNotEmpty(subscriberNumber)) {
            return subscriberNumber;
        } else {
            return "";
        }
    }

    /**
     * Needs both NDC and subscriber number non-empty; the country code plays no part.
     */
    public boolean hasNumber() {
        return isNotEmpty(ndc) && isNotEmpty(subscriberNumber);
    }

    /**
     * Tests the raw field, so an empty NDC gives false here while getNdc returns "".
     */
    public boolean isNdcNull() {
        return ndc == null;
    }

    public boolean isPhoneNumberTypePremiumOrTollFree() {
        return ((getPhoneNumberType() == PhoneNumberType.PREMIUM) || (getPhoneNumberType() == PhoneNumberType.TOLL_FREE));
    }

    public void setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
    }

    public void setNdc(String string) {
        this.ndc = string;
    }

    public void setNullValue(final boolean nullValue) {
        this.nullValue = nullValue;
    }

    public void setSubscriberNumber(String string) {
        this.subscriberNumber = string;
    }

    /**
     * A null argument does nothing. Only non-null parts overwrite, so an empty string from the
     * other number does replace the value, while country code, nullValue and type are never
     * touched.
     */
    public void updateWith(final PhoneNumber2 otherPhoneNumber2) {
        if (otherPhoneNumber2 != null) {
            if (otherPhoneNumber2.ndc != null) {
                this.ndc = otherPhoneNumber2.ndc;
            }
            if (otherPhoneNumber2.subscriberNumber != null) {
                this.subscriberNumber = otherPhoneNumber2.subscriberNumber;
            }
        }
    }

}
