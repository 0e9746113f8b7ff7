/*
 * Data holder for one billing event, filled by Gson from the JSON keys named in each
 * @SerializedName. Its getters return the stored values unchanged, so amounts, dates and
 * identifiers can be null when the key was absent. The two list getters are the exception: they
 * substitute an immutable empty list for a missing list.
 */
package billing;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import model.Model;

/**
 * Model of a possible billing event.
 */
public class BillingEvent extends Model {

    /**
     * Boxed Double, so a missing JSON key leaves null here rather than 0.0, and callers must check
     * before unboxing.
     */
    @SerializedName("billAmount")
    private Double billAmount;
    @SerializedName("billCycleEndDate")
    private String billCycleEndDate;
    @SerializedName("billCycleStartDate")
    private String billCycleStartDate;
    @SerializedName("billDate")
    private String billDate;
    @SerializedName("billDelta")
    private Double billDelta;
    @SerializedName("billingAccountNo")
    private String billingAccountNo;
    @SerializedName("billingEventId")
    private String billingEventId;
    /**
     * Declared with Object elements, so Gson fills it with its generic types, such as maps,
     * strings or doubles, rather than typed models.
     */
    @SerializedName("feedback")
    private List<Object> feedback;
    @SerializedName("highbillReasonInfo")
    private List<Object> highbillReasonInfo;
    /**
     * Holds the single value of the "msisdn" key despite the plural field name.
     */
    @SerializedName("msisdn")
    private String msisdns;
    @SerializedName("result")
    private String result;

    public Double getBillAmount() {
        return billAmount;
    }

    public String getBillCycleEndDate() {
        return billCycleEndDate;
    }

    public String getBillCycleStartDate() {
        return billCycleStartDate;
    }

    public String getBillDate() {
        return billDate;
    }

    public Double getBillDelta() {
        return billDelta;
    }

    public String getBillingAccountNo() {
        return billingAccountNo;
    }

    public String getBillingEventId() {
        return billingEventId;
    }

    @NonNull
    public List<Object> getHighBillFeedback() {
        // Returns the stored list itself when present, so changes by a caller affect this event;
        // the empty fallback rejects additions.
        return (feedback != null) ? feedback : Collections.emptyList();
    }

    @NonNull
    public List<Object> getHighbillReasonInfo() {
        return (highbillReasonInfo != null) ? highbillReasonInfo : Collections.emptyList();
    }

    public String getMsisdns() {
        return msisdns;
    }

    public String getResult() {
        return result;
    }
}
