/*
 * Gson-mapped payload for a cancellation: the chosen reason id, a contact number and opening
 * times, FAQs, the possible reasons, reserved-cancellation data and teasers shown on success. It
 * nests CancelReasonList and CancelTeaser, and getters return fields as stored, so any absent
 * object or list key reads back as null.
 */
package app.cancellation;

import app.shops.OpeningTimes;
import app.subscription.model.PhoneNumber2;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import model.Model;

public class CancellationInfo extends Model {

    /**
     * Gson uses a no-arg constructor when one exists, so fields start at Java defaults before the
     * JSON values are written in.
     */
    public CancellationInfo() {
    }

    @SerializedName("cancelledReasonID")
    private Long cancelledReasonID;
    @SerializedName("contactNumber")
    private PhoneNumber2 contactNumber;
    /**
     * A primitive boolean, so an absent key leaves it false rather than null.
     */
    @SerializedName("didReserveCancellationInLastDays")
    private boolean didReserveCancellationInLastDays;
    /**
     * Typed as List<Object>, so Gson builds the entries as generic values such as maps, lists,
     * strings and doubles, not as typed objects.
     */
    @SerializedName("faqs")
    private List<Object> faqs;
    @SerializedName("openingTime")
    private OpeningTimes openingTime;
    @SerializedName("openingTimeFrontendNames")
    private List<String> openingTimeFrontendNames;
    /**
     * Nests the CancelReasonList wrapper, so the JSON value here is an object holding a "reasons"
     * array, not a bare array.
     */
    @SerializedName("possibleReasons")
    private CancelReasonList possibleReasons;
    @SerializedName("reserveCancellationDate")
    private Date reserveCancellationDate;
    @SerializedName("successTeasers")
    private List<CancelTeaser> successTeasers;

    public Long getCancelledReasonID() {
        return cancelledReasonID;
    }

    public PhoneNumber2 getContactNumber() {
        return contactNumber;
    }

    public List<Object> getFaqs() {
        return faqs;
    }

    public OpeningTimes getOpeningTime() {
        return openingTime;
    }

    public List<String> getOpeningTimeFrontendNames() {
        return openingTimeFrontendNames;
    }

    /**
     * May return null when the key is absent; only the nested getReasons guards against null, so
     * check this result first.
     */
    public CancelReasonList getPossibleReasons() {
        return possibleReasons;
    }

    public Date getReserveCancellationDate() {
        return reserveCancellationDate;
    }

    public List<CancelTeaser> getSuccessTeasers() {
        return successTeasers;
    }

    /**
     * The is-prefixed getter pairs with setDidReserveCancellationInLastDays in the usual JavaBean
     * naming for a boolean.
     */
    public boolean isDidReserveCancellationInLastDays() {
        return didReserveCancellationInLastDays;
    }

    public void setCancelledReasonID(Long cancelledReasonID) {
        this.cancelledReasonID = cancelledReasonID;
    }

    public void setContactNumber(PhoneNumber2 contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setDidReserveCancellationInLastDays(boolean didReserveCancellationInLastDays) {
        this.didReserveCancellationInLastDays = didReserveCancellationInLastDays;
    }

    public void setFaqs(List<Object> faqs) {
        this.faqs = faqs;
    }

    public void setOpeningTime(OpeningTimes openingTime) {
        this.openingTime = openingTime;
    }

    public void setOpeningTimeFrontendNames(List<String> openingTimeFrontendNames) {
        this.openingTimeFrontendNames = openingTimeFrontendNames;
    }

    public void setPossibleReasons(CancelReasonList possibleReasons) {
        this.possibleReasons = possibleReasons;
    }

    public void setReserveCancellationDate(Date reserveCancellationDate) {
        this.reserveCancellationDate = reserveCancellationDate;
    }

    public void setSuccessTeasers(List<CancelTeaser> successTeasers) {
        this.successTeasers = successTeasers;
    }
}
