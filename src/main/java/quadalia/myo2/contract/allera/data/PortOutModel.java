/*
 * Holds a subscription's port-out data read by Gson from JSON keys that match the field names.
 * This covers the holder's names and birth date, company details, the number, dates, a provider
 * code, a not-found reason and the request state. All dates stay as raw strings, and the type is
 * also passed between pages as a navigation parameter.
 */
package quadalia.myo2.contract.allera.data;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class PortOutModel extends Model {
    @SerializedName(value = "birthDate")
    private String birthDate;

    @SerializedName(value = "companyId")
    private String companyId;

    @SerializedName(value = "companyName")
    private String companyName;

    @SerializedName(value = "endDate")
    private String endDate;

    @SerializedName(value = "firstName")
    private String firstName;

    @SerializedName(value = "lastName")
    private String lastName;

    @SerializedName(value = "msisdn")
    private String msisdn;

    @SerializedName(value = "notFoundReason")
    private String notFoundReason;

    @SerializedName(value = "plannedDeactivationDate")
    private String plannedDeactivationDate;

    /**
     * A primitive boolean, so a missing key reads as false rather than null.
     */
    @SerializedName(value = "portOutRequested")
    private boolean portOutRequested;

    /**
     * Boxed, so an absent value stays null instead of 0. Unboxing it to an int without a null
     * check would throw.
     */
    @SerializedName(value = "remainingDaysForPortOut")
    private Integer remainingDaysForPortOut;

    @SerializedName(value = "serviceProviderCode")
    private String serviceProviderCode;

    public String getBirthDate() {
        return birthDate;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getNotFoundReason() {
        return notFoundReason;
    }

    public String getPlannedDeactivationDate() {
        return plannedDeactivationDate;
    }

    public Integer getRemainingDaysForPortOut() {
        return remainingDaysForPortOut;
    }

    public String getServiceProviderCode() {
        return serviceProviderCode;
    }

    public boolean isPortOutRequested() {
        return portOutRequested;
    }
}
