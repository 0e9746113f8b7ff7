/*
 * Holds the hotline's dates, phone number, info text and mail address. The mail and phone getters
 * return an empty string or a new PhoneNumber2 when the value is missing. Dates and info text come
 * back as stored and may be null.
 */
package email;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import model.Model;

import app.subscription.model.PhoneNumber2;

public class HotlineInfo extends Model {
    @SerializedName("dates")
    private List<HotlineDate> dates;
    @SerializedName("hotlinePhoneNumber")
    private PhoneNumber2 hotlinePhoneNumber;
    @SerializedName("hotlinePhoneNumberInfoText")
    private String hotlinePhoneNumberInfoText;
    @SerializedName("hotlineMail")
    private String hotlineMail;

    public List<HotlineDate> getDates() {
        // May be null; hasHotlineLoadEntries is false for both null and an empty list.
        return dates;
    }

    public String getHotlineMail() {
        return hotlineMail != null ? hotlineMail : "";
    }

    public PhoneNumber2 getHotlinePhoneNumber() {
        // A missing number yields a new empty PhoneNumber2 on every call; it is not stored back
        // into the field.
        return hotlinePhoneNumber != null ? hotlinePhoneNumber : new PhoneNumber2();
    }

    public String getHotlinePhoneNumberInfoText() {
        return hotlinePhoneNumberInfoText;
    }

    public boolean hasHotlineLoadEntries() {
        return (dates != null && !dates.isEmpty());
    }
}
