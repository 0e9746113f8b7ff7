/*
 * Bundles the service hotline contact data (a phone number, a mail address and an info text) with
 * the per-day load entries, held as ServiceHotlineDateModel objects.
 */
package quadalia.myo2.app_datamodels.help;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.common.PhoneNumber;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceHotlineModel extends Model {

    @SerializedName("hotlinePhoneNumber")
    private PhoneNumber hotlinePhoneNumber;

    @SerializedName("hotlineMail")
    private String hotlineMail;

    @SerializedName("dates")
    private List<ServiceHotlineDateModel> dates;

    @SerializedName("hotlinePhoneNumberInfoText")
    private String hotlinePhoneNumberInfoText;

    @Nullable
    public List<ServiceHotlineDateModel> getDates() {
        // Unlike the other getters, this one returns null when the payload has no dates, so check
        // hasHotlineLoadEntries first; it is false for both null and an empty list.
        return dates;
    }

    @NonNull
    public String getHotlineMail() {
        return hotlineMail != null ? hotlineMail : "";
    }

    @NonNull
    public PhoneNumber getHotlinePhoneNumber() {
        // A missing number yields a new empty PhoneNumber on each call; it is not stored back, so
        // changes made to it do not persist.
        return hotlinePhoneNumber != null ? hotlinePhoneNumber : new PhoneNumber();
    }

    @Nullable
    public String getHotlinePhoneNumberInfoText() {
        return hotlinePhoneNumberInfoText;
    }

    public boolean hasHotlineLoadEntries() {
        return dates != null && !dates.isEmpty();
    }
}
